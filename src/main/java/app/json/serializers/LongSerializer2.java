/*
 * Writes a Long as a JSON number, registered under the LONG number type.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import app.annotation.MarkerAnnotation;

import java.io.IOException;

@MarkerAnnotation
public final class LongSerializer2 extends ScalarSerializer<Object> {

    public LongSerializer2(Class<?> cls) {
        super(cls, JsonParser.NumberType.LONG);
    }

    @Override // databind.ValueSerializer
    public final void serialize(Object obj, JsonGenerator jsonGenerator, databind.SerializerProvider serializerProvider) throws IOException {
        // The cast needs a Long; an Integer passed here fails with ClassCastException.
        jsonGenerator.writeNumber(((Long) obj).longValue());
    }
}
