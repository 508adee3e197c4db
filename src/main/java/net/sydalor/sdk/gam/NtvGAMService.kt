package net.sydalor.sdk.gam

import android.view.ViewGroup
import android.webkit.WebView
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import java.util.regex.Pattern
import net.sydalor.sdk.manager.GamAdRequestListener
import net.sydalor.sdk.utils.NtvUtils
import net.sydalor.sdk.utils.ReflectionUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * @suppress
 */
internal class NtvGAMService {
  /**
   * Parses a GAM ad view and passes the dfp parameters of its creative to the listener
   * @param gamAdObject returned by Google Ad Manager callback
   * @param listener destination for dfp parameters
   */
  fun parseGamCreative(gamAdObject: ViewGroup, listener: GamAdRequestListener) {
    // Any failure while walking the view tree, such as a missing child or a failed cast, is logged
    // and reported here. It is not rethrown to the caller.
    try {
      val dfpAdView: ViewGroup?
      // try to get dfp ad view first
      dfpAdView = gamAdObject.getChildAt(0) as ViewGroup?
      if (dfpAdView == null) {
        Log.error("getDfpParametersFromBanner: Error - Could not find web view within dfp ad object. Try passing in another object that may contain the source of the ad. Please contact sdksupport@acme.example.")
        return
      }
      //  loop through dfp ad view and look for web view
      val dfpAdSubView = dfpAdView.getChildAt(0) as ViewGroup
      var displayWebView: WebView?
      var webViewFound = false
      // Every direct WebView child gets its own script evaluation, so the listener can be called
      // once per WebView found.
      for (index in 0 until dfpAdSubView.childCount) {
        val view = dfpAdSubView.getChildAt(index)
        // check if is webview
        if (view is WebView) {
          displayWebView = view
          webViewFound = true
          // The result arrives later through a callback. Any parameters it yields reach the
          // listener after this method has returned.
          displayWebView.evaluateJavascript(
            "(function() { return ('<html>'+document.getElementsByTagName" +
                    "('html')[0].outerHTML+'</html>'); })();"
          ) { html: String ->
            try {
              // split the converted html into chunks of at most 4000 characters
              var message = "HTML converted: " + NtvUtils.decodeUnicodeEscapes(html)
              // Each pass keeps the text from the last comma onward. If there is no comma past
              // index 0, it keeps the text from index 4000 onward. The loop ends once the text is
              // at most 4000 characters.
              while (message.length > 4000) {
                val commaIndex = message.lastIndexOf(",")
                val splitIndex = if (commaIndex > 0) commaIndex else 4000
                message = message.substring(splitIndex).trim { it <= ' ' }
              }
              // Only a non-empty script result is parsed. An empty one is logged instead.
              if (html.isNotEmpty()) {
                // if html found send to parsing function
                extractDfpParameters(html, listener)

              } else {
                Log.error("getDfpParametersFromBanner :: Error - Could not extract html from banner. Please contact sdksupport@acme.example.")
              }
            } catch (e: Exception) {
              Log.error("onReceiveValue: ${e.message}")
            }
          }
        }
      }
      // Reflection is used only when no WebView child was found at all. A WebView whose script
      // returns nothing does not trigger this path.
      if (!webViewFound) {
        // fallback
        val stringFields = ReflectionUtil.findFields(gamAdObject.javaClass)
        var dfpTextViewObject: List<*>? = null
        if (stringFields != null && stringFields.size > 0) {
          // A fresh set is passed on each call, so no state carries over between searches.
          dfpTextViewObject = ReflectionUtil.findValues(stringFields, gamAdObject, HashSet<Any>())
        }
        if (dfpTextViewObject != null && dfpTextViewObject.size > 0) {
          // If we find a String then use it
          val html = dfpTextViewObject[0] as String
          extractDfpParameters(html, listener)

        } else {
          Log.error("getDfpParametersFromBanner: Error - Could not find HTML String or web view within dfp ad object. Try passing in another object that may contain the source of the ad. Please contact sdksupport@acme.example.")
        }
      }
    } catch (e: Exception) {
      // Errors are reported but swallowed, so the listener is never called on this path.
      Log.errorWithCause(e.message, e)
      CoreErrorReporting.reportError( CoreCompositeError(e, "Failed to parse GAM creative") )
    }
  }

