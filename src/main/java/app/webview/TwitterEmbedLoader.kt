/*
 * Pulls a tweet id from the web view's embed URL, then on the main thread runs the widget script
 * if there is one, loads the Twitter widgets and creates the tweet inside the 'wrapper' element,
 * passing its rendered height to android.changeHeight.
 */
package app.webview

import com.bravevan.myapplication.utils.custom_view.web_view.AdvanceWebView
import app.logging.AppLogging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TwitterEmbedLoader(private val view: AdvanceWebView) {

  suspend fun handleTwitter() {
    try {
      val pattern = Regex("status/(\\d+)")
      // For a URL ending in status/12345, group 1 is 12345; a missing URL is searched as an empty
      // string and gives no id.
      val postId = pattern.find(view.embed.url ?: "")?.groupValues?.get(1)

      val twitterWidget = view.getTwitterWidgetContent()

      withContext(Dispatchers.Main) {
        if (twitterWidget != null){
          view.evaluateJavascript(twitterWidget,null)
        }
        view.evaluateJavascript("twttr.widgets.load();", null)
        view.evaluateJavascript(
          String.format(
            "\n                    twttr.widgets.createTweet(\n                        '%s',\n                        document.getElementById('wrapper'),\n                        { align: 'center' }\n                    ).then(el => {\n                        android.changeHeight(el.offsetHeight.toString())\n                    });\n                ",
            postId
          ), null
        )
      }
    }catch (e: Exception){
      AppLogging.logger.e("handleTwitter webview ${e.localizedMessage}")
    }
  }
}
