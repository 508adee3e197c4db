// Stand-in for the PubMatic OpenWrap SDK (not served here):
// com.pubmatic.sdk.video.vastmodels.POBVastCreative. Only the tracking event types.
package com.pubmatic.sdk.video.vastmodels;

public abstract class POBVastCreative {
    public enum POBEventTypes {
        CREATIVE_VIEW,
        START,
        FIRST_QUARTILE,
        MIDPOINT,
        THIRD_QUARTILE,
        COMPLETE,
        MUTE,
        UNMUTE,
        PAUSE,
        RESUME,
        SKIP,
        CLOSE_LINEAR,
        PROGRESS
    }
}
