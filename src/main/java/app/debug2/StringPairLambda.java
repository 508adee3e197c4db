/*
 * Compose restart callback that re-runs LabeledValueRow with the captured label and value strings.
 * It passes updateChangedFlags(7) in place of the caller's changed flags.
 */
package app.debug2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairLambda implements Function2 {
    public final String label;
    public final String value;

    public StringPairLambda(String label, String value, int flags) {
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        DebugMeteringPaywallScreenKt.LabeledValueRow(this.label, this.value, composer, changed);
        return Unit.INSTANCE;
    }
}
