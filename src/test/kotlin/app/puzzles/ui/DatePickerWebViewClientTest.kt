/*
 * Checks which requests passing through DatePickerWebViewClient.shouldInterceptRequest end up as
 * Analytics.onScreenChanged calls, and under what name. The date-picker page is reported as
 * "/puzzles-amuse?puzzleSetName=" plus the callback's dataSet. A puzzle page is reported under its
 * last path segment, and other requests are not reported at all.
 */
package app.puzzles.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import com.bravevan.domain.analytics.Analytics
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Which PuzzleMe requests of the puzzle web view are reported as screen views, and under what name. */
@RunWith(RobolectricTestRunner::class)
class DatePickerWebViewClientTest {

    private fun screenViewsFor(vararg urls: String): List<String> {
        val seen = mutableListOf<String>()
        // The proxy records the first argument of each onScreenChanged call and returns null from
        // every method.
        val analytics = Proxy.newProxyInstance(Analytics::class.java.classLoader, arrayOf(Analytics::class.java)) { _, method, args ->
            if (method.name == "onScreenChanged") seen += args[0] as String
            null
        } as Analytics
        val client = DatePickerWebViewClient()
        client.navigationCallback = object : NavigationCallback {
            override val dataSet = "advancelocalmedia-nj-sudoku"
            override val analytics = analytics
        }
        // The WebView needs a real activity context; use closes the controller after the URLs are
        // run in order.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val view = WebView(controller.get())
            urls.forEach { client.shouldInterceptRequest(view, request(it)) }
        }
        return seen
    }

    /**
     * Only getUrl carries test data; the other members return fixed values.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theDatePickerPageIsReportedUnderItsDataSetAndAPuzzlePageUnderItsLastPathSegment() {
        // The dataSet comes from the callback: the crossword URL is reported as "crossword", its
        // last path segment.
        assertEquals(
            listOf("/puzzles-amuse?puzzleSetName=advancelocalmedia-nj-sudoku", "crossword"),
            screenViewsFor(
                "https://cdn-us.amuselabs.com/pmm/date-picker?set=advancelocalmedia-nj-sudoku",
                "https://cdn-us.amuselabs.com/pmm/crossword?id=abc123&set=advancelocalmedia-nj-sudoku",
            ),
        )
    }

    @Test
    fun aDatePickerUrlWithAnIdStillCountsAsTheDatePickerAndThePrefixIgnoresCase() {
        // The uppercase host and path still match, and an id parameter does not turn the date
        // picker into a puzzle page.
        assertEquals(
            listOf("/puzzles-amuse?puzzleSetName=advancelocalmedia-nj-sudoku"),
            screenViewsFor("https://CDN-US.AMUSELABS.COM/PMM/date-picker?id=7"),
        )
    }

    @Test
    fun otherRequestsOfThePageAreNotReported() {
        // Another host, a non-page file under /pmm/ and an http URL are all ignored.
        assertEquals(
            emptyList<String>(),
            screenViewsFor(
                "https://cdnjs.cloudflare.com/ajax/libs/crypto-js/4.1.1/crypto-js.min.js",
                "https://cdn-us.amuselabs.com/pmm/js/puzzleme-embed.js",
                "http://cdn-us.amuselabs.com/pmm/crossword?id=abc123",
            ),
        )
    }
}
