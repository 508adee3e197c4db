// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.common.viewability.POBMeasurementProvider. Only the script callback type.
package com.pubmatic.sdk.common.viewability;

public interface POBMeasurementProvider {
    interface POBScriptListener {
        void onMeasurementScriptReceived(String script);
    }
}
