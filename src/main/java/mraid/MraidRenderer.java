package mraid;

import android.os.Handler;
import android.os.Looper;

import com.pubmatic.sdk.common.viewability.POBHTMLMeasurementProvider;

import events.MraidAdEvents;
import webview.WebViewContainer;

/** Renders an MRAID creative in its web view and passes its events on. */
public class MraidRenderer {
    /**
     * Bound to the main looper, so posted work runs on the UI thread, where WebView calls must be
     * made.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WebViewContainer webView;
    public final String baseUrl;
    public MraidAdEvents adEvents;
    public POBHTMLMeasurementProvider htmlMeasurementProvider;

    public MraidRenderer(WebViewContainer webView, String baseUrl) {
        this.webView = webView;
        this.baseUrl = baseUrl;
    }
}
