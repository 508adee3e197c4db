/*
 * Final holder of an e_2, a list of c_2, a b and a String. a_3 holds the same four slots as
 * mutable fields.
 */
package gc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a_2 {
  public static final int e;
  public final e_2 a;
  public final List<c_2> b;
  public final b c;
  public final String d;

  static {
    // e can only ever be 0.
    e = 0;
    // The empty list is built and discarded.
    Collections.unmodifiableList(new ArrayList<>());
  }

  public a_2(e_2 a, List<c_2> b, b c, String d) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  public static final class a_3 {
    public e_2 a;
    /**
     * A raw ArrayList here, where the outer class uses List<c_2>.
     */
    public ArrayList b;
    public b c;
    public String d;
  }
}
