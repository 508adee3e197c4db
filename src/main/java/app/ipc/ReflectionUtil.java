/*
 * Calls a static method by name. Each pair supplies a parameter type (first) and its value
 * (second), and getDeclaredMethod matches the types exactly on that class alone.
 */
package app.ipc;

import androidx.core.util.Pair;

import java.lang.reflect.InvocationTargetException;

/**
 * Utility-class containing reflection utilities
 */
public final class ReflectionUtil {

  public static Object invokeStatic(Class<?> clazz, String name, Pair<Class, Object>... arg) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    Class<?>[] args = new Class<?>[arg.length];
    Object[] values = new Object[arg.length];
    for (int i = 0; i < arg.length; i++) {
      Pair<Class, Object> pair = arg[i];
      args[i] = (Class) pair.first;
      values[i] = arg[i].second;
    }
    return clazz.getDeclaredMethod(name, args).invoke(null, values);
  }
}
