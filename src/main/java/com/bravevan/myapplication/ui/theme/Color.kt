/*
 * Shared grey colours for Compose screens, as packed ARGB values.
 */
package com.bravevan.myapplication.ui.theme

import androidx.compose.ui.graphics.Color

val grey300 = Color(0xFFE0E0E0)
val grey600 = Color(0xFF757575)
