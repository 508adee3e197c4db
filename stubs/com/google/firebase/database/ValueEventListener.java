// Stand-in for Firebase Realtime Database (not served here): com.google.firebase.database.ValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
