// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.tracking.ActivityLifecycleTrackingStrategy, the activity lifecycle callbacks
// base class. Every callback does nothing unless a subclass overrides it.
package com.datadog.android.rum.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleTrackingStrategy implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
