package app.setting.item;

import kotlin.Unit;

/**
 * Supplier with no state that always returns the static Unit.INSTANCE.
 */
public final class UnitSupplier implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
