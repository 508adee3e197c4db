package com.bravevan.myapplication.utils

import android.text.style.StyleSpan
import m1.r_2

/**
 * Style 0x0 is Typeface.NORMAL, so the span itself adds no bold or italic; only font carries
 * styling.
 */
class CustomFontSpan(val font: r_2) : StyleSpan(0x0)
