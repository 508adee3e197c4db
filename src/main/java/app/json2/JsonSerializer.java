/*
 * Turns objects into JSON text by reflection. A Map goes straight into a JSONObject, and a List
 * becomes an array of its serialized elements. Any other object has each declared, non-synthetic,
 * non-transient field written by writeField, which honours exposeOnly. writeField stores
 * converter-known values directly, uses writeList for List-typed fields, and otherwise recurses
 * into toJson, so nesting is handled by toJson and writeField calling each other.
 */
package app.json2;

import logging.Logger;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonSerializer extends BaseReflector {

  public JsonSerializer(boolean exposeOnly) {
    super(exposeOnly);
  }

  public final String toJson(final Object classObj) {
    final JSONObject json = new JSONObject();
    if (classObj instanceof Map) {
      try {
        return new JSONObject((Map) classObj).toString();
      } catch (final Exception e) {
        Logger.error(
            "d",
            "Serializing class= " + classObj.getClass() + " failed with exception= " + e.getLocalizedMessage());
        return null;
      }
    } else if (classObj instanceof List) {
      try {
        final List list = (List) classObj;
        String jsonStr;
        JSONObject jj;
        final Iterator i = list.iterator();
        final JSONArray array = new JSONArray();
        while (i.hasNext()) {
          // Each element is serialized on its own and parsed back as a JSON object. Elements that
          // give null or empty text are left out, so the array can be shorter than the list.
          jsonStr = toJson(i.next());
          if (!TextUtils.isEmpty(jsonStr)) {
            jj = new JSONObject(jsonStr);
            array.put(jj);
          }
        }
        return array.toString();
      } catch (final Exception e) {
        Logger.error(
            "d",
            "Serializing class= " + classObj.getClass() + " failed with exception= " + e.getLocalizedMessage());
        return null;
      }
    }
    final Field[] fields = getFieldsOf(classObj);

    if (fields != null) {
      for (final Field currField : fields) {
        if (currField.isSynthetic()) {
          continue;
        }

        try {
          Logger.debug("d", "Current field to deserialize: " + currField.getName());
          // Transient fields are always skipped, and with exposeOnly set only fields marked
          // Exposed are written.
          if (Modifier.isTransient(currField.getModifiers())
              || exposeOnly
                  && currField.getAnnotation(Exposed.class) == null) {
            continue;
          }

          writeField(json, currField, classObj);
        } catch (final Throwable e) {
          Logger.error(
              "d",
              "Serializing class= " + classObj.getClass() + " failed with exception= " + e.getLocalizedMessage());
        }
      }
    }

    // An object with nothing written, for example one whose fields are all skipped, gives null
    // rather than "{}".
    final String jsonStr = json.length() != 0 ? json.toString() : null;
    if (jsonStr == null) {
      Logger.error("d", "Failed to serialize, returning null");
    } else {
      Logger.debug("d", "Serialize succeeded, returning response: " + jsonStr);
    }
    return jsonStr;
  }

  public final void writeField(
      final JSONObject json, final Field field, final Object fieldObj) {
    try {
      final JsonName annotationField = field.getAnnotation(JsonName.class);
      // The JsonName value takes priority over the field name, which is one of the names the
      // deserializer accepts.
      final String fieldName =
          annotationField != null ? annotationField.value() : field.getName();

      if (!TextUtils.isEmpty(fieldName)) {
        final Object value;
        if (field.isAccessible()) {
          value = field.get(fieldObj);
        } else {
          // field is private, we need to make it accessible
          field.setAccessible(true);
          value = field.get(fieldObj);
          field.setAccessible(false);
        }
        boolean valueWritten = false;
        final Converters.Converter converter = findConverter(field.getType());

        // Values of converter-known types are stored as they are. A null value removes the key
        // instead, since JSONObject.put does that with null.
        if (converter != null) {
          valueWritten = putValue(json, fieldName, value);
        }
        // If neither the converter nor the list path wrote the value, it is serialized as a nested
        // object and left out when that gives no text.
        if (!valueWritten && !writeList(value, fieldName, field, json)) {
          final String jsonStr = toJson(value);

          if (!TextUtils.isEmpty(jsonStr)) {
            final JSONObject jj = new JSONObject(jsonStr);
            putValue(json, fieldName, jj);
          }
        }
      }
    } catch (final Exception e) {
      Logger.error(
          "d",
          "Serializing class= " + fieldObj.getClass() + " failed with exception= " + e.getLocalizedMessage());
    }
  }

  public final boolean writeList(Object value, String fieldName, Field field, JSONObject json) {
    try {
      Class<?> fieldType = field.getType();
      // Only fields declared exactly as List or ArrayList are handled here. A null list throws
      // inside the try, is logged, and gives false.
      if (fieldType.equals(List.class) || fieldType.equals(ArrayList.class)) {
        final List list = (List) value;
        String jsonStr;
        JSONObject jj;
        final Iterator i = list.iterator();
        final JSONArray array = new JSONArray();
        while (i.hasNext()) {
          jsonStr = toJson(i.next());
          if (!TextUtils.isEmpty(jsonStr)) {
            jj = new JSONObject(jsonStr);
            array.put(jj);
          }
        }
        putValue(json, fieldName, array);
        // An empty list is written as an empty array and still counts as written.
        return true;
      }
    } catch (final Exception e) {
      Logger.error("d", "Failed to save as a list with error message " + e.getLocalizedMessage());
    }
    return false;
  }

  public static boolean putValue(final JSONObject json, final String field, final Object value) {
    try {
      // JSONObject.put throws for values such as NaN or infinite doubles; the error is logged and
      // false is returned.
      json.put(field, value);
    } catch (final Exception e) {
      Logger.error("d", "Failed to set data to jsonObject, data with key - " + field + ", Exception= "
              + e.getLocalizedMessage());
      return false;
    }
    return true;
  }
}
