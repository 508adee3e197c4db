package com.bravevan.domain.ads.google

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize

/**
 * Passes zero as the style attribute unless one is given, so no default style attribute is applied.
 * AdViewContainerImp (data) fills it with the publisher ad view.
 */
abstract class AdViewContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : RelativeLayout(context, attrs, defStyle) {

  abstract fun addPublisherView(adSize: AdSize, request: AdRequest)
}
