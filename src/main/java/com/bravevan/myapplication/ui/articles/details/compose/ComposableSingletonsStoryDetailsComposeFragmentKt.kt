/*
 * Keeps one shared row-scoped composable lambda that renders the localized retry label in the
 * theme's surface color.
 */
package com.bravevan.myapplication.ui.articles.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bravevan.myapplication.R

/**
 * Holds singleton instances of composable lambdas.
 */
object ComposableSingletonsStoryDetailsComposeFragmentKt {

    /**
     * Stored as an object property so every caller shares one lambda instance. The RowScope
     * receiver lets it fill a row content slot.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.retry),
            color = MaterialTheme.colorScheme.surface,
        )
    }

}
