package network;

/**
 * Unchecked exception wrapping another throwable.
 */
public final class UncheckedNetworkException extends RuntimeException {

    /**
     * As a RuntimeException, this lets a checked cause propagate without a throws clause.
     */
    public UncheckedNetworkException(Throwable cause) {
        super(cause);
    }
}
