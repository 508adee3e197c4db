/*
 * A Runnable that carries one of two jobs, chosen by the constructor used and recorded in type.
 * Type 0 brings a ConnectionlessLifecycleHelper up to the stage a LifecycleCallbacks has reached.
 * Type 1 wraps a JavaScriptMessage into a script and runs it in the bridge's WebView. Target and
 * argument are stored as Object and cast back in run according to type, so they must match the
 * constructor that set them.
 */
package lifecycle;

import android.os.Bundle;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.internal.zzen;
import com.google.ads.interactivemedia.v3.internal.zzeo;
import com.google.ads.interactivemedia.v3.internal.zzqh;
import com.google.ads.interactivemedia.v3.internal.zzqi;

public final class DispatchRunnable
  implements Runnable
{
  public final Object argument;
  public final Object target;
  /**
   * 0 means lifecycle replay and 1 means a bridge message; run treats any non-zero value as the
   * message case.
   */
  public final int type;
  
  public DispatchRunnable(LifecycleCallbacks paramLifecycleCallbacks, ConnectionlessLifecycleHelper paramConnectionlessLifecycleHelper)
  {
    this.type = 0;
    this.target = paramConnectionlessLifecycleHelper;
    this.argument = paramLifecycleCallbacks;
  }
  
  public DispatchRunnable(com.google.ads.interactivemedia.v3.impl.x_2 paramBridge, JavaScriptMessage paramJavaScriptMessage)
  {
    this.type = 1;
    this.target = paramBridge;
    this.argument = paramJavaScriptMessage;
  }
  
  @Override
  public final void run()
  {
    switch (this.type)
    {
    case 0: 
      // Replays the lifecycle stages already reached to a late-added helper.
      ConnectionlessLifecycleHelper localConnectionlessLifecycleHelper = (ConnectionlessLifecycleHelper)this.target;
      LifecycleCallbacks localLifecycleCallbacks = (LifecycleCallbacks)this.argument;
      // The stage is read when the runnable runs on the main looper, not when it was posted, so
      // stages reached in between are replayed too. Example: state 3 gives onCreate, onStart and
      // onResume; state 4 or 5 adds onStop.
      int i = localLifecycleCallbacks.state;
      Bundle localBundle1 = null;
      if (i > 0)
      {
        Bundle localBundle2 = localLifecycleCallbacks.savedBundle;
        if (localBundle2 != null) {
          // This is the per-tag sub-bundle that dispatchSaveInstanceState stored, so the helper
          // sees its own saved state; it stays null when nothing was saved.
          localBundle1 = localBundle2.getBundle("ConnectionlessLifecycleHelper");
        }
        localConnectionlessLifecycleHelper.onCreate(localBundle1);
      }
      if (localLifecycleCallbacks.state >= 2) {
        localConnectionlessLifecycleHelper.onStart();
      }
      if (localLifecycleCallbacks.state >= 3) {
        localConnectionlessLifecycleHelper.onResume();
      }
      if (localLifecycleCallbacks.state >= 4) {
        localConnectionlessLifecycleHelper.onStop();
      }
      return;
    default: 
      com.google.ads.interactivemedia.v3.impl.x_2 localBridge = (com.google.ads.interactivemedia.v3.impl.x_2)this.target;
      JavaScriptMessage localJavaScriptMessage = (JavaScriptMessage)this.argument;
      // Both bridge fields must still be set; otherwise the message is only logged and dropped.
      if ((localBridge.a != null) && (localBridge.d != null))
      {
        zzqh localMessageBuilder = new zzqh();
        localMessageBuilder.a("type", localJavaScriptMessage.d);
        localMessageBuilder.a("sid", localJavaScriptMessage.c);
        Object localObject = localJavaScriptMessage.b;
        if (localObject != null) {
          localMessageBuilder.a("data", localObject);
        }
        zzqi localMessageObject = localMessageBuilder.b();
        zzen localSerializerHolder = localBridge.d;
        // The payload is the message object (type, sid, and data when present) turned into a
        // string through the bridge's d field.
        String payload = localSerializerHolder.a.d(localMessageObject);
        String receiver = localJavaScriptMessage.a;
        // This is only an initial capacity; the builder grows if the script is longer.
        int capacity = 48 + String.valueOf(receiver).length() + String.valueOf(payload).length();
        StringBuilder localStringBuilder = new StringBuilder(capacity);
        String scriptPrefix = "javascript:adsense.mobileads.afmanotify.receiveMessage('";
        localStringBuilder.append(scriptPrefix);
        localStringBuilder.append(receiver);
        localStringBuilder.append("', ");
        localStringBuilder.append(payload);
        localStringBuilder.append(");");
        String script = localStringBuilder.toString();
        localJavaScriptMessage.toString();
        WebView localWebView2 = localBridge.a;
        if (localWebView2 != null) {
          // If evaluateJavascript throws IllegalStateException, the same script is loaded through
          // loadUrl instead.
          try
          {
            WebView localWebView3 = localBridge.a;
            localWebView3.evaluateJavascript(script, null);
          }
          catch (IllegalStateException localIllegalStateException)
          {
            WebView localWebView1 = localBridge.a;
            localWebView1.loadUrl(script);
          }
        } else {
          zzeo.c("WebView not available at evaluateJavascript");
        }
        return;
      }
      String prefix = "Attempted to send bridge message after cleanup: ";
      String messageText = String.valueOf(localJavaScriptMessage.toString());
      String logMessage;
      if (messageText.length() != 0) {
        logMessage = prefix.concat(messageText);
      } else {
        logMessage = new String(prefix);
      }
      zzeo.c(logMessage);
      return;
    }
  }
}
