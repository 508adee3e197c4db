/*
 * Shows or removes an ISI panel for an ad on the main thread after a short delay. It finds an
 * existing panel by tag or through a reflected "isiContentView" field. Otherwise it builds a
 * bottom-aligned FrameLayout overlay when the container is large enough. It then fills the panel
 * with a WebView holding the base64 ISI HTML. When no panel can be found or created, or any step
 * throws, it reports the error, invalidates the ad data and sets the global ISI flag to false.
 */
package net.sydalor.sdk.injector

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreSettings
import com.sydalor.core.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvInjectable

object Utils {
    fun injectOrRemoveISI(container: View?, data: NtvAdData, injectable: NtvInjectable){
        CoroutineScope(Dispatchers.Main).launch {
                // Container width and height are read after this delay; before the first layout
                // pass they are 0 and would fail the size check below.
                delay(800)
                try {
                    // isiMinWidth sets the minimum container width and isiHeight the panel height,
                    // both in dp.
                    val maxWidthDP = CoreConfigService.config.isiMinWidth.toFloat()
                    val maxHeightDP = CoreConfigService.config.isiHeight.toFloat()

                    // get the ISI container, tagged "337" once created
                    val group = injectable.view.findViewWithTag<ViewGroup>("337")
                        ?: try {
                            // getDeclaredField sees only fields declared on the runtime class
                            // itself, not inherited ones; a missing field or a value that is not a
                            // FrameLayout yields null.
                            with(injectable::class.java.getDeclaredField("isiContentView")) {
                                isAccessible = true
                                get(injectable)
                            } as? FrameLayout
                        } catch (_: Exception) {
                            null
                        }

                    // The content must be base64-encoded, because the WebView below loads it with
                    // "base64" encoding.
                    val isiHTML = data.isiData?.content

                    if (isiHTML == null) {
                        // No ISI content hides any existing panel; with no panel there is nothing
                        // to do.
                        group?.visibility = View.GONE
                    } else {
                        val maxWidth =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                maxWidthDP,
                                injectable.view.resources.displayMetrics
                            ).toInt()
                        val maxHeight =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                maxHeightDP,
                                injectable.view.resources.displayMetrics
                            ).toInt()

                        val isiContainer = when {
                            group != null -> group
                            // A new panel is built only when the container is at least maxWidth
                            // wide and maxWidth/2 tall: with isiMinWidth 300 dp at density 2.0,
                            // maxWidth is 600 px, so the container needs at least 600×300 px.
                            container != null && container.width >= maxWidth && container.height >= maxWidth / 2 -> {
                                val isiContainer = FrameLayout(container.context)
                                val mLp =
                                    FrameLayout.LayoutParams(container.width, maxHeight)
                                // A top margin of height minus maxHeight pins the panel to the
                                // bottom: an 800 px container with maxHeight 200 px gives 600.
                                mLp.topMargin = container.height - maxHeight
                                isiContainer.layoutParams = mLp

                                // if container is view group add it to container
                                if (container is ViewGroup) {
                                    container.addView(isiContainer)
                                }
                                // if container is view add it container's parent
                                else if (container.parent is ViewGroup) {
                                    val containerParent = container.parent as ViewGroup
                                    // In a ConstraintLayout the panel is anchored to the
                                    // container's left and bottom edges through its id instead of
                                    // margins.
                                    if (containerParent is ConstraintLayout) {
                                        val c = ConstraintLayout.LayoutParams(container.width, maxHeight)
                                        c.leftToLeft = container.id
                                        c.bottomToBottom = container.id
                                        isiContainer.layoutParams = c
                                    } else {
                                        val mLp2 = FrameLayout.LayoutParams(container.width, maxHeight)
                                        // Other parents get margins from the container's position:
                                        // top 50, height 800 and maxHeight 200 give a top margin
                                        // of 650.
                                        mLp2.topMargin = (container.height + container.top) - maxHeight
                                        mLp2.leftMargin = container.left
                                        isiContainer.layoutParams = mLp2
                                    }
                                    containerParent.addView(isiContainer)
                                }
                                isiContainer
                            }
                            else -> null
                        }

                        if (isiContainer != null) {
                            isiContainer.apply {
                                // The tag lets the lookup by "337" find this panel on later calls
                                // instead of building another.
                                tag = "337"

                                // Also resizes a panel that already existed to the configured
                                // height.
                                layoutParams.height = maxHeight

                                // Clearing first means repeated calls replace the ISI WebView
                                // instead of stacking new ones.
                                removeAllViews()

                                val isiWebView = WebView(context);
                                isiWebView.layoutParams = FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                isiWebView.settings.javaScriptEnabled = true
                                isiWebView.loadData(
                                    isiHTML,
                                    "text/html",
                                    "base64"
                                )
                                addView(isiWebView)
                                // Undoes any earlier hiding from a call that found no ISI content.
                                visibility = View.VISIBLE
                            }
                        } else {
                            "Ad contains Important Saftely Information(ISI) but no container(isiContentView) found.".also {
                                Log.error(it)
                                CoreCompositeError(null, it).let {
                                    CoreErrorReporting.reportError(it)
                                }
                            }
                            // Without a panel the ad is invalidated and the shared ISI flag is set
                            // to false, beyond this one ad.
                            data.setInvalid()
                            CoreSettings.isISIEnabled = false
                        }
                    }
                } catch (t: Exception) {
                    "Failed to inject ISI".also {
                        Log.errorWithCause(it, t)
                        CoreCompositeError(t, it).let {
                            CoreErrorReporting.reportError(it)
                        }
                    }
                    // Any exception gets the same handling as a missing panel: the ad is
                    // invalidated and ISI is turned off globally.
                    data.setInvalid(t)
                    CoreSettings.isISIEnabled = false
                }
        }
    }
}
