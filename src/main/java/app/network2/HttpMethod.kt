/*
 * Models four HTTP verbs as sealed singletons; toString maps each exhaustively to its uppercase
 * request-method name.
 */
package app.network2

sealed class HttpMethod {

    object GetMethod : HttpMethod()
    object PostMethod : HttpMethod()
    object PatchMethod : HttpMethod()
    object DeleteMethod : HttpMethod()

    override fun toString() = when (this) {
        GetMethod -> "GET"
        PostMethod -> "POST"
        PatchMethod -> "PATCH"
        DeleteMethod -> "DELETE"
    }
}
