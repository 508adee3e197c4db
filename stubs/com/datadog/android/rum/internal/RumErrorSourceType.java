// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.internal.RumErrorSourceType.
package com.datadog.android.rum.internal;

public enum RumErrorSourceType {
    ANDROID, BROWSER, REACT_NATIVE, FLUTTER
}
