// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.internal.instrumentation.gestures.NoOpWindowCallback, the callback used when a
// window had none. Only named as a type.
package com.datadog.android.rum.internal.instrumentation.gestures;

import android.view.Window;

public abstract class NoOpWindowCallback implements Window.Callback {
}
