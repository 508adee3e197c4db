/*
 * Navigation directions for the share-gift action, carrying the article URL and the articleLeft
 * count as Bundle arguments under keys that match the property names.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections

data class ShareGiftAction(
    val articleUrl: String,
    val articleLeft: Int
) : NavDirections {
    override val actionId = R.id.action_share_gift
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("articleUrl", articleUrl)
            putInt("articleLeft", articleLeft)
        }

    override fun toString() =
        "ActionGlobalShareGift(articleUrl=$articleUrl, articleLeft=$articleLeft)"
}
