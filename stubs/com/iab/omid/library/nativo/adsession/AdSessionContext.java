// Stand-in for the IAB Open Measurement SDK (Nativo partner build, com.iab.omid.library.nativo), which is not served.
// Only the members the app calls. The SDK is never active here, so no measurement session starts.
package com.iab.omid.library.nativo.adsession;

import java.util.List;

public final class AdSessionContext {
    private AdSessionContext() {}

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        // Arguments go unchecked here; the SDK rejects a null partner, script content or resource
        // list.
        return new AdSessionContext();
    }
}
