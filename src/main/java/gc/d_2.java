/*
 * Holds two long values, fixed at construction.
 */
package gc;

public final class d_2 {
  public final long a;
  public final long b;

  public d_2(long a, long b) {
    this.a = a;
    this.b = b;
  }
}
