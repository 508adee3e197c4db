/*
 * Builds objects from org.json values by reflection. parseObject creates an instance, fillFields
 * matches each JSON key to a field, and parseField either applies a registered converter or
 * recurses through parseList for arrays and parseObject for nested objects. Types that cannot be
 * instantiated are tried as a HashMap through parseMap. After filling, a callback registered for
 * the exact requested Type may post-process the object; failures are mostly logged and returned as
 * null or false.
 */
package app.json2;

import logging.Logger;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDeserializer extends BaseReflector {

  /**
   * Looked up by the exact Type passed to parseObject. While this is null, no callbacks run.
   */
  public HashMap<Type, DeserializationCallback> callbacks;

  public JsonDeserializer(boolean exposeOnly) {
    super(exposeOnly);
  }

  public final Object parseObject(final Type classType, final JSONObject data) {
    try {
      Object outerClassObj = newInstance(classType);

      if (outerClassObj != null) {
        // A single field that fails to parse discards the whole object, and the result is null.
        if (!fillFields(data, outerClassObj)) {
          return null;
        }
        if (callbacks != null && callbacks.containsKey(classType)) {
          final DeserializationCallback callback = callbacks.get(classType);
          if (callback != null) {
            callback.onDeserialized(data, outerClassObj);
          }
        }
        return outerClassObj;
      } else {
        // Reached only when no instance could be created. parseMap returns null for types that are
        // not HashMap-compatible, so such input gives null.
        return parseMap(classType, data);
      }
    } catch (final Exception e) {
      Logger.error(
          "c",
          "de-Serializing data= "
              + data.toString()
              + " failed with exception= "
              + e.getLocalizedMessage());
      return null;
    }
  }

  @SuppressWarnings({"unchecked"})
  public final boolean fillFields(
      final JSONObject json, final Object fillClassObj) {
    Field[] allFields = null;
    for (final Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
      allFields = getFieldsOf(fillClassObj);

      if (allFields != null) {
        // Each JSON key is handled once. A key with no matching field is ignored unless the target
        // is itself a Map.
        final String field = iterator.next();

        try {
          Field field1 = null;
          for (final Field currField : allFields) {
            if (currField == null
                || Modifier.isTransient(currField.getModifiers())
                || exposeOnly && currField.getAnnotation(Exposed.class) == null) {
              continue;
            }
            // Either name fills the field: a field named id and annotated user_id is filled from
            // key id or key user_id. The first matching field in declaration order wins.
            final JsonName jsonName = currField.getAnnotation(JsonName.class);
            // matches the annotated JSON name or else a non-empty field name
            if (jsonName != null && jsonName.value().equals(field)
                || !TextUtils.isEmpty(currField.getName()) && currField.getName().equals(field)) {
              field1 = currField;
              break;
            }
          }

          if (field1 != null) {
            parseField(fillClassObj, field, field1, json);
          } else {
            if (fillClassObj instanceof Map) {
              // A Map target receives the raw value as a string under the JSON key.
              final String data = json.getString(field);
              ((Map<String, String>) fillClassObj).put(field, data);
            }
          }

        } catch (final Exception e) {
          Logger.error("c", "Failed parsing " + field);
          // The first failing key stops the loop, so any later keys are left unset.
          return false;
        }
      }
    }
    return true;
  }

  public final Object parseNullableObject(final Type classType, final JSONObject json) {
    return json == null ? null : parseObject(classType, json);
  }

  /**
   * Returns false when the value cannot be stored, for example a String into an int field.
   * Accessibility is restored afterwards, as in newInstance.
   */
  public static boolean setFieldValue(Field field, Object fillClassObj, Object dataObj) {
    try {

      if (field.isAccessible()) {
        field.set(fillClassObj, dataObj);
      } else { // field is private, we need to make it accessible
        field.setAccessible(true);
        field.set(fillClassObj, dataObj);
        field.setAccessible(false);
      }
    } catch (final Exception e) {
      Logger.error("c", "Failed to set data to class object");
      return false;
    }
    return true;
  }

  public final ArrayList parseList(final JSONArray json, final ParameterizedType classType)
      throws JSONException {
    // Only the first type argument is used, for example Foo for List<Foo>.
    final Type clazz = classType.getActualTypeArguments()[0];
    final ArrayList<Object> arrayList = new ArrayList<>();

    JSONObject jsonObj = null;
    for (int i = 0; i < json.length(); i++) {
      Object object = null;
      // Each element must be a JSON object; otherwise getJSONObject throws a JSONException, which
      // propagates to the caller. Elements that parse to null are dropped, so the list can be
      // shorter than the array.
      jsonObj = json.getJSONObject(i);
      object = parseNullableObject(clazz, jsonObj);

      if (object != null) {
        arrayList.add(object);
      }
    }

    return arrayList;
  }

  public final HashMap parseMap(final Type classType, final JSONObject json) throws Exception{
    // This holds for HashMap itself and for supertypes such as Map or AbstractMap. Any other type
    // returns null at the end.
    if (AdSinceQuery.getRawType(classType).isAssignableFrom(HashMap.class)) {
      final Type[] argumentTypes =
          ((AdSinceQuery.ParameterizedTypeImpl) AdSinceQuery.canonicalize(classType)).getActualTypeArguments();
      // The key and value instances only confirm that both types can be created and supply the
      // value class. Map keys stay as the JSON key strings.
      final Object key = newInstance(argumentTypes[0]);
      final Object value = newInstance(argumentTypes[1]);
      if (key == null || value == null) {
        return null;
      }
      final Class<?> vClass = value.getClass();
      final HashMap<Object, Object> map = new HashMap<>();
      for (final Iterator<String> iterator = json.keys(); iterator.hasNext(); ) {
        final String keyStr = iterator.next();
        final Converters.Converter field;
        // Values whose class has a converter are converted directly. Others must be JSON objects,
        // and one null nested result makes the whole map null.
        final Object keyConverted =
                keyStr != null && (field = findConverter(vClass)) != null
                        ? field.convert(keyStr, json)
                        : null;
        if (keyConverted != null) {
          map.put(keyStr, keyConverted);
        } else {
          final JSONObject type = json.getJSONObject(keyStr);
          final Object val = parseNullableObject(vClass, type);
          if (val == null) {
            return null;
          }
          map.put(keyStr, val);
        }
      }
      return map;
    }
    return null;
  }

  public final void parseField(
          final Object fillClassObj,
          final String propertyName,
          final Field field,
          final JSONObject jsonObj)
          throws JSONException {
    Class<?> fieldClassType = field.getType();
    final Converters.Converter fieldTypeConverter =
            propertyName != null ? findConverter(fieldClassType) : null;
    final Object propertyConverted =
            fieldTypeConverter != null ? fieldTypeConverter.convert(propertyName, jsonObj) : null;

    ArrayList<Object> list = null;

    // When the first conversion gives a non-null result, convert is called a second time to get
    // the value that is stored. A null result, from a missing converter or an unconvertible value,
    // falls through to the array and object handling.
    boolean fieldConverted =
            propertyConverted != null
                    ? setFieldValue(
                    field,
                    fillClassObj,
                    fieldTypeConverter.convert(propertyName, jsonObj))
                    : false;

    if (!fieldConverted) {
      // Throws a JSONException when the key is absent, and fillFields turns that into a false
      // result.
      final String value = jsonObj.getString(propertyName);

      final Type genericType = field.getGenericType();
      boolean parsed = false;

      // An array value needs a parameterized field type such as List<Foo>. If list parsing fails,
      // the error is logged, and because the text does not start with "{" the field stays unset.
      if (value.trim().startsWith("[")) {

        try {
          final JSONArray jsonArr = new JSONArray(value);
          list = parseList(jsonArr, (ParameterizedType) genericType);
          parsed = true;

          setFieldValue(field, fillClassObj, list);
        } catch (final Exception e) {
          Logger.error("c", "Failed to parse value to JSONArray error message " + e.getLocalizedMessage());
        }
      }
      if (!parsed) {
        // A value that is neither converted, nor an array, nor an object, such as a number in a
        // long field, leaves the field at its existing value.
        if (value.trim().startsWith("{")) {
          final JSONObject jsonObject = jsonObj.getJSONObject(propertyName);
          final Object propertyObject =
              parseNullableObject(
                  genericType,
                  jsonObject);

          setFieldValue(field, fillClassObj, propertyObject);
        }
      }
    }
  }

  /** Invoked after an object of a registered type has been filled from JSON. */
  public interface DeserializationCallback {
    /**
     * Receives the source JSON and the object already filled from it.
     */
    void onDeserialized(JSONObject json, Object obj);
  }
}
