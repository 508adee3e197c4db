/*
 * Writes an Integer as a JSON number. serializeWithType ignores the type serializer and calls
 * serialize, so no type id is written around the number.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import app.annotation.MarkerAnnotation;

import java.io.IOException;

@MarkerAnnotation
public final class IntegerSerializer extends ScalarSerializer<Object> {

    public IntegerSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.INT);
    }

    @Override // databind.ValueSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        // The cast needs an Integer; a Long or other Number passed here fails with
        // ClassCastException.
        jsonGenerator.writeNumber(((Integer) obj).intValue());
    }

    @Override // databind.ValueSerializer
    public final void serializeWithType(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider, jsontype.TypeSerializer typeSerializer) throws IOException {
        serialize(obj, jsonGenerator, serializerProvider);
    }
}
