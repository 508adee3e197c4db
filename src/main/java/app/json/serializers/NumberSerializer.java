/*
 * Writes any Number as its int value; the shared instance covers Number.class with the INT number
 * type.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import app.annotation.MarkerAnnotation;

import java.io.IOException;

@MarkerAnnotation
public final class NumberSerializer extends ScalarSerializer<Object> {
    public static final NumberSerializer instance = new NumberSerializer(Number.class, JsonParser.NumberType.INT);

    @Override // databind.ValueSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        // intValue drops fractions and high bits, so 1.5 becomes 1 and the Long 4294967297 becomes
        // 1.
        jsonGenerator.writeNumber(((Number) obj).intValue());
    }

    public NumberSerializer(Class cls, JsonParser.NumberType numberType) {
        super(cls, numberType);
    }
}
