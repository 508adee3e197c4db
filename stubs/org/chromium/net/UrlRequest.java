// Stand-in for Cronet (not served here): org.chromium.net.UrlRequest, only the callback contract and
// the calls the app's tracker callback makes. No requests are made.
package org.chromium.net;

import java.nio.ByteBuffer;

public abstract class UrlRequest {

    /**
     * Unlike Cronet, this stub declares no start, cancel or isDone.
     */
    public abstract void followRedirect();

    public abstract void read(ByteBuffer buffer);

    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) throws Exception;

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) throws Exception;

        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }
}
