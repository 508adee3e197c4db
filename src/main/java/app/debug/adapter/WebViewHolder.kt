/*
 * Renders a fixed sample embed in a web view row, with the same content for every item. Each bind
 * builds an UNKNOWN-type ContentBlock.Embed with no template URL, whose id and HTML hold the same
 * anchor markup. It then loads that embed into the web view from the binding's b field, passing a
 * new HttpClientConfigurator, the notifications bus and the story mapper. The row's root is the
 * binding's a field, also cast to AdvanceWebView.
 */
package app.debug.adapter

import app.debug.items.DebugItem
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import com.bravevan.myapplication.utils.customview.webview.AdvanceWebView
import app.network.HttpClientConfigurator
import app.events.NotificationsBus
import app.story.StoryMapper
import app.preferences.SharedPrefsStore
import com.google.android.gms.internal.ads.Ev

class WebViewHolder(
    private val binding: Ev,
    prefs: SharedPrefsStore,
    private val notificationsBus: NotificationsBus,
    private val affiliateInfo: StoryMapper
) : DebugItemViewHolder(binding.a as AdvanceWebView) {

    override fun bind(debugItem: DebugItem) {
        val embed = ContentBlock.Embed(
            embedType = EmbedType.UNKNOWN,
            templateUrl = null,
            id = "<a href=\"https://www.publisher.example/subscribe/\">This is subscription webview</a>",
            embedHtml = "<a href=\"https://www.publisher.example/subscribe/\">This is subscription webview</a>"
        )
        (binding.b as AdvanceWebView).loadEmbed(embed, HttpClientConfigurator(1), notificationsBus, affiliateInfo)
    }
}
