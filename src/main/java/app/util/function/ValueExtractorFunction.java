/*
 * Casts each input to AdInsertCallable and returns its call() result; other inputs throw
 * ClassCastException.
 */
package app.util.function;

import java.util.function.Function;

public final class ValueExtractorFunction implements Function {
    @Override
    public Object apply(Object adInsertCallable) {
        return ((AdInsertCallable) adInsertCallable).call();
    }
}
