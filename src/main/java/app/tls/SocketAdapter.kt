/*
 * Defines the contract each TLS adapter meets: report platform support, accept a socket, configure
 * TLS with a protocol list, and read the negotiated protocol.
 */
package app.tls

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketAdapter {

    fun isSupported(): Boolean

    fun matches(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    @Throws(IOException::class)
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

}
