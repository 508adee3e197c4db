/*
 * Ad formats keyed by the integer that CoreAdDataFactory matches against a JSON adType.
 */
package com.sydalor.core

enum class CoreAdType(val value: Int = 0){
    NATIVE(0),
    DISPLAY(2),
    CLICK_TO_PLAY_VIDEO(3),
    SCROLL_TO_PLAY_VIDEO(5),
    STANDARD_DISPLAY(6),
    STORY(7),
    NO_FILL(8);

    companion object
}
