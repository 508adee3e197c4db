/*
 * Looks up, once at class load, the reflection methods that read record components, so they work
 * only on runtimes that have records. The static block keeps either the constructed instance or
 * the RuntimeException it threw, so exactly one of INSTANCE and INIT_EXCEPTION is non-null
 * afterwards.
 */
package reflect;

import java.lang.reflect.Method;

import text.StringFormat;

public final class RecordSupport {
    public static final RecordSupport INSTANCE;
    public static final RuntimeException INIT_EXCEPTION;

    static {
        RecordSupport instance = null;
        RuntimeException exception = null;
        try {
            instance = new RecordSupport();
        } catch (RuntimeException e) {
            exception = e;
        }
        INSTANCE = instance;
        INIT_EXCEPTION = exception;
    }

    public final Method getRecordComponentsMethod;
    public final Method getNameMethod;

    public RecordSupport() throws RuntimeException {
        try {
            this.getRecordComponentsMethod = Class.class.getMethod("getRecordComponents");
            final Class<?> recordComponentClass = Class.forName("java.lang.reflect.RecordComponent");
            this.getNameMethod = recordComponentClass.getMethod("getName");
            // getType must exist as well, or construction fails.
            recordComponentClass.getMethod("getType");
        } catch (Exception e) {
            // Any lookup failure, such as a runtime without records, becomes a RuntimeException
            // whose message names the cause's class and text.
            throw new RuntimeException(
                    StringFormat.concat(
                            "Failed to access Methods needed to support `java.lang.Record`: (",
                            e.getClass().getName(),
                            ") ",
                            e.getMessage()),
                    e);
        }
    }
}
