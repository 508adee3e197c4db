package app.navigation3

import android.content.Intent
import android.database.CursorWindow
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ads.appinfo.PubMaticConfig
import app.ads.banner.BannerLoader
import app.ads.placement.AdPlacement
import app.ads.pubmatic.PubMaticAd2Factory
import app.ads.view.CleanableView
import app.affiliate.ActionLambda
import app.affiliate.ListenerLambda
import app.analytics2.CompositeAnalytics
import app.config.AdvanceRemoteConfig
import app.debug.DebugCallback
import app.firebase.ActionHandler
import app.inappmessage.ImageOnlyCallback
import app.news.readitlater.FragmentCallback
import app.push.ContentListener
import app.search.ItemLambda
import app.section.SectionCallback
import app.stories.StoryMapper
import app.storydetails.StoryDetailCallback
import app.storydetails.StoryReadCallback
import app.survey.SurveyViewModel
import app.ui.dialog.AlertDialogBuilder
import app.ui.feed.ActionDispatcher
import app.ui.handlers.FragmentActionHandler
import app.ui.handlers.FragmentUpdateHandler
import app.ui.notification.ActionCallback
import app.update.UpgradeMessageObserver
import app.util3.observeLiveData
import ads.AdsResultContract
import com.bravevan.domain.ads.nimbus.AdPosition
import com.bravevan.domain.analytics.datadog.ACTION
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.articles.feeds.adapter.nativo.SponsoredContentActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.pubmatic.sdk.common.d_2
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import net.sydalor.sdk.NativoSDK

@AndroidEntryPoint
abstract class BaseActivity() : AppCompatActivity() {

    @Inject
    lateinit var affiliateInfo: StoryMapper
    @Inject
    lateinit var consentManager: AdvanceRemoteConfig
    @Inject
    lateinit var adsFactory: CompositeAnalytics
    @Inject
    lateinit var pubMaticAd2Factory: PubMaticAd2Factory
    
    lateinit var adLoader: AlertDialogBuilder
    
    lateinit var adView: ViewGroup

    var bannerView: ViewGroup? = null
    
    lateinit var adProvider: BannerLoader
    
    private val mainViewModel: ConfigurationViewModel by viewModels()
    private val adsViewModel: AppViewModel by viewModels()
    private val intentViewModel: IntentViewModel by viewModels()
    private val newsViewModel: CampaignViewModel by viewModels()
    private val sponsoredViewModel: SurveyViewModel by viewModels()
    
    private val activityResultLauncher = registerForActivityResult(
        AdsResultContract()
    ) { _ ->
    }

    abstract val pageType: PageType

    val playStoreUrl = "https://play.google.com/store/apps/details?id=com.ap.advnj"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so every injected field used
        // below is ready only after this call returns.
        super.onCreate(savedInstanceState)

        /**
         * Change limit of Cursor Window
         */
        try {
            // Uses reflection to set the platform's private static CursorWindow size to 100 * 1024
            // * 1024 bytes (100 MiB) for the whole process. Any failure, such as the field being
            // absent on a given Android release, is swallowed, so startup continues with the
            // default window size.
            val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
            field.isAccessible = true
            field.set(null, 100 * 1024 * 1024)
        } catch (_: Exception) {
        }

        pubMaticAd2Factory.initialize()

        /**
         * Taboola
         */
        Taboola.init(TBLPublisherInfo(affiliateInfo.taboola));

