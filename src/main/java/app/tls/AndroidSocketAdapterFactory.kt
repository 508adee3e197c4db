/*
 * Builds adapters for sockets whose class is in the com.google.android.gms.org.conscrypt package,
 * using the OpenSSLSocketImpl class found among the socket's superclasses.
 */
package app.tls

import javax.net.ssl.SSLSocket

class AndroidSocketAdapterFactory : DelegatingSocketAdapter.SocketAdapterFactory {

    override fun matches(socket: SSLSocket) = socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    override fun create(socket: SSLSocket): SocketAdapter {
        val constructor = socket.javaClass
        var internalClass: Class<*> = constructor
        // Walks up the superclasses and throws an AssertionError if none has that simple name.
        while ("OpenSSLSocketImpl" != internalClass.simpleName) {
            internalClass = internalClass.superclass
                    ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $constructor")
        }
        return OpenSslSocketAdapter(internalClass)
    }

}
