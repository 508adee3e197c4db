package com.bravevan.myapplication.ui.debug.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button content for previewing the offer in the subscribe view.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text("Preview in Subscribe view")
}

/**
 * Button content for previewing the offer in the trial view.
 */
internal val lambda2: @Composable RowScope.() -> Unit = {
    Text("Preview in Trial view")
}
