package webview;

import android.content.Context;
import android.webkit.WebView;

/** Web view that hosts an MRAID creative. */
public class WebViewContainer extends WebView {
    /** Receives web view events; the renderer listens through it. */
    public interface WebViewListener {
    }

    public WebViewContainer(Context context) {
        super(context);
    }

    /** Loads the creative's HTML with the base URL its relative links resolve against. */
    public void loadContent(String html, String baseUrl) {
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
}
