// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

public interface FirebaseInAppMessagingDisplay {

    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
