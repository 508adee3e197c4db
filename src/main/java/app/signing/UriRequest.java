package app.signing;

import ads.AdSinceQuery;

import B.n_2;

import android.net.Uri;

/**
 * Holds the requested Uri together with state and a queue created per request.
 */
public final class UriRequest {
    public final n_2.d_2 state = new n_2.d_2();
    public final AdSinceQuery queue = new AdSinceQuery(3);
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
