package com.bravevan.widget

/**
 * Names of the click intent a latest-news widget item sends to NavActivity (NewsWidgetUtils builds
 * it): the action, and the extras with the article id and the widget size that was tapped.
 */
object LatestNewsAppWidgetWrapper {
    /**
     * The widget's sender and NavActivity must use these same strings; renaming one side breaks
     * widget clicks.
     */
    const val WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION = "WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION"
    const val WIDGET_LATEST_NEWS_ITEM_CLICK_ID = "WIDGET_LATEST_NEWS_ITEM_CLICK_ID"
    const val WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE = "WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE"
}
