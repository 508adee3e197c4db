/*
 * Holds two long values, set once by the constructor.
 */
package gc;

public final class e_2 {
  public final long a;
  public final long b;

  public e_2(long a, long b) {
    this.a = a;
    this.b = b;
  }
}
