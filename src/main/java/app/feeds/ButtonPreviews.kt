package app.feeds

import P.O_2
import androidx.compose.runtime.Composer
import j0.r1_2
import j0.s_2
import j0.t_2

object ButtonPreviews {

    /**
     * Text comes from a string resource, coloured from the p field of the t_2.a_5 local.
     */
    @JvmField
    val buttonContent = w0.b(
        -2029600169,
        { _: O_2, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.u()) {
                composer.x()
            } else {
                r1_2.b(
                    Fi.i_2.t(composer, 2132017617), null, (composer.v(t_2.a_5) as s_2).p, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, 131066,
                )
            }
        },
        false,
    )

    init {
        w0.b(
            1339474613,
            { composer: Composer, changed: Int ->
                if ((changed and 3) == 2 && composer.u()) {
                    composer.x()
                } else {
                    FeedsContent.preview(true, composer, 6)
                }
            },
            false,
        )
    }
}
