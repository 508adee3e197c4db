/*
 * Acts as a function over a WebViewContainer that loads the held embed block into the container's
 * web view, passing the bus, the client and a callback built from scope.
 */
package app.html

import callbacks.EmbedCallback
import client.EmbedClient
import com.bravevan.domain.model.newStory.ContentBlock
import events.EmbedEventBus

import n0.e0_2

class WebViewBinder(
    private val block: ContentBlock.Embed,
    private val bus: EmbedEventBus,
    private val client: EmbedClient,
    private val scope: e0_2,
) : (WebViewContainer) -> Unit {
    override fun invoke(container: WebViewContainer) {
        val webView = container.webView
        webView.loadEmbed(block, EmbedCallback(scope, 3), bus, client)
    }
}
