// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.model.InAppMessage.
// A campaign's message as the display component receives it.
package com.google.firebase.inappmessaging.model;

import java.util.Collections;
import java.util.Map;

public abstract class InAppMessage {

    private final CampaignMetadata campaignMetadata;
    private final MessageType messageType;
    private final Map<String, String> data;

    protected InAppMessage(CampaignMetadata campaignMetadata, MessageType messageType, Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
        this.data = data != null ? Collections.unmodifiableMap(data) : Collections.emptyMap();
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public Map<String, String> getData() {
        return data;
    }
    /** The message's title; the message types that have one answer it (deprecated in the SDK). */
    public Text getTitle() {
        return null;
    }

    /** The message's body text, where its type has one (deprecated in the SDK). */
    public Text getBody() {
        return null;
    }

    /** The message's image, where its type has one (deprecated in the SDK). */
    public ImageData getImageData() {
        return null;
    }

    /** The message's action, where its type has one (deprecated in the SDK). */
    public Action getAction() {
        return null;
    }

    /** The message's background colour, where its type has one (deprecated in the SDK). */
    public String getBackgroundHexColor() {
        return null;
    }
}
