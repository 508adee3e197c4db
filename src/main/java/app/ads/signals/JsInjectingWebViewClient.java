/*
 * Evaluates a signal script in a WebView at both the start and the end of each page load. The
 * script is built from a configured template and the provider's current signals, and it runs
 * before the parent client handles the event.
 */
package app.ads.signals;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.Ab_2;
import com.google.android.gms.internal.ads.Ek_2;
import com.google.android.gms.internal.ads.Gb_2;
import com.google.android.gms.internal.ads.Ze_2;
import com.google.android.gms.internal.ads.mS;

import java.util.Locale;

public final class JsInjectingWebViewClient extends Ze_2 {
    public final mS callback;
    public WebViewClient client;
    public final ScriptSignalProvider signals;
    public final WebView webView;

    @Override // com.google.android.gms.internal.ads.Ze_2, android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        injectSignals();
        super.onPageFinished(webView, str);
    }

    @Override // com.google.android.gms.internal.ads.Ze_2, android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        // Injecting at page start as well as page finish means the page gets the signals early and
        // again once loading completes.
        injectSignals();
        super.onPageStarted(webView, str, bitmap);
    }

    public JsInjectingWebViewClient(WebView webView, ScriptSignalProvider signals, Ek_2 callback) {
        this.webView = webView;
        this.signals = signals;
        this.callback = callback;
    }

    // Fills the configured script template with the current signals and runs it in the page.
    public final void injectSignals() {
        Locale locale = Locale.getDefault();
        Ab_2 scriptFlag = Gb_2.r9;
        // The template comes from a flag value and is filled by String.format using the device's
        // default locale, with the signal string filling its slot. The null callback discards the
        // script's result.
        webView.evaluateJavascript(String.format(locale, (String) uc.r_2.d.c.a(scriptFlag), this.signals.getSignals()), null);
    }
}
