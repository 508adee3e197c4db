/*
 * Writes any value as a JSON string of its toString(), so an Integer 42 becomes the string 42.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.WritableTypeId;

import java.io.IOException;

public final class ToStringSerializer<T> extends BaseSerializer<T> {
    public ToStringSerializer(int i, Class cls) {
        super(i, cls);
    }

    @Override // databind.ValueSerializer
    public final void serialize(T t, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        jsonGenerator.writeString(t.toString());
    }

    @Override // databind.ValueSerializer
    public final void serializeWithType(T t, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider, jsontype.TypeSerializer typeSerializer) throws IOException {
        // For typed output the string is wrapped: d() yields the WritableTypeId for the value with
        // VALUE_EMBEDDED_OBJECT, e() receives it before the string is written, and f() then takes
        // the id that e() returned.
        WritableTypeId typeId = typeSerializer.d(t, JsonToken.VALUE_EMBEDDED_OBJECT);
        WritableTypeId writtenTypeId = typeSerializer.e(jsonGenerator, typeId);
        serialize(t, jsonGenerator, serializerProvider);
        typeSerializer.f(jsonGenerator, writtenTypeId);
    }
}
