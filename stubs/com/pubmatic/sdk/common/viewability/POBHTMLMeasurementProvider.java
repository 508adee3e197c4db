// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.common.viewability.POBHTMLMeasurementProvider. No measurement session ever starts.
package com.pubmatic.sdk.common.viewability;

public interface POBHTMLMeasurementProvider extends POBMeasurementProvider {
    enum POBHTMLAdEventType {
        IMPRESSION
    }

    void signalAdEvent(POBHTMLAdEventType eventType);
}
