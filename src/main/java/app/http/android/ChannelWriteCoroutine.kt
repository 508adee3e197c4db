/*
 * Writes outgoing request content into the channel of the surrounding writer coroutine.
 */
package app.http.android

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.WriterScope

suspend fun WriterScope.channelWriteCoroutine(source: OutgoingContent.WriteChannelContent) {
    source.writeTo(channel)
}
