// Stand-in for Cronet (not served here): org.chromium.net.UrlResponseInfo, only the status code.
package org.chromium.net;

public abstract class UrlResponseInfo {
    public abstract int getHttpStatusCode();
}
