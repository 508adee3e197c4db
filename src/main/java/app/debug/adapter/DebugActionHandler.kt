/*
 * Puts five single-argument callbacks behind one Function1, with kind choosing the target type and
 * the argument shape. The five are: customer-info text for a CustomerInfoViewHolder, opening a
 * story from a Triple, an item click on a BaseActivity from a Pair, storing a JsonElement into an
 * ObjectRef, and toggling loading on a subscribe fragment. Target and argument are cast unchecked
 * per kind, so a wrong pairing throws ClassCastException when invoked. Every call that completes
 * returns Unit.
 */
package app.debug.adapter

import app.storydetails.StoryDetailFragment
import app.navigation3.BaseActivity
import app.util3.navigationHolder
import app.subscribe.BaseSubscribeFragment
import com.revenuecat.purchases.CustomerInfo
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

class DebugActionHandler(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val info = p1 as CustomerInfo
                val that = target as CustomerInfoViewHolder
                that.binding.userIdText.text = "App user id " + info.originalAppUserId
                that.binding.subscriptionsText.text = "Active Subscriptions list " + info.activeSubscriptions
                that.binding.detailsText.text = "More details about user subscriptions: $info"
            }

            1 -> {
                val (storyId, shortDescription, url) = p1 as Triple<String, String, String>
                val that = target as StoryDetailFragment
                that.navigationHolder.openStory(
                    storyId,
                    shortDescription,
                    url,
                )
            }

            2 -> {
                val (url1, url2) = p1 as Pair<String?, String?>
                val that = target as BaseActivity
                that.onItemClick(
                    url1!!,
                    url2!!
                )
            }

            3 -> {
                (target as Ref.ObjectRef<JsonElement>).element = p1 as JsonElement
            }

            else -> {
                val that = target as BaseSubscribeFragment
                that.showLoading(p1 as Boolean)
            }
        }
        return Unit
    }
}
