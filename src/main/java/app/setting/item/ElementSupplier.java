package app.setting.item;

import kotlinx.serialization.json.JsonElementSerializer;

import lk.C_2;

public final class ElementSupplier implements yk.a_2 {
    public final int kind;

    public ElementSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields C_2.a; every other value, negatives included, returns
        // JsonElementSerializer.f().
        switch (this.kind) {
            case 0: {
                return C_2.a;
            }
            
            default: {
                return JsonElementSerializer.f();
            }
        }
    }
}
