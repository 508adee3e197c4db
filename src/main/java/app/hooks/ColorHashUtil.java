/*
 * Provides a listener action that only cast-checks its argument, plus helpers that fold a boolean
 * into a hash and build prefixed strings.
 */
package app.hooks;

import app.playback.metrics.ItemHolder;
import com.google.android.gms.internal.ads.xx;
import entries.Entry;
import events.Listeners;

public final class ColorHashUtil implements Listeners.Action {
    @Override
    public void invoke(Object obj) {
        ((ItemHolder) obj).getClass();
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        // For example, hash 0, multiplier 31 and true give (1231 + 0) * 31 = 38161.
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String prefixEntry(String prefix, Entry entry) {
        return new StringBuilder(prefix).append(entry).toString();
    }

    public static void reportIndexed(int index, String prefix, String tag) {
        xx.f(tag, new StringBuilder(prefix).append(index).toString());
    }
}
