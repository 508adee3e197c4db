/*
 * Routes a notification link. Links that are not custom alerts go straight to openLink. Custom
 * alerts need the remote config switch, call analytics.stop(), and then either post openIndexEvent
 * for several related stories or open the single article. openLink starts
 * fetchArticleNotificationId on the IO dispatcher inside viewModelScope, so the fetch is cancelled
 * when the view model is cleared. The LiveEvent fields are outputs for observers of this view
 * model.
 */
package app.navigation3

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.CompositeAnalytics
import app.config.AppRemoteConfig
import app.content.ContentListener
import app.logging.AppLogging
import app.signin.SignInDelegate
import app.util.wrappers.ObjectHolder
import app.util3.LiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import notification.PushNotificationLogger

class IntentViewModel(
    val repository: ObjectHolder,
    private val logger: PushNotificationLogger,
    val analytics: CompositeAnalytics,
    val sessionStore: SignInDelegate,
    private val advanceRemoteConfig: AppRemoteConfig

) : ViewModel() {

    val redeemResult = LiveEvent<Pair<String, String>>()
    val giftMessage = LiveEvent<Pair<String, String>>()
    val alertMessage = LiveEvent<Pair<String, String>>()
    val titleText = LiveEvent<String>()
    val openIndexEvent = LiveEvent<Unit>()
    val closeEvent = LiveEvent<Unit>()


    val purchaseState = LiveEvent<ContentListener>()
    val errorMessage = LiveEvent<Pair<String, String>>()

    fun handleDeepLink(url: String) {
        val uri = Uri.parse(url)
        val queryParam = uri.getQueryParameter("utm_source")
        val LOG = AppLogging

        LOG.log("openNotification  openNotification $url")

        // A link with no utm_source gives null here, which also differs from custom-alerts and is
        // opened as a plain link.
        if (queryParam != "custom-alerts") {
            openLink(this, url)
            return
        }

        LOG.log("openNotification openNotification $queryParam")

        // With custom alerts switched off, the link is dropped: nothing opens and analytics is not
        // stopped.
        if (!advanceRemoteConfig.isCustomAlertsEnabled()) { return }
        val related = uri.getQueryParameter("related")
        LOG.log("openNotification related Str $related ")

        analytics.stop()

        // A missing or non-numeric related value becomes null and falls through to openLink;
        // related=3 posts openIndexEvent, while related=1 opens the article.
        val relatedInt = related?.toIntOrNull()

        // Several related stories open the index instead of a single article
        if (relatedInt != null && relatedInt > 1) {
            LOG.log("openNotification more than one $relatedInt")
            LOG.log("Custom Alert - opening index for $relatedInt stories")
            openIndexEvent.post(Unit)
            return
        }

        openLink(this, url)
    }

    companion object {


        fun openLink(viewModel: IntentViewModel, url: String) {
            viewModel.viewModelScope.apply {
                launch(Dispatchers.IO) {
                    fetchArticleNotificationId(url, viewModel, false, null)
                }
            }
        }
    }
}
