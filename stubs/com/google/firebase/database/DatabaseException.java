// Stand-in for Firebase Realtime Database (not served here): com.google.firebase.database.DatabaseException.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
