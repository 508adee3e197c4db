/*
 * Runnable that resizes the landing page web view, but only when the injector still yields an
 * injectable. The web view gets the full screen width in pixels and a height equal to the given
 * width scaled by screen density. Any failure is logged and not rethrown.
 */
package app.nativo

import com.sydalor.core.Log
import net.sydalor.sdk.injectable.NtvLandingPageInjectable
import net.sydalor.sdk.injector.NtvLandingPageInjector

class LandingPageResizer(
    private val injector: NtvLandingPageInjector,
    private val width: Float
) : Runnable {
    override fun run() {
        val injectableRef = injector.b
        val landingPage = injectableRef.get() as NtvLandingPageInjectable?
        landingPage?.let { landingPageLocal ->
            try {
                Log.e("Resizing webview")
                val webView = landingPageLocal.contentWebView
                val lp = webView.layoutParams
                val resources = webView.resources
                lp?.let {
                    val density = resources.displayMetrics.density
                    this.width.let {
                        // For example, a width of 300 at density 2.0 gives 600f, which becomes a
                        // height of 600 pixels.
                        val wf = it * density
                        val iheight = wf.toInt()
                        lp.height = iheight
                    }
                }
                // The width uses raw screen pixels, so density does not scale it.
                lp?.width = resources.displayMetrics.widthPixels
                webView.layoutParams = lp
            } catch (e: Exception) {
                val msg: String = "Failed NtvLandingPageInjector resize()"
                Log.b(msg, e)
            }
        }
    }
}
