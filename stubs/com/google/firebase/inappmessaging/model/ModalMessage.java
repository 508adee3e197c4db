// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.model.ModalMessage.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class ModalMessage extends InAppMessage {

    private final Text title;
    private final Text body;
    private final ImageData imageData;
    private final Action action;
    private final String backgroundHexColor;

    public ModalMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData imageData,
                        Action action, String backgroundHexColor, Map<String, String> data) {
        super(campaignMetadata, MessageType.MODAL, data);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }

    @Override
    public Text getTitle() {
        return title;
    }

    @Override
    public Text getBody() {
        return body;
    }

    @Override
    public ImageData getImageData() {
        return imageData;
    }

    @Override
    public Action getAction() {
        return action;
    }

    @Override
    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }
}
