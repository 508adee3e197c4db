package app.tls

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * A socket adapter that defers to the adapter built by [factory].
 */
class DelegatingSocketAdapter(
    val factory: SocketAdapterFactory
) : SocketAdapter {

    /**
     * Built from the first matching socket and then reused for every later socket, matching or
     * not.
     */
    var delegate: SocketAdapter? = null

    /**
     * Always true. Support is decided per socket by matches().
     */
    override fun isSupported() = true

    override fun matches(sslSocket: SSLSocket) = factory.matches(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Null, and nothing is configured, until some socket has matched.
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    @Throws(IOException::class)
    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Synchronized, so concurrent first calls create only one delegate.
     */
    @Synchronized
    fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.matches(sslSocket)) {
            delegate = factory.create(sslSocket)
        }

        return delegate
    }

    /**
     * Decides whether a socket is supported and builds a [SocketAdapter] for it.
     */
    interface SocketAdapterFactory {
        fun matches(socket: SSLSocket): Boolean
        fun create(socket: SSLSocket): SocketAdapter
    }

}
