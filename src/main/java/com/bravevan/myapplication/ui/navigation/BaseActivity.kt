/*
 * Abstract base activity that gives every screen the same startup and event routing. onCreate
 * builds the PubMatic ad helper, applies night mode and status bar styling, shows the splash,
 * configures Nativo and PubMatic, subscribes to the view models' streams, and then passes the
 * launch intent through onNewIntent. Each event either runs a concrete action here, such as an
 * alert, the warning dialog, banner visibility or analytics, or calls an abstract hook that the
 * subclass implements for navigation, trials, surveys and in-app messages. The banner is kept in
 * one shared field: addBlueMaticAd sets it, and the pause, resume and visibility calls act on it.
 */
package com.bravevan.myapplication.ui.navigation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.bravevan.domain.ads.google.AdViewContainer
import com.bravevan.domain.ads.pubMatic.PubMaticAd2
import com.bravevan.domain.ads.pubMatic.PubMaticAd2Factory
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.articles.feeds.adapter.nativo.SponsoredContentActivity
import com.bravevan.myapplication.ui.survey.SurveyViewModel
import com.bravevan.myapplication.utils.observe
import com.bravevan.myapplication.utils.showAlert
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import com.taboola.android.PublisherInfo
import com.taboola.android.Taboola
import com.tapadoo.alerter.Alerter
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import net.sydalor.sdk.NativoSDK

