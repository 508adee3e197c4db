/*
 * Base callback whose methods all do nothing; subclasses override the events they need. The
 * Runnable tasks in this package call these methods through CallbackDispatcher.callback, and
 * onExtraCallbackWithResult returns null unless overridden.
 */
package app.callbacks2;

import android.net.Uri;
import android.os.Bundle;

public class NavigationCallback {

    public void onActivityResized(int height, int width, Bundle extras) {}

    public void onMessageChannelReady(Bundle extras) {}

    public void onNavigationEvent(int navigationEvent, Bundle extras) {}

    public void onPostMessage(String message, Bundle extras) {}

    public void onRelationshipValidationResult(int requestType, Uri requestedOrigin,
                                               boolean result, Bundle extras) {}

    public void onExtraCallback(String callbackName, Bundle extras) {}

    public Bundle onExtraCallbackWithResult(String callbackName, Bundle extras) {
        return null;
    }
}
