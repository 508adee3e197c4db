package app.monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pubmatic.sdk.monitor.POBMonitor;

import java.lang.ref.WeakReference;

/**
 * Keeps the monitor button attached to whichever activity is in the foreground.
 */
public final class MonitorLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Application instance
     */
    public Application application;

    /**
     * Monitor callback holder
     */
    public POBMonitor.d monitorHolder;

    /**
     * weak reference of current activity
     */
    public WeakReference<Activity> activityRef;

    /**
     * boolean flag to keep track of the application UI lifecycle
     */
    public boolean resumed;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // no-op
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        /*
          Add ads monitor button only if app is in the foreground
         */
        activityRef = new WeakReference<>(activity);
        // The activity is remembered even when no monitor holder is set.
        if (null != monitorHolder) {
            // Add the monitor button on top of existing activity
            monitorHolder.this$0.addButton(activity);
        }
        resumed = true;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The button is removed on pause so it never stays on an activity that is leaving the
        // foreground.
        if (null != monitorHolder) {
            // Clear monitor button from previous activity
            monitorHolder.this$0.clearPreviousMonitorView();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // no-op
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Tears the monitor down only when no activity was resumed since the last destroy, which
        // suggests the app has no foreground activity left.
        if (!resumed) {
            if (null != monitorHolder) {
                POBMonitor monitor = monitorHolder.this$0;
                // Clear monitor button
                monitor.clearPreviousMonitorView();
                // Drop the monitor view
                monitor.monitorView = null;
                // Unregister the monitor's lifecycle callbacks
                MonitorLifecycleCallbacks delegate = monitor.monitorUIDelegate;
                // Unregisters the monitor's own delegate, which may be a different object from
                // this one.
                delegate.application.unregisterActivityLifecycleCallbacks(delegate);
                // Clear the reference
                delegate.activityRef = null;
            }
        }
        // Always cleared and reset so a destroyed activity is never kept reachable.
        if (null != activityRef) {
            activityRef.clear();
        }
        activityRef = null;
        resumed = false;
    }
}
