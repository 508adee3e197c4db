/*
 * Checks a server certificate chain against a hostname through Android's trust manager extensions
 * and returns the chain that check produces. Equality and hashing rely on the identity of the
 * trust manager, so two cleaners that share one trust manager are equal and have the same hash.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import certificates.CertificateCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
) : CertificateCleaner() {

    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun cleanCertificates(
        hostname: String,
        chain: List<Certificate>
    ): List<Certificate> {
        val chainArray = (chain as List<X509Certificate>).toTypedArray()
        return try {
            trustExtensions.checkServerTrusted(chainArray, "RSA", hostname)
        } catch (ce: CertificateException) {
            // Rethrown as the peer-unverified exception the signature declares, with the original
            // kept as its cause.
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    override fun equals(other: Any?) = other is AndroidCertificateCleaner && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)

}
