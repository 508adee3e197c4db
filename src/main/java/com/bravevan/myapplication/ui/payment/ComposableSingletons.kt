/*
 * Holds two row-scoped composable lambdas for text labels. One draws "Create Account" in the
 * theme's surface color, and the other draws "Maybe Later" in onSurface.
 */
package com.bravevan.myapplication.ui.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal object ComposableSingletons {
    /**
     * As vals of an object, each lambda is created once and shared by every caller.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(text = "Create Account",modifier = Modifier.padding(horizontal = 0.dp,
            vertical = 8.dp),color = MaterialTheme.colorScheme.surface)
    }
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(text = "Maybe Later", color = MaterialTheme.colorScheme.onSurface)
    }
}
