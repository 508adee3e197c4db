// Stand-in for Firebase Realtime Database (not served here): com.google.firebase.database.DatabaseError.
// Named by ValueEventListener.onCancelled; the in-memory database never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
