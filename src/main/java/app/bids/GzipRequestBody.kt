/*
 * Wraps a request's body so that it is written through a gzip stream, using the interceptor's
 * content type when the body has none.
 */
package app.bids

import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestBody(val request: Request, val gzipInterceptor: GzipInterceptor): RequestBody() {
    override fun contentType(): MediaType? {
        return request.body?.contentType()?:gzipInterceptor.contentType
    }
    /**
     * The compressed size is unknown until the body is written, so it is reported as -1.
     */
    override fun contentLength() = -1L
    override fun writeTo(sink: BufferedSink) {
        // use closes the gzip sink, which writes the gzip trailer. A null body produces an empty
        // gzip stream.
        GzipSink(sink).buffer().use { request.body?.writeTo(it) }
    }
}
