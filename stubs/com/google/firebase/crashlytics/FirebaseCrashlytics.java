// Stand-in for Firebase Crashlytics (not served here): com.google.firebase.crashlytics.FirebaseCrashlytics.
// Log lines, recorded exceptions, custom keys and the user id are recorded in memory (read them
// back with the getRecorded* methods); reports stay on the device, none are sent.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;
    private int unsentReportsSent;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void log(String message) {
        // Never dropped here; Crashlytics caps logs at 64 KB.
        logs.add(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) {
            exceptions.add(throwable);
        }
    }

    public synchronized void setCustomKey(String key, String value) {
        // Unbounded here; Crashlytics keeps 64 keys at most, cutting keys and values to 1024
        // characters.
        customKeys.put(key, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** Counts the request; there is no report queue here, so there is nothing to send. */
    public synchronized void sendUnsentReports() {
        unsentReportsSent++;
    }

    /** Stand-in only: the log lines recorded so far. */
    public synchronized List<String> getRecordedLogs() {
        return Collections.unmodifiableList(new ArrayList<>(logs));
    }

    /** Stand-in only: the exceptions recorded so far. */
    public synchronized List<Throwable> getRecordedExceptions() {
        return Collections.unmodifiableList(new ArrayList<>(exceptions));
    }

    /** Stand-in only: the custom keys set so far. */
    public synchronized Map<String, String> getRecordedCustomKeys() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(customKeys));
    }

    /** Stand-in only: the user id last set. */
    public synchronized String getRecordedUserId() {
        return userId;
    }

    /** Stand-in only: how many times sendUnsentReports was called. */
    public synchronized int getSendUnsentReportsCount() {
        return unsentReportsSent;
    }
}
