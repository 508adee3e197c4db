package app.ipc;

import app.reflect.TypedValue2;

/**
 * Holder for a parameter type and the value for that type.
 *
 */
public final class TypedArg extends TypedValue2 {

  /**
   * Pairs the declared parameter type with its value for a reflective lookup.
   */
  public TypedArg(Class t, Object val) {
    super(t, val);
  }
}
