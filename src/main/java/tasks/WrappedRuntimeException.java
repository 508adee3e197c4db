/*
 * Unchecked wrapper whose cause is the given Throwable, with its message taken from it.
 */
package tasks;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable th) {
        super(th);
    }
}
