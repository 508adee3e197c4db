/*
 * Keeps one d_2 reference, set once by the constructor.
 */
package gc;

public final class b {
  public final d_2 a;

  public b(d_2 a) {
    this.a = a;
  }
}
