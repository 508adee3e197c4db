package com.bravevan.myapplication.ui.payment

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.ComposeView
import j0.W0_2
import j0.s_2
import j0.t_2

/**
 * Wraps BenefitsContent in a surface painted with the theme color from the color scheme.
 */
class PaymentScreenContent(
    @JvmField val composeView: ComposeView,
    @JvmField val loginFragment: PostSubscribeLoginFragment,
) : Function2<a_2, Int, Unit> {
    override operator fun invoke(
        composer: a_2,
        unchanged1: Int,
    ): Unit {
        if ((unchanged1 and 0x3) == 0x2 && composer.u()) {
            composer.x()
        } else {
            // Extract background color
            val backgroundColor = (composer.v(t_2.a_5) as s_2).p

            // The inner content is held under a fixed key so the same composable instance is
            // reused across recompositions.
            W0_2.a(
                Pa.a_2.i(f_2.a.I(f_2.b), X.f_2.a(16)),
                null,
                backgroundColor,
                0L,
                0.0f,
                0.0f,
                null,
                w0.c_2.b(769019163, BenefitsContent(composeView, loginFragment), composer),
                composer,
                12582912,
                122,
            )
        }
        return Unit
    }
}
