// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.monitor.POBMonitor, the
// ads monitor overlay. Only the members the app's lifecycle callbacks touch; the overlay never shows.
package com.pubmatic.sdk.monitor;

import android.app.Activity;
import android.view.View;

import app.monitor.MonitorLifecycleCallbacks;

public class POBMonitor {
    public View monitorView;
    public MonitorLifecycleCallbacks monitorUIDelegate;

    public void addButton(Activity activity) {
    }

    public void clearPreviousMonitorView() {
    }

    /** Callback holder that points back at its monitor. */
    public static final class d {
        public POBMonitor this$0;
    }
}
