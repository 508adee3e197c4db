// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.RumResourceKind.
package com.datadog.android.rum;

public enum RumResourceKind {
    BEACON, FETCH, XHR, DOCUMENT, IMAGE, JS, FONT, CSS, MEDIA, NATIVE, UNKNOWN, OTHER
}
