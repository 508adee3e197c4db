package net.sydalor.sdk.stories

import android.app.Activity
import android.webkit.JavascriptInterface
import net.sydalor.sdk.utils.NtvUtils

/**
 * Bridge the story ad page calls as "nativoSDK": it records the slide the story tracked last, so
 * a reopened story starts tracking from there, and closes the story.
 */
internal class NtvStoryJavaScriptInterface(private val activity: Activity, private val storyKey: Int?) {

    /**
     * Called on the WebView's JavaScript thread, not the UI thread.
     */
    @JavascriptInterface
    fun setSlideNumberTracked(slideNumber: Int) {
        // With no storyKey, the slide is not recorded.
        storyKey?.let { NtvUtils.getCache()[it] = slideNumber }
    }

    @JavascriptInterface
    fun closeStory() {
        // finish is posted to the UI thread.
        activity.runOnUiThread { activity.finish() }
    }
}
