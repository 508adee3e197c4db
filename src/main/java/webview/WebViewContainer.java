package webview;

import android.content.Context;
import android.webkit.WebView;

/** Web view that hosts an MRAID creative. */
public class WebViewContainer extends WebView {
    /** Receives web view events; the renderer listens through it. */
    public interface WebViewListener {
    }

    /** Called when back is pressed while the creative has focus. */
    public interface BackPressCallback {
    }

    private BackPressCallback backPressCallback;

    public WebViewContainer(Context context) {
        super(context);
    }

    public void setWebViewBackPress(BackPressCallback callback) {
        // Only stored here; null is accepted.
        backPressCallback = callback;
    }

    /** Loads the creative's HTML with the base URL its relative links resolve against. */
    public void loadContent(String html, String baseUrl) {
        // Relative links in the HTML resolve against baseUrl. No history URL is given; the content
        // is decoded as UTF-8 HTML.
        loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }
}
