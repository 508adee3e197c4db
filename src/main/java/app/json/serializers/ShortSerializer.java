/*
 * Writes a Short as a JSON number; the shared instance is registered for Short.class with the INT
 * number type, since NumberType has no short entry and INT covers its range.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import app.annotation.MarkerAnnotation;

import java.io.IOException;

@MarkerAnnotation
public final class ShortSerializer extends ScalarSerializer<Object> {
    public static final ShortSerializer instance = new ShortSerializer(Short.class, JsonParser.NumberType.INT);

    @Override // databind.ValueSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        // The short overload of writeNumber is used; passing a non-Short fails with
        // ClassCastException.
        jsonGenerator.writeNumber(((Short) obj).shortValue());
    }

    public ShortSerializer(Class cls, JsonParser.NumberType numberType) {
        super(cls, numberType);
    }
}
