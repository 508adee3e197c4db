package app.counter;

/**
 * A utility class wrapping a field holding an {@code int} value.
 */
public final class IntHolder {

    /**
     * Wrapped value.
     */
    public int value;

    /**
     * Constructs a wrapper for an {@code int} value without initializing it.
     */
    public IntHolder() {
    }

    /**
     * Constructs a wrapper for an {@code int} value; the argument is not stored.
     *
     * @param value Ignored.
     */
    public IntHolder(int value) {
    }
}
