// Stand-in for Firebase In-App Messaging (not served here): com.google.firebase.inappmessaging.model.CardMessage.
package com.google.firebase.inappmessaging.model;

import java.util.Map;

public class CardMessage extends InAppMessage {

    private final Text title;
    private final Text body;
    private final ImageData portraitImageData;
    private final ImageData landscapeImageData;
    private final Action primaryAction;
    private final Action secondaryAction;
    private final String backgroundHexColor;

    public CardMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData portraitImageData,
                       ImageData landscapeImageData, Action primaryAction, Action secondaryAction,
                       String backgroundHexColor, Map<String, String> data) {
        super(campaignMetadata, MessageType.CARD, data);
        this.title = title;
        this.body = body;
        this.portraitImageData = portraitImageData;
        this.landscapeImageData = landscapeImageData;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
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

    /** The portrait image, as the SDK's deprecated getter answers for cards. */
    @Override
    public ImageData getImageData() {
        return portraitImageData;
    }

    public ImageData getPortraitImageData() {
        return portraitImageData;
    }

    public ImageData getLandscapeImageData() {
        return landscapeImageData;
    }

    /** The primary action, as the SDK's deprecated getter answers for cards. */
    @Override
    public Action getAction() {
        return primaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    @Override
    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }
}
