package app.monitor;

import android.content.Context;
import android.webkit.WebView;

/**
 * Web view of the ads monitor; events are broadcast to its page by script.
 */
public final class MonitorWebView extends WebView {
    /**
     * Only the Context constructor exists, so the view cannot be inflated from XML.
     */
    public MonitorWebView(Context context) {
        super(context);
    }
}
