/*
 * Pairs b with a tf.c_2. a() reports that a.a is non-empty, b() returns a.a.getValue(), and
 * toString prints b.d() and a.a.b0(true).
 */
package gf;

public final class a_2 {
  public final tf.c_2 a;
  public final e_2 b;

  public a_2(e_2 b, tf.c_2 a) {
    this.a = a;
    this.b = b;
  }

  public final boolean a() {
    return !this.a.a.isEmpty();
  }

  public final Object b() {
    return this.a.a.getValue();
  }

  @Override
  public final String toString() {
    return "DataSnapshot { key = "
            + this.b.d()
            + ", value = "
            + this.a.a.b0(true)
            + " }";
  }

}
