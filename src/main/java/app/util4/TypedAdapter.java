/*
 * Acts as a multi-purpose callback whose type field picks the behaviour of apply and invoke, while
 * also parsing serialized Tink AES-GCM keys and supplying a scheduled executor. The two
 * constructors taking an ItemHolder.Entry ignore their arguments and fix type to 5 or 6. A few
 * static helpers build strings, compute a size, and forward messages or settings to other objects.
 */
package app.util4;

import K0.a_2$b;

import N2.A_2;

import Qe.y_2;

import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.playback.metrics.ItemHolder;

import androidx.media3.common.util.ListenerSet;

import kotlin.KotlinNothingValueException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.ScheduledExecutorService;

public final class TypedAdapter implements ke.g_2, Qe.e_2,
        ListenerSet.Event<Object>, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
    public final int type;

    public TypedAdapter(int type) {
        this.type = type;
    }

    public static int computeSize(int a, int b, int c) {
        return B3_2.C(a) + b + c;
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * The exception is returned, not thrown, so callers must throw it themselves; X0.a_2.c
     * receives the description first.
     */
    public static KotlinNothingValueException newTask(String description) {
        X0.a_2.c(description);
        return new KotlinNothingValueException();
    }

    public static void configureTimeout(a_2$b builder, long value) {
        builder.a().b();
        builder.h(value);
    }

    public static void sendWithPrefix(String message, String prefix, String target) {
        // String.valueOf turns a null message into "null", and the prefix comes first; e.g. prefix
        // "W: " with message "x" sends "W: x".
        xx.f(target, prefix.concat(String.valueOf(message)));
    }

    @Override
    public Object apply(Object o) {
        // Type 3 joins the two fields of an N2.m as "a: b"; every other type, including 5 and 6,
        // reads field c of an I3.c_2.
        switch (this.type) {
            case 3:
                return ((N2.m) o).a + ": " + ((N2.m) o).b;
            default:
                return ((I3.c_2) o).c;
        }
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // Only serializations with the AesGcmKey type URL are accepted; anything else is an
        // IllegalArgumentException rather than a GeneralSecurityException.
        if (!serialization.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        com.google.crypto.tink.proto.AesGcmKey keyProto;
        try {
            keyProto = com.google.crypto.tink.proto.AesGcmKey.parseFrom(serialization.getValue(), ExtensionRegistryLite.getEmptyRegistry());
            if (keyProto.getVersion() == 0) {
                int size = keyProto.getKeyValue().size();
                // Key size decides AES-128, -192 or -256; e.g. a 24-byte key yields parameters
                // with a 24-byte key, 12-byte IV and 16-byte tag, while a 20-byte key throws
                // InvalidAlgorithmParameterException.
                switch (size) {
                    case 16:
                    case 24:
                    case 32:
                        // The serialization's output prefix type is mapped to the parameters'
                        // variant by re.q_2.a.
                        AesGcmParameters.Variant variant = re.q_2.a(serialization.getOutputPrefixType());
                        AesGcmParameters parameters = AesGcmParameters.builder().setKeySizeBytes(size).setIvSizeBytes(12).setTagSizeBytes(16).setVariant(variant).build();
                        AesGcmKey.Builder builder = AesGcmKey.builder();
                        builder.setParameters(parameters);
                        byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                        // requireAccess throws GeneralSecurityException when access is null, so
                        // key bytes are only copied when an access token is supplied.
                        builder.setKeyBytes(SecretBytes.copyFrom(keyBytes, SecretKeyAccess.requireAccess(access)));
                        // The builder is given the serialization's own ID requirement here, so
                        // the built key carries it.
                        builder.setIdRequirement(serialization.getIdRequirementOrNull());
                        return builder.build();
                    default:
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                        size));
                }
            } else {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (InvalidProtocolBufferException e) {
            // Malformed protobuf bytes surface as GeneralSecurityException, the same type used for
            // the version check.
            throw new GeneralSecurityException("Parsing AesGcmKey failed");
        }
    }

    public TypedAdapter(ItemHolder.Entry entry, A_2 extra) {
        this.type = 5;
    }

    public TypedAdapter(ItemHolder.Entry entry, int value) {
        this.type = 6;
    }

    @Override
    public Object h(y_2 container) {
        // Whatever ExecutorsRegistrar.b_4.get() returns is cast to ScheduledExecutorService, so
        // any other type fails with ClassCastException.
        return (ScheduledExecutorService) ExecutorsRegistrar.b_4.get();
    }

    @Override
    public void invoke(Object obj) {
        ItemHolder itemHolder = (ItemHolder) obj;
        // Both branches only call getClass, whose sole effect is a NullPointerException if the
        // holder is null.
        switch (this.type) {
            case 5:
                itemHolder.getClass();
                break;
            default:
                itemHolder.getClass();
        }
    }
}
