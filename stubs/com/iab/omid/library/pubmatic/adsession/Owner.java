// Stand-in for the IAB Open Measurement SDK (PubMatic partner build, com.iab.omid.library.pubmatic),
// which is not served. Only the event owners.
package com.iab.omid.library.pubmatic.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
