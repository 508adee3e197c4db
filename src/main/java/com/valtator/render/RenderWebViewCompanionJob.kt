/*
 * Turns the best-ranked companion with a usable resource into an HTML page and hands it to
 * ShareCoroutine to render into the container. A successful render sends a creativeView tracking
 * event, records the resulting AdController on the CompanionController, and subscribes to it so
 * clicks and errors reach the callbacks. Both render errors and later controller errors send a
 * companion-fetch error to the VAST document before onFailed is called. With no usable companion,
 * the base layout is inflated instead.
 */
package com.valtator.render

import android.text.TextUtils
import android.view.LayoutInflater
import com.valtator.NimbusError
import tracking.RenderedAd
import tracking.ShareState

internal class RenderWebViewCompanionJob(
    private val controller: CompanionController,
    private val container: ShareState,
    private val extras: Map<String, String>,
    private val callbacks: CompanionCallbacks
) {
    fun run() {
        // The sequence is lazy, so resourceOf runs only until a companion yields HTML, in the size
        // order set by CompanionController. A static image becomes an img page, raw HTML is used
        // as it is, and an iframe URL gets a full-size iframe page.
        val html = controller.companions.asSequence().mapNotNull {
            when (val res = it.resourceOf()) {
                is VastUrl.UrlWithExtra -> buildString {
                    // URLs are HTML-escaped before going into attributes, so a quote inside a URL
                    // does not end the attribute early.
                    var image = "<img src=\"${TextUtils.htmlEncode(res.url)}\">"
                    if (it.clickThrough != null) {
                        image = "<a href=\"${TextUtils.htmlEncode(it.clickThrough.toString())}\">" + image + "</a>"
                    }
                    append(
                        """
        <html>
          <head>
            <meta name="viewport" content="width=device-width,initial-scale=1.0,user-scalable=no">
            <style>
              html,body{overflow:hidden;margin:0;padding:0;height:100%;width:100%}
              div{width: 100%; height: 100%;display:flex;justify-content:center;align-items:center;}
              img{width:100%;height:auto}
            </style>
          </head>
          <body>
            <div>$image</div>
          </body>
        </html>
    """
                    )
                }
                is VastUrl.Value -> res.value
                is VastUrl.Url -> """
                        <!DOCTYPE html>
                        <html>
                            <head>
                                <style>
                                    html, body {height: 100%;width: 100%;margin: 0;padding: 0;}
                                    iframe { height: 100%; width: 100%; border: none;}
                                </style>
                            </head>
                            <body>
                            <iframe src="${TextUtils.htmlEncode(res.url)}"></iframe>
                            </body>
                        </html>
                    """.trimIndent()
                else -> null
            }
        }.firstOrNull()

        if (html != null) {
            // Looks up an available ShareCoroutine, creating one if none is found
            val instances = AdInsertCallable.instances
            var found: AdInsertCallable? = null
            for (i in 0 until instances.size()) {
                val instance = instances.valueAt(i)
                if (instance is ShareCoroutine) {
                    found = instance
                    break
                }
            }
            (found as? ShareCoroutine) ?: ShareCoroutine()
            // A single object serves as both the render callback and the error listener, so it
            // receives either a rendered controller or a failure.
            ShareCoroutine.share(RenderedAd(controller.ad, html),
                container,
                companion = false,
                object : AdInsertCallable.RenderedCallback, NimbusError.Listener {
                    override fun onAdRendered(adController: AdController) {
                        controller.document.sendTrackingEvents(
                            VastDocument.TrackingEvent.creativeView,
                            extras
                        )
                        // Keeps the controller that renders this companion on the
                        // CompanionController.
                        controller.controller = adController
                        adController.listeners.add(object : AdController.Listener {
                            override fun onAdEvent(event: AdEvent) {
                                if (event == AdEvent.CLICKED) callbacks.onClicked()
                            }

                            // Errors raised after a successful render are reported the same way as
                            // render failures, with their own message.
                            override fun onError(e: NimbusError) {
                                controller.document.sendErrorEvent(VastError.cantFetchCompanionResource)
                                callbacks.onFailed(
                                    NimbusError(
                                        NimbusError.ErrorType.RENDERER_ERROR,
                                        "Error rendering static web companion",
                                        e
                                    )
                                )
                            }
                        })
                    }

                    override fun onError(e: NimbusError) {
                        controller.document.sendErrorEvent(VastError.cantFetchCompanionResource)
                        callbacks.onFailed(
                            NimbusError(NimbusError.ErrorType.RENDERER_ERROR, "Error rendering web companion ad", e)
                        )
                    }
                })
        } else {
            // Reached when no companion yields HTML. With attachToRoot set to true, the layout is
            // added to the container directly.
            LayoutInflater.from(container.context).inflate(R.layout.nimbus_base_layout, container, true)
        }
    }
}
