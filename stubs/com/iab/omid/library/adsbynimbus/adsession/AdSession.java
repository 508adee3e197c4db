// Stand-in for the IAB Open Measurement SDK (Nimbus partner build, com.iab.omid.library.adsbynimbus),
// which is not served. Only named as a type: no measurement session is ever created.
package com.iab.omid.library.adsbynimbus.adsession;

public abstract class AdSession {
}
