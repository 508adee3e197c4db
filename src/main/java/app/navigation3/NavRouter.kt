/*
 * Turns app navigation requests into calls on the activity's NavController, which is fetched
 * lazily on first use. Most actions check the current destination first. Some skip navigating to a
 * screen that is already shown, and the trial and login prompts act only when the subscription
 * service is not enabled and neither onboarding screen is current. openCampaignLink records the
 * campaign before choosing the compose or XML home feed from the graph's start destination, and
 * navigateBack falls back to the activity's back press when the controller call throws.
 */
package app.navigation3

import timber.log.Timber

import androidx.navigation.NavController
import app.campaign2.CampaignRepository
import app.di.ActionGlobalAuth0
import app.di.ActionGlobalHomeComposeFeedsFragment
import app.di.ActionGlobalHomeXmlFeedsFragment
import app.di.OpenInterestRecommendationArgs
import app.di.StoryDetailsAction
import app.di.SubscribeDialogAction
import app.di.TrialCampaignAction
import app.di.WebviewAction
import app.navigation.navigateSafely
import app.story.StoryMapper
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.navigation.NavActivity

/**
 * Performs the app's navigation actions on the activity's [NavController].
 */
class NavRouter(
    private val activity: NavActivity,
    private val navViewModel: NavViewModel,
    private val campaignRepository: CampaignRepository,
    private val storyMapper: StoryMapper,
) {

    /**
     * Lazy so the controller is read from the activity only when first needed, not while the
     * router is built; after that the same instance is reused.
     */
    private val navigator: NavController by lazy { activity.navigator }

    // ────────────────────────────────────────────────────────────────
    //  Public navigation actions
    // ────────────────────────────────────────────────────────────────

    fun openSection(section: String, title: String) {
        // Navigates only when the subscription service is not enabled and neither onboarding
        // screen is current; in every other case the call does nothing.
        if (!navViewModel.userService.isEnabled &&
            getCurrentDestinationId() != R.id.dest_onboarding_fragment &&
            getCurrentDestinationId() != R.id.dest_start_trial_onboarding_fragment
        ) {
            // The section is passed as the article id and the title as the button title.
            navigator.navigate(TrialCampaignAction(
                articleId = section,
                buttonTitle = title
            ))
        }
    }

    fun showLoginPrompt() {
        if (!navViewModel.userService.isEnabled &&
            getCurrentDestinationId() != R.id.dest_onboarding_fragment &&
            getCurrentDestinationId() != R.id.dest_start_trial_onboarding_fragment
        ) {
            // Same gate as openSection; only the target differs, reached through navigateSafely
            // with the controller.
            navigateSafely(com.bravevan.myapplication.R.id.dest_action_global_publicwebview, navigator)
        }
    }

    /**
     * Null when the controller has no current destination; null never equals an R.id value, so the
     * guarded navigations in this class go ahead in that case.
     */
    fun getCurrentDestinationId(): Int? {
        return navigator.currentDestination?.id
    }

    /** Navigate back, falling back to the activity's back press. */
    fun navigateBack() {
        // Any exception from the controller call is caught and replaced by the activity's own back
        // handling.
        try {
            navigator.b()
        } catch (e: Exception) {
            activity.onBackPressed()
        }
    }

    /**
     * Opens an article by navigating to StoryDetailsFragment.
     */
    fun openArticle(
        index: Int,
        utmMedium: String,
        section: String?,
        liveBlog: Boolean,
        ids: Array<String>
    ) {
        logNavigation("go to Article Details Fragment")
        // Argument names change on the way: index becomes id, utmMedium becomes source, section
        // becomes url and ids becomes urns.
        navigator.navigate(
            StoryDetailsAction(
                id = index,
                source = utmMedium,
                url = section,
                isLiveBlog = liveBlog,
                urns = ids
            )
        )
    }

    /**
     * Saves the campaign id and opens the home feed unless it is already shown.
     */
    fun openCampaignLink(campaignId: String, url: String) {
        // The id is saved before any check, so it is stored even when no navigation follows.
        campaignRepository.saveCampaignId(campaignId)
        // The start destination picks the feed type: a compose-feeds start uses the compose action
        // and any other start uses the XML action. Either way, nothing happens if that feed is
        // already the current screen.
        if (navigator.graph.startDestinationId == R.id.dest_compose_feeds_fragment) {
            if (navigator.currentDestination?.id != R.id.dest_compose_feeds_fragment) {
                navigator.navigate(ActionGlobalHomeComposeFeedsFragment(url))
            }
        } else if (navigator.currentDestination?.id != R.id.dest_xml_feeds_fragment) {
            navigator.navigate(ActionGlobalHomeXmlFeedsFragment(url))
        }
    }

    fun openTopic(name: String) {
        navigator.navigate(ActionGlobalAuth0(name))
    }

    /**
     * Opens an interest recommendation.
     */
    fun openInterest(
        interestId: String,
        interestKeyword: String,
        interestType: String
    ) {
        // Skipped while the my-content screen is current; the keyword is passed on as the interest
        // name.
        if (getCurrentDestinationId() != R.id.dest_mycontentscreen) {
            navigator.navigate(
                OpenInterestRecommendationArgs(
                    interestId = interestId,
                    interestName = interestKeyword,
                    interestType = interestType
                )
            )
        }
    }

    fun showSignupPrompt() {
        navigateSafely(com.bravevan.myapplication.R.id.dest_phone_email_fragment, navigator)
    }

    fun openUrl(url: String) {
        navigator.navigate(WebviewAction(url))
    }

    fun logNavigation(destination: String) {
        // A destination without a label prints as 'null' in the message.
        Timber.d(
            "*** Navigating to '$destination' from screen: '${navigator.currentDestination?.label}'"
        )
    }

    /**
     * Opens subscribe screen.
     */
    fun openSubscribe(source: String) {
        logNavigation("go to Subscribe BottomSheet dialog")
        // Keeps a second subscribe dialog from opening on top of an open one; the log line above
        // is written even when this returns.
        if (navigator.currentDestination?.id == R.id.dest_subscribe_dialog_fragment) return
        // Null fills the action's first argument, and the source is passed through unchanged.
        navigator.navigate(SubscribeDialogAction(null, source))
    }

    companion object {
        /**
         * Opens the article at [index] of [ids], with no section and not as a live blog.
         */
        fun openArticleFromArray(
            router: NavRouter,
            ids: Array<String>,
            index: Int,
            origin: String
        ) {
            // Fixes section to null and liveBlog to false and passes the other values to
            // openArticle on the given router.
            router.openArticle(
                index = index,
                utmMedium = origin,
                section = null,
                liveBlog = false,
                ids = ids
            )
        }
    }
}
