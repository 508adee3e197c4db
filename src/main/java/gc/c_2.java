/*
 * Pairs a String with a list of LogEventDropped entries, stored as passed with no copy.
 */
package gc;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {
  public static final int c;
  public final String a;
  public final List<LogEventDropped> b;

  static {
    // c is fixed at 0 and cannot change.
    c = 0;
    // The empty list is built and discarded.
    Collections.unmodifiableList(new ArrayList<>());
  }

  public c_2(String a, List<LogEventDropped> b) {
    this.a = a;
    this.b = b;
  }
}
