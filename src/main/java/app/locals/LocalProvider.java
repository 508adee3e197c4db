/*
 * A Function0 whose behaviour is chosen by index. Invoking with 0 or 1 throws
 * IllegalStateException naming the missing lifecycle owner or ad provider, and any other index
 * returns Unit.
 */
package app.locals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalProvider implements Function0<Object> {
    public final int index;

    public LocalProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 1:
                throw new IllegalStateException("No AdProvider provided");
            default:
                return Unit.INSTANCE;
        }
    }
}
