package com.bravevan.myapplication.ui.payment

import B0.d_2
import B0.j_2
import H.A_2
import J.Z_2
import P.L_2
import P.i_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.a_2
import androidx.compose.ui.platform.ComposeView
import com.bravevan.myapplication.R
import j0.r1_2
import j0.s_2
import j0.t_2
import j0.x1_2
import j0.y1_2
import k1.K_2
import n0.Z0_2

/**
 * Composable body for the post-subscribe benefits panel, invoked with a composer and a
 * changed-flags int and returning the unit value Unit.
 */
class BenefitsContent(
    @JvmField val composeView: ComposeView,
    @JvmField val loginFragment: PostSubscribeLoginFragment,
) : Function2<a_2, Int, Unit> {
    override operator fun invoke(
        composer: a_2,
        unchanged1: Int,
    ): Unit {
        // Low two bits equal to 2 with composer.u() true mean nothing changed and the group can be
        // skipped, so composer.x() skips it instead of emitting it again.
        if ((unchanged1 and 0x3) == 0x2 && composer.u()) {
            composer.x()
        } else {
            val modifier = j_2.a_2.a
            val fillWidth = f_2.b
            val padding = 16f
            // The modifier is built as width fill, a 32 to 16 size bound and 16 padding, in that
            // order; changing the order changes which constraint the padding applies inside.
            val columnModifier = Pa.a_2.i(e_2.f(fillWidth, 32f, padding), X.f_2.a(padding))
            val verticalArrangement = P.b.b_4
            val columnPolicy = i_2.a(verticalArrangement, d_2.a_2.m, composer, 0)
            val columnKeyHash = composer.F()
            val columnLocals = composer.A()
            val columnMaterialized = B0.i_2.c(columnModifier, composer)
            val nodeFactory = a1.e_2.a_2.b_4
            // Node emission requires an applier; with none, S0.c_2.C() is called before any node
            // is started.
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            // A new node is created on first composition (composer.n() true); otherwise the
            // existing node is reused and only its properties are updated.
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            val setMeasurePolicy = a1.e_2.a_2.e
            Z0_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = a1.e_2.a_2.d_4
            Z0_2.a(composer, columnLocals, setLocals)
            val setKeyHash = a1.e_2.a_2.f
            // The key hash is written only when inserting or when the stored value differs, so
            // unchanged recompositions skip the setter.
            if (composer.n() || composer.f() != columnKeyHash) {
                A_2.d(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = a1.e_2.a_2.c_4
            Z0_2.a(composer, columnMaterialized, setModifier)

            // Header
            val largeSpacing = 48f
            val imageModifier = e_2.i(e_2.g(modifier, largeSpacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24f, 7)
            // The image has an empty content description, so it is not announced as meaningful
            // content.
            Z_2.a(g1.b.a(2131231196, composer, 6), "", imageModifier, null, null, 0.0f, composer, 432, 120)
            val title = composeView.context.getString(R.string.logged_in_status)
            val typography = y1_2.a_5
            r1_2.b(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                K_2.a((composer.v(typography) as x1_2).g, 0L, F0.p_2.l(20), null, null, 0L, 0L, null, null, 16777213),
                composer, 0, 0, 65534,
            )
            Aa.b.a(f_2.b(modifier, padding), composer)
            val subtitle = composeView.context.getString(R.string.access_full_articles)
            r1_2.b(
                subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.v(typography) as x1_2).k, composer, 0, 0, 65534,
            )
            Aa.b.a(f_2.b(modifier, 12f), composer)

            // Point 1
            val centerVertically = d_2.a_2.k
            val rowArrangement = P.b.a
            // Every benefit row repeats the same open, set-properties, content, close pattern;
            // each row must end with composer.J() or later groups nest inside it.
            val firstRowPolicy = L_2.a(rowArrangement, centerVertically, composer, 48)
            val firstRowKeyHash = composer.F()
            val firstRowLocals = composer.A()
            val firstRowModifier = B0.i_2.c(modifier, composer)
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            Z0_2.a(composer, firstRowPolicy, setMeasurePolicy)
            Z0_2.a(composer, firstRowLocals, setLocals)
            if (composer.n() || composer.f() != firstRowKeyHash) {
                A_2.d(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
            }
            Z0_2.a(composer, firstRowModifier, setModifier)
            val dotSize = 8f
            // The dot is 8 by 8 and clipped to a circle, with an 8-wide spacer after it, so the
            // text starts 16 from the row start.
            val firstDotModifier = f_2.b(f_2.k(modifier, dotSize), dotSize)
            val iconColor = S0.c_2.n(composeView.context.getColor(R.color.benefit_icon_bg))
            val circleShape = X.f_2.a
            P.f_2.a(androidx.compose.foundation.a_2.a(firstDotModifier, iconColor, circleShape), composer, 0)
            Aa.b.a(f_2.k(modifier, dotSize), composer)
            r1_2.b(
                "Gift subscriber-exclusive articles", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.v(typography) as x1_2).k, composer, 6, 0, 65534,
            )
            // Closes the first row; every composer.t() above is matched by exactly one
            // composer.J().
            composer.J()

            // Point 2
            Aa.b.a(f_2.b(modifier, dotSize), composer)
            val secondRowPolicy = L_2.a(rowArrangement, centerVertically, composer, 48)
            val secondRowKeyHash = composer.F()
            val secondRowLocals = composer.A()
            val secondRowModifier = B0.i_2.c(modifier, composer)
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            Z0_2.a(composer, secondRowPolicy, setMeasurePolicy)
            Z0_2.a(composer, secondRowLocals, setLocals)
            if (composer.n() || composer.f() != secondRowKeyHash) {
                A_2.d(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
            }
            Z0_2.a(composer, secondRowModifier, setModifier)
            P.f_2.a(
                androidx.compose.foundation.a_2.a(
                    f_2.b(f_2.k(modifier, dotSize), dotSize),
                    S0.c_2.n(composeView.context.getColor(R.color.benefit_icon_bg)),
                    circleShape,
                ),
                composer,
                0,
            )
            Aa.b.a(f_2.k(modifier, dotSize), composer)
            r1_2.b(
                "Save articles to read later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.v(typography) as x1_2).k, composer, 6, 0, 65534,
            )
            composer.J()

            // Point 3
            Aa.b.a(f_2.b(modifier, dotSize), composer)
            val thirdRowPolicy = L_2.a(rowArrangement, centerVertically, composer, 48)
            val thirdRowKeyHash = composer.F()
            val thirdRowLocals = composer.A()
            val thirdRowModifier = B0.i_2.c(modifier, composer)
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            Z0_2.a(composer, thirdRowPolicy, setMeasurePolicy)
            Z0_2.a(composer, thirdRowLocals, setLocals)
            if (composer.n() || composer.f() != thirdRowKeyHash) {
                A_2.d(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
            }
            Z0_2.a(composer, thirdRowModifier, setModifier)
            P.f_2.a(
                androidx.compose.foundation.a_2.a(
                    f_2.b(f_2.k(modifier, dotSize), dotSize),
                    S0.c_2.n(composeView.context.getColor(R.color.benefit_icon_bg)),
                    circleShape,
                ),
                composer,
                0,
            )
            Aa.b.a(f_2.k(modifier, dotSize), composer)
            r1_2.b(
                "Create custom alerts for topics of interest", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, (composer.v(typography) as x1_2).k, composer, 6, 0, 65534,
            )
            composer.J()

            // Point 4
            Aa.b.a(f_2.b(modifier, dotSize), composer)
            val fourthRowPolicy = L_2.a(rowArrangement, centerVertically, composer, 48)
            val fourthRowKeyHash = composer.F()
            val fourthRowLocals = composer.A()
            val fourthRowModifier = B0.i_2.c(modifier, composer)
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            Z0_2.a(composer, fourthRowPolicy, setMeasurePolicy)
            Z0_2.a(composer, fourthRowLocals, setLocals)
            if (composer.n() || composer.f() != fourthRowKeyHash) {
                A_2.d(fourthRowKeyHash, composer, fourthRowKeyHash, setKeyHash)
            }
            Z0_2.a(composer, fourthRowModifier, setModifier)
            val fourthDotModifier = f_2.b(f_2.k(modifier, dotSize), dotSize)
            val colorScheme = t_2.a_5
            // Unlike the first three dots, this one takes its color from the theme color scheme
            // instead of the benefit_icon_bg resource, so it can differ from the others.
            P.f_2.a(
                androidx.compose.foundation.a_2.a(fourthDotModifier, (composer.v(colorScheme) as s_2).f, circleShape),
                composer,
                0,
            )
            Aa.b.a(f_2.k(modifier, dotSize), composer)
            r1_2.b(
                "Access on the website as well as in the app", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, (composer.v(typography) as x1_2).k, composer, 6, 0, 65534,
            )
            composer.J()

            // Action buttons
            Aa.b.a(f_2.b(modifier, largeSpacing), composer)
            val buttonColumnPolicy = i_2.a(verticalArrangement, d_2.a_2.n, composer, 48)
            val buttonColumnKeyHash = composer.F()
            val buttonColumnLocals = composer.A()
            val buttonColumnModifier = B0.i_2.c(modifier, composer)
            if (composer.w() == null) {
                S0.c_2.C()
            }
            composer.t()
            if (composer.n()) {
                composer.y(nodeFactory)
            } else {
                composer.B()
            }
            Z0_2.a(composer, buttonColumnPolicy, setMeasurePolicy)
            Z0_2.a(composer, buttonColumnLocals, setLocals)
            if (composer.n() || composer.f() != buttonColumnKeyHash) {
                A_2.d(buttonColumnKeyHash, composer, buttonColumnKeyHash, setKeyHash)
            }
            Z0_2.a(composer, buttonColumnModifier, setModifier)
            val buttonColors = j0.d_2.a((composer.v(colorScheme) as s_2).q, 0L, composer, 14)
            val buttonShape = androidx.compose.ui.graphics.f_2.a
            val fillMaxWidth = f_2.a

            // Create Account Button
            composer.L(311362203)
            val createAccountChanged = composer.l(loginFragment)
            var createAccountAction = composer.f()
            val emptyValue = a_2.a_3.a
            // The lambda is remembered and rebuilt only when loginFragment changes or no value is
            // cached yet, so the button keeps the same callback instance between recompositions.
            if (createAccountChanged || createAccountAction === emptyValue) {
                createAccountAction = {
                    loginFragment.navigateToOnboarding()
                }
                composer.E(createAccountAction)
            }
            val onCreateAccount = createAccountAction as Function0<Unit>
            composer.D()
            j0.m.a(
                onCreateAccount, fillMaxWidth, false, buttonShape, buttonColors, null, null, e8.a_2.a_5, composer,
                805309488, 484,
            )

            // Same remember pattern as the create-account action, under its own key, so the two
            // cached lambdas never collide.
            composer.L(311392199)
            val maybeLaterChanged = composer.l(loginFragment)
            var maybeLaterAction = composer.f()
            if (maybeLaterChanged || maybeLaterAction === emptyValue) {
                maybeLaterAction = { loginFragment.actionButtonEvent(MobileBernieBottomSheetButton.Button.MAYBE_LATER) }
                composer.E(maybeLaterAction)
            }
            val onMaybeLater = maybeLaterAction as Function0<Unit>
            composer.D()
            j0.m.b(onMaybeLater, fillMaxWidth, false, null, null, null, composer, 805306416)
            composer.J()
            // The constant weight 1.0 always passes this check; it is kept the same as the
            // argument given to LayoutWeightElement.
            if (!(1.0f > 0.0)) {
                Q.a_2.a("invalid weight; must be greater than zero")
            }
            // A weighted spacer with fill true takes up the leftover height after the buttons.
            Aa.b.a(LayoutWeightElement(1.0f, true), composer)
            // Closes the outer column started at the top of this function.
            composer.J()
        }
        return Unit
    }
}
