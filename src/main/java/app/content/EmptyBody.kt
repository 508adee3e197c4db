package app.content

import http.FormParameters

/**
 * One shared instance that always reports a length of zero bytes.
 */
internal object EmptyBody : FormParameters.Base() {
    override fun contentLength(): Long = 0L
    override fun toString(): String = "EmptyContent"
}
