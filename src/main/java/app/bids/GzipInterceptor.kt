/*
 * An OkHttp interceptor that compresses outgoing request bodies with gzip. It marks them with
 * Content-Encoding, and GzipRequestBody streams the compressed bytes.
 */
package app.bids

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response

class GzipInterceptor(val contentType: MediaType): Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests that are GET, or already carry a Content-Encoding header, pass through
        // unchanged, so encoded bodies are never compressed twice.
        val request:Request = chain.request().takeIf{it.header("Content-Encoding") != null || it.method =="GET"} ?:
        chain.request().newBuilder().apply {
            header("Content-Encoding","gzip")
            method(chain.request().method,GzipRequestBody(chain.request(),this@GzipInterceptor))
        }.build()

        return chain.proceed(request)
    }
}
