/*
 * The standard socket timeout exception, extended to expose an optional underlying cause.
 */
package app.net

class SocketTimeoutException(
    message: String,
    override val cause: Throwable?
):java.net.SocketTimeoutException(message)
