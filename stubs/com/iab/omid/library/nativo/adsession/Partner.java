// Stand-in for the IAB Open Measurement SDK (Nativo partner build, com.iab.omid.library.nativo), which is not served.
// Only the members the app calls. The SDK is never active here, so no measurement session starts.
package com.iab.omid.library.nativo.adsession;

public final class Partner {
    private final String name;
    private final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        // Any name and version pass here; the SDK rejects a null or empty one.
        return new Partner(name, version);
    }
}
