// Stand-in for the Taboola SDK (not served here): com.taboola.android.Taboola. init only keeps
// the publisher; getClassicPage makes a page whose units never fetch a recommendation.
package com.taboola.android;

public final class Taboola {
    private static PublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(PublisherInfo info) {
        publisherInfo = info;
    }

    public static TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        return new TBLClassicPage(pageUrl, pageType);
    }
}
