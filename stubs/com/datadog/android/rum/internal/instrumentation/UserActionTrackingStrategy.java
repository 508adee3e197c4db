// Stand-in for the Datadog Android SDK (v1.x, not served here):
// com.datadog.android.rum.internal.instrumentation.UserActionTrackingStrategy, the marker of strategies
// that track user actions.
package com.datadog.android.rum.internal.instrumentation;

public interface UserActionTrackingStrategy {
}
