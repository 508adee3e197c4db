package app.ipc;

/**
 * An unchecked exception carrying a message.
 *
 */
public final class UncheckedFailure extends RuntimeException {

  /**
   * Constructs a new {@link UncheckedFailure} object with
   * the provided message.
   *
   * @param message for this instance
   */
  public UncheckedFailure(String message) {
    // Unchecked, so callers need not declare or catch it.
    super(message);
  }

}
