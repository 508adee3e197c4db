// Stand-in for Firebase Cloud Messaging (not served here): com.google.firebase.messaging.FirebaseMessaging.
// Only the calls the app makes; there is no messaging service, so a push token is never issued.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled;

    public static synchronized FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Fails: without Firebase there is no push token. */
    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase Cloud Messaging is not available"));
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
