package app.monitor;

import android.webkit.ValueCallback;

// MARK: - JS Evaluation Callback

public final class EvaluateCallback implements ValueCallback<String> {
    /**
     * The script result is ignored, so failures go unnoticed.
     */
    @Override
    public final void onReceiveValue(String value) {
        // Nothing to do if evaluate JS success
    }
}
