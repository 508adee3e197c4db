/*
 * Runnable that makes a MonitorWebView evaluate pmMonitor.broadcast with the stored event name.
 */
package app.monitor;

public final class BroadcastRunnable implements Runnable {
    public final MonitorWebView webView;
    public final String eventName;

    public BroadcastRunnable(MonitorWebView webView, String eventName) {
        this.webView = webView;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        // The event name sits inside single quotes, so "adLoaded" yields
        // pmMonitor.broadcast('adLoaded').
        String evaluateJS = "pmMonitor.broadcast('" + eventName + "')";
        EvaluateCallback callback = new EvaluateCallback();
        webView.evaluateJavascript(evaluateJS, callback); // async callback
    }
}
