/*
 * Bundles several unrelated callbacks into one class: each interface method casts target to the
 * type it needs, and only invoke looks at kind. create reopens a SQLite helper in the no backup
 * directory, c hooks a Crashlytics listener into the Analytics connector once it becomes
 * available, and run sets a stop flag. sendRequest posts a gzip-compressed JSON log request over
 * HttpURLConnection. It maps the outcome, including redirects and local failures, to a bc.b.b_2
 * made of a status code, a redirect URL and a wait time.
 */
package app.support

import android.content.Context
import android.util.Log
import androidx.media3.common.util.ListenerSet
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.EncodingException
import io.reactivex.functions.Action
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class MultiCallback(val target: Any?, val kind: Int) :
    Action, SupportSQLiteOpenHelper.Factory, Lf.a_2.a_3, ListenerSet.Event<Any>, xm.s_2.a_2<Any?> {

    /**
     * Only the name and callback are copied from the given configuration; no other field of it is
     * carried over to the rebuilt one.
     */
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper {
        val context = target as Context
        // build() rejects a null or empty name, since the no backup directory needs one; the two
        // true flags are the no backup directory and data loss on recovery.
        val noBackupConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(configuration.name)
            .callback(configuration.callback)
            .noBackupDirectory(true)
            .allowDataLossOnRecovery(true)
            .build()
        return FrameworkSQLiteOpenHelperFactory().create(noBackupConfiguration)
    }

    /**
     * Tries the "clx" origin first and falls back to "crash"; if both return a null handle,
     * another listener already holds the slot, and only the final message is logged.
     */
    override fun c(
        analyticsProvider: Lf.b
    ) {
        val proxy = target as Se.b
        val logger = Te.f_2.a
        logger.b("AnalyticsConnector now available.")
        val connector = analyticsProvider.get() as Je.a_2
        val eventLogger = G6.c_2(connector)
        val listener = Se.c_2()
        var handle: Je.a_2.a_3? = connector.c("clx", listener)
        if (handle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null)
            }
            handle = connector.c("crash", listener)
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. " +
                            "For improved performance and compatibility with Crashlytics, " +
                            "please update to the latest version.", null)
            }
        }
        if (handle != null) {
            logger.b("Registered Firebase Analytics listener.")
            val receiver = Ue.c_2()
            val unit = TimeUnit.MILLISECONDS
            val blockingLogger = Ad.M_2(eventLogger)
            // While the proxy lock is held, the handlers already queued in proxy.d are added to
            // the receiver before the receiver and logger are stored on listener and proxy. Code
            // that synchronizes on proxy therefore sees either the old state or the complete new
            // one.
            synchronized(proxy) {
                for (handler in proxy.d) {
                    receiver.a(handler as Ve.a_2)
                }
                listener.b = receiver
                listener.a = blockingLogger
                proxy.c = receiver
                proxy.b = blockingLogger
            }
            return
        }
        logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null)
    }

    /**
     * Kind 4 passes the f field of target to the listener; every other kind calls x on the
     * listener with target.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            4 -> (listener as N2.t_2.b).b((target as W2.f0_2).f)
            else -> (listener as W4.F_2).x(target as W4.a_2)
        }
    }

    override fun run() {
        (target as StopFlag).stopped = true
    }

    private fun encodeFailed(
        error: Exception
    ): bc.b.b_2 {
        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", error)
        return bc.b.b_2(400, null, 0L)
    }

    private fun openFailed(
        error: IOException
    ): bc.b.b_2 {
        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", error)
        return bc.b.b_2(500, null, 0L)
    }

    /**
     * Returns 400 when writing the body fails and 500 when the host can't be reached or resolved;
     * errors while reading the status or the response body are thrown to the caller instead.
     */
    @Throws(IOException::class)
    fun sendRequest(
        request: bc.b.a_2
    ): bc.b.b_2 {
        val backend = target as bc.b
        val tag = "TRuntime.".plus("CctTransportBackend")
        val url = request.a
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        val urlConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds and the read timeout comes from backend.g;
        // redirects are not followed, so a 3xx response reaches the status check below.
        urlConnection.connectTimeout = 30000
        urlConnection.readTimeout = backend.g
        urlConnection.doOutput = true
        urlConnection.instanceFollowRedirects = false
        urlConnection.requestMethod = "POST"
        urlConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        urlConnection.setRequestProperty("Content-Encoding", "gzip")
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey: String? = request.c
        if (apiKey != null) {
            urlConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        try {
            urlConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.a
                    val logRequest = request.b
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    // The encoder flushes the writer when it is done, before the gzip stream
                    // closes, so all JSON reaches the compressor.
                    (encoder as DataEncoder).encode(logRequest, writer)
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are subtypes of IOException, so they must
            // be caught before the IOException branch, or they would be reported as 400.
            return openFailed(e)
        } catch (e: UnknownHostException) {
            return openFailed(e)
        } catch (e: EncodingException) {
            return encodeFailed(e)
        } catch (e: IOException) {
            return encodeFailed(e)
        }

        val responseCode: Int = urlConnection.responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }

        Logging.d(
            "CctTransportBackend",
            "Content-Type: %s",
            urlConnection.getHeaderField("Content-Type"))
        Logging.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            urlConnection.getHeaderField("Content-Encoding"))
        // For 301, 302 and 307 the Location header becomes the redirect URL, with a wait time of
        // 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val location = urlConnection.getHeaderField("Location")
            return bc.b.b_2(responseCode, URL(location), 0L)
        }
        // Any other status that is not 200, such as 404 or 500, is returned with no URL and no
        // wait time.
        if (responseCode != 200) {
            return bc.b.b_2(responseCode, null, 0L)
        }

        return urlConnection.inputStream.use { inputStream ->
            val stream: InputStream = if ("gzip" == urlConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The wait time parsed from the JSON response is the only body field kept.
                val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                bc.b.b_2(responseCode, null, nextRequestMillis)
            }
        }
    }
}
