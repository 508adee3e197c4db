/*
 * Collects static text helpers and five stateless callback roles in one class, so one instance can
 * serve every role. The roles are overlap-based area matching, motion from the second preset, an
 * ItemHolder cast for listener events, a consumer that logs a failed impression-store read, and a
 * primitive constructor that turns an AesCmacKey into a chunked AES-CMAC implementation.
 */
package app.helpers;

import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Log;

import app.playback.metrics.ItemHolder;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;

import io.reactivex.functions.Consumer;

import java.security.GeneralSecurityException;

import matching.AreaMatcher;

import messaging.Logging;

import motion.MotionResult;
import motion.MotionScope;
import motion.MotionSpec;
import motion.Motions;

import region.Area;

public final class MiscHelper implements Consumer<Object>, ListenerSet.Event<Object>, MotionSpec, AreaMatcher, PrimitiveConstructor.PrimitiveConstructionFunction<Key, Object> {
    /**
     * Maps 1 to "default", 2 to "loading", 3 to "expanded" and 4 to "resized"; any other index
     * reaches throw null, which raises NullPointerException.
     */
    public static String describeState(int index) {
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) return "resized";
                    throw null;
                }
                return "expanded";
            }
            return "loading";
        }
        return "default";
    }

    /**
     * Appends after a leading space and returns the builder's whole text, so anything already in
     * sb comes first.
     */
    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        // The label RecyclerView adds to its exception messages, built from the public getters.
        sb.append(" ").append(view).append(", adapter:").append(view.getAdapter()).append(", layout:").append(view.getLayoutManager()).append(", context:").append(view.getContext());
        return sb.toString();
    }

    /**
     * Output order differs from parameter order: ("w=", ", h=", 3, ")", 4) builds "w=3, h=4)".
     */
    public static StringBuilder buildLabel(String prefix, String middle, int first, String suffix, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void logStoreMessage(int id, String prefix, String str3) {
        // str3 is the tag; the message is prefix followed by id.
        Log.w(str3, new StringBuilder(prefix).append(id).toString());
    }

    @Override
    public boolean matches(Area area, Area other) {
        return area.overlaps(other);
    }

    @Override
    public void invoke(Object listener) {
        ((ItemHolder) listener).getClass();
    }

    @Override
    public MotionResult create(MotionScope scope) {
        return Motions.of(scope, MotionSpec.Presets.Second.INSTANCE);
    }

    @Override
    public void accept(Object obj) {
        // The consumed object must be a Throwable; a null message is printed as "null" after the
        // fixed prefix.
        Logging.debug("Impression store read fail: " + ((Throwable) obj).getMessage());
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        AesCmacKey cmacKey = (AesCmacKey) key;
        // The constructor throws instead of returning the Mac when the FIPS check fails; a key
        // that is not an AesCmacKey fails the cast first.
        return new ChunkedAesCmacImpl(cmacKey);
    }
}
