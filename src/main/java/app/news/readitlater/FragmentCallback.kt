/*
 * Dispatches one callback per integer id, casting both the held object and the incoming value to
 * the types each branch needs. The branches compose a feedback email, open a link, forward a
 * help-center value, show the gift login dialog, recreate a navigation controller from saved
 * state, or open a read-later story. Any other id signals subscribe readiness. The read-later
 * branch, id 0, is the one FragmentInvoker hands to the feeds adapter, and it receives the tapped
 * Story. Every branch returns Unit except id 1, which returns the restored navigation controller.
 */
package app.news.readitlater

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.di.LoginDialogFragmentArgs
import app.navigation.createNavController
import app.navigation3.BaseActivity
import app.state.ViewBooleanType
import app.storydetails.StoryDetailFragment
import app.subscribe.BaseSubscribeFragment
import app.util3.getNavigationHolder
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment
import com.bravevan.myapplication.ui.setting.SettingsFragment

class FragmentCallback(
    private val obj: Any,
    private val id: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (id) {
            5 -> {
                val intent: Intent
                // The triple supplies affiliate, feedback address and app name in that order, and
                // a different shape fails the casts below.
                val triple = value as Triple<*, *, *>
                val activity = (obj as SettingsFragment).requireActivity()
                val affiliate = triple.first as String
                val feedbackAddress = triple.second as String
                val appName = triple.third as String
                try {
                    // ACTION_SENDTO with a bare mailto: URI resolves only to email apps, while the
                    // recipient goes in EXTRA_EMAIL as a one-element array.
                    intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(feedbackAddress)
                    )
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Feedback on $affiliate"
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "\n\nUsing $appName Version: 4.5.2.2"
                    )
                    // When no activity can handle the intent, startActivity throws
                    // ActivityNotFoundException and the user sees a long toast instead.
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        "There are no email client installed on your device.",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return Unit
            }
            4 -> {
                // The pair's first and second elements become openLink's two string arguments in
                // that order.
                val pair = value as Pair<*, *>
                (obj as BaseActivity).openLink(
                    pair.first as String,
                    pair.second as String
                )
                return Unit
            }
            // The value must be an Int, and it is passed unchanged to helpCenterButton.
            3 -> {
                (obj as ViewBooleanType).helpCenterButton(value as Int)
                return Unit
            }
            2 -> {
                getNavigationHolder(obj as StoryDetailFragment).getNavigator().navigate(
                    LoginDialogFragmentArgs("GIFT")
                )
                return Unit
            }
            1 -> {
                val bundle = value as Bundle
                // Recreates the navigation controller and restores its saved state
                return createNavController(obj as Context).also { it.restoreState(bundle) }
            }
            0 -> {
                val item = value as Story
                val fragment = obj as ReadItLaterFragment
                // The list starts from the adapter's current items with all four ad item types
                // removed, so only real stories are paged through.
                val list = fragment.adapter.value.currentList
                    .filter {
                        !(it.type == StoryItemType.AD || it.type == StoryItemType.PUBMATIC || it.type == StoryItemType.NIMBUS || it.type == StoryItemType.NATIVO)
                    }
                    .toMutableList()
                // With the user service enabled every story is kept. Otherwise premium and
                // subscriber-only stories are dropped, except the tapped one, so the index lookup
                // below can still find it.
                val filteredList = if (fragment.userService.isEnabled()) {
                    list
                } else {
                    list.filter {
                        !it.isPremium && !it.isSubscriberOnly || it.storyId == item.storyId
                    }.toMutableList()
                }
                fragment.affiliateInfo
                fragment.analytics.trackers.forEach { it.onStoryOpen() }
                val navigationHolder = getNavigationHolder(fragment)
                navigationHolder.openStories(
                    filteredList.map { it.storyId }.toTypedArray(),
                    filteredList.withIndex().first { it.value.storyId == item.storyId }.index,
                    "undefined"
                )
                return Unit
            }
            else -> {
                (obj as BaseSubscribeFragment).onSubscribeReady()
                return Unit
            }
        }
    }
}
