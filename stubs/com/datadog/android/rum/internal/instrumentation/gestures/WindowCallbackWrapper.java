// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.internal.instrumentation.gestures.WindowCallbackWrapper, the window callback
// that wraps the activity's own callback. Only the wrapped callback is exposed.
package com.datadog.android.rum.internal.instrumentation.gestures;

import android.view.Window;

public abstract class WindowCallbackWrapper implements Window.Callback {
    public final Window.Callback wrappedCallback;

    protected WindowCallbackWrapper(Window.Callback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }
}
