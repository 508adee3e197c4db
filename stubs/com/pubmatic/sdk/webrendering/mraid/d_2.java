// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.webrendering.mraid.d
// (shipped minified; d_2 in the tree), the MRAID controller of one creative. Only the renderer it
// drives (d) and its close-resize step (k), which has nothing to undo as no creative is ever shown.
package com.pubmatic.sdk.webrendering.mraid;

import mraid.MraidRenderer;

public class d_2 {
    public MraidRenderer d;

    public void k() {
    }
}
