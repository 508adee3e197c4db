/*
 * Unchecked exception carrying a message and an optional cause.
 */
package gf;

public final class c_2 extends RuntimeException {
  public c_2(String message, Throwable t) {
    super(message, t);
  }
  public c_2(String message) {
    super(message);
  }
}
