// Stand-in for the Taboola SDK (not served here): com.taboola.android.TBLClassicPage, one page's
// classic units. build makes an empty unit; the extra properties are only kept.
package com.taboola.android;

import android.content.Context;

import com.taboola.android.listeners.TBLClassicListener;

import java.util.HashMap;

public class TBLClassicPage {
    private final String pageUrl;
    private final String pageType;
    private HashMap<String, String> extraProperties = new HashMap<>();

    TBLClassicPage(String pageUrl, String pageType) {
        this.pageUrl = pageUrl;
        this.pageType = pageType;
    }

    public TBLClassicUnit build(Context context, String placementName, String mode, int placementType,
            TBLClassicListener listener) {
        return new TBLClassicUnit(context);
    }

    public void setPageExtraProperties(HashMap<String, String> extraProperties) {
        this.extraProperties = extraProperties;
    }
}
