/*
 * Checks an RS256 token's signature: the header and payload parts, joined by a dot, are checked
 * against the decoded third part using a Signature set up beforehand.
 */
package app.auth2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.List;

public final class RsaTokenVerifier extends TokenVerifier {
    public Signature signature;

    @Override
    public final void verify(String[] parts) throws TokenValidationException {
        Signature signature = this.signature;
        byte[] bytes = (parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8);
        boolean z = false;
        try {
            byte[] bArrDecode = Base64.decode(parts[2], 10);
            signature.update(bytes);
            z = signature.verify(bArrDecode);
        } catch (Exception unused) {
        }
        // Any exception, such as bad Base64 or an unset signature, leaves z false and ends in the
        // signature error.
        if (z) {
            return;
        }
        throw new InvalidSignatureException("Invalid ID token signature.", 0);
    }

    public RsaTokenVerifier(List<String> list) {
        super(list);
    }
}
