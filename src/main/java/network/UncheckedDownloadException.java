package network;

/**
 * Unchecked exception wrapping another throwable.
 */
public final class UncheckedDownloadException extends RuntimeException {

    /**
     * As a RuntimeException, this lets a checked cause propagate without a throws clause.
     */
    public UncheckedDownloadException(Throwable cause) {
        super(cause);
    }
}
