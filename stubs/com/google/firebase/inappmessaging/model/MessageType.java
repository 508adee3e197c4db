// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.model.MessageType.
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
