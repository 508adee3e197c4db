// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.openwrap.core.POBImpression,
// the impression of a banner request: its ad unit and the custom (targeting) parameters the app
// sets on it. Nothing is sent anywhere.
package com.pubmatic.sdk.openwrap.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class POBImpression {
    private final String adUnitId;
    private Map<String, List<String>> customParams = Collections.emptyMap();

    public POBImpression(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setCustomParams(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getCustomParams() {
        return customParams;
    }
}
