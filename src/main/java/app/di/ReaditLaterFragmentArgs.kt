/*
 * Carries an optional category id for a navigation direction, defaulting to "readitlater"; an
 * explicitly passed null is still written into the bundle under "categoryId".
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * ReaditLaterFragment
 * categoryId: readitlater
 */
data class ReaditLaterFragmentArgs(val categoryId: String? = "readitlater") : NavDirection {
    override val actionId = 2131361889

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("categoryId", categoryId)
        }
    }

    override fun toString(): String = "ActionGlobalReaditLaterFragment(categoryId=$categoryId)"
}
