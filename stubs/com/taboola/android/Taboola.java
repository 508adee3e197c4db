// Stand-in for the Taboola SDK (not served here): com.taboola.android.Taboola. init only keeps
// the publisher; no recommendation is ever fetched.
package com.taboola.android;

public final class Taboola {
    private static PublisherInfo publisherInfo;

    private Taboola() {
    }

    public static void init(PublisherInfo info) {
        publisherInfo = info;
    }
}
