/*
 * Returns the String unchanged, or "" for null. A non-String input throws ClassCastException.
 */
package app.storydetails;

import kotlin.jvm.functions.Function1;

public final class NullToEmptyStringFunction implements Function1 {
  @Override
  public final Object invoke(Object value) {
    String text = (String) value;
    return text != null ? text : "";
  }
}
