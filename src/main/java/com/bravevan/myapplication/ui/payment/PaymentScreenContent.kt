/*
 * Draws the post-subscribe panel as a Surface that fills the available width and height, is
 * clipped to 16dp rounded corners and uses the theme surface color. Inside it sits a
 * BenefitsContent built once from the same view and fragment. Compose calls invoke with a composer
 * and a flags int, and both are passed straight on to the content lambda.
 */
package com.bravevan.myapplication.ui.payment

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

class PaymentScreenContent(
    @JvmField val composeView: ComposeView,
    @JvmField val loginFragment: PostSubscribeLoginFragment,
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        // Extract background color
        val backgroundColor = MaterialTheme.colorScheme.surface

        // The inner content is remembered so the same composable instance is reused across
        // recompositions.
        val benefits = remember { BenefitsContent(composeView, loginFragment) }
        Surface(
            Modifier.fillMaxWidth().then(Modifier.fillMaxHeight()).clip(RoundedCornerShape(16.dp)),
            color = backgroundColor,
        ) {
            // The inner body runs inside the Surface's composition through the current composer,
            // with 0 passed as its flags.
            benefits(currentComposer, 0)
        }
    }

    override operator fun invoke(
        composer: Composer,
        unchanged1: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, unchanged1)
    }
}
