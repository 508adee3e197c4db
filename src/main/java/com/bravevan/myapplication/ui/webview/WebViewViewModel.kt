/*
 * Relays article-close events from a shared notifications bus to the UI and routes web view link
 * clicks. The listener runs on viewModelScope with the IO dispatcher, so it stops when the view
 * model is cleared. A CloseArticleEvent posts to closeArticle and then broadcasts EmptyEvent;
 * other events are ignored.
 */
package com.bravevan.myapplication.ui.webview

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.utils.Router
import com.bravevan.myapplication.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel @Inject constructor(private val router: Router, val notificationsBus: NotificationsBus) :
    ViewModel() {
    val showPaywall = SingleLiveEvent<String>()
    val closeArticle = SingleLiveEvent<Unit>()

    companion object {
        const val TEL = "tel:"
        const val MAIL_TO = "mailto:"
        const val WEBVIEW_URL = "WEBVIEW_URL:"
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            notificationsBus.listen { event ->
                if (event is LocalEvent.OpenPayWall) {
                    // Paywall events are not handled here
                } else if (event is LocalEvent.CloseArticleEvent) {
                    // postValue is needed because this runs on an IO thread, where setting a
                    // LiveData value directly is not allowed.
                    closeArticle.postValue(Unit)
                    notificationsBus.broadcast(LocalEvent.EmptyEvent)
                }
            }
        }
    }

    fun handelWebViewClick(url: String, requireActivity: Context) {

        // The mailto: check runs first, and any URL matching neither prefix is ignored.
        when {
            url.startsWith(MAIL_TO) -> {
                router.handleMailTo(url = url, context = requireActivity)
            }
            url.startsWith(TEL) -> {
                router.handleTel(url = url, context = requireActivity)
            }
        }
    }
}
