// Stand-in for Firebase core (not served here): com.google.firebase.FirebaseApp.
// Only the calls the app makes. The default app holds the application context (when given) and
// answers get(Class) with the stand-in components of this folder; nothing is sent anywhere.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseApp {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static FirebaseApp defaultApp;

    private Context applicationContext;

    private FirebaseApp() {
    }

    /** Makes the default app, or gives it the context if it was made without one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance();
        if (context != null && app.applicationContext == null) {
            Context appContext = context.getApplicationContext();
            app.applicationContext = appContext != null ? appContext : context;
        }
        return app;
    }

    /** The default app; made on first use (the real SDK starts it from its content provider). */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public String getName() {
        return DEFAULT_APP_NAME;
    }

    /** The component registered for the given type, or null when this stand-in has none. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Object component = null;
        if (type == FirebaseInAppMessaging.class) {
            component = FirebaseInAppMessaging.getInstance();
        } else if (type == FirebaseInstallationsApi.class || type == FirebaseInstallations.class) {
            component = FirebaseInstallations.getInstance();
        } else if (type == FirebaseMessaging.class) {
            component = FirebaseMessaging.getInstance();
        } else if (type == FirebaseCrashlytics.class) {
            component = FirebaseCrashlytics.getInstance();
        } else if (type == FirebaseRemoteConfig.class) {
            component = FirebaseRemoteConfig.getInstance();
        }
        return (T) component;
    }
}
