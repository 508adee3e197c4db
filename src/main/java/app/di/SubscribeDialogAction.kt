/*
 * Navigation directions for the subscribe dialog. productId and title may both be null and go into
 * the Bundle as they are, so the destination must accept missing values.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class SubscribeDialogAction(
    val productId: String?,
    val title: String?
) : NavDirections {
    override val actionId = R.id.action_subscribe_dialog

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("title", title)
        }

    override fun toString() =
        "ActionGlobalSubscribeDialogFragment(productId=$productId, title=$title)"
}
