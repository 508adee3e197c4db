// Stand-in for the Nimbus SDK (not served here): com.adsbynimbus.NimbusError, carried in the tree
// under com.valtator. The error every request ends with.
package com.valtator

class NimbusError(
    @JvmField val errorType: ErrorType,
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {
    enum class ErrorType {
        NO_BID,
        NETWORK_ERROR,
        RENDERER_ERROR,
    }

    interface Listener {
        fun onError(error: NimbusError)
    }
}
