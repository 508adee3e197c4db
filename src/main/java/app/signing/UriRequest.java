/*
 * Holds a target Uri alongside a fresh CustomTabsIntent.Builder and an AdSinceQuery constructed
 * with 3, each created per request.
 */
package app.signing;

import ads.AdSinceQuery;

import androidx.browser.customtabs.CustomTabsIntent;

import android.net.Uri;

public final class UriRequest {
    public final CustomTabsIntent.Builder state = new CustomTabsIntent.Builder();
    public final AdSinceQuery queue = new AdSinceQuery(3);
    public final Uri uri;

    public UriRequest(Uri uri) {
        this.uri = uri;
    }
}
