/*
 * Carries an article URL for a navigation direction; toBundle writes it under the key
 * "articleUrl", and toString names the action with its value.
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * NoGiftLeft
 */
data class NoGiftLeftArgs(val articleUrl: String) : NavDirection {
    override val actionId = 2131361876

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("articleUrl", articleUrl)
        }
    }

    override fun toString(): String = "ActionGlobalNoGiftLeft(articleUrl=$articleUrl)"
}
