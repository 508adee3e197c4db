/*
 * Holds the parameters of a PKCE authorization request: client options, state, extra parameters, a
 * code verifier and the challenge derived from it. The first constructor makes a fresh verifier
 * and challenge, and the second takes stored values as given.
 */
package app.auth2;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import k9.ClientConfig;
import P.BufferHolder;

public final class PkceParams {
    public static final int DEFAULT_FLAGS = 0;
    public final ClientConfig options;
    public final String codeVerifier;
    public final String state;
    public final String codeChallenge;
    public final Map<String, String> extraParams;

    public PkceParams(ClientConfig options, String state, HashMap<String, String> extraParams) {
        new BufferHolder(8);
        this.options = options;
        this.state = state;
        SecureRandom secureRandom = new SecureRandom();
        // 32 random bytes, encoded with flags 11 (URL-safe, no wrap, no padding), give a
        // 43-character verifier.
        byte[] bArr = new byte[32];
        secureRandom.nextBytes(bArr);
        String strEncodeToString = Base64.encodeToString(bArr, 11);
        this.codeVerifier = strEncodeToString;
        // The challenge hashes the verifier text itself, not the raw random bytes.
        byte[] bytes = strEncodeToString.getBytes(StandardCharsets.US_ASCII);
        byte[] bArrDigest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes, 0, bytes.length);
            bArrDigest = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            Log.e("J", "Failed to get SHA-256 signature", e);
            // Rethrown unchecked, so a constructed instance always has a challenge.
            throw new IllegalStateException("Failed to get SHA-256 signature", e);
        }
        // The 32-byte SHA-256 digest is encoded the same way, also to 43 characters.
        this.codeChallenge = Base64.encodeToString(bArrDigest, 11);
        this.extraParams = extraParams;
    }

    /**
     * Takes every value as given; it generates nothing and does not check that the challenge
     * matches the verifier.
     */
    public PkceParams(ClientConfig options, String codeVerifier, String state, String codeChallenge, Map<String, String> extraParams) {
        this.options = options;
        this.codeVerifier = codeVerifier;
        this.state = state;
        this.codeChallenge = codeChallenge;
        this.extraParams = extraParams;
    }
}
