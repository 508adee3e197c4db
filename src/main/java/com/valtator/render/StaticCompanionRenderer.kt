/*
 * Shows an already-decoded bitmap as a companion ad inside the shared container. show() builds an
 * ImageView sized from the static companion, falling back to filling the parent. It adds the view
 * to the container and fires creativeView tracking for the companion's document. Only after that
 * does it attach a click listener that routes taps through the click handler.
 */
package com.valtator.render

import android.graphics.Bitmap
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import tracking.CompanionClickListener
import tracking.ShareState

internal class StaticCompanionRenderer(
    private val container: ShareState,
    private val bitmap: Bitmap,
    private val companion: CompanionController,
    private val trackingUrls: MutableMap<String, String>,
    private val clickHandler: ClickHandler,
) {
    fun show() {
        val adView = ImageView(container.context).apply {
            setImageBitmap(bitmap)
            // Fills the view's bounds and crops any overflow instead of letterboxing.
            scaleType = ImageView.ScaleType.CENTER_CROP

            // Width and height each fall back to MATCH_PARENT when staticCompanion is null.
            layoutParams = FrameLayout.LayoutParams(
                companion.staticCompanion?.width ?: FrameLayout.LayoutParams.MATCH_PARENT,
                companion.staticCompanion?.height ?: FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        }
        container.addView(adView)
        // Each call to show() adds another view and sends creativeView again.
        sendTrackingEvents(
            companion.document,
            VastDocument.TrackingEvent.creativeView,
            trackingUrls
        )
        adView.setOnClickListener(
            CompanionClickListener(companion, container, clickHandler)
        )
    }
}
