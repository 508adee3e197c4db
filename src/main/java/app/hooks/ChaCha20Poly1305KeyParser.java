/*
 * Collects unrelated callbacks and static helpers in one stateless class, so each method works on
 * its own. The callbacks rebuild a TrackGroupArray from a Bundle, log failures, cast-check
 * listener events, map schema entries into an immutable list, and turn a Tink proto serialization
 * into a ChaCha20Poly1305 key. The static helpers build strings from pieces and fold values into a
 * running hash.
 */
package app.hooks;

import android.os.Bundle;

import aead.VariantConverter;
import androidx.media3.common.util.ListenerSet;
import app.playback.metrics.ItemHolder;
import bundles.BundleParser;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.ChaCha20Poly1305Key;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import function.Function;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import logging.AppLogging;
import parcel.ParcelableLists;
import schema.SchemaHolder;
import tasks.OnFailureListener;
import tracks.TrackGroup;
import tracks.TrackGroupArray;
import ads.HashUtils;

public final class ChaCha20Poly1305KeyParser implements OnFailureListener, ListenerSet.Event<Object>, Function, BundleParser.BundleParserFactory, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    public static int sizeWithTag(int fieldNumber, int first, int second, int third) {
        // The three extra sizes are added onto the value J1 returns for fieldNumber, with ordinary
        // int overflow.
        return com.google.crypto.tink.shaded.protobuf.k_2.J1(fieldNumber) + first + second + third;
    }

    public static int hashWithLong(int hash, long value, int multiplier) {
        // For example, hash 1, value 2 and multiplier 31 give (Long.hashCode(2) + 1) * 31 = (2 +
        // 1) * 31 = 93.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static String insertInt(int value, String prefix, String suffix) {
        // For example, insertInt(5, "[", "]") gives "[5]".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String insertTwoInts(String prefix, String middle, int first, String suffix, int second) {
        // The parts are joined as prefix, first, middle, second, suffix, which differs from the
        // parameter order: ("w=", ", h=", 3, ";", 4) gives "w=3, h=4;".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }

    @Override
    public BundleParser parse(Bundle bundle) {
        // When the bundle has no list under KEY_GROUPS, an empty TrackGroupArray is returned;
        // otherwise each entry is rebuilt through TrackGroup.CREATOR.
        ArrayList<TrackGroup> parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.KEY_GROUPS);
        if (parcelableArrayList == null) {
            return new TrackGroupArray();
        }
        return new TrackGroupArray((TrackGroup[]) ParcelableLists.fromParcelables(TrackGroup.CREATOR, parcelableArrayList).toArray(new TrackGroup[0]));
    }

    @Override
    public void onFailure(Exception exception) {
        // Only the localized message is logged; if it is null, string concatenation yields
        // "Failure null".
        AppLogging.LOG.error("Failure " + exception.getLocalizedMessage());
    }

    @Override
    public void invoke(Object obj) {
        ((ItemHolder) obj).getClass();
    }

    @Override
    public Object apply(Object obj) {
        SchemaHolder holder = (SchemaHolder) obj;
        // The state check runs before descriptor.entries is read.
        holder.verifyState();
        // copyOf consumes the lazy Guava transform view at once, so the HashUtils(5) function runs
        // here for every entry.
        return com.google.common.collect.ImmutableList.copyOf(com.google.common.collect.Iterables.transform(holder.descriptor.entries, new HashUtils(5)));
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // Any other type URL throws IllegalArgumentException rather than GeneralSecurityException.
        if (serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            try {
                ChaCha20Poly1305Key key = ChaCha20Poly1305Key.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                // Only version 0 is accepted.
                if (key.getVersion() == 0) {
                    // The variant comes from the output prefix type, and the ID requirement is
                    // passed through unchanged.
                    return com.google.crypto.tink.aead.ChaCha20Poly1305Key.create(VariantConverter.fromProto(serialization.getOutputPrefixType()), SecretBytes.copyFrom(key.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)), serialization.getIdRequirementOrNull());
                }
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            } catch (InvalidProtocolBufferException unused) {
                // A malformed proto value is reported as a GeneralSecurityException with this
                // message.
                throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
            }
        } else {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
        }
    }
}
