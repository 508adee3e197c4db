package app.helpers;

import androidx.recyclerview.widget.RecyclerView;

import app.playback.metrics.ItemHolder;

import cmac.AesCmacMac;

import cmackeys.AesCmacKey;

import com.google.crypto.tink.internal.q_2;

import java.security.GeneralSecurityException;

import keys.KeyWrapper;

import matching.AreaMatcher;

import mediacommon.ListenerSet;
import mediacommon.Log;

import messaging.Logging;

import motion.MotionResult;
import motion.MotionScope;
import motion.MotionSpec;
import motion.Motions;

import reactive.Consumer;

import region.Area;

public final class MiscHelper implements Consumer, ListenerSet.Event, MotionSpec, AreaMatcher, q_2.a_2 {
    /**
     * Maps codes 1 to 4 to state names; any other code reaches throw null, which raises a
     * NullPointerException.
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

    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        sb.append(view.C());
        return sb.toString();
    }

    /**
     * The order is prefix, first, middle, second, suffix; e.g. ("a", "-", 1, ")", 2) gives
     * "a1-2)".
     */
    public static StringBuilder buildLabel(String prefix, String middle, int first, String suffix, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static void logStoreMessage(int id, String prefix, String str3) {
        // str3 goes to Log.warn first; the message is prefix followed by id.
        Log.warn(str3, new StringBuilder(prefix).append(id).toString());
    }

    @Override
    public boolean matches(Area area, Area other) {
        // Matches whenever the two areas overlap, unlike FormatHelper, which tests center
        // containment.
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
        Logging.debug("Impression store read fail: " + ((Throwable) obj).getMessage());
    }

    @Override
    public Object f(KeyWrapper key) throws GeneralSecurityException {
        Object fips = AesCmacMac.FIPS;
        AesCmacKey cmacKey = (AesCmacKey) key;
        AesCmacMac mac = new AesCmacMac();
        // Throws instead of returning the Mac when the FIPS check fails; a key that is not an
        // AesCmacKey fails the cast first.
        if (!AesCmacMac.FIPS.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return mac;
    }
}
