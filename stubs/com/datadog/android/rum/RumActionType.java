// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.RumActionType.
package com.datadog.android.rum;

public enum RumActionType {
    TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM
}
