/*
 * Wraps the activity's NavController so callers move between screens through named methods instead
 * of building navigation actions themselves. The controller is looked up lazily the first time it
 * is needed, so nothing that touches it should run before the activity's layout holds the nav
 * host. Most methods build a generated global action with its arguments and navigate. Several
 * first check the current destination so a screen or sheet that is already showing is not pushed
 * again. Some also send a screen key to the campaign repository, and the trial methods first ask
 * the view model whether the user is subscribed.
 */
package com.bravevan.myapplication.ui.navigation

import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.myapplication.NavigationDirections
import com.bravevan.myapplication.R
import timber.log.Timber

/**
 * The activity is used for finishing, back-press fallback and finding the controller. The view
 * model is used for subscription checks and subscribe or login calls. The campaign repository
 * receives screen notifications, and affiliate info decides the start destination.
 */
class Navigator constructor(
        private val activity: NavActivity,
        private val navViewModel: NavViewModel,
        private val campaignRepository: CampaignRepository,
        private val affiliateInfo: AffiliateInfo
) {

    /**
     * These are the keys the three login-promo methods pass as the login dialog action's argument;
     * INTEREST carries the value ALERTS.
     */
    companion object {
        const val INTEREST = "ALERTS"
        const val BOOKMARK = "BOOKMARK"
        const val GIFT = "GIFT"
    }

    /**
     * Only logs the label of the current destination (null when there is none) and performs no
     * navigation.
     */
    fun onBack() {
        Timber.d("::: 1onBack current target: %s", navController.currentDestination?.label)
        navController.currentDestination

    }

    /**
     * Returns popBackStack's result, which is false when nothing could be popped. If popping
     * throws, it falls back to the activity's back press and reports true.
     */
    fun goBack(): Boolean {
        return try {
            navController.popBackStack()
        } catch (e: Exception) {
            activity.onBackPressed()
            true
        }
    }

    /**
     * Maps the current destination to an analytics page type: article details gives APP_ARTICLE
     * and the stories list gives APP_INDEX. Any other destination, or a null id when nothing is
     * current, gives APP_HOME.
     */
    val currentPageType: PageType
        get() {
            return when (navController.currentDestination?.id) {
                R.id.storyDetailsFragment -> PageType.APP_ARTICLE
                R.id.storiesFragment -> PageType.APP_INDEX
                else -> PageType.APP_HOME
            }

        }

    /**
     * Null when the controller has no current destination yet.
     */
    val currentDestinationId: Int?
        get() {
            return navController.currentDestination?.id
        }
    /**
     * Resolved on first access and cached after that. The lookup throws if the activity's views do
     * not contain R.id.nav_host_fragment with a controller attached, so the first use must come
     * after the layout is set.
     */
    private val navController by lazy { activity.findNavController(R.id.nav_host_fragment) }


    fun finish() {
        activity.finish()
    }

    /**
     * Does nothing when the stories list is already current, so neither the TOP_STORIES
     * notification nor a second copy of the screen is produced.
     */
    fun goToTopStoriesFragment() {
        if (currentDestinationId != R.id.storiesFragment) {
            campaignRepository.callNotifier("TOP_STORIES")
            val toc = NavigationDirections.actionGlobalStoriesFragment()
            navController.navigate(toc)
        }
    }

    /**
     * Both ids are nullable and passed through as action arguments. The FEED notification is sent
     * on every call, because there is no destination check here.
     */
    fun goToFeedFragment(categoryId: String?, parentId: String?) {
        campaignRepository.callNotifier("FEED")
        val feed = NavigationDirections.actionGlobalFeedsFragment()
                .setCategoryId(categoryId)
                .setParentId(parentId)
        navController.navigate(feed)
    }

    fun goToWebviewFragment(url: String) {
        val action: NavDirections = NavigationDirections.actionGlobalWebview()
                .setWebviewUrl(url)
        navController.navigate(action)
    }

    fun goToLoginFragment(id:String) {
        val action: NavDirections = NavigationDirections.actionGlobalAuth0(id)
        navController.navigate(action)
    }

    fun goToDebugFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalDebugScreen()
        navController.navigate(action)
    }

    /**
     * The ids array and position are passed through unchanged. giftedExpiresOn is a constructor
     * argument of the action and may be null, while gifted is applied afterwards with a setter,
     * defaulting to false.
     */
    fun goToArticleDetailsFragment(
            ids: Array<String>,
            position: Int,
            utmMedium: String,
            title: String,
            gifted: Boolean = false,
            giftedExpiresOn:String? = null) {
        log("go to Article Details Fragment")


            val action: NavDirections = NavigationDirections.actionGlobalStoryDetailsFragment(
                ids,
                position,
                utmMedium,
                title,
                giftedExpiresOn
            ).setGifted(gifted)
            navController.navigate(action)



    }

    /**
     * Always uses the fixed category id "readItLater" on the read-it-later action.
     */
    fun goToReadItLaterFragment() {
        campaignRepository.callNotifier("READ_IT_LATER")
        val action: NavDirections = NavigationDirections.actionGlobalReaditLaterFragment()
                .setCategoryId("readItLater")
        navController.navigate(action)
    }

    fun goToSettingsFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalSettingsFragment()
        navController.navigate(action)
    }

    fun goToSearchFragment() {
        campaignRepository.callNotifier("SEARCH")
        val action: NavDirections = NavigationDirections.actionGlobalSearchFragment()
        navController.navigate(action)
    }

    /**
     * Opens the promo sheet only when neither the promo sheet nor the subscribe sheet is current,
     * so promo never opens over subscribe.
     */
    fun showToPromoBottomSheetDialog() {
        if (navController.currentDestination?.id != R.id.fragment_promo) {
            if (navController.currentDestination?.id != R.id.fragment_subscribe) {
                val action: NavDirections = NavigationDirections.actionGlobalPromo()
                navController.navigate(action)
            }
        }
    }
    /**
     * Passes a null product id; goToSub uses the same action with a real id. Skipped when the
     * subscribe sheet is already current.
     */
    fun showToSubscribeBottomSheetDialog() {
        log("go to Subscribe BottomSheet dialog")
        if (navController.currentDestination?.id != R.id.fragment_subscribe) {


            val action: NavDirections = NavigationDirections.actionGlobalSubscribeDialogFragment(null)
            navController.navigate(action)
        }
    }

    /**
     * Navigates with no check on the current destination.
     */
    fun showPostSubLoginBottomSheetDialog() {
        log("go to login BottomSheet dialog")
        val action: NavDirections = NavigationDirections.actionPostSubscribeLoginDialogFragment()
            navController.navigate(action)

    }

    /**
     * Opens the shared login dialog with the GIFT key; the bookmark and interest variants differ
     * only in the key passed.
     */
    fun showToGiftLoginPromoBottomSheetDialog() {
        val action: NavDirections = NavigationDirections.actionGlobalLoginDialogFragment(GIFT)
        navController.navigate(action)
    }

    fun showToBookMarkLoginPromoBottomSheetDialog() {
        val action: NavDirections = NavigationDirections.actionGlobalLoginDialogFragment(BOOKMARK)
        navController.navigate(action)
    }

    fun showToInterestLoginPromoBottomSheetDialog() {
        val action: NavDirections = NavigationDirections.actionGlobalLoginDialogFragment(INTEREST)
        navController.navigate(action)
    }

    fun goToNotificationCampaignSheetDialog() {
        val action: NavDirections = NavigationDirections.actionGlobalNotificationCampaignScreen()
        navController.navigate(action)
    }

    /**
     * The three survey methods share one guard. None of them opens while the intro, outro or main
     * survey screen is current, so one survey screen is never stacked on another.
     */
    fun goToSurveyDialog() {
        if (navController.currentDestination?.id != R.id.fragment_intro_survey_screen) {
            if (navController.currentDestination?.id != R.id.fragment_outro_survey_screen) {
                if (navController.currentDestination?.id != R.id.fragment_survey_screen) {
                    val action: NavDirections = NavigationDirections.actionGlobalSurveyScreen()
                    navController.navigate(action)
                }
            }
        }
    }
    /**
     * Same three-screen guard as goToSurveyDialog, opening the intro survey instead.
     */
    fun goToIntroSurveyDialog() {
        if (navController.currentDestination?.id != R.id.fragment_intro_survey_screen) {
            if (navController.currentDestination?.id != R.id.fragment_outro_survey_screen) {
                if (navController.currentDestination?.id != R.id.fragment_survey_screen) {
                    val action: NavDirections = NavigationDirections.actionGlobalIntroSurveyScreen()
                    navController.navigate(action)
                }
            }
        }
    }

    /**
     * Same three-screen guard as goToSurveyDialog, opening the outro survey instead.
     */
    fun goToOutroSurveyDialog() {
        if (navController.currentDestination?.id != R.id.fragment_intro_survey_screen) {
            if (navController.currentDestination?.id != R.id.fragment_outro_survey_screen) {
                if (navController.currentDestination?.id != R.id.fragment_survey_screen) {
                    val action: NavDirections = NavigationDirections.actionGlobalOutroSurveyScreen()
                    navController.navigate(action)
                }
            }
        }
    }

    fun goToCardMessageFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalCardMessageScreen()
        navController.navigate(action)
    }

    fun goToModalMessageFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalModalMessageScreen()
        navController.navigate(action)
    }

    fun goToBannerMessageFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalBannerMessageScreen()
        navController.navigate(action)
    }

    fun goToImageMessageFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalImageMessageScreen()
        navController.navigate(action)
    }

    fun goToDebugCampaignList() {
        val action: NavDirections = NavigationDirections.actionGlobalDebugCampaign()
        navController.navigate(action)
    }

    fun goToDebugInterestList() {
        val action: NavDirections = NavigationDirections.actionGlobalInterestDebugScreen()
        navController.navigate(action)
    }

    fun goToDebugCustomAlert() {
        val action: NavDirections = NavigationDirections.actionGlobalOpenDebugCustomAlert()
        navController.navigate(action)
    }

    fun goToHelpCustomAlertFragment() {
        val action: NavDirections = NavigationDirections.actionGlobalOpenHelpCustomAlert()
        navController.navigate(action)
    }

    fun goToRestore() {
        val action: NavDirections = NavigationDirections.actionGlobalRestore()
        navController.navigate(action)
    }

    fun goToDebugAffiliateList() {
        log("go to debug affiliate list")
        val action: NavDirections = NavigationDirections.actionGlobalDebugAffiliate()
        navController.navigate(action)
    }

    fun goToDebugTaxonomy(articleId: String) {
        log("go to debug affiliate list")
        val action: NavDirections = NavigationDirections.actionGlobalOpenTaxonomyScreen(articleId)
        navController.navigate(action)
    }
    fun goToDebugShar(articleId: String, articleContent:String) {
        log("go to debug affiliate list")
        val action: NavDirections = NavigationDirections.actionGlobalOpenDebugShareScreen(articleId, articleContent)
        navController.navigate(action)
    }
    /**
     * Pops up to and including the article details entry, removing it and everything above it. If
     * that entry is not on the back stack, popBackStack returns false and the stack is unchanged.
     */
    fun closeArticle() {
        log("fragment_promo")
        navController.popBackStack(R.id.storyDetailsFragment,true)

    }
    fun showProgress(message:String) {
    }

    fun hideProgress() {
    }

    /**
     * Reading navController here runs the lazy lookup if it has not happened yet, so logging has
     * the same timing requirement as navigating.
     */
    private fun log(destination:String) {
        Timber.d("*** Navigating to '$destination' from screen: '${navController.currentDestination?.label}'")
    }

    /**
     * Delegates to the view model; no navigation happens here.
     */
    fun callSubscriber() {
        navViewModel.callSubscribe()
    }

    fun callLogin() {
        navViewModel.callLogin()
    }

    /**
     * Opens the trial campaign only for a user the view model reports as not subscribed, and only
     * when neither trial screen is current. For example, calling this while the trial counter
     * screen shows does nothing. Both ids may be null and are passed through.
     */
    fun callTrial(campaignId:String?,offerId:String?) {
        if (!navViewModel.checkIfSubscribed()) {

            if (navController.currentDestination?.id != R.id.fragment_trial_counter_campaign_screen) {

                if (navController.currentDestination?.id != R.id.fragment_trial_campaign_screen) {


                    val action: NavDirections = NavigationDirections.actionGlobalTrialCampaignScreen(campaignId,offerId)
                    navController.navigate(action)
                }
            }
        }
    }

    /**
     * Same subscription and two-screen guard as callTrial, but the counter action takes no
     * arguments.
     */
    fun callTrialCounter() {
        if (!navViewModel.checkIfSubscribed()) {

            if (navController.currentDestination?.id != R.id.fragment_trial_counter_campaign_screen) {

                if (navController.currentDestination?.id != R.id.fragment_trial_campaign_screen) {


                    val action: NavDirections = NavigationDirections.actionGlobalTrialCounterCampaignScreen()
                    navController.navigate(action)
                }
            }
        }
    }

    fun goToNoMoreGift(articleUrl: String) {
        val action: NavDirections = NavigationDirections.actionGlobalNoGiftLeft(articleUrl)
        navController.navigate(action)
    }

    /**
     * articleLeft is passed through as an integer argument alongside the article URL.
     */
    fun goToGiftScreen(articleUrl: String, articleLeft: Int) {
        val action: NavDirections = NavigationDirections.actionGlobalShareGift(articleUrl, articleLeft)
        navController.navigate(action)
    }

    /**
     * Changes the graph only when affiliate info reports old feed support. It re-inflates
     * R.xml.navigation, sets the feeds screen as the start destination and assigns the graph,
     * which replaces the current back stack with the new start screen. Otherwise the graph already
     * set on the controller is kept.
     */
    fun setUpStartNav() {
        val oldFeedSupported = affiliateInfo.isOldFeedSupported

        if (oldFeedSupported){

            val navInflater = navController.navInflater
            val graph = navInflater.inflate(R.xml.navigation)
            graph.setStartDestination(R.id.feedsFragment)
            navController.graph = graph

        }
    }

    fun goToOpenInterestSettingSheetDialog() {
        val action: NavDirections = NavigationDirections.actionGlobalOpenInterestSettingList()
        navController.navigate(action)
    }

    fun goToSearchInterest() {
        val action: NavDirections = NavigationDirections.actionGlobalOpenSearchInterest()
        navController.navigate(action)
    }

    fun goToCustomAlert() {
        val action: NavDirections = NavigationDirections.actionGlobalOpenInterest()
        navController.navigate(action)
    }

    /**
     * Skipped when the recommendation screen is already current; the three interest strings are
     * passed through unchanged.
     */
    fun goToRecommendationPrompt(interestId: String, interestKeyword: String, interestType: String) {
        if (navController.currentDestination?.id != R.id.fragment_interest_recommendation) {
            val action: NavDirections = NavigationDirections.actionGlobalOpenInterestRecommendation(interestId,interestKeyword,interestType)
            navController.navigate(action)
        }
    }

    fun goToDebugSubscriptionItemList() {
        val action: NavDirections = NavigationDirections.actionGlobalSubscriptionItemList()
        navController.navigate(action)
    }

    /**
     * Uses the same subscribe action as showToSubscribeBottomSheetDialog but with a product id,
     * and without checking whether the subscribe sheet is already current.
     */
    fun goToSub(productId:String) {
        val action: NavDirections = NavigationDirections.actionGlobalSubscribeDialogFragment(productId)
        navController.navigate(action)
    }
}
