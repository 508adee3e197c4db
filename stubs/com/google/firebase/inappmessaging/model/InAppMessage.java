// Stand-in for Firebase In-App Messaging (not served here):
// com.google.firebase.inappmessaging.model.InAppMessage. No message is ever delivered here.
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
    private final MessageType messageType;

    protected InAppMessage(MessageType messageType) {
        this.messageType = messageType;
    }

    public MessageType getMessageType() {
        return messageType;
    }
}
