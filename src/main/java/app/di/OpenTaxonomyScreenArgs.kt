/*
 * Carries a story id for a navigation direction; toBundle writes it under "storyId", and toString
 * names the action with that id.
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * OpenTaxonomyScreen
 */
data class OpenTaxonomyScreenArgs(val storyId: String) : NavDirection {
    override val actionId = 2131361886

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("storyId", storyId)
        }
    }

    override fun toString(): String = "ActionGlobalOpenTaxonomyScreen(storyId=$storyId)"
}
