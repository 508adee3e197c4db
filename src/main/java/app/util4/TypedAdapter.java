package app.util4;

import K0.a_2$b;

import N2.A_2;

import Qe.y_2;

import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.measurement.B3_2;
import com.google.crypto.tink.shaded.protobuf.x_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import app.playback.metrics.ItemHolder;

import androidx.media3.common.util.ListenerSet;

import kotlin.KotlinNothingValueException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.concurrent.ScheduledExecutorService;

import crypto.KeyWrapper;

public final class TypedAdapter implements ke.g_2, Qe.e_2,
        ListenerSet.Event<Object>, com.google.crypto.tink.internal.c_2.a_2 {
    /**
     * Selects the branch taken in apply and invoke. The ItemHolder constructors fix it to 5 or 6.
     */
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

    public static KotlinNothingValueException newTask(String description) {
        X0.a_2.c(description);
        return new KotlinNothingValueException();
    }

    public static void configureTimeout(a_2$b builder, long value) {
        builder.a().b();
        builder.h(value);
    }

    public static void sendWithPrefix(String message, String prefix, String target) {
        xx.f(target, prefix.concat(String.valueOf(message)));
    }

    @Override
    public Object apply(Object o) {
        switch (this.type) {
            case 3:
                // With a = "k" and b = "v" this yields "k: v".
                return ((N2.m) o).a + ": " + ((N2.m) o).b;
            default:
                return ((I3.c_2) o).c;
        }
    }

    @Override
    public KeyWrapper f(com.google.crypto.tink.internal.t_2 serialization) throws GeneralSecurityException {
        // Any other type URL throws IllegalArgumentException rather than GeneralSecurityException.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        }
        Ae.o_2 keyProto;
        try {
            keyProto = Ae.o_2.A(serialization.c, com.google.crypto.tink.shaded.protobuf.o_2.a());
            // Only key version 0 is accepted.
            if (keyProto.y() == 0) {
                int size = keyProto.x().size();
                // AES allows only 16, 24 or 32 byte keys. Any other length throws
                // InvalidAlgorithmParameterException naming the size.
                switch (size) {
                    case 16:
                    case 24:
                    case 32:
                        re.p_2.a_2 variant = re.q_2.a(serialization.e);
                        // The 12-byte IV and 16-byte tag are fixed whatever the key size.
                        re.p_2 parameters = new re.p_2(size, 12, 16, variant);
                        re.m.a_2 builder = new re.m.a_2();
                        // The key fields are cleared first, so they only take the values set
                        // below.
                        builder.b = null;
                        builder.c = null;
                        builder.a = parameters;
                        byte[] keyBytes = keyProto.x().s();
                        builder.b = new De.b(De.a_2.a(keyBytes));
                        // The builder is given the serialization's own value here, so the built
                        // key carries it.
                        builder.c = serialization.f;
                        return builder.a();
                    default:
                        throw new InvalidAlgorithmParameterException(
                                String.format(
                                        "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                        size));
                }
            } else {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (x_2 e) {
            // A protobuf parse failure is rethrown as GeneralSecurityException, and the original
            // cause is dropped.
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
        return (ScheduledExecutorService) ExecutorsRegistrar.b_4.get();
    }

    @Override
    public void invoke(Object obj) {
        ItemHolder itemHolder = (ItemHolder) obj;
        switch (this.type) {
            case 5:
                itemHolder.getClass();
                break;
            default:
                itemHolder.getClass();
        }
    }
}
