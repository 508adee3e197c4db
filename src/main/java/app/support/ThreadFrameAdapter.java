/*
 * Groups unrelated callbacks. parse reads a crash-report thread entry from JSON; name, importance
 * and frames are all required, and frames is parsed element by element with FrameParser. apply
 * runs the forward standard transfer curve, the opposite of BinaryImageParser.apply. accept only
 * logs a write failure, and onAvailable does nothing.
 */
package app.support;

import android.util.JsonReader;

import app.campaign.ComponentFactory;

import colormodel.FrameParser;
import colormodel.TransferCurves;
import colormodel.TransferFunction;

import deferral.PendingValue;
import deferral.ValueSource;

import events.EventDispatcher;

import java.io.IOException;
import java.util.List;

import json.JsonParsing;

import playback.ItemHolder;

import reactive.ValueConsumer;

public final class ThreadFrameAdapter
        implements ValueConsumer,
        TransferFunction,
        PendingValue.Handler,
        EventDispatcher.Event,
        JsonParsing.ObjectParser {

    /**
     * Mutates the caller's builder and returns its full contents so far: a builder holding "a",
     * with value 1 and ',', returns "a1,".
     */
    public static String appendChar(
            StringBuilder builder,
            Object value,
            char separator
    ) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static StringBuilder concatStrings(String prefix, String a, String b) {
        return new StringBuilder(prefix).append(a).append(b);
    }

    @Override // ValueConsumer
    public void accept(Object obj) {
        Utils.logError("Rate limiter client write failure");
    }

    @Override // JsonParsing.ObjectParser
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String name = null;
        int nextInt = 0;
        // Set to 1 when importance appears, because nextInt otherwise stays at 0 and cannot show
        // absence.
        byte seen = 0;
        List list = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "frames":
                    list = JsonParsing.parseList(jsonReader, new FrameParser());
                    if (list == null) {
                        throw new NullPointerException("Null frames");
                    }
                    break;
                case "importance":
                    nextInt = jsonReader.nextInt();
                    seen = 1;
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // All three fields must be present. Otherwise the missing ones are listed in the order
        // name, importance, frames; with only frames absent, the text after the prefix is "
        // frames".
        if (seen == 1 && name != null && list != null) {
            return new com.google.firebase.crashlytics.internal.model.Q_2(name, nextInt, list);
        }
        StringBuilder sb = new StringBuilder();
        if (name == null) {
            sb.append(" name");
        }
        if ((seen & 1) == 0) {
            sb.append(" importance");
        }
        if (list == null) {
            sb.append(" frames");
        }
        throw new IllegalStateException(ComponentFactory.prefixed(sb, "Missing required properties:"));
    }

    @Override // PendingValue.Handler
    public void onAvailable(ValueSource source) {
    }

    @Override // TransferFunction
    public double apply(double d) {
        float[] defaults = TransferCurves.defaults;
        return TransferCurves.forward(TransferCurves.standard, d);
    }

    @Override // EventDispatcher.Event
    public void invoke(Object obj) {
        ((ItemHolder) obj).getClass();
    }
}
