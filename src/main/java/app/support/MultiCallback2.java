/*
 * Groups unrelated callbacks and helpers, with the kind field choosing which failure message
 * onFailure logs. parse reads a crash-report rollout assignment from JSON, including a nested
 * rolloutVariant object whose two ids are both required. apply decodes an sRGB-encoded value to
 * linear light, keeping the sign for negative inputs. run and invoke do no more than log and cast.
 */
package app.support;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.Log;

import app.campaign.ComponentFactory;

import colormodel.TransferFunction;

import com.google.android.material.textfield.TextInputLayout;

import events.EventDispatcher;

import formatting.StringFormats;

import java.io.IOException;
import java.util.HashMap;

import json.JsonParsing;

import loading.LoadDetails;
import loading.MediaDetails;

import logs.AppLogging;

import playback.ItemHolder;

import reactive.RunnableAction;

import taskflow.FailureListener;

import uinode.UiNode;

public final class MultiCallback2
        implements RunnableAction,
        TransferFunction,
        FailureListener,
        EventDispatcher.Event,
        JsonParsing.ObjectParser,
        TextInputLayout.e_2 {

    /**
     * onFailure checks this; 4 logs a settings-fetch error and any other value logs a
     * first-install-date error.
     */
    public final int kind;

    public MultiCallback2(int i) {
        this.kind = i;
    }

    public static String appendLong(String text, long value) {
        // appendLong("id=", 42) returns "id=42".
        return new StringBuilder(text).append(value).toString();
    }

    public static void putColor(int r, int g, int b, HashMap map, String key) {
        // Color.rgb packs the 0-255 components into an opaque ARGB int, so (255, 0, 0) is stored
        // as 0xFFFF0000.
        map.put(key, Color.rgb(r, g, b));
    }

    public static void startAndApply(int key, androidx.compose.runtime.Composer composer, int value, UiNode.Factory.Updater updater) {
        // The remembered value is updated before the updater is applied.
        composer.updateRememberedValue(key);
        composer.apply(value, updater);
    }

    @Override // JsonParsing.ObjectParser
    public Object parse(JsonReader jsonReader) throws IOException {
        String serializedName;
        com.google.firebase.crashlytics.internal.model.W_2.a_2 assignment = new com.google.firebase.crashlytics.internal.model.W_2.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "parameterKey":
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null parameterKey");
                    }
                    assignment.b = nextString;
                    break;
                case "templateVersion":
                    assignment.d = jsonReader.nextLong();
                    // Bit 1 records that templateVersion was present, since a long field
                    // defaulting to 0 cannot show absence.
                    assignment.e |= 1;
                    break;
                case "rolloutVariant":
                    // rolloutVariant is a nested object, and both rolloutId and variantId are
                    // required inside it. If either is missing, an IllegalStateException names
                    // each one; with only variantId absent, the text after the prefix is "
                    // variantId".
                    jsonReader.beginObject();
                    String rolloutId = null;
                    String serializedName2 = null;
                    while (jsonReader.hasNext()) {
                        serializedName = jsonReader.nextName();
                        if (!serializedName.equals("variantId")) {
                            if (!serializedName.equals("rolloutId")) {
                                // Other keys in the nested object are skipped.
                                jsonReader.skipValue();
                            } else {
                                rolloutId = jsonReader.nextString();
                                if (rolloutId == null) {
                                    throw new NullPointerException("Null rolloutId");
                                }
                            }
                        } else {
                            serializedName2 = jsonReader.nextString();
                            if (serializedName2 == null) {
                                throw new NullPointerException("Null variantId");
                            }
                        }
                    }
                    jsonReader.endObject();
                    if (rolloutId != null && serializedName2 != null) {
                        assignment.a = new com.google.firebase.crashlytics.internal.model.X_2(rolloutId, serializedName2);
                        break;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        if (rolloutId == null) {
                            sb.append(" rolloutId");
                        }
                        if (serializedName2 == null) {
                            sb.append(" variantId");
                        }
                        throw new IllegalStateException(ComponentFactory.prefixed(sb, "Missing required properties:"));
                    }
                case "parameterValue":
                    String nextString2 = jsonReader.nextString();
                    if (nextString2 == null) {
                        throw new NullPointerException("Null parameterValue");
                    }
                    assignment.c = nextString2;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return assignment.a();
    }

    @Override // TransferFunction
    public double apply(double d) {
        double magnitude;
        // Curves the magnitude and then restores the sign with copySign, so f(-x) = -f(x).
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // Standard sRGB decoding, using 1/1.055, 0.055/1.055 and 1/12.92. At or above 0.04045 it
        // raises ((x + 0.055) / 1.055) to the power 2.4, so 0.5 becomes about 0.214. Below that it
        // divides by 12.92, so -0.02 becomes about -0.00155.
        return Math.copySign(magnitude >= 0.04045d
                ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                : magnitude * 0.07739938080495357d, d);
    }

    @Override // FailureListener
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 4:
                Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
                return;
            default:
                AppLogging.logger.e(StringFormats.concat("DateOfFirstInstallCommand: Error getting data ", e));
                return;
        }
    }

    @Override // EventDispatcher.Event
    public void invoke(Object obj) {
        ((ItemHolder) obj).getClass();
    }

    @Override // RunnableAction
    public void run() {
        Utils.logDebug("Impression store write success");
    }

    /**
     * The arguments are not stored; kind is fixed at 6, so onFailure takes its default branch.
     */
    public MultiCallback2(ItemHolder.Snapshot snapshot, LoadDetails loadDetails, MediaDetails mediaDetails) {
        this.kind = 6;
    }
}
