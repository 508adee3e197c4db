/*
 * Wraps one payload object whose expected type depends on the method called. The notification
 * readers treat it as a Bundle keyed by gcm.n. names, parseError treats it as a StatsCollector,
 * and a() forwards events to it as a Jk_2. Every Bundle read goes through getString, which also
 * tries the gcm.notification. spelling of a key. The typed readers (getBoolean, getInteger,
 * getJsonArray) build on getString, and getLightSettings, getVibrateTimings, getLocArgs and
 * getLocalizedString build on getJsonArray, logging bad values and returning null.
 * wrapNetworkError and parseError turn an exception or a JSON error body into an ErrorResponse.
 */
package notification2

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.error.AppException
import app.error.DetailedAppException
import auth.ClientConfig
import auth.ErrorResponse
import collections.OrderedMap
import com.google.android.gms.internal.ads.Jk_2
import com.google.android.gms.internal.ads.l5_2
import com.google.android.gms.internal.ads.p5_2
import java.io.InputStreamReader
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import tasks.StatsCollector

class NotificationParams : l5_2 {
    /**
     * Its runtime type must match the methods used: a Bundle for the readers and filterBundle, a
     * StatsCollector for parseError, and a Jk_2 for a(). A mismatch fails with ClassCastException
     * at the cast.
     */
    var payload: Any?

    constructor() {
        payload = null
    }

    constructor(payload: Any?) {
        this.payload = payload
    }

    /**
     * Kind 2 creates an OrderedMap(5, 1.0f, false); every other kind creates an empty ArrayList.
     */
    constructor(kind: Int) {
        payload = when (kind) {
            2 -> OrderedMap(5, 1.0f, false)
            else -> ArrayList<Any?>()
        }
    }

    /**
     * Rejects null with NullPointerException("data") and stores a shallow copy, so keys the caller
     * adds or removes later are not seen here.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            throw NullPointerException("data")
        }
        payload = Bundle(bundle)
    }

    override fun a(event: p5_2) {
        (payload as Jk_2).c(event)
    }

    /**
     * Parses gcm.n.event_time as a Long. A missing or empty value gives null, and a non-numeric
     * value such as "12ab" is logged under the short key event_time and also gives null.
     */
    val eventTime: Long?
        get() {
            val timeString = getString("gcm.n.event_time")
            if (!TextUtils.isEmpty(timeString)) {
                try {
                    return timeString!!.toLong()
                } catch (e: NumberFormatException) {
                    Log.w(
                        "NotificationParams",
                        "Couldn't parse value of ${stripPrefix("gcm.n.event_time")}($timeString) into a long"
                    )
                }
            }
            return null
        }

