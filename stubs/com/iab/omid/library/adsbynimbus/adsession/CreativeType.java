// Stand-in for the IAB Open Measurement SDK (Nimbus partner build, com.iab.omid.library.adsbynimbus),
// which is not served. Only the creative types.
package com.iab.omid.library.adsbynimbus.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