  companion object {
    /**
     * Extracts dfp parameters from html
     *
     * @param html to extract parameters from
     * @param listener that receives the callback containing the dfp parameters
     */
    private fun extractDfpParameters(html: String, listener: GamAdRequestListener) {
      // break down html string to find parameters
      var dfpParameterHash: HashMap<String, String>? = HashMap()
      try {
        // Destroy characters like "\n" "\\" and any white space
        val htmlString = html.replace("\\\\n".toRegex(), "").replace("\\\\".toRegex(), "").replace("\\s".toRegex(), "")
        val htmlPattern = Pattern.compile(CoreConfigService.config.gamParams.nativoTagRegex)
        val matcher = htmlPattern.matcher(htmlString)
        // A first capture longer than 500 characters is accepted at once. Otherwise the same
        // pattern is compiled and searched again from the start.
        if (matcher.find() && matcher.group(1).length > 500) {
          val newJson = matcher.group(1).replace("\\\\n".toRegex(), "").replace("\\\\".toRegex(), "").replace("\\s".toRegex(), "")
          dfpParameterHash = jsonToMap(newJson)
        } else {
          val pattern = Pattern.compile(CoreConfigService.config.gamParams.nativoTagRegex)
          val matcher0 = pattern.matcher(htmlString)
          if (matcher0.find()) {
            val newJson = matcher0.group(1).replace("\\\\n".toRegex(), "").replace("\\\\".toRegex(), "").replace("\\s".toRegex(), "")
            dfpParameterHash = jsonToMap(newJson)
          } else {
            // Null means no match was found. The check further down then logs and skips the
            // listener.
            dfpParameterHash = null
            Log.warning("getDfpParametersFromBanner :: Error - Could not extract DFP parameters from banner. Please contact sdksupport@acme.example.")
          }
        }
      } catch (e: Exception) {
        val error = "parseHtmlString: ${e.message}"
        Log.errorWithCause(error, e)
        CoreErrorReporting.reportError( CoreCompositeError(e, "Failed to parseHtmlString") )
        // A parse or regex failure yields null, so the listener is not notified.
        dfpParameterHash = null
      }

      // if parameters were found callback the listener
      if (dfpParameterHash != null && dfpParameterHash.size > 0) {
        listener.requestGamAd(dfpParameterHash)
      } else {
        Log.warning("getDfpParametersFromBanner :: Error - Could not extract DFP parameters from banner. Please contact sdksupport@acme.example.")
      }
    }

    /**
     * Returns null for null or empty input. Otherwise it returns a map, which is empty when the
     * JSON fails to parse or has no keys.
     */
    private fun jsonToMap(json: String?): HashMap<String, String>? {
      if (json == null || json.isEmpty()) {
        Log.warning("getDfpParametersFromHtml: Warning - The html string passed does not appear to have Acme data. Please contact sdksupport@acme.example.")
        return null
      } else {
        val map = HashMap<String, String>()

        try {
          val jObject = JSONObject(json)
          val keysItr = jObject.keys()
          while (keysItr.hasNext()) {
            val key = keysItr.next()
            // getString converts non-string values to text, so nested objects end up stored as
            // JSON strings.
            val value = jObject.getString(key) as String
            map.put(key, value)
          }
        } catch (e: JSONException) {
          // Keys read before the error stay in the map, so a partial result can still be returned.
          Log.error("getDfpParametersFromJson: A Json Parse Error occured. Please contact a representative from Acme, or email " + "sdksupport@acme.example. Error: ${e.message}")
        }

        if (map.isEmpty()) {
          Log.warning("getDfpParametersFromJson: Warning - The object passed does not appear to have Acme data. Please contact sdksupport@acme.example.")
        }

        return map
      }
    }
  }
}
