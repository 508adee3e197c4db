package app.http.android

import app.http.content.FormParameters
import io.ktor.utils.io.WriterScope

suspend fun WriterScope.channelWriteCoroutine(source: FormParameters.ChannelWriter) {
    // This runs inside a writer coroutine, and the channel is that writer's output.
    source.writeTo(channel)
}
