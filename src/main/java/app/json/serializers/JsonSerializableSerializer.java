/*
 * Lets values that implement JsonSerializable write themselves: both write methods hand the
 * generator and provider to the value, and the shared instance is registered for the
 * JsonSerializable type.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializable;

import app.annotation.MarkerAnnotation;

import java.io.IOException;

@MarkerAnnotation
public final class JsonSerializableSerializer extends BaseSerializer {
    public static final JsonSerializableSerializer instance = new JsonSerializableSerializer(JsonSerializable.class);

    @Override // databind.ValueSerializer
    public final boolean isEmpty(databind.SerializerProvider serializerProvider, Object obj) {
        boolean isBase = (JsonSerializable) obj instanceof JsonSerializable.Base;
        // Every value is reported as non-empty, so empty-value filtering never skips it.
        return false;
    }

    @Override // databind.ValueSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        ((JsonSerializable) obj).serialize(jsonGenerator, serializerProvider);
    }

    @Override // databind.ValueSerializer
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider, jsontype.TypeSerializer typeSerializer) throws IOException {
        ((JsonSerializable) obj).serializeWithType(jsonGenerator, serializerProvider, typeSerializer);
    }

    public JsonSerializableSerializer(Class cls) {
        super(cls);
    }
}
