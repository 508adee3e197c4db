/*
 * Runs one of several single-argument callbacks, with kind fixing how both target and arg are
 * cast. Kind 0 is the search feed's item callback that FragmentLambda creates. Most branches cause
 * a side effect and return Unit. Kind 3 instead returns whether a Bundle lacks the given key, and
 * the default branch passes a list to a listing fragment.
 */
package app.search

import app.affiliate.AffiliateAdapter
import affiliate.AffiliateItemLambda
import android.os.Bundle
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment
import listing.ListingFragment
import app.di.LoginDialogFragmentArgs
import app.navigation3.BaseActivity
import navigation.getNavigationHolder

// Shared body of several one-argument lambdas; [kind] selects which one runs.
class ItemLambda(private val target: Any, private val kind: Int) : (Any?) -> Any {
    override operator fun invoke(arg: Any?): Any {
        return when (kind) {
            0 -> {
                val item = arg as Story
                val fragment = target as SearchFragment
                val currentList = fragment.adapter.differ.currentList
                // Ad placeholders are dropped so the article pager gets only real stories, and the
                // index computed below refers to this filtered list.
                var stories = currentList.filter {
                    it.type != StoryItemType.AD && it.type != StoryItemType.PUBMATIC && it.type != StoryItemType.NIMBUS && it.type != StoryItemType.NATIVO
                }
                val storyId = item.storyId
                // Without access, only stories the user can open are paged through, plus the tapped one.
                if (!fragment.userService.isSubscribed()) {
                    // Example: for the list [A free, B premium, C premium], tapping C keeps [A, C]
                    // and opens index 1, while tapping A keeps only [A] and opens index 0.
                    stories = stories.filter { !it.isPremium && !it.isSubscriberOnly() || it.storyId == storyId }
                }
                val navigationHolder = fragment.getNavigationHolder()
                val ids = stories.map { it.storyId }.toTypedArray()
                // first throws NoSuchElementException if the tapped story is not in the filtered
                // list, for example when it is an ad item or it is no longer in the adapter's
                // current list.
                navigationHolder.openArticleFromArray(ids, stories.withIndex().first { it.value.storyId == storyId }.index, "undefined")
                Unit
            }
            1 -> {
                (target as NotificationCampaignFragment).requireDialog().dismiss()
                Unit
            }
            2 -> {
                val items = arg as List<*>
                val fragment = target as AffiliateFragment
                // Each call builds a new adapter and replaces the old one, rather than updating
                // the data of the existing adapter.
                fragment.binding.recyclerView.adapter = AffiliateAdapter(fragment.prefs, items, AffiliateItemLambda(fragment, 0))
                Unit
            }
            3 -> {
                val key = arg as String
                val bundle = target as Bundle
                // Returns true when the key is absent from the bundle and false when it is
                // present.
                bundle.containsKey(key).not()
            }
            4 -> {
                (target as InterestRecommendationFragment).getNavigationHolder().navController.navigate(LoginDialogFragmentArgs("ALERTS"))
                Unit
            }
            5 -> {
                (target as BaseActivity).onUserUpdated()
                Unit
            }
            else -> {
                (target as ListingFragment).showItems(arg as List<*>)
                Unit
            }
        }
    }
}
