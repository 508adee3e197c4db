// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.RumErrorSource.
package com.datadog.android.rum;

public enum RumErrorSource {
    NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW
}
