/*
 * Supplier whose kind picks the result: 0 builds a ShareCoroutine around a new Allocator with
 * fixed numeric settings, and any other kind yields a fresh random identifier string.
 */
package app.playback;

import android.util.Base64;

import analytics.PlaybackSessionManager;
import suppliers.ValueSupplier;
import upstream.Allocator;

public final class ValueProvider implements ValueSupplier {

    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ShareCoroutine(new Allocator(),
                        50000,
                        50000,
                        2500,
                        5000);
            default:
                break;
        }

        // Random 12-byte identifier, URL-safe Base64 without line wraps.
        byte[] randomBytes = new byte[12];
        PlaybackSessionManager.RANDOM.nextBytes(randomBytes);
        // Twelve bytes are a multiple of three, so the encoding is exactly 16 characters with no
        // padding.
        String encodedString = Base64.encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP);


        return encodedString;
    }


}
