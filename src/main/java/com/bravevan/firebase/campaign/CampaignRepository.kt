package com.bravevan.firebase.campaign

import android.content.Context
import com.bravevan.cache.database.entities.campaign.CampaignEntity
import com.bravevan.cache.database.entities.campaign.CampaignScreenEntity
import com.bravevan.cache.database.entities.campaign.CampaignType
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.Bullet
import com.bravevan.domain.model.firebase.Campaign
import com.bravevan.domain.model.firebase.CampaignScreen
import com.bravevan.domain.model.firebase.PrimaryButton
import com.bravevan.domain.model.firebase.SurveyData
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource
import com.bravevan.utils.NetworkUtils
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.MessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import timber.log.Timber

/**
 * The campaigns: refreshed from the campaign server into the Campaigns table, shown through
 * Firebase In-App Messaging. A message that names a campaign (custom messages, MessageType
 * UNSUPPORTED) opens that campaign: a survey's intro, the notification prompt, or the
 * subscription screen; any other message is shown as it is. Trial and subscription campaigns are
 * not offered to a subscriber.
 */
class CampaignRepository(
    private val localCampaignDataSource: LocalCampaignDataSource,
    private val remoteCampaignDataSource: RemoteCampaignDataSource,
    private val affiliateInfo: AffiliateInfo,
    private val networkUtils: NetworkUtils,
    private val prefs: Prefs,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Seven extra slots let emits from the display callback go on while collectors lag; nothing is
     * replayed, so with no collector events are lost.
     */
    private val mutableEvent = MutableSharedFlow<CampaignNetworkEvent>(extraBufferCapacity = 7)
    val event: SharedFlow<CampaignNetworkEvent> = mutableEvent

    /** The message on screen, from display until it is dismissed or clicked. */
    @Volatile
    private var displayedMessage: InAppMessage? = null

    /**
     * Set in initInAppMessaging; volatile because callNotifier may read it on another thread.
     */
    @Volatile
    private var inAppMessagingStarted = false

    /**
     * A getter, so a changed CAMPAIGNS_HOST or site applies on the next refresh; e.g.
     * affiliateWithoutCom "site" gives CAMPAIGNS_HOST/campaigns/site.
     */
    private val campaignsUrl: String
        get() = "$CAMPAIGNS_HOST/campaigns/${affiliateInfo.affiliateWithoutCom}"

    /** Reloads the campaigns from the server into the Campaigns table; offline it keeps the cache. */
    fun refresh() {
        // Offline, returns without launching, so the cached campaigns stay as they are.
        if (!networkUtils.isNetworkConnected()) return
        coroutineScope.launch {
            // Any failure, network or parse, is only logged; the caller never hears of it.
            runCatching {
                // Parsed before the delete, so a bad body throws here and leaves the cached
                // campaigns in place.
                val campaigns = parseCampaigns(remoteCampaignDataSource.getCampaigns(campaignsUrl))
                // The table is replaced whole: campaigns dropped on the server disappear here too.
                localCampaignDataSource.deleteAll()
                localCampaignDataSource.insert(campaigns)
            }.onFailure { Timber.e(it, "CampaignRepository: refresh failed") }
        }
    }

    /**
     * With a campaign id, opens that campaign (see the class comment); without one, sends every
     * cached campaign as a CampaignEvent.
     */
    fun processCampaign(campaignId: String? = null, callbacks: FirebaseInAppMessagingDisplayCallbacks? = null) {
        coroutineScope.launch {
            // A null or blank id sends the whole cache, even when callbacks came with it.
            if (campaignId.isNullOrBlank()) {
                // A failing read sends an empty list rather than nothing.
                val campaigns = runCatching { localCampaignDataSource.getAll() }.getOrDefault(emptyList())
                mutableEvent.emit(CampaignNetworkEvent.CampaignEvent(campaigns.map { it.toCampaign() }))
                return@launch
            }
            // An unknown id, or a failing read, emits nothing.
            val campaign = runCatching { localCampaignDataSource.getCampaign(campaignId) }.getOrNull()?.toCampaign()
                ?: return@launch
            // type holds a CampaignType name as text; any other type is only logged.
            when (campaign.type) {
                CampaignType.Survey.name ->
                    mutableEvent.emit(CampaignNetworkEvent.StartIntroSurveyEvent(campaign, callbacks))
                CampaignType.Dialog4.name ->
                    mutableEvent.emit(CampaignNetworkEvent.NotificationEvent(callbacks, campaign))
                // subscriptionStatus is read at this moment, so a subscriber gets no subscription
                // screen.
                CampaignType.FreeTrialAccess.name, CampaignType.Subscription.name ->
                    if (!prefs.subscriptionStatus) {
                        mutableEvent.emit(CampaignNetworkEvent.OpenSubscriptionEvent(campaign))
                    }
                else -> Timber.d("CampaignRepository: campaign $campaignId has no screen")
            }
        }
    }

    /** The cached campaign with this id, once; nothing when there is none. */
    fun getTrialCampaign(campaignId: String): Flow<Campaign> = flow {
        // A read failure and a missing id both end the flow without emitting.
        val campaign = runCatching { localCampaignDataSource.getCampaign(campaignId) }.getOrNull()
        if (campaign != null) emit(campaign.toCampaign())
    }

    /**
     * Starts showing in-app messages: this repository becomes the display component, and each of
     * the user's segments is logged as a trigger event.
     */
    fun initInAppMessaging(context: Context, segments: List<String>) {
        // The display component is set before the triggers, so messages they fire reach this
        // repository.
        val inAppMessaging = FirebaseInAppMessaging.getInstance()
        inAppMessaging.setMessageDisplayComponent(display)
        // Set before the segment triggers, so callNotifier works from this point on.
        inAppMessagingStarted = true
        segments.forEach { inAppMessaging.triggerEvent(it) }
    }

    /**
     * Logs that a page opened (a PAGES name) as an in-app messaging trigger. Answers whether a
     * message is on screen afterwards, or null before in-app messaging started.
     */
    fun callNotifier(page: String): Boolean? {
        if (!inAppMessagingStarted) return null
        // displayedMessage is read right after the trigger; a message this trigger fires may not
        // be displayed yet.
        FirebaseInAppMessaging.getInstance().triggerEvent(page)
        return displayedMessage != null
    }

    /**
     * Records the message before routing, so callNotifier sees it while routing is still running.
     */
    private val display = FirebaseInAppMessagingDisplay { message, callbacks ->
        displayedMessage = message
        // Callbacks are wrapped so that a dismiss or click clears displayedMessage.
        coroutineScope.launch { route(message, TrackingCallbacks(callbacks)) }
    }

    private suspend fun route(message: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks) {
        // Standard message types go to the screen unchanged, with the wrapped callbacks.
        if (message.messageType != MessageType.UNSUPPORTED) {
            mutableEvent.emit(CampaignNetworkEvent.ShowMessageEvent(message, callbacks))
            return
        }
        // data may be null; an empty map then leads to processCampaign with no id.
        val data = message.data.orEmpty()
        val surveyId = data[KEY_SURVEY_ID]
        // A survey id wins over a campaign id when a message has both.
        if (!surveyId.isNullOrBlank()) {
            // surveyVersion may be absent; SurveyData then gets null.
            mutableEvent.emit(CampaignNetworkEvent.StartSurveyEvent(SurveyData(surveyId, data[KEY_SURVEY_VERSION]), callbacks))
        } else {
            // Without a campaign id this sends every cached campaign.
            processCampaign(data[KEY_CAMPAIGN_ID], callbacks)
        }
    }

    /** Forgets the message on screen once it is dismissed or clicked. */
    private inner class TrackingCallbacks(
        private val callbacks: FirebaseInAppMessagingDisplayCallbacks
    ) : FirebaseInAppMessagingDisplayCallbacks by callbacks {
        /**
         * Only dismiss and click are overridden; every other callback passes straight through by
         * delegation.
         */
        override fun messageDismissed(
            dismissType: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType
        ) = callbacks.messageDismissed(dismissType).also { displayedMessage = null }

        override fun messageClicked(action: com.google.firebase.inappmessaging.model.Action) =
            callbacks.messageClicked(action).also { displayedMessage = null }
    }

    /**
     * Shared by all instances: changing CAMPAIGNS_HOST moves every repository's next refresh.
     */
    companion object {
        /** The campaign server; tests point it at the local server. */
        @JvmStatic
        var CAMPAIGNS_HOST = "https://api.newsgroup.example"

        /**
         * Keys in an in-app message's custom data.
         */
        const val KEY_CAMPAIGN_ID = "campaignId"
        const val KEY_SURVEY_ID = "surveyId"
        const val KEY_SURVEY_VERSION = "surveyVersion"

        /**
         * With ignoreUnknownKeys, extra fields the server adds do not fail the parse.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /** The server answers a list of campaigns, or an object holding it under "campaigns". */
        internal fun parseCampaigns(body: String): List<CampaignEntity> {
            // A body that is not JSON throws here; refresh catches and logs it.
            val element = json.parseToJsonElement(body)
            // A bare array and {"campaigns": [...]} give the same list; {} or a string give none;
            // a "campaigns" value that is not an array throws.
            val list = when (element) {
                is JsonArray -> element
                is JsonObject -> element["campaigns"]?.jsonArray ?: JsonArray(emptyList())
                else -> JsonArray(emptyList())
            }
            // One campaign that fails to decode fails the whole list, not just that entry.
            return json.decodeFromJsonElement(ListSerializer(CampaignEntity.serializer()), list)
        }

        /**
         * A null type or name becomes an empty string, so an untyped campaign matches no screen in
         * processCampaign.
         */
        internal fun CampaignEntity.toCampaign(): Campaign = Campaign(
            type = type ?: "",
            id = id,
            name = name ?: "",
            surveyId = surveyId,
            surveyVersion = surveyVersion,
            primaryImageUrl = primaryImageUrl,
            secondaryImageUrl = secondaryImageUrl,
            primaryButtonTitle = primaryButtonTitle,
            secondaryButtonTitle = secondaryButtonTitle,
            primaryText = primaryText,
            secondaryText = secondaryText,
            bullets = bullets?.map { Bullet(it.icon, it.text) },
            primaryButtonUrl = primaryButtonUrl,
            secondaryButtonUrl = secondaryButtonUrl,
            version = version,
            reportingId = reportingId,
            introScreen = introScreen.toScreen(),
            outroScreen = outroScreen.toScreen()
        )

        /**
         * A missing screen still yields a CampaignScreen, with every field null.
         */
        private fun CampaignScreenEntity?.toScreen(): CampaignScreen = CampaignScreen(
            PrimaryButton(this?.primaryButton?.title, this?.primaryButton?.url),
            this?.primaryImage_url,
            this?.primaryText,
            this?.secondaryImageUrl,
            this?.secondaryText
        )
    }
}
