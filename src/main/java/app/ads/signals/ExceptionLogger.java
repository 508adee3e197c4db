/*
 * Maps an Exception to null after passing it to Log2.error with an empty message.
 */
package app.ads.signals;

import com.google.android.gms.internal.ads.SO;

import logging.Log2;

public final class ExceptionLogger implements SO {
    @Override
    public final Object apply(Object value) {
        Exception exception = (Exception) value;
        Log2.error("", exception);
        return null;
    }
}
