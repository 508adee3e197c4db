/*
 * Table indexed by MasterKey.KeyScheme ordinal, giving a switch case number; AES256_GCM maps to 1
 * and every other scheme stays 0.
 */
package security.crypto;

import androidx.security.crypto.MasterKey;

public final class MasterKeySwitchMap {
    public static final int[] $SwitchMap$androidx$security$crypto$MasterKey$KeyScheme = new int[MasterKey.KeyScheme.values().length];

    static {
        try {
            // NoSuchFieldError is swallowed so the class still loads if that constant is missing
            // at runtime, leaving every slot 0.
            $SwitchMap$androidx$security$crypto$MasterKey$KeyScheme[MasterKey.KeyScheme.AES256_GCM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
