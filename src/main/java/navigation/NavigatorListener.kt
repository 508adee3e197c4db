/*
 * Maps BaseActivity's callbacks onto the host. Most of them forward straight to the host's
 * navigator. A few go to the host's own abstract methods instead: currentPageType to getPageType,
 * setFirebaseCallback to setDisplayCallbacks and openGiftedArticle to openArticleUntil.
 * getSectionUrl reads the host's viewModel. Every forward happens on the call, so navigator and
 * viewModel are read fresh on each event.
 */
package navigation

import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.navigation.BaseActivity
import com.bravevan.myapplication.ui.navigation.NavViewModel
import com.bravevan.myapplication.ui.navigation.Navigator
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks

/**
 * Joins the host activity's navigation requests to [BaseActivity]: declares the requests the host
 * answers, and answers BaseActivity's view-model events with them, or with the host's [Navigator]
 * where the host has no request of its own.
 */
abstract class NavigatorListener : BaseActivity() {

    /**
     * Supplied by the subclass; every navigator-based override reads it when its event arrives.
     */
    abstract val navigator: Navigator

    /**
     * Read only by getSectionUrl here, which returns whatever this view model gives.
     */
    abstract val viewModel: NavViewModel

    abstract fun openArticleUntil(articleId: String, expiresOn: String)

    abstract fun openArticleList()

    abstract fun openSubscriptionIfNeeded()

    abstract fun openHelp()

    abstract fun openSupport()

    abstract fun openSettings()

    abstract fun openDownloads()

    abstract fun openProfile()

    abstract fun openDiscover()

    abstract fun openLibrary()

    abstract fun openSavedItems()

    abstract fun openHome()

    abstract fun openPromoFragment()

    abstract fun getPageType(): PageType

    abstract fun navigateBack()

    abstract fun navigateWithArgs(destId: String?, screenInfo: String?)

    abstract fun setDisplayCallbacks(callBack: FirebaseInAppMessagingDisplayCallbacks)

    abstract fun openInBrowser(url: String)

    /**
     * The page type comes only from the subclass's getPageType; nothing is cached here.
     */
    override fun currentPageType(): PageType = getPageType()

    override fun getSectionUrl(): String = viewModel.getSectionUrl()

    override fun openSubscription() {
        // Subscription requests open the subscribe bottom sheet; the host's
        // openSubscriptionIfNeeded is not used for this.
        navigator.showToSubscribeBottomSheetDialog()
    }

    override fun showSplash() {
        // The splash is the navigator's progress display with an empty message; hideSplash removes
        // it again.
        navigator.showProgress("")
    }

    override fun hideSplash() {
        navigator.hideProgress()
    }

    override fun openLatestNewsDetail(id: String, utmMedium: String) {
        // Both arguments go unchanged to openArticle, so utmMedium follows the article id.
        openArticle(id, utmMedium)
    }

    override fun setFirebaseCallback(callBack: FirebaseInAppMessagingDisplayCallbacks) {
        setDisplayCallbacks(callBack)
    }

    override fun openTrialCounter() {
        navigator.callTrialCounter()
    }

    /**
     * A gift link always carries its expiry; a missing one is passed on as blank.
     */
    override fun openGiftedArticle(articleId: String, expiresOn: String?) {
        openArticleUntil(articleId, expiresOn.orEmpty())
    }

    /**
     * Web articles open in the in-app web view; a null address opens nothing.
     */
    override fun openWebArticle(url: String?) {
        if (url != null) navigator.goToWebviewFragment(url)
    }

    override fun showIntroSurvey() {
        navigator.goToIntroSurveyDialog()
    }

    override fun openTrial(campaignId: String?, offerId: String?) {
        // Both ids are forwarded as given, null included.
        navigator.callTrial(campaignId, offerId)
    }

    override fun showSurveyDialog() {
        navigator.goToSurveyDialog()
    }

    override fun showOutroSurvey() {
        navigator.goToOutroSurveyDialog()
    }

    override fun openCustomAlert() {
        navigator.goToCustomAlert()
    }

    override fun showCardMessage() {
        navigator.goToCardMessageFragment()
    }

    override fun showModalMessage() {
        navigator.goToModalMessageFragment()
    }

    override fun showBannerMessage() {
        navigator.goToBannerMessageFragment()
    }

    override fun showImageMessage() {
        navigator.goToImageMessageFragment()
    }

    override fun closeArticle() {
        navigator.closeArticle()
    }

    override fun showRestoreDialog() {
        navigator.goToRestore()
    }

    override fun openNotification() {
        navigator.goToNotificationCampaignSheetDialog()
    }
}
