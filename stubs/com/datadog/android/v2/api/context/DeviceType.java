// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.v2.api.context.DeviceType.
package com.datadog.android.v2.api.context;

public enum DeviceType {
    MOBILE, TABLET, TV, DESKTOP, OTHER
}
