/*
 * Routes an incoming Android Intent to a navigation event that the screen observes. checkIntent
 * picks a branch by action, extras or data. Widget and campaign links post their events directly.
 * Deep links, gift links and push notifications pass through redeemGift or openNotification into
 * fetchArticleNotificationId, which resolves the URL to an article id. Push opens also post a
 * NotificationDataLog and send the same fields to the Datadog logger.
 */
package com.bravevan.myapplication.ui.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.usecases.gifts.RedeemGiftUseCase
import com.bravevan.domain.usecases.notifications.FetchArticleNotificationIdUseCase
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import app.util3.LiveEvent
import com.bravevan.myapplication.utils.extractArticleUrlAndUuid
import com.bravevan.myapplication.utils.getCampaignInfo
import com.bravevan.widget.LatestNewsAppWidgetWrapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class IntentViewModel @Inject constructor(
        private val fetchArticleNotificationIdUseCase: FetchArticleNotificationIdUseCase,
        private val logger: NotificationDatadogLogger,
        val analytics: Analytics,
        val redeemGiftUseCase: RedeemGiftUseCase,
        private val advanceRemoteConfig: AdvanceRemoteConfig
) : ViewModel() {

    /**
     * Where a Pair is used, the second value is an expiry, a source tag such as "universal" or
     * "widget", or campaign info.
     */
    val openGiftedArticle = LiveEvent<Pair<String, String>>()
    val openArticle = LiveEvent<Pair<String, String>>()
    val openCampaign = LiveEvent<Pair<String, String?>>()
    val openWebview = LiveEvent<String>()
    val openCustomAlert = LiveEvent<Unit>()
    val openPushEventLog = LiveEvent<NotificationDataLog>()
    val openLatestNewsDetail = LiveEvent<Pair<String, String>>()
    /**
     * Example: a gifted call with id "123" and expiresOn null posts ("123", ""). A plain call with
     * id "123" posts ("123", "universal"). A null id posts the raw URL to openWebview, even when
     * isGifted is true.
     */
    fun fetchArticleNotificationId(articleUrl: String, isGifted: Boolean = false, expiresOn: String? = null) {
        // This runs on Dispatchers.IO, so every event below is set with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            fetchArticleNotificationIdUseCase.invoke(articleUrl) {
                when {
                    isGifted && it != null -> {
                        analytics.shareBar(type = "gift_redeem", id = "gift")
                        // The id is checked non-null here; a missing expiry is passed on as blank,
                        // as the navigator does for gift links.
                        openGiftedArticle.postValue(Pair(it, expiresOn.orEmpty()))
                    }
                    it != null -> openArticle.postValue(Pair(it, "universal"))
                    else -> openWebview.postValue(articleUrl)
                }
            }
        }
    }

    fun checkIntent(intent: Intent?) {
        // The checks run top to bottom, so an ACTION_VIEW intent that also has a "url" extra is
        // handled as a link, not as a push notification.
        if (intent?.action == LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_ACTION) {
            // The "undefined" default applies only when the extra is absent; if the intent has no
            // extras at all, null is passed.
            analytics.clickOnWidget(intent.extras?.getString(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_TYPE, "undefined"))
            if (intent.hasExtra(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_ID)) {
                val articleId = intent.extras?.getString(LatestNewsAppWidgetWrapper.WIDGET_LATEST_NEWS_ITEM_CLICK_ID)
                // A widget click with a missing or empty id is tracked but opens nothing.
                if(!articleId.isNullOrEmpty()){
                    openLatestNewsDetail.postValue(Pair(articleId, "widget"))
                }
            }

        } else if (intent?.action == Intent.ACTION_VIEW) {
            val data = intent.data
            val campaign = data?.getQueryParameter("campaign")
            if (!campaign.isNullOrEmpty()) {
                val info = data?.getCampaignInfo()
                openCampaign.postValue(Pair(info?.first!!, info.second))
            } else {
                val uri = intent.data.toString()
                if (uri.isNotEmpty())  {
                    // If the URI yields no url and uuid pair, the whole URI is resolved as a plain
                    // article and checkIntent returns. Otherwise the gift is redeemed first.
                    val (url, uuid) = uri.extractArticleUrlAndUuid() ?: return fetchArticleNotificationId(uri)
                    redeemGift(url, uuid)
                }
            }
        } else if (intent?.hasExtra("url") == true) {
            val articleUrl = intent.extras?.getString("url")
            // A missing or empty url skips navigation, but the open is still logged below.
            if(!articleUrl.isNullOrEmpty()){
                openNotification(articleUrl)
            }
            // Id and title fall back to the Firebase analytics payload when not sent explicitly
            sendToLogger(
                intent.extras?.getString("message_id")
                    ?: (intent.extras?.get("gcm.n.analytics_data") as Bundle?)?.get("google.c.a.c_id") as String?,
                intent.extras?.getString("message_title")
                    ?: (intent.extras?.get("gcm.n.analytics_data") as Bundle?)?.get("google.c.a.c_l") as String?,
                intent.extras?.getString("message_image"),
                intent.extras?.getString("message_body")
            )

            // This uses the same id and title fallbacks as the logger call and adds the url extra.
            sendToAnalyticsLog(
                data = NotificationDataLog(
                    id = intent.extras?.getString("message_id")
                        ?: (intent.extras?.get("gcm.n.analytics_data") as Bundle?)?.get("google.c.a.c_id") as String?,
                    title = intent.extras?.getString("message_title")
                        ?: (intent.extras?.get("gcm.n.analytics_data") as Bundle?)?.get("google.c.a.c_l") as String?,
                    body = intent.extras?.getString("message_body"),
                    image = intent.extras?.getString("message_image"),
                    url = intent.extras?.getString("url")
                )
            )
        } else if (intent?.data != null) {
            val uri = intent.data.toString()
            if (uri.isNotEmpty()) {
                openNotification(uri)

                // Without a message body extra, the URI itself is logged as the body; id, title
                // and image stay null on this path.
                sendToLogger(null, null, null, intent.extras?.getString("message_body")
                    ?: uri)

                sendToAnalyticsLog(
                    data = NotificationDataLog(
                        id = null,
                        title = null,
                        body = intent.extras?.getString("message_body") ?: uri,
                        image = null,
                        url = null
                    )
                )
            }
        }
    }

    /**
     * This method only posts the data; the observer of openPushEventLog does the logging.
     */
    private fun sendToAnalyticsLog(data: NotificationDataLog) {
        openPushEventLog.postValue(data)
    }

    private fun redeemGift(articleUrl: String, uuid: String) {
        // This runs on the default viewModelScope dispatcher; each fetch below starts its own IO
        // coroutine.
        viewModelScope.launch {
            Timber.tag("Resource.giftRepository").d("$articleUrl $uuid")
            // Each emission is handled. An error or an unsuccessful response falls back to a plain
            // article fetch, and a successful redemption fetches as gifted with the returned
            // expiry.
            redeemGiftUseCase.invoke(articleUrl, uuid).collect {
                when (it) {
                    is AdvanceResult.Error -> {
                        fetchArticleNotificationId(articleUrl)
                    }
                    is AdvanceResult.ShowLoading -> {

                    }
                    is AdvanceResult.Success -> {
                        if (it.response.success) {
                            fetchArticleNotificationId(articleUrl, true, it.response.expiresOn)
                        } else {
                            fetchArticleNotificationId(articleUrl)
                        }
                    }
                }
            }
        }
    }

    private fun sendToLogger(messageId: String?, title: String?, image: String?, body: String?) {
        // The message id is passed as id, so the logger records it as message_id.
        logger.openNotification(
            title = title,
            body = body,
            id = messageId,
            image = image
        )
    }

    /**
     * Only utm_source "custom-alerts" gets special handling; any other or missing source goes
     * straight to fetchArticleNotificationId.
     */
    private fun openNotification(url: String) {
        val uri = Uri.parse(url)
        val utmParam = uri.getQueryParameter("utm_source")
        Timber.d("openNotification  openNotification $url")
        when (utmParam) {
            "custom-alerts" -> {
                Timber.d("openNotification openNotification $utmParam")
                // If custom alerts are disabled in remote config, the link is dropped and neither
                // an event nor a fetch happens.
                if (advanceRemoteConfig.enableCustomAlerts()) {
                    val relatedStr = uri.getQueryParameter("related")
                    Timber.d("openNotification related Str $relatedStr ")
                    analytics.alertOpen()
                    // Example: related=3 posts openCustomAlert. related=1, a missing value, or
                    // "abc" (which toIntOrNull turns into null) opens the single article by its
                    // URL.
                    val numRelated = relatedStr?.toIntOrNull()
                    if (numRelated != null && numRelated > 1) {
                        Timber.d("openNotification more than one $numRelated")
                        Timber.d("Custom Alert - opening index for $numRelated stories")
                        openCustomAlert.postValue(Unit)
                    } else {
                        fetchArticleNotificationId(url)
                    }
                }
            }
            else -> fetchArticleNotificationId(url)
        }
    }
}
