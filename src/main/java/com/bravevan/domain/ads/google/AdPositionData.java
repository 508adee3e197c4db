/*
 * Fixed ad positions, each pairing a position name string with a boolean flag; UNKNOWN carries an
 * empty name and false.
 */
package com.bravevan.domain.ads.google;

public enum AdPositionData {

    ARTICLE_IN_CONTENT_CENTER("incontent_center", false),
    IN_FEED_CENTER("infeed_center", false),
    TOP_RAIL_BELOW("toprail_below", true),
    UNKNOWN("", false);

    public final String positionName;
    public final boolean atfFlag;

    AdPositionData(String positionName, boolean atfFlag) {
        this.positionName = positionName;
        this.atfFlag = atfFlag;
    }

}
