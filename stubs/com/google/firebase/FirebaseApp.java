// Stand-in for Firebase core (not served here): com.google.firebase.FirebaseApp.
// Only the calls the app makes. The default app answers get(Class) with the stand-in components
// of this folder; nothing is sent anywhere.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** The default app; made on first use (the real SDK starts it from its content provider). */
    public static synchronized FirebaseApp getInstance() {
        // Never throws; Firebase throws IllegalStateException when no default app has been
        // initialized.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The component registered for the given type, or null when this stand-in has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Object component = null;
        if (type == FirebaseInAppMessaging.class) {
            component = FirebaseInAppMessaging.getInstance();
        } else if (type == FirebaseInstallationsApi.class || type == FirebaseInstallations.class) {
            component = FirebaseInstallations.getInstance();
        } else if (type == FirebaseCrashlytics.class) {
            component = FirebaseCrashlytics.getInstance();
        }
        return (T) component;
    }
}
