/*
 * Injects dependencies into a WebViewFragment; the fragment base calls it once on attach.
 */
package app.ui.hilt;

import com.bravevan.myapplication.ui.webview.WebViewFragment;

public interface WebViewFragmentInjector {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
