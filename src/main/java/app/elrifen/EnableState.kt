/*
 * Closed set of enable outcomes: three singletons, plus two error cases that each carry a message
 * string.
 */
package app.elrifen

sealed class EnableState {
    data object AlreadyEnabled : EnableState()
    data object NotEnabled : EnableState()
    data object NoNetworkConnectionError : EnableState()
    data class InvalidParameters(val message: String) : EnableState()
    data class InteractionRetrievalError(val message: String) : EnableState()
}
