// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.model.BannerMessage.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class BannerMessage extends InAppMessage {

    private final Text title;
    private final Text body;
    private final ImageData imageData;
    private final Action action;
    private final String backgroundHexColor;

    public BannerMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData imageData,
                         Action action, String backgroundHexColor, Map<String, String> data) {
        super(campaignMetadata, MessageType.BANNER, data);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }

    public Text getTitle() {
        return title;
    }

    public Text getBody() {
        return body;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public Action getAction() {
        return action;
    }

    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }
}
