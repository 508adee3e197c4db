/*
 * Sends a batch of ElriFen requests as one JSON-array POST to a data-group RPC endpoint and parses
 * the reply into responses that can be looked up by id. Callers set the optional username,
 * mobileSessionId and pathSuffix before calling sendRequest; they change the POST parameters and
 * the endpoint path. Each request carries the local time with its UTC offset, an overruled
 * referrer, a referer header built from the application, and any cookies the Android CookieManager
 * holds for the endpoint.
 */
package app.bellarix

import elrifen.client.ElriFenException
import com.elrifen.impl.ElriFenResponseParser
import com.google.gson.reflect.TypeToken
import logging.Logger2
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class ElriFenConnector {
    private val logger = Logger2("BC_CONNECTOR", 0)
    var username: String? = null
    var mobileSessionId: String? = null
    var pathSuffix: String? = null

    class ResponseList(private val responses: List<ElriFenResponse>) {
        fun findById(id: String): ElriFenResponse? {
            // Returns the first response whose singleMap id equals the given id, or null when none
            // matches. Later responses with the same id are never returned.
            return responses.firstOrNull { x -> x.singleMap["id"] == id }
        }
    }

    @Throws(ElriFenException::class)
    fun sendRequest(
        application: String,
        server: String,
        dataGroup: String,
        referer: String?,
        requests: ArrayList<ElriFenRequest>
    ): ResponseList {
        // RequestJsonFormatter turns each request into JSON, and the pieces are joined into one
        // array. Two requests give "[a,b]", and an empty list gives "[]".
        val data = String.format("[%s]", requests.joinToString(",", transform = RequestJsonFormatter))
        val postParams = HashMap<String, String>()
        // The simulator fields are sent only as a pair: both must be non-empty, or neither is
        // added.
        if (!username.isNullOrEmpty() && mobileSessionId != null && mobileSessionId!!.isNotEmpty()) {
            logger.log("Add simulator data to request. Username:$username. Mobile sessionId:$mobileSessionId")
            postParams["username"] = username!!
            postParams["mobileSessionId"] = mobileSessionId!!
        }
        val calendar = Calendar.getInstance()
        // getOffset is the zone's offset at this instant, daylight saving included. For example, -330
        // minutes formats as "-05:30", since TwoDigitFormatter drops the sign of -5 and -30.
        val offsetInMinutes = calendar.timeZone.getOffset(calendar.timeInMillis) / 60000
        val sign = if (offsetInMinutes >= 0) "+" else "-"

        // A positive offset of 90 minutes gives 90 / 60 = 1 and 90 % 60 = 30, so the suffix is
        // "+01:30".
        val time =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(calendar.time) +
                    sign + TwoDigitFormatter(offsetInMinutes / 60) + ':' + TwoDigitFormatter(offsetInMinutes % 60)
        logger.log("Add time data to request. Time: $time")
        postParams["time"] = time

        // With no pathSuffix, server S and dataGroup G give S/DG/G/rest/rpc/json; a suffix x
        // appends "/x".
        val endpoint = server + "/DG/" + dataGroup +
                "/rest/rpc/json" + if (pathSuffix.isNullOrEmpty()) "" else "/$pathSuffix"

        postParams["overruleReferrer"] = application

        val jsonString = try {
            val url = URL(endpoint)
            val headers = HashMap<String, String>()
            // referer has the form "app://<application>" or "app://<application>/<referer>"
            var full = "app://$application"
            if (referer != null) {
                full += "/$referer"
            }
            headers["referer"] = full

            // Having no CookieManager is reported as a ElriFenException rather than sending
            // without cookies.
            val cookieManager =
                WebCookies.cookieManager() ?: throw ElriFenException(
                    "Unable to use Android's CookieManager for this device")
            val cookie = cookieManager.getCookie(endpoint)
            if (cookie != null) {
                // A semicolon is appended to whatever cookie string the manager returns. No Cookie
                // header is sent when it returns null.
                headers["Cookie"] = "$cookie;"
            }
            val r = HttpRequester.Request(url, headers, data, postParams)
            var html = HttpRequester.send(
                r,
                dataGroup,
                server)
            // strip the 'bc_json(...)' wrapper if present
            if (html.startsWith("bc_json(")) {
                // Removes the 8-character "bc_json(" prefix and then drops the final character, so
                // bc_json([...]) becomes [...].
                html = html.substring(8)
                html = html.substring(0, html.length - 1)
            }
            html
        } catch (e: IOException) {
            // IO and cookie-manager failures are both rethrown as ElriFenException, the one type
            // this method declares.
            throw ElriFenException("Unable to retrieve data for URL: $endpoint, exception: $e")
        } catch (e: IllegalArgumentException) {
            throw ElriFenException("Unable to use Android's CookieManager" + e.message)
        }

        // Parsing runs outside the try, so a parse failure here is not turned into an
        // ElriFenException by this method.
        val parsedList =
            ElriFenResponseParser.b.fromJson(jsonString,
                                               TypeToken.get(ElriFenResponseParser.a)) as List<ElriFenResponse>
        return ResponseList(parsedList)
    }
}
