/*
 * A shared no-content outgoing body whose declared length is zero.
 */
package app.content

import io.ktor.http.content.OutgoingContent

internal object EmptyBody : OutgoingContent.NoContent() {
    override val contentLength: Long = 0L
    override fun toString(): String = "EmptyContent"
}
