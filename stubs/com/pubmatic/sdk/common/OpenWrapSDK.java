// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.common.OpenWrapSDK.
// Settings are only kept; no ad is ever requested.
package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

public final class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;
    private static String ccpa;

    private OpenWrapSDK() {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    public static void setCCPA(String value) {
        ccpa = value;
    }
}
