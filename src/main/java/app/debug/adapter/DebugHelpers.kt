/*
 * Holds one class that acts as a media3 ExtractorOutput discarding all track data and also serves
 * zza by kind. Its companion object adds stand-alone helpers: rethrowing, clipboard copy, cookie
 * matching and scheduling that logs a rejection. The four ZERO constants all equal 0 and are
 * passed by other classes as kind selectors.
 */
package app.debug.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.internal.measurement.Y5_2
import com.google.android.gms.internal.measurement.h5_2
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.http.hostIsIp
import io.ktor.http.isSecure
import io.ktor.util.toLowerCasePreservingASCIIRules

class DebugHelpers(
    private val kind: Int,
) : ExtractorOutput, ud.G_2 {
    /**
     * Kind 10 takes the first branch; every other kind takes the second, whose result is converted
     * to Int.
     */
    override fun zza(): Any? = when (kind) {
        10 -> Y5_2.b.get().c()
        else -> h5_2.b.get().c().toInt()
    }

    /**
     * A new discarding output is returned on each call, so samples for every track id and type are
     * dropped.
     */
    override fun track(
        id: Int,
        type: Int,
    ): TrackOutput = DiscardingTrackOutput()

    override fun seekMap(seekMap: SeekMap) {}

    override fun endTracks() {}

    companion object {
        const val ZERO_A: Int = 0
        const val ZERO_B: Int = 0
        const val ZERO_C: Int = 0
        const val ZERO_D: Int = 0

        /**
         * Throws the throwable derived from [cause], or [cause] itself when none is available.
         */
        internal fun rethrowChecked(cause: Throwable): Nothing {
            // Anything thrown while deriving the throwable is swallowed, and cause is thrown in
            // its place.
            throw try {
                io.ktor.utils.io.K_2.b(cause, cause)
            } catch (_: Throwable) {
                null
            } ?: cause
        }

        fun copyToClipboard(
            context: Context,
            text: CharSequence
        ) {
            val clipboard = context.getSystemService(
                ClipboardManager::class.java
            )
            val clip = ClipData.newPlainText(
                "",
                text
            )
            // A missing clipboard service skips the copy silently.
            clipboard?.setPrimaryClip(clip)
        }

        /**
         * Checks whether this cookie applies to [requestUrl] by its domain, path and secure flag.
         */
        fun Cookie.cookieMatches(requestUrl: Url): Boolean {
            // A cookie without a domain throws here. Leading dots are removed, so ".example.com"
            // is compared as "example.com".
            val domainMatch = (domain ?: throw IllegalStateException("Domain field should have the default value")).toLowerCasePreservingASCIIRules().trimStart('.')
            val pathMatch = (path ?: throw IllegalStateException("Path field should have the default value")).let { path ->
                if (path.endsWith('/')) path else "$path/"
            }
            val host = requestUrl.host.toLowerCasePreservingASCIIRules()
            // Both paths end in "/" so prefixes match whole segments: cookie "/a" becomes "/a/",
            // request "/a/b" becomes "/a/b/" and matches, while "/ab" becomes "/ab/" and does not.
            val requestPath = requestUrl.encodedPath.let { path ->
                if (path.endsWith('/')) path else "$path/"
            }
            // The host must equal the domain or end with "." plus it. "api.example.com" passes for
            // "example.com", "badexample.com" fails, and an IP host passes only on an exact match.
            if (host != domainMatch && (hostIsIp(host) || !host.endsWith(".$domainMatch"))) {
                return false
            }
            // A secure cookie matches only when the request URL's protocol is secure.
            return (pathMatch == "/" || requestPath == pathMatch || requestPath.startsWith(pathMatch)) && (!secure || requestUrl.protocol.isSecure())
        }

        fun scheduleSafely(
            scheduler: ScheduledExecutorService,
            taskName: String,
            delay: Long,
            runnable: Runnable
        ) {
            try {
                scheduler.schedule(runnable, delay, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                // A rejected task is logged and dropped, and the caller gets no sign that it will
                // not run.
                ta.b.a.a(InternalLogger.Level.ERROR, listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY), String.format(Locale.US, "Unable to schedule %s task on the executor", taskName), e)
                return
            }
        }
    }
}
