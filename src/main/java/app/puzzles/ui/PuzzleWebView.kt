/*
 * Shows a puzzle date picker in a WebView by loading an inline HTML page. The page pulls in a
 * hashing script and the puzzle embed script, adds a getUID function to the embed's configuration
 * and places a div for the embed to fill. The WebView's client gets a NavigationCallback that
 * exposes the data set and analytics, so that later page requests can be reported as screen views.
 */
package app.puzzles.ui

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bravevan.domain.analytics.Analytics

/**
 * Composable method to display the Amuse Labs date picker content for [dataSet].
 */
@Composable
fun PuzzleDatePicker(
    modifier: Modifier,
    analytics: Analytics,
    dataSet: String,
    uid: String,
    onCloseClicked: () -> Unit,
) {
    val context = LocalContext.current
    // remember has no keys, so the WebView is built once while this composable stays in the
    // composition, and later dataSet, uid or analytics arguments never reach it.
    val webView = remember {
        WebView(context).apply {
            // Callback handler for DatePickerWebViewClient to report screen views
            // using the dataSet name.
            val pickerDataSet = dataSet
            val pickerAnalytics = analytics
            webViewClient = DatePickerWebViewClient().also { client ->
                client.navigationCallback = object : NavigationCallback {
                    override val dataSet: String
                        get() = pickerDataSet
                    override val analytics: Analytics
                        get() = pickerAnalytics
                }
            }
            // Both scripts need JavaScript to run, and DOM storage turns on the Web Storage API
            // for the page.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // The page hashes the uid with SHA-256 before handing it to PuzzleMe.
            val uidHashingJavascript = """
        getUID: function () {
            const uid = "$uid";
            return uid && CryptoJS.SHA256(uid).toString();
        }
        """

            // getUID is spread into PM_Config after its base path is set, so the embed keeps its
            // other settings, and the div's data-set and data-page attributes choose what it
            // renders.
            val htmlData = """
     
                                <HTML>
                                 
                                <HEAD>
                                 
                                <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, shrink-to-fit=no, viewport-fit=auto\">
                                 
                                </HEAD>
                                 
                                <BODY>
                                 
                                <script src="https://cdnjs.cloudflare.com/ajax/libs/crypto-js/4.1.1/crypto-js.min.js"></script>
                                 
                                <script id="pm-script" src="https://cdn-us.amuselabs.com/pmm/js/puzzleme-embed.js"></script>
                                 
                                <script>
                                 
                                PM_Config.PM_BasePath = "https://cdn-us.amuselabs.com/pmm/";
                                 
                                PM_Config = { ...PM_Config,
                                 
                                $uidHashingJavascript
                                 
                                }
                                 
                                </script>
                                 
                                <div class="pm-embed-div" data-set="$dataSet" data-page="date-picker" data-height="700px"></div>
                                 
                                </BODY>
                                 
                                </HTML>
                                 
                                """

            // With a null base URL the document is treated as about:blank, so every resource in it
            // is given by an absolute URL.
            loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }
    }

    // factory hands back the remembered instance, so recomposition reuses the page already loaded.
    AndroidView(
        factory = {
            webView
        },
        modifier = modifier
    )
}
