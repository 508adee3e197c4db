// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.internal.instrumentation.gestures.GesturesTracker.
package com.datadog.android.rum.internal.instrumentation.gestures;

import android.content.Context;
import android.view.Window;

public interface GesturesTracker {
    void startTracking(Window window, Context context);
}
