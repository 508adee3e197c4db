/*
 * Compose restart callback that re-runs DebugMeteringPaywallScreen with the captured view model
 * and modifier. The incoming changed flags are only checked, and a fixed value from
 * updateChangedFlags(1) is passed on instead.
 */
package app.debug2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.debug.MeteringViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaywallLambda implements Function2 {
    public final MeteringViewModel viewModel;
    public final Modifier modifier;

    public PaywallLambda(MeteringViewModel meteringViewModel, Modifier modifier, int flags) {
        this.viewModel = meteringViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DebugMeteringPaywallScreenKt.DebugMeteringPaywallScreen(this.viewModel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
