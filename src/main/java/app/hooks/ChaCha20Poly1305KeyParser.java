package app.hooks;

import android.os.Bundle;

import aead.KeyFactory;
import aead.VariantConverter;
import app.playback.metrics.ItemHolder;
import bundles.BundleParser;
import com.google.crypto.tink.internal.t_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import events.Listeners;
import function.Function;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import keyproto.ChaCha20Poly1305Key;
import keys.KeyWrapper;
import logging.AppLogging;
import parcel.ParcelableLists;
import schema.SchemaHolder;
import secret.Bytes;
import secret.SecretBytes;
import tasks.OnFailureListener;
import tracks.TrackGroup;
import tracks.TrackGroupArray;
import ads.HashUtils;

public final class ChaCha20Poly1305KeyParser implements OnFailureListener, Listeners.Action, Function, BundleParser.BundleParserFactory, com.google.crypto.tink.internal.c_2.a_2 {
    /**
     * The result is J1(fieldNumber) plus the three ints. Int overflow wraps without error.
     */
    public static int sizeWithTag(int fieldNumber, int first, int second, int third) {
        return com.google.crypto.tink.shaded.protobuf.k_2.J1(fieldNumber) + first + second + third;
    }

    /**
     * For example, hash 1, value 2 and multiplier 31 give (2 + 1) * 31 = 93. Overflow wraps.
     */
    public static int hashWithLong(int hash, long value, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static String insertInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    /**
     * The output order differs from the parameter order. ("a=", ", b=", 1, ")", 2) gives "a=1,
     * b=2)".
     */
    public static String insertTwoInts(String prefix, String middle, int first, String suffix, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    @Override
    public BundleParser parse(Bundle bundle) {
        ArrayList<TrackGroup> parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.KEY_GROUPS);
        // A missing list yields an empty TrackGroupArray, never null.
        if (parcelableArrayList == null) {
            return new TrackGroupArray();
        }
        // Groups are rebuilt with TrackGroup.CREATOR and keep the list order.
        return new TrackGroupArray((TrackGroup[]) ParcelableLists.fromParcelables(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
    }

    @Override
    public void onFailure(Exception exception) {
        // A null localized message is logged as "Failure null".
        AppLogging.LOG.error("Failure " + exception.getLocalizedMessage());
    }

    @Override
    public void invoke(Object obj) {
        ((ItemHolder) obj).getClass();
    }

    @Override
    public Object apply(Object obj) {
        SchemaHolder holder = (SchemaHolder) obj;
        // State is verified before descriptor entries are read.
        holder.verifyState();
        return com.google.common.collect.ImmutableList.copyOf(com.google.common.collect.Iterables.transform(holder.descriptor.entries, new HashUtils(5)));
    }

    @Override
    public KeyWrapper f(t_2 serialization) throws GeneralSecurityException {
        // The type URL must match exactly. A mismatch throws IllegalArgumentException, which is
        // not a GeneralSecurityException, so it passes callers that catch only the latter.
        if (serialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ChaCha20Poly1305Key key = ChaCha20Poly1305Key.parseFrom(serialization.c, o_2.a());
                // Any version other than 0 is rejected.
                if (key.getVersion() == 0) {
                    // The variant comes from serialization.e, and serialization.f is passed
                    // through unchanged.
                    return KeyFactory.create(VariantConverter.fromProto(serialization.e), new SecretBytes(Bytes.copyFrom(key.getKeyValue().s())), serialization.f);
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (x_2 unused) {
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
    }
}
