// Stand-in for Firebase In-App Messaging (not served here):
// com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;

public interface FirebaseInAppMessagingDisplayCallbacks {

    /** How a message left the screen. */
    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }

    Task<Void> messageDismissed(InAppMessagingDismissType dismissType);
}
