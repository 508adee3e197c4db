/*
 * Concrete JsonGeneratorWriter that only passes a Jackson generator and a null-value string to its
 * superclass.
 */
package app.json.writer;

import jsonwrite.JsonGeneratorWriter;

import com.fasterxml.jackson.core.JsonGenerator;

public final class JsonWriterAdapter extends JsonGeneratorWriter {

    public JsonWriterAdapter(JsonGenerator gen, String nullValue) {
        super(gen, nullValue);
    }
}
