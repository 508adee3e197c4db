/*
 * Computes SHA-256 digests of an installed package's signing certificates through two
 * interchangeable providers: one reads the deprecated signatures array, the other reads
 * SigningInfo. Both look the package up in PackageManager, throw NameNotFoundException when it is
 * not installed, and return a raw list whose elements are byte arrays.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class SignatureDigests {

    public interface SignatureProvider {
        ArrayList getSignatureHashes(
                PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
    }

    public static final class LegacySignatureProvider implements SignatureProvider {
        @Override
        @SuppressWarnings("deprecation")
        public ArrayList getSignatureHashes(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            final ArrayList hashes = new ArrayList(packageInfo.signatures.length);
            for (Signature signature : packageInfo.signatures) {
                final byte[] hash = sha256(signature);
                // A failed digest abandons the whole list, so callers get null rather than a
                // partial set.
                if (hash == null) {
                    return null;
                }
                hashes.add(hash);
            }
            return hashes;
        }
    }

    public static final class SigningInfoProvider implements SignatureProvider {
        @Override
        public ArrayList getSignatureHashes(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            final ArrayList hashes = new ArrayList();
            final SigningInfo signingInfo = packageInfo.signingInfo;
            // With several signers every content signer is hashed; otherwise only the first entry
            // of the certificate history is.
            if (signingInfo.hasMultipleSigners()) {
                for (Signature signature : signingInfo.getApkContentsSigners()) {
                    // Unlike the legacy provider, a null digest is added to the list as is.
                    hashes.add(sha256(signature));
                }
            } else {
                hashes.add(sha256(signingInfo.getSigningCertificateHistory()[0]));
            }
            return hashes;
        }
    }

    public static byte[] sha256(Signature signature) {
        try {
            // If "SHA256" is not available as an algorithm name, the lookup throws and the method
            // returns null.
            return MessageDigest.getInstance("SHA256").digest(signature.toByteArray());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
