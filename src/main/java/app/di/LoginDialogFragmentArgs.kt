/*
 * Carries the ID argument for a navigation direction: toBundle stores it under the key "ID", and
 * toString names the action.
 */
package app.di

import android.os.Bundle
import app.navigation.NavDirection

/**
 * LoginDialogFragment
 */
data class LoginDialogFragmentArgs(val id: String) : NavDirection {
    override val actionId = 2131361874

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putString("ID", id)
        }
    }

    override fun toString(): String = "ActionGlobalLoginDialogFragment(ID=$id)"
}
