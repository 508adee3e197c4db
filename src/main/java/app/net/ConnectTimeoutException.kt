/*
 * A ConnectException carrying a message plus an optional underlying cause.
 */
package app.net

import java.net.ConnectException

class ConnectTimeoutException(message: String, override val cause:Throwable?):
ConnectException(message)
