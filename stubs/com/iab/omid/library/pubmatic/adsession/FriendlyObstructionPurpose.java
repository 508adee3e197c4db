// Stand-in for the IAB Open Measurement SDK (PubMatic build, not served here):
// com.iab.omid.library.pubmatic.adsession.FriendlyObstructionPurpose.
package com.iab.omid.library.pubmatic.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
