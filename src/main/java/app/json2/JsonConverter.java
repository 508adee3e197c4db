/*
 * Turns a JSON string into an object or a list, choosing by the first non-blank character. It
 * holds a serializer and a deserializer that share the same exposeOnly setting.
 */
package app.json2;

import logging.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** converts json to class type of your choice */
public final class JsonConverter {

  public JsonConverter(Boolean exposeOnly) {
    this.serializer = new JsonSerializer(exposeOnly);
    this.deserializer = new JsonDeserializer(exposeOnly);
  }

  @SuppressWarnings({"unchecked"})
  public final <T> T fromJson(final String data, final Type classType) {
    ArrayList list = null;
    if (data == null) {
      return null;
    }
    try {
      // Text starting with "[" is read as an array, and classType must then be a ParameterizedType
      // such as List<Foo>, whose first argument gives the element type. Anything else is read as
      // one object.
      if (!data.trim().startsWith("[")) {
        return (T) deserializer.parseObject(classType, new JSONObject(data));
      }
      final JSONArray json = new JSONArray(data);
      try {
        list = deserializer.parseList(json, (ParameterizedType) classType);
      } catch (final Exception e) {
        Logger.error(
            "c",
            "de-Serializing data= "
                + json.toString()
                + " failed with exception= "
                + e.getLocalizedMessage());
      }
    } catch (Exception e) {
      Logger.error(
          "c",
          "Failed to convert json to class type = "
              + classType.toString()
              + ", exception = "
              + e.getLocalizedMessage());
    }
    // After any failure on the array path, list is still null here, so errors come back as null
    // rather than as an exception.
    return (T) list;
  }

  public final JsonSerializer serializer;
  public final JsonDeserializer deserializer;

  /**
   * Without an argument, all non-transient fields are used, not only the Exposed ones.
   */
  public JsonConverter() {
    this(false);
  }
}
