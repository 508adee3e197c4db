/*
 * Turns a loaded map of key ids to public keys into a verifier for one key id. On success the
 * listener gets an RS256 verifier initialised with that key. A load error or a rejected key
 * reaches the listener as a VerificationError naming the key id.
 */
package app.auth2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Collections;
import java.util.Map;

import app.error.AppException;
import k9.ErrorResponse;
import l9.TokenCallback;

public final class TokenVerificationCallback implements TokenCallback {
    public final String keyId;
    public final TokenListener listener;

    public TokenVerificationCallback(String keyId, TokenListener listener) {
        this.keyId = keyId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object responseBody) {
        Map map = (Map) responseBody;
        TokenListener tokenListener = this.listener;
        String str = this.keyId;
        PublicKey publicKey = (PublicKey) map.get(str);
        try {
            RsaTokenVerifier verifier = new RsaTokenVerifier(Collections.singletonList("RS256"));
            try {
                Signature signature = Signature.getInstance("SHA256withRSA");
                verifier.signature = signature;
                // An InvalidKeyException here skips onSuccess and goes to onVerificationError.
                signature.initVerify(publicKey);
            } catch (NoSuchAlgorithmException unused) {
            }
            tokenListener.onSuccess(verifier);
        } catch (InvalidKeyException unused2) {
            tokenListener.onVerificationError(new VerificationError(str));
        }
    }

    @Override
    public final void onError(AppException error) {
        ErrorResponse errorResponse = (ErrorResponse) error;
        this.listener.onVerificationError(new VerificationError(this.keyId));
    }
}
