package tasks;

/**
 * IllegalStateException carrying a message and cause; ERROR_CODE is the constant zero.
 */
public final class ExecutionStateException extends IllegalStateException {
    public static final int ERROR_CODE = 0;

    public ExecutionStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