    companion object {
        /**
         * True only when gcm.n.e or gcm.notification.e is exactly "1"; unlike getBoolean, "true"
         * does not count.
         */
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Removes the six-character gcm.n. prefix for log text, so gcm.n.title becomes title;
         * other keys are returned unchanged.
         */
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    /**
     * Socket, timeout and unknown-host failures become a DetailedAppException with the network
     * message, and any other exception becomes an AppException with a generic message. In both
     * cases the original exception is passed in alongside the message.
     */
    fun wrapNetworkError(e: Exception): ErrorResponse {
        if (e is SocketException || e is SocketTimeoutException || e is UnknownHostException) {
            return ErrorResponse(
                "Failed to execute the network request",
                DetailedAppException("Failed to execute the network request", e)
            )
        } else {
            return ErrorResponse("Something went wrong", AppException("Something went wrong", e))
        }
    }

    /**
     * Reads the body with the payload's StatsCollector and keeps the whole map in values. A string
     * description is used as is. A map description is expanded only for code invalid_password with
     * name PasswordStrengthError, and any other map description leaves errorDescription unset.
     * With no description key, error_description is used instead.
     */
    fun parseError(reader: InputStreamReader): ErrorResponse {
        val jsonMap = (payload as StatsCollector).readJson(reader) as Map<String, Any>
        val errorResponse = ErrorResponse()
        errorResponse.values = jsonMap

        // If "error" is present but holds null, "code" is not consulted and the fixed unknown code
        // applies.
        val code = (if (jsonMap.containsKey("error")) jsonMap["error"] else jsonMap["code"]) as String?
        errorResponse.errorCode = code ?: "a0.sdk.internal_error.unknown"

        if (jsonMap.containsKey("description")) {
            val description = jsonMap["description"]
            if (description is String) {
                errorResponse.errorDescription = description
            } else if (description is Map<*, *> && "invalid_password" == code && "PasswordStrengthError" == jsonMap["name"]) {
                // Each unverified rule adds one message, rules with other codes are skipped, and
                // the messages are joined with "; ". Format arguments are read as Double and
                // truncated to Int. For example, lengthAtLeast with message "At least %d
                // characters" and format [8.0] gives "At least 8 characters".
                val rules = (description as Map<String, Any>)["rules"] as List<Map<String, Any>>
                val messages = ArrayList<String>()
                for (rule in rules) {
                    if (!(rule["verified"] as Boolean)) {
                        when (rule["code"] as String) {
                            "lengthAtLeast" -> {
                                val args = rule["format"] as List<*>
                                val fmt = rule["message"] as String
                                messages.add(String.format(fmt, (args[0] as Double).toInt()))
                            }
                            "containsAtLeast", "shouldContain" -> {
                                // The rule message is formatted with two Ints only when format is
                                // present, then the item messages are appended, joined by ", ".
                                // "Contain %d of %d:" with [3.0, 4.0] and items lower and upper
                                // gives "Contain 3 of 4: lower, upper".
                                val items = rule["items"] as List<Map<String, Any>>
                                val labels = ArrayList<String>()
                                for (item in items) {
                                    labels.add(item["message"] as String)
                                }
                                val messageList = TextUtils.join(", ", labels)
                                var fmt = rule["message"] as String
                                if (rule.containsKey("format")) {
                                    val args = rule["format"] as List<*>
                                    fmt = String.format(fmt, (args[0] as Double).toInt(), (args[1] as Double).toInt())
                                }
                                messages.add("$fmt $messageList")
                            }
                            "identicalChars" -> {
                                val args = rule["format"] as List<*>
                                val fmt = rule["message"] as String
                                // The second format argument is passed unconverted, and only the
                                // first is truncated to Int.
                                messages.add(String.format(fmt, (args[0] as Double).toInt(), args[1]))
                            }
                        }
                    }
                }
                errorResponse.errorDescription = TextUtils.join("; ", messages)
            }
        } else {
            errorResponse.errorDescription = jsonMap["error_description"] as String?
            val tempCode = errorResponse.errorCode ?: "a0.sdk.internal_error.unknown"
            // For invalid_request, a warning is logged only when the description matches one of
            // the two listed messages; the returned response is the same either way.
            if ("invalid_request" == tempCode) {
                if ("OIDC conformant clients cannot use /oauth/access_token" == errorResponse.description || "OIDC conformant clients cannot use /oauth/ro" == errorResponse.description) {
                    Log.w(ClientConfig::class.java.simpleName, "Your Auth0 Application is configured as 'OIDC Conformant' but this instance it's not. To authenticate you will need to enable the flag by calling Auth0#setOIDCConformant(true) on the Auth0 instance you used in the setup.")
                }
            }
        }
        return errorResponse
    }

    /**
     * True for "1" or "true" in any letter case; null and every other string give false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value gives null. A non-integer such as "1.5" is logged with the stripped
     * key and also gives null.
     */
    fun getInteger(key: String): Int? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams", "Couldn't parse value of ${stripPrefix(key)}($value) into an int")
            }
        }
        return null
    }

    /**
     * Missing or empty text gives null silently, and malformed JSON gives null with a warning.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w("NotificationParams", "Malformed JSON for key ${stripPrefix(key)}: $value, falling back to default")
            }
        }
        return null
    }

    /**
     * Expects exactly three entries: a color string for Color.parseColor, then two ints. A
     * different length, an unparsable color or a color equal to Color.BLACK is logged and yields
     * null. For example, ["#FF0000", 100, 200] gives [0xFFFF0000, 100, 200].
     */
    fun getLightSettings(): IntArray? {
        val jsonLightSettings = getJsonArray("gcm.n.light_settings") ?: return null
        val lightSettings = IntArray(3)
        try {
            if (jsonLightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = Color.parseColor(jsonLightSettings.optString(0))
            if (color == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = color
            // optInt gives 0 for an entry that is not a number instead of throwing.
            lightSettings[1] = jsonLightSettings.optInt(1)
            lightSettings[2] = jsonLightSettings.optInt(2)
            return lightSettings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $jsonLightSettings. Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $jsonLightSettings. ${e.message}. Skipping setting LightSettings")
        }
        return null
    }

    /**
     * Reads key + "_loc_args" as a JSON array, and optString turns each entry into text, so the
     * number 3 becomes "3".
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val locArgs = getJsonArray("${key}_loc_args") ?: return null
        val size = locArgs.length()
        val result = arrayOfNulls<String>(size)
        for (i in 0 until size) {
            result[i] = locArgs.optString(i)
        }
        return result
    }

    fun getLocKey(key: String): String? {
        return getString("${key}_loc_key")
    }

    /**
     * A non-empty literal value under key wins. Otherwise key_loc_key names a string resource in
     * packageName. A missing loc key, an unknown resource (id 0) or a format needing more
     * arguments than key_loc_args supplies gives null. Without loc args, the resource is returned
     * unformatted.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val resId = resources.getIdentifier(locKey, "string", packageName)
        if (resId == 0) {
            Log.w("NotificationParams", "${stripPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
            return null
        }
        val locArgs = getLocArgs(key)
        if (locArgs == null) {
            return resources.getString(resId)
        }
        try {
            return resources.getString(resId, *locArgs)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for ${stripPrefix(key)}: ${locArgs.contentToString()} Default value will be used.", e)
            return null
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    fun getString(key: String): String? {
        // The alternate key is used only when the original key is absent and the alternate is
        // present, so an existing gcm.n. entry wins even if it holds null.
        val bundle = payload as Bundle
        var effectiveKey = key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val otherKey = if (!key.startsWith("gcm.n.")) key else key.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(otherKey)) {
                effectiveKey = otherKey
            }
        }
        return bundle.getString(effectiveKey)
    }

    /**
     * At least two entries are required; a shorter array is logged and gives null. optLong gives 0
     * for an entry that is not a number.
     */
    fun getVibrateTimings(): LongArray? {
        val timings = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (timings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = timings.length()
            val result = LongArray(length)
            for (i in 0 until length) {
                result[i] = timings.optLong(i)
            }
            return result
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $timings. Skipping setting vibrateTimings.")
            return null
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $timings. Skipping setting vibrateTimings.")
            return null
        }
    }

    /**
     * Returns a copy keeping only the key "from" and keys starting with google.c.a. Removal
     * happens on the copy while the original's keys are iterated, so the payload itself is not
     * changed.
     */
    fun filterBundle(): Bundle {
        val bundle = payload as Bundle
        val filtered = Bundle(bundle)
        for (key in bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }
}
