/*
 * Carries a story id and share content for a navigation direction; toBundle writes both as strings
 * under keys matching the property names, and toString lists both values.
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * OpenDebugShareScreen
 */
data class OpenDebugShareScreenArgs(val storyId: String, val shareContent: String) :
    NavDirection {
    override val actionId = 2131361879

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("storyId", storyId)
            putString("shareContent", shareContent)
        }
    }

    override fun toString(): String =
        "ActionGlobalOpenDebugShareScreen(storyId=$storyId, shareContent=$shareContent)"
}
