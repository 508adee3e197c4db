package ui.refs;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewWeakRef extends WeakReference<WebView> {

	/**
	 * The cast throws ClassCastException unless obj is a WebView or null.
	 */
	public WebViewWeakRef(Object obj) {
		super((WebView) obj);
	}

}
