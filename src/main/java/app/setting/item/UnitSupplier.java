package app.setting.item;

import lk.C_2;

/**
 * Supplier with no state that always returns the static C_2.a.
 */
public final class UnitSupplier implements yk.a_2 {
    @Override
    public final Object invoke() {
        return C_2.a;
    }
}