        /**
         * Nativo
         */
        NativoSDK.registerClassForLandingPage(SponsoredContentActivity::class.java)
        // URL() throws MalformedURLException only for a bad scheme or form; the exception is
        // printed, and the config is still stored on the next lines whether or not url was set.
        val pubMaticConfig = PubMaticConfig() // creating new model instance
        try {
            pubMaticConfig.url = URL(playStoreUrl)
            pubMaticConfig.appBundle = ""
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        // Config object is set in the shared instance
        d_2.g().a = pubMaticConfig
        // Called once at creation, so a later change to adShowUserInformation takes effect only
        // when this method runs again.
        updatePubMaticUserInfo()

        // The pair that onResume posts to upgradeMessage reaches the observer registered here.
        observeLiveData(mainViewModel.upgradeMessage, UpgradeMessageObserver(this))

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on the next start, so emissions while stopped load no banner. Each emission reloads
        // the banner into adView, and adView and adProvider are lateinit and not set in this
        // class, so a subclass must assign both before the first emission or Kotlin throws
        // UninitializedPropertyAccessException.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adsViewModel.bannerFlow.collect {
                    adProvider.loadAdManagerView(
                        adView = adView,
                        placement = AdPlacement.BANNER,
                        adPosition = AdPosition.toprail_below_320x50,
                        desiredPageType = pageType,
                        null,
                        null
                    )
                }
            }
        }

        // Every handler below is constructed with this activity; these LiveData sources are
        // activity-scoped view models from viewModels(), so they outlive configuration changes
        // while the observers are registered anew on each creation.
        observeLiveData(newsViewModel.closeEvents, CloseCallback(this))
        observeLiveData(newsViewModel.displayCallbacks, DisplayCallback(this))
        observeLiveData(newsViewModel.navigationEvents, ActionHandler(this))
        observeLiveData(newsViewModel.retryEvents, RetryHandler(this))
        observeLiveData(newsViewModel.articleLiveData, ActionCallback(this))
        observeLiveData(newsViewModel.campaignLiveData, ItemLambda(this))
        observeLiveData(newsViewModel.cardMessageLiveData, ActionLambda(this))
        observeLiveData(newsViewModel.modalMessageLiveData, ListenerLambda(this))
        observeLiveData(newsViewModel.bannerMessageLiveData, FragmentCallback(this))
        observeLiveData(newsViewModel.imageOnlyMessageLiveData, ImageOnlyCallback(this))
        observeLiveData(newsViewModel.deepLinkEvents, ActionDispatcher(this))

        observeLiveData(sponsoredViewModel.startedEvent, UnitStartedHandler(this))
        observeLiveData(sponsoredViewModel.navigateEvent, StoryDetailCallback(this))

        observeLiveData(intentViewModel.giftMessage, DeepLinkValueHandler(this))
        observeLiveData(intentViewModel.redeemResult, RedeemViewModel(this))
        observeLiveData(intentViewModel.notificationMessage, FirebaseCallback(this))
        observeLiveData(intentViewModel.titleText, FragmentActionHandler(this))
        observeLiveData(intentViewModel.openIndexEvent, FragmentUpdateHandler(this))
        observeLiveData(intentViewModel.closeEvent, CloseHandler(this))
        observeLiveData(intentViewModel.purchaseState, DebugCallback(this))
        observeLiveData(intentViewModel.pushCloseMessageListener, SectionCallback(this))

        observeLiveData(adsViewModel.adLoadingState, AdLoadingCallback(this))
        observeLiveData(adsViewModel.navigationCommands, ActionCallbacks(this))
        observeLiveData(adsViewModel.storyReadEvents, StoryReadCallback(this))
        observeLiveData(adsViewModel.navActionEvents, FirstViewHandler(this))
        observeLiveData(adsViewModel.debugStateEvents, ScrollHandler(this))
        observeLiveData(adsViewModel.navEvents, EventHandler(this))
        
        // Process the intent
        onNewIntent(intent)
    }
    
    /**
     * Releases the banner only if a subclass stored it in bannerView: views implementing
     * CleanableView are cleared first, then the view is detached from its parent so the parent no
     * longer holds it, and the reference is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        val view = bannerView
        if (view != null) {
            if (view is CleanableView) {
                (view as CleanableView).clear()
            }
            val parent = view.parent
            if (parent is ViewGroup)
                parent.removeView(view)
        }
        bannerView = null
    }

    /**
     * Declared final so subclasses cannot change the routing. Branches are tried in order and only
     * the first match runs: the widget action, then ACTION_VIEW, then any intent with a "url"
     * extra, then any other intent that carries data. An ACTION_VIEW intent with data therefore
     * never reaches the last branch.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intentViewModel?.apply {
            when {
                intent.action == "WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION" -> {
                    val extras = intent.extras
                    // The "undefined" default applies only when the key is missing; if the intent
                    // has no extras at all, _type is null.
                    val _type = extras?.getString("WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE", "undefined")
                    analytics.fireAdClick(_type)
                    if (intent.hasExtra("WIDGET_LATEST_NEWS_ITEM_CLICK_ID")) {
                        val extras = intent.extras
                        val _id: String? =
                            if (extras == null) {
                                null
                            } else {
                                extras.getString("WIDGET_LATEST_NEWS_ITEM_CLICK_ID")
                            }
                        // An empty or missing id posts nothing, so only the analytics click is
                        // recorded.
                        if (!_id.isNullOrEmpty()) {
                            pushCloseMessageListener.value =
                                Pair(_id, "widget")
                        }
                    }
                }

                intent.action == Intent.ACTION_VIEW -> {
                    // A "campaign" query parameter selects the notification path further down;
                    // without it, the Uri is scanned for a gift code.
                    val archiveContentId = intent.data?.getQueryParameter("campaign")
                    if (archiveContentId.isNullOrEmpty()) {
                        val data = intent.data.toString()
                        if (data.isEmpty()) return@apply

                        val campaign = data.substringBefore('?')
                        val uuidPattern = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"
                        val pattern = Regex("gift=($uuidPattern)")
                        val giftUuid = pattern.find(data)?.groups?.get(1)?.value
                        
                        // Validate that the gift parameter is a valid UUID
                        val isValidUuid = try {
                            if (giftUuid != null) {
                                UUID.fromString(giftUuid)
                                true
                            } else {
                                false
                            }
                        } catch (_: IllegalArgumentException) {
                            false
                        }
                        
                        if (!isValidUuid) {
                            // Without a usable gift code the whole Uri text is opened as a link,
                            // and this non-local return leaves onNewIntent entirely, not just the
                            // apply block.
                            intentViewModel.openLink(data)
                            return
                        }
                        
                        val gift = giftUuid!!
                        // Launched in the view model's scope rather than the activity's, so the
                        // lookup survives the activity being recreated. On failure only the part
                        // before '?' is opened, not the full Uri.
                        intentViewModel.viewModelScope.launch {
                            val result = getDeepLinkParams.invoke(campaign, gift)
                            result.fold(
                                onSuccess = { _deeplinkCampaign ->
                                    intentViewModel.redeemGiftSuccess(_deeplinkCampaign, gift)
                                },
                                onFailure = { _e ->
                                    intentViewModel.openLink(campaign)
                                }
                            )
                        }
                        return
                    }

                    // getQueryParameter returns null for a missing key and toString() turns that
                    // into the text "null". For example, "…?campaign=abc" yields Pair("abc",
                    // "null").
                    val messageId: Pair<String?, String?>? = intent.data?.let { it ->
                        val campaignId: String = it.getQueryParameter("campaign").toString()
                        val id: String = it.getQueryParameter("id").toString()
                        Pair(campaignId, id)
                    }
                    notificationMessage.value =
                        Pair(messageId?.first!!, messageId!!.second)
                }
                intent.hasExtra("url") -> {
                    var title: String? = null
                    var body: String? = null
                    var url: String? = null
                    var imageUrl: String? = null
                    var messageId : String? = null
                    
                    val extras = intent.extras
                    if (extras != null) {
                        // The deep link is handled before any logging, so navigation starts even
                        // if the extras hold no message metadata.
                        if (extras.containsKey("url")) {
                            // has deeplink url to navigate to
                            url = extras.getString("url")
                            if (!url.isNullOrEmpty()) {
                                handleDeepLink(url)
                            }
                        }
                        messageId = extras.getString("message_id")
                        // When there is no top-level message_id, the id is read from the nested
                        // analytics Bundle; the title below uses the same fallback with a
                        // different key.
                        if (messageId == null) {
                            // fetch from firebase analytics bundle
                            val analyticsBundle =
                                extras.get("gcm.n.analytics_data") as Bundle?
                            messageId =
                                analyticsBundle?.get("google.c.a.c_id") as String?
                        }
                        title = extras.getString("message_title")
                        if (title == null) {
                            // fetch from firebase analytics bundle
                            val analyticsBundle =
                                extras.get("gcm.n.analytics_data") as Bundle?
                            title =
                                analyticsBundle?.get("google.c.a.c_l") as String?
                        }
                        imageUrl = extras.getString("message_image")

                        body = extras.getString("message_body")
                    }

                    // Missing fields are passed as null; with no extras at all, every argument
                    // after ACTION.OPEN is null.
                    appLogger.logNotificationEvent(
                        ACTION.OPEN,
                        title,
                        body,
                        messageId,
                        imageUrl
                    )

                    // The same extras are read again with the same fallbacks, so the posted
                    // ContentListener carries the values just logged, plus the url.
                    messageId = extras?.getString("message_id")
                    if (messageId == null) {
                        // fetch from firebase analytics bundle
                        val analyticsBundle =
                            extras?.get("gcm.n.analytics_data") as Bundle?
                        messageId =
                            analyticsBundle?.get("google.c.a.c_id") as String?
                    }
                    title = extras?.getString("message_title")
                    if (title == null) {
                        // fetch from firebase analytics bundle
                        val analyticsBundle =
                            extras?.get("gcm.n.analytics_data") as Bundle?
                        title =
                            analyticsBundle?.get("google.c.a.c_l") as String?
                    }
                    body = extras?.getString("message_body")
                    imageUrl = extras?.getString("message_image")
                    url = extras?.getString("url")
                    purchaseState.value =
                        ContentListener(
                            messageId,
                            title,
                            body,
                            imageUrl,
                            url
                        )
                }

                // Reached only when no earlier branch matched, for example when a notification
                // opens with data but with neither the ACTION_VIEW action nor a "url" extra.
                intent.data != null -> {
                    // Handle notification click
                    val data = intent.data.toString()
                    if (!data.isNullOrEmpty()) {
                        handleDeepLink(data)
                        appLogger.logNotificationEvent(
                            ACTION.OPEN,
                            null,
                            intent.extras?.getString("message_body") ?: data,
                            null,
                            null
                        )

                        purchaseState.value =
                            ContentListener(
                                null,
                                null,
                                intent.extras?.getString("message_body") ?: data,
                                null,
                                null
                            )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the upgrade prompt is posted again each time the screen returns
        // while the remote version stays ahead of the constant. The pair holds
        // forceUpgradeMessage, then false.
        mainViewModel?.apply {
            
            if (compareVersions(pushNotificationLogger.forceUpgradeVersion, "4.5.2.2") > 0) {
                val isMandatory = pushNotificationLogger.forceUpgradeMessage
                upgradeMessage.value =
                    Pair(isMandatory, false)
            }

            // The token refresh is requested on every resume, whatever the version check decided.
            sessionManager.refreshToken()
        }
    }

    /**
     * The user preference turns into one letter inside a four-character string: true gives "1YYY",
     * false gives "1YNY".
     */
    fun updatePubMaticUserInfo() {
        val gdpr = if (mainViewModel.userPreferences.adShowUserInformation) "Y" else "N"
        val encodeConsent = "1Y${gdpr}Y"
        d_2.g().b = encodeConsent
    }

    /**
     * Returns a negative, zero or positive value, like compareTo. Parts that are not numbers count
     * as 0, and the shorter version is padded with zeros. Examples: "4.10" against "4.9.1" is
     * positive because 10 > 9 at the second part, "1.0" against "1" is 0, and "2.x" equals "2.0".
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i) ?: 0).compareTo(y.getOrNull(i) ?: 0)
            if (c != 0) return c
        }
        return 0
    }
    
    /**
     * Concrete screens must implement these hooks. None of them is called in this class itself, so
     * they are reached only through code that holds a reference to the activity, such as the
     * handlers built in onCreate.
     */
    abstract fun onAdLoaded()
    abstract fun showCardMessage(title: String, message: String)
    abstract fun onAdFailed()
    abstract fun showModalMessage(title: String, message: String)
    abstract fun onShow()
    abstract fun onHide()
    abstract fun showBannerMessage(title: String, message: String)
    abstract fun onBind()
    abstract fun showImageOnlyMessage(imageUrl: String)
    abstract fun showInAppMessage(callbacks: FirebaseInAppMessagingDisplayCallbacks)
    abstract fun onReady()
    abstract fun onEnable()
    abstract fun onDisable()
    abstract fun onLoad()
    abstract fun onRefresh()
    abstract fun onDismiss()
    abstract fun onPageLoad()
    abstract fun onClose()
}
