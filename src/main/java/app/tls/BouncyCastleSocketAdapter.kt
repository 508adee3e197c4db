/*
 * Works with BCSSLSocket application protocols. getSelectedProtocol casts the socket and turns an
 * empty or null protocol into null. configureTls writes ALPN names into the socket's parameters,
 * but only when matches accepts the socket.
 */
package app.tls

import app.tls.DelegatingSocketAdapter.SocketAdapterFactory
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import platform.BouncyCastleFlags
import platform.PlatformHolder

/**
 * Socket adapter for Bouncy Castle JSSE sockets.
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupported() = BouncyCastleFlags.isSupported

    override fun matches(sslSocket: SSLSocket) = false

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast throws ClassCastException for any socket that is not a BCSSLSocket.
        val bcSocket: BCSSLSocket = sslSocket as BCSSLSocket
        val applicationProtocol = bcSocket.applicationProtocol
        return if (applicationProtocol == null || applicationProtocol == "")
            null
        else
            applicationProtocol
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Enable ALPN.
        if (matches(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            val parameters = bcSocket.parameters
            parameters.applicationProtocols =
                PlatformHolder.PlatformProtocols.protocolNames(protocols).toTypedArray()
            bcSocket.parameters = parameters
        }
    }

    companion object {
        /**
         * A factory that a DelegatingSocketAdapter can use to build this adapter lazily; its
         * matches answers false for every socket.
         */
        val factory: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matches(socket: SSLSocket) = false

            override fun create(socket: SSLSocket) = BouncyCastleSocketAdapter()
        }
    }

}