@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Each viewModels() delegate is scoped to this activity and creates its view model lazily on
     * first access.
     */
    protected val configurationViewModel: ConfigurationViewModel by viewModels()
    private val intentViewModel: IntentViewModel by viewModels()
    protected val campaignViewModel: CampaignViewModel by viewModels()
    private val surveyViewModel: SurveyViewModel by viewModels()
    protected val appViewModel: AppViewModel by viewModels()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var pubMaticAd2Factory: PubMaticAd2Factory
    /**
     * Assigned in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var pubMaticAd2: PubMaticAd2
    /**
     * Stays null until addBlueMaticAd runs, so pause, resume and visibility changes do nothing
     * before then.
     */
    private var banner: POBBannerView? = null
    private var adViewContainer: AdViewContainer? = null

    @Inject
    protected lateinit var affiliateInfo: AffiliateInfo

    /**
     * Serves both as the PubMatic store URL and as the web fallback for the Upgrade button.
     */
    private val appUrl = "https://play.google.com/store/apps/details?id=com.example.newsapp"

    /**
     * Clearing the frame first keeps repeated calls from stacking banners, and the new banner
     * replaces the previous one in the field that lifecycle callbacks act on.
     */
    protected fun addBlueMaticAd(frameLayout: FrameLayout) {
        frameLayout.removeAllViews()
        banner = pubMaticAd2.getBanner(currentPageType(), AdSize.BANNER, getSectionUrl())
        frameLayout.addView(banner)

        banner?.let {
            // Runs once, just before the banner's first draw, when layout has given it measured
            // dimensions; the listener then removes itself.
            OneShotPreDrawListener.add(it) {
                pubMaticAd2.updateBannerDimensions(banner!!)
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.GONE and applies it to both ad holders.
     */
    protected fun setAdBannerVisibility(visibility: Int) {
        banner?.visibility = visibility
        adViewContainer?.visibility = visibility
    }

    abstract fun currentPageType(): PageType

    abstract fun getSectionUrl(): String

    abstract fun openSubscription()

    abstract fun hideSplash()

    abstract fun showSplash()

    /**
     * setDefaultNightMode applies to the whole app, so a true dayMode switches every activity to
     * the night theme; a subclass override that skips super also skips the Taboola init below.
     */
    open fun initNightMode() {
        AppCompatDelegate.setDefaultNightMode(
            when (configurationViewModel.dayMode) {
                true -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_NO
            }
        )
        // Setting statusBarColor only has an effect when system bar backgrounds are drawn and
        // translucent status is cleared, so these two flag changes come before the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        val publisherInfo = PublisherInfo("example-publisher")
        Taboola.init(publisherInfo)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // Handle the result if needed; no action is required here
        }

    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if the POST_NOTIFICATIONS permission is granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentViewModel.checkIntent(intent)
    }

    /**
     * pubMaticAd2 is created first so that subclass code calling addBlueMaticAd after
     * super.onCreate finds it initialized.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pubMaticAd2 = pubMaticAd2Factory.create()
        initNightMode()
        showSplash()
        initNativo()
        initUserZoom()
        initPubmatic()
        startViewModelListeners()
        // Passing the launch intent through onNewIntent sends first-start intents and later
        // intents down the same IntentViewModel path, after the observers below are in place.
        onNewIntent(intent)
    }

    private fun initUserZoom() {
    }

    /**
     * If the URL constructor throws, the stack trace is printed and the application info is still
     * passed to OpenWrapSDK without a store URL or keywords.
     */
    private fun initPubmatic() {
        if (affiliateInfo.isPubmaticEnabled) {
            val pobApplicationInfo = POBApplicationInfo()
            try {
                pobApplicationInfo.storeURL = URL(appUrl)
                pobApplicationInfo.keywords = ""
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            OpenWrapSDK.setApplicationInfo(pobApplicationInfo)

            updateCCPA()
        }
    }

    /**
     * Public so that consent changes can be pushed again after the setup in initPubmatic.
     */
    fun updateCCPA() {
        OpenWrapSDK.setCCPA(configurationViewModel.CCPA)
    }

    private fun initNativo() {
        if (affiliateInfo.nativoEnabled) {
            NativoSDK.registerClassForLandingPage(SponsoredContentActivity::class.java)
        }
    }

    /**
     * Pausing auto-refresh while the activity is in the background, and resuming it in onResume,
     * keeps the banner from requesting ads off screen.
     */
    override fun onPause() {
        super.onPause()
        banner?.pauseAutoRefresh()
    }

    override fun onResume() {
        super.onResume()

        banner?.resumeAutoRefresh()
        configurationViewModel.onResume()
    }

    /**
     * Each stream is bound to one handler, and openTrial serves three of them: openTrial with no
     * ids, and openSubscription and openCampaign with a campaign and offer pair.
     */
    private fun startViewModelListeners() {
        observe(configurationViewModel.firebaseUpdatedLiveData, {
            showWarning(it.first, it.second)
        })
        observe(campaignViewModel.openNotification, {
            openNotification()
        })
        observe(campaignViewModel.callbacksLiveData, {
            setFirebaseCallback(it)
        })
        observe(campaignViewModel.openTrialCounter, {
            openTrialCounter()
        })
        observe(campaignViewModel.openTrial, {
            openTrial(null, null)
        })
        observe(campaignViewModel.startSurvey, {
            surveyViewModel.startSurvey(it)
        })
        observe(campaignViewModel.startIntroSurvey, {
            showIntroSurvey()
        })
        observe(campaignViewModel.showCardMessage, {
            showCardMessage()
        })
        observe(campaignViewModel.showModalMessage, {
            showModalMessage()
        })
        observe(campaignViewModel.showBannerMessage, {
            showBannerMessage()
        })
        observe(campaignViewModel.showImageMessage, {
            showImageMessage()
        })
        observe(campaignViewModel.openSubscription, {
            openTrial(it.first, it.second)
        })
        observe(surveyViewModel.questionsLive, {
            showSurveyDialog()
        })
        observe(surveyViewModel.showOutro, {
            showOutroSurvey()
        })
        observe(intentViewModel.openArticle, {
            // The non-null assertions mean that an event whose article id or medium is null throws
            // NullPointerException instead of opening the article.
            openArticle(it.first!!, it.second!!)
        })
        observe(intentViewModel.openGiftedArticle, {
            openGiftedArticle(it.first, it.second)
        })
        observe(intentViewModel.openCampaign, {
            openTrial(it.first, it.second)
        })
        observe(intentViewModel.openWebview, {
            openWebArticle(it)
        })
        observe(intentViewModel.openCustomAlert, {
            openCustomAlert()
        })
        observe(intentViewModel.openPushEventLog, {
            analytics.openNotification(it)
        })
        observe(intentViewModel.openLatestNewsDetail, {
            openArticle(it.first!!, it.second!!)
        })
        observe(appViewModel.startSubscriptionScreen, {
            openSubscription()
        })
        observe(appViewModel.closeArticle, {
            closeArticle()
        })
        observe(appViewModel.onNoInternet, {
            showOfflineAlert()
        })
        observe(appViewModel.events, {
            showAppWideEvents(it)
        })
        observe(appViewModel.visibilityAdBanner, {
            setAdBannerVisibility(it)
        })
        observe(appViewModel.showRestore, {
            showRestoreDialog()
        })
    }

    /**
     * Turning off infinite duration lets the alert dismiss itself after Alerter's default delay.
     */
    private fun showAppWideEvents(message: String) {
        Alerter.create(this).setTitle(message)
            .enableInfiniteDuration(false)
            .show()
    }

    private fun showOfflineAlert() {
        // Connectivity is checked again when the event arrives, so the alert is not shown if the
        // connection has already returned.
        if (!appViewModel.isNetworkConnected()) {
            showAlert(R.string.offline_mode, R.string.offline_message)
        }
    }

    /**
     * The dialog is built once and reused, so the message and cancelable flag from the first call
     * are kept and later calls only show it again.
     */
    private var warningDialog: MaterialDialog? = null
    private fun showWarning(message: String, cancelable: Boolean) {
        if (warningDialog == null) {
            warningDialog = MaterialDialog(this)
                .title(text = "Warning")
                .message(text = message)
                .cancelable(cancelable)
                .negativeButton(text = "Upgrade") {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
                    }
                }.lifecycleOwner(this)
        }
        // Also false when warningDialog is null, and this check prevents showing the dialog twice.
        if (warningDialog?.isShowing == false) {
            warningDialog?.show()
        }
    }

    abstract fun openLatestNewsDetail(
        id: String,
        utmMedium: String
    )

    abstract fun setFirebaseCallback(callBack: FirebaseInAppMessagingDisplayCallbacks)

    abstract fun openTrialCounter()

    abstract fun openArticle(articleId: String, utmMedium: String?)
    abstract fun openGiftedArticle(articleId: String, expiresOn: String?)

    abstract fun openWebArticle(url: String?)

    abstract fun showIntroSurvey()
    /**
     * A call with both ids null comes from the openTrial stream, while the other callers pass a
     * campaign and offer pair.
     */
    abstract fun openTrial(campaignId: String?, offerId: String?)
    abstract fun showSurveyDialog()
    abstract fun showOutroSurvey()
    abstract fun openCustomAlert()

    abstract fun showCardMessage()
    abstract fun showModalMessage()
    abstract fun showBannerMessage()
    abstract fun showImageMessage()
    abstract fun closeArticle()

    abstract fun showRestoreDialog()

    abstract fun openNotification()
}
