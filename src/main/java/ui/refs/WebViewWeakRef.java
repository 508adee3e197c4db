package ui.refs;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewWeakRef extends WeakReference<WebView> {

	/**
	 * The cast throws ClassCastException unless webView is a WebView or null.
	 */
	public WebViewWeakRef(Object webView) {
		super((WebView) webView);
	}

}
