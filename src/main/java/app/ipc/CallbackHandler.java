package app.ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to a given looper.
 *
 */
public class CallbackHandler extends Handler {

  /**
   * Uses the provided callback looper.
   *
   */
  public CallbackHandler(Looper looper) {
    // Messages are handled on the given looper's thread.
    super(looper);
    Looper.getMainLooper();
  }

  /**
   * Uses the provided callback looper and callback implementation.
   *
   */
  public CallbackHandler(Looper looper, Callback callback) {
    // The callback sees each message first; returning true skips handleMessage.
    super(looper, callback);
  }
}
