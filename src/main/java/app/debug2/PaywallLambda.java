package app.debug2;

import Aj.m;

import B0.j_2;

import app.debug.MeteringViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Callback that renders DebugMeteringPaywallScreen with the captured view model and modifier each
 * time it is invoked.
 */
public final class PaywallLambda implements Function2 {
    public final MeteringViewModel viewModel;
    public final j_2 modifier;

    public PaywallLambda(MeteringViewModel meteringViewModel, j_2 modifier, int flags) {
        this.viewModel = meteringViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument of any other type throws ClassCastException.
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = m.x(1);
        DebugMeteringPaywallScreenKt.DebugMeteringPaywallScreen(this.viewModel, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
