/*
 * Configures TLS sockets through Android's SSLSockets API, which is supported only on Android Q
 * and later. It checks whether a socket is supported, sets ALPN protocol names in the socket
 * parameters, and reads back the protocol that was negotiated.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import compat.SslSocketCompat
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.PlatformHolder

class AndroidSocketAdapter : SocketAdapter {

    override fun isSupported(): Boolean = PlatformHolder.PlatformProtocols.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun matches(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val applicationProtocol = sslSocket.applicationProtocol
        // An empty protocol string means nothing was negotiated, so both empty and null become
        // null.
        return if (applicationProtocol == null || applicationProtocol == "") null
        else applicationProtocol
    }

    @Throws(IOException::class)
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SslSocketCompat.prepare(sslSocket)

            // Enable ALPN.
            val sslParameters = sslSocket.sslParameters
            sslParameters.applicationProtocols =
                PlatformHolder.PlatformProtocols.protocolNames(protocols).toTypedArray()
            // getSSLParameters returns a copy, so the changed parameters must be set back on the
            // socket before they take effect.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }

}
