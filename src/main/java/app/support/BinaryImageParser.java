/*
 * Groups unrelated callbacks, with the kind field choosing what invoke does. parse reads one JSON
 * object into a crash-report binary-image record. baseAddress, size and name are required, while
 * uuid is optional and Base64-decoded. The two apply-style helpers delegate to TransferCurves, and
 * run only writes a debug log line.
 */
package app.support;

import android.util.Base64;
import android.util.JsonReader;

import app.campaign.ComponentFactory;

import colormodel.TransferCurves;
import colormodel.TransferFunction;

import com.datadog.android.privacy.TrackingConsent;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import errors.TimeoutFailure;

import java.io.IOException;
import java.util.ArrayList;

import json.JsonParsing;

import listeners.ListenerList;

import player.PlaybackError;
import player.PlayerCore;

import playerevents.PlaybackListener;

import reactive.RunnableAction;

import tuples.Pair2;

public final class BinaryImageParser implements
        RunnableAction,
        TransferFunction,
        ListenerList.Event,
        JsonParsing.ObjectParser {

    public final int kind;

    public BinaryImageParser(int kind) {
        this.kind = kind;
    }

    /**
     * i counts from the end, so 1 returns the last element; 0, or any value above size(), makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList arrayList, int i) {
        return arrayList.get(arrayList.size() - i);
    }

    @Override
    public void run() {
        Utils.logDebug("Rate limiter client write success");
    }

    public static boolean matchesConsent(
            TrackingConsent consent,
            TrackingConsent currentConsent,
            Pair2 targetInitial
    ) {
        // True only when Pair2.equals matches the expected pair against (consent, currentConsent)
        // in that order.
        return targetInitial.equals(new Pair2<>(consent, currentConsent));
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();

        long baseAddress = 0L;
        long size = 0L;
        String name = null;
        String uuid = null;
        // Bit 1 records baseAddress and bit 2 records size; the primitives default to 0, so only
        // the mask can show they were absent, whereas name is checked through null.
        byte mask = 0;

        while (jsonReader.hasNext()) {
            switch (jsonReader.nextName()) {

                case "baseAddress" -> {
                    baseAddress = jsonReader.nextLong();
                    mask |= 1;
                }

                case "name" -> {
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                }

                case "size" -> {
                    size = jsonReader.nextLong();
                    mask |= 2;
                }

                case "uuid" -> {
                    // Flag 2 is Base64.NO_WRAP; the decoded bytes become a string using the
                    // charset CrashlyticsReport.a.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    uuid = new String(decoded, CrashlyticsReport.a);
                }

                // Unknown keys are skipped, so extra fields in the input do not stop the parse.
                default -> jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // A mask of 3 means both numeric fields were present.
        if (mask == 3) {
            if (name != null) {
                return new com.google.firebase.crashlytics.internal.model.N_2(baseAddress, size, name, uuid);
            }
        }

        // Lists each missing required field with a leading space; if only size was absent, the
        // text after the prefix is " size".
        StringBuilder sb = new StringBuilder();
        if ((mask & 1) == 0) {
            sb.append(" baseAddress");
        }
        if ((mask & 2) == 0) {
            sb.append(" size");
        }
        if (name == null) {
            sb.append(" name");
        }

        throw new IllegalStateException(ComponentFactory.prefixed(sb, "Missing required properties:"));
    }

    @Override
    public double apply(double d) {
        float[] defaults = TransferCurves.defaults;
        // Applies the inverse of the standard curve, the counterpart of ThreadFrameAdapter.apply.
        return TransferCurves.inverse(TransferCurves.standard, d);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 2 reports a playback error with codes 2 and 1003 that wraps a release timeout.
        if (kind == 2) {
            PlayerCore player = (PlayerCore) obj;
            TimeoutFailure timeout = new TimeoutFailure("Player release timed out.");
            player.reportError(new PlaybackError(2, 1003, timeout));
        } else {
            PlaybackListener listener = (PlaybackListener) obj;
        }
    }

    /**
     * The arguments are not stored; kind is fixed at 3, so invoke takes the non-error branch.
     */
    public BinaryImageParser(PlaybackListener.EventInfo eventInfo, PlaybackError error) {
        this.kind = 3;
    }
}
