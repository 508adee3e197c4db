/*
 * Function0 whose result is picked on each invoke by the kind fixed at construction.
 */
package app.setting.item;

import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;

public final class ElementSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Never reassigned, so any one instance takes the same switch branch on every call.
     */
    public final int kind;

    public ElementSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields Unit.INSTANCE; every other value, negatives included, returns
        // JsonElement.Companion.serializer().getDescriptor().
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            
            default: {
                return JsonElement.Companion.serializer().getDescriptor();
            }
        }
    }
}
