// Stand-in for Firebase Analytics (not served here): com.google.firebase.analytics.FirebaseAnalytics.
// Only the calls the app makes. Events and the user id are recorded in memory
// (read them with getLoggedEvents / getUserId) and handed to in-app messaging,
// which the real SDK triggers from analytics events; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;
    private static Context application;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // One per process, as the real SDK: a new Application (a new test under Robolectric)
        // starts with no events.
        if (instance == null || application != context.getApplicationContext()) {
            instance = new FirebaseAnalytics();
            application = context.getApplicationContext();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (this) {
            // Any name is kept here; Firebase Analytics drops events whose names are invalid or
            // reserved.
            events.add(Pair.create(name, params != null ? new Bundle(params) : null));
        }
        FirebaseInAppMessaging.getInstance().triggerEvent(name);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** Stand-in only: the events logged so far, oldest first, with a copy of their parameters. */
    public synchronized List<Pair<String, Bundle>> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    /** Stand-in only: the user id last set. */
    public synchronized String getUserId() {
        return userId;
    }
}
