// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity, the full-screen MRAID video screen.
// Only the completion flag the app's listeners set (minified as d in the tree).
package com.pubmatic.sdk.webrendering.mraid;

import android.app.Activity;

public class POBVideoPlayerActivity extends Activity {
    public boolean d;
}
