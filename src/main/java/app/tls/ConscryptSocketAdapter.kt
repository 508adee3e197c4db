/*
 * Handles Conscrypt sockets through the static Conscrypt API. For a matching socket, configureTls
 * turns on session tickets and sets ALPN protocol names, and getSelectedProtocol reads the
 * negotiated protocol; for any other socket it returns null. Before matching, the companion
 * factory also requires ConscryptFlags.isSupported.
 */
package app.tls

import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt
import platform.ConscryptFlags
import platform.PlatformHolder

class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported() = ConscryptFlags.isSupported

    override fun matches(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matches(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // A socket that is not Conscrypt is left unchanged and no error is raised.
        if (matches(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(
                sslSocket,
                PlatformHolder.PlatformProtocols.protocolNames(protocols).toTypedArray<String>()
            )
        }
    }

    companion object {
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matches(socket: SSLSocket) =
                ConscryptFlags.isSupported && Conscrypt.isConscrypt(socket)

            override fun create(socket: SSLSocket) = ConscryptSocketAdapter()
        }
    }

}
