// Stand-in for the Datadog Android SDK (v1.x, not served here): com.datadog.android.rum.model.ViewEvent,
// only the nested LoadingType the app names.
package com.datadog.android.rum.model;

public final class ViewEvent {
    private ViewEvent() {
    }

    public enum LoadingType {
        INITIAL_LOAD, BACK_FORWARD_PAGE_LOAD, ACTIVITY_DISPLAY, ACTIVITY_REDISPLAY, FRAGMENT_DISPLAY,
        FRAGMENT_REDISPLAY, VIEW_CONTROLLER_DISPLAY, VIEW_CONTROLLER_REDISPLAY
    }
}
