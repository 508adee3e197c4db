package com.bravevan.domain.ads.google

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Passes zero as the style attribute, so no default style attribute is applied.
 */
class AdViewContainer(
  context: Context,
  attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0)
