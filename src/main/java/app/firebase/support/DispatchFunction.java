package app.firebase.support;

import W3.N_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import n0.F_2;
import n0.V0_2;

/**
 * One callback for two jobs, chosen by kind: 0 saves a string to prefs, any other value builds an
 * N_2.
 */
public final class DispatchFunction implements Function1 {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    public DispatchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Void ignored = (Void) obj;
                PrefsHolder prefsHolder = (PrefsHolder) this.receiver;
                // Case 0 ignores its Void argument and persists the string given at construction.
                prefsHolder.store.save((String) this.argument);
                break;
            default:
                F_2 scope = (F_2) obj;
                // Every kind other than 0 lands here and returns the new N_2 instead of Unit.
                N_2 created = new N_2((V0_2) this.receiver, (W3.e_2) this.argument);
                return created;
        }
        return Unit.INSTANCE;
    }
}
