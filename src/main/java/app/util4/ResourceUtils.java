/*
 * Collects unrelated static helpers for string building, map filling and releasing resources, plus
 * callback implementations: one loads an extractor class by reflection, one logs a fetched message
 * count, and the others do nothing with their input.
 */
package app.util4;

import app.support.Utils;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceUtils implements f.e_2.b,
        Consumer<Object>, ListenerSet.IterationFinishedEvent<Object>, o3.j_2.a_2.a_3 {
    /**
     * Appends the map's toString form and the delimiter, then returns everything in the builder,
     * including any earlier text; e.g. "x" + {a=1} + ';' gives "x{a=1};".
     */
    public static String buildString(StringBuilder builder, Map entries, char delimiter) {
        builder.append(entries);
        builder.append(delimiter);
        return builder.toString();
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        ExecutorService service;
        boolean terminated;
        // A null argument matches no instanceof test and reaches the IllegalArgumentException
        // below.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            service = (ExecutorService) closeable;
            // The shared common pool is never shut down here.
            if (service != ForkJoinPool.commonPool()) {
                terminated = service.isTerminated();
                if (!terminated) {
                    // Wait for termination; on the first interrupt force a shutdown and restore the flag afterwards.
                    service.shutdown();
                    int iCounter = 0;
                    while (!terminated) {
                        try {
                            // awaitTermination returns false on timeout, so the loop keeps waiting
                            // in one-day slices until the service reports termination.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Only the first interrupt escalates to shutdownNow; later ones just
                            // keep waiting.
                            if (iCounter == 0) {
                                service.shutdownNow();
                                iCounter = 1;
                            }
                            continue;
                        }
                    }
                    if (iCounter != 0) {
                        // Catching InterruptedException clears the thread's flag, so it is set
                        // again once waiting ends and callers still see the interrupt.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        } else {
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * The int second value is autoboxed to Integer; if both keys are equal, only the second value
     * remains.
     */
    public static void putEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public void j() {
    }

    @Override
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Passing null for the parameter types selects the no-argument constructor;
        // ClassNotFoundException propagates if the class is absent, and asSubclass throws
        // ClassCastException if it is not an Extractor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(null);
    }

    @Override
    public void accept(Object o) {
        final mg.e_2 response = (mg.e_2) o;
        Utils.logInfo("Successfully fetched " + response.e().size() + " messages from backend");
    }

    @Override
    public void invoke(Object o, FlagSet details) {
        app.playback.metrics.ItemHolder itemHolder = (app.playback.metrics.ItemHolder) o;
    }
}
