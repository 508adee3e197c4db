package app.ipc;

import androidx.core.util.Pair;

/**
 * Holder for a parameter type and the value for that type.
 *
 */
public final class TypedArg extends Pair<Class, Object> {

  /**
   * Pairs the declared parameter type with its value for a reflective lookup.
   */
  public TypedArg(Class t, Object val) {
    super(t, val);
  }
}
