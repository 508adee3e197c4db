/*
 * Holds the reflection helpers used by the JSON serializer and deserializer: creating an instance
 * from a Type, looking up a value converter by field class, and listing an object's declared
 * fields. The converter map and the cache are built on first use and then kept on the instance.
 */
package app.json2;

import logging.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class BaseReflector {

  public AdInsertAdapter cache; //access to this variable is NOT thread safe. do not use in multi-threaded environment

  public ConverterMap converters;

  public final boolean exposeOnly;

  public BaseReflector(boolean exposeOnly) {
    this.exposeOnly = exposeOnly;
  }

  public final Object newInstance(final Type classType) {
    Class<?> _class = null;
    try {
      // Type.toString of a plain Class reads like "class com.x.Foo", so the six-character prefix
      // is stripped before loading. Other Type forms are passed to Class.forName unchanged.
      final String className = classType.toString();
      _class = Class.forName(className.startsWith("class ") ? className.substring(6) : className);

      final Constructor<?> constructor;
      try {
        constructor = _class.getDeclaredConstructor();

        if (constructor != null) {
          Object obj;
          // Accessibility is switched on only for this call and switched back afterwards, so the
          // constructor's flag is left as it was found.
          if (constructor.isAccessible()) {
            obj = constructor.newInstance();
          } else {
            constructor.setAccessible(true);
            obj = constructor.newInstance();
            constructor.setAccessible(false);
          }
          return obj;
        }
      } catch (final NoSuchMethodException e) {
        Logger.error(
            "a",
            String.format(
                "Default constructor is missing for classType - %s. exception - %s. please provide it for better work flow",
                classType, e));
      }
    } catch (final Throwable e) {
      Logger.error(
          "a",
          String.format(
              "Failed creating class instance classType: %s, Can't find Constructor. exception - %s",
              classType, e));
    }
    // This is reached when the no-arg constructor is missing or creating through it failed. It
    // falls back to allocating through AdInsertAdapter, and returns null if the class itself could
    // not be loaded.
    try {
      if (cache == null) {
        cache = new AdInsertAdapter();
      }
      if (_class != null) {
        return AdInsertAdapter.allocateInstance(_class);
      } else {
        Logger.error("a", "outerClass is null");
      }
    } catch (final Exception e) {
      Logger.error(
          "a", String.format("Unable to invoke no-args constructor for %s. exception - %s", classType, e));
    }
    return null;
  }

  /**
   * Returns the converter registered for exactly this class, or null. Only String, Integer, int,
   * Boolean and boolean have entries, so a type such as long or a nested class gives null, and
   * callers then treat the value as a JSON object or list.
   */
  public final Converters.Converter findConverter(Class<?> fieldClassType) {
    if (converters == null) {
      final ConverterMap _converters = new ConverterMap();
      _converters.put(String.class, new Converters.AdByCategoryQuery());
      _converters.put(Integer.class, new Converters.QuestionState());
      _converters.put(int.class, new Converters.IntConverter());
      _converters.put(Boolean.class, new Converters.BooleanConverter());
      _converters.put(boolean.class, new Converters.PrimitiveBooleanConverter());
      converters = _converters;
    }

    return !converters.containsKey(fieldClassType)
            || converters.get(fieldClassType) == null
        ? null
        : converters.get(fieldClassType);
  }

  public final Field[] getFieldsOf(final Object outerClassObj) {
    if (cache == null) {
      cache = new AdInsertAdapter();
    }
    Field[] fields = null;
    try {
      // getDeclaredFields covers only the fields declared by the runtime class itself, not
      // inherited ones. On failure the error is logged and null is returned.
      fields = outerClassObj.getClass().getDeclaredFields();
    } catch (final Exception e) {
      Logger.error("h", e.getLocalizedMessage());
    }
    return fields;
  }
}
