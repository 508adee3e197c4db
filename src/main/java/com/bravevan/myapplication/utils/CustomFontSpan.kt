/*
 * A StyleSpan with normal style (0x0) that also holds a Compose FontFamily.
 */
package com.bravevan.myapplication.utils

import android.text.style.StyleSpan
import androidx.compose.ui.text.font.FontFamily

class CustomFontSpan(val font: FontFamily) : StyleSpan(0x0)
