/*
 * Keeps a profile's cached values and settings. The constructor restores both from serialized
 * files in the app's files directory and falls back to empty defaults when a file can't be read or
 * restored. saveConfig sets the enabled flag and rewrites the settings file. getSessionId first
 * looks for a BCSessionID cookie under the URL built from the base URL and app ID. If none is
 * found, it uses the cached value for that URL and writes it back as a cookie. CookieHelper
 * supplies the URL scheme and the cookie writing that these paths share.
 */
package elrifen.client

import android.content.Context
import com.bravevan.myapplication.AdvanceNewsApplication
import app.bellarix.WebCookies
import logging.Logger2
import java.io.ObjectOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

class ProfileSession {
    val application: AdvanceNewsApplication
    val profileData: ElriFenCache
    val profileConfig: ElriFenProfile

    constructor(application: AdvanceNewsApplication) {

        this.application = application

        // Check for existing cache

        var sidFile: ElriFenCache? = null
        try {
            // A null result from restore fails this non-null cast, and so does an object of
            // another type. Every such exception is caught, so a missing or bad file leaves
            // sidFile null instead of failing construction.
            sidFile = ObjectSerializer.restore("bc_profile_id", application) as ElriFenCache
        } catch (ignored: Exception) {
        }

        this.profileData = sidFile ?: ElriFenCache()

        // Check for existing settings

        var profileFile: ElriFenProfile? = null
        try {
            profileFile = ObjectSerializer.restore("bc_profile_conf", application) as ElriFenProfile
        } catch (ignored: Exception) {
        }


        this.profileConfig = profileFile ?: ElriFenProfile()

    }

    fun saveConfig(isElrifenEnabled: Boolean) {
        synchronized(profileConfig) {
            profileConfig.enabled = isElrifenEnabled
        }
        synchronized(profileConfig) {

            try {
                // MODE_PRIVATE replaces the whole file. Write errors are swallowed, so the enabled
                // flag in memory may differ from the file on disk.
                val fos = application.openFileOutput("bc_profile_conf", Context.MODE_PRIVATE)
                fos.use { fs ->
                    ObjectOutputStream(fs).use { os -> os.writeObject(profileConfig) }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    fun getSessionId(baseUrl: String, appId: String): String? {

        val cookieMgr = WebCookies.getCookieManager()
        var sid: String? = null

        val cookieHookup = CookieHelper.buildUrl(baseUrl, appId)

        if (cookieMgr != null) {
            var cookies: String? = cookieMgr.getCookie(cookieHookup)
            if (cookies != null) {
                // Example: "a=1; BCSessionID = xyz" splits into entries, and the second entry's
                // trimmed name matches, giving sid "xyz". An entry such as "BCSessionID=a=b"
                // splits into three parts and is skipped.
                var m = cookies.split(";".toRegex())
                for (entry in m) {
                    val pair = entry.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    if (pair.size == 2 && pair[0].trim { it <= ' ' } == "BCSessionID") {
                        sid = pair[1].trim { it <= ' ' }
                        break
                    }
                }
            }
            if (sid != null) {
                return sid
            }

        }

        synchronized(profileData) {
            // Cached IDs are keyed by the same built URL that the cookie lookup used.
            sid = profileData.values.get(cookieHookup)
        }
        if (sid != null) {
            // The cached ID is written back to the cookie manager as a cookie that expires in one
            // year.
            CookieHelper.setSessionCookie(sid!!, baseUrl, appId)
        }
        return sid
    }

    internal object CookieHelper {
        fun syncCookieManager() {
            try {
                // The sync class is reached by reflection. Any failure, such as the class being
                // absent, is ignored.
                val cookieClazz = Class.forName("android.webkit.CookieSyncManager")
                val getInstance = cookieClazz.getMethod("getInstance")
                val result = getInstance.invoke(null)
                cookieClazz.getMethod("sync").invoke(result)
            } catch (ignored: Exception) {
            }
        }

        fun buildUrl(host: String, appId: String): String {
            return "$host/DG/$appId"
        }

        fun setCookies(host: String, appId: String, cookies: List<String?>?) {
            val url = buildUrl(host, appId)
            val cookieMgr = WebCookies.getCookieManager()
            if (cookies != null && cookieMgr != null) {
                for (cookie in cookies) {
                    // BCSessionID cookies are skipped here and left to setSessionCookie. The sync
                    // check below runs once per list entry whenever syncPending is true.
                    if (cookie != null && !cookie.contains("BCSessionID")) {
                        cookieMgr.setCookie(url, cookie)
                        LOG.info("Set cookie '$cookie' for url: '$url'")
                    }
                    if (syncPending.get()) {
                        syncCookieManager()
                    }
                }
            }
        }

        fun setSessionCookie(sidHeader: String, host: String, appId: String) {
            val cookieMgr = WebCookies.getCookieManager() ?: return
            val url = buildUrl(host, appId)
            val expire = Calendar.getInstance()
            expire.add(Calendar.YEAR, 1)
            // The expiry is formatted in UTC as day name, day, month name, year, time and zone.
            val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz")
            format.timeZone = TimeZone.getTimeZone("UTC")

            // build the session cookie
            val rawCookie = "BCSessionID=" + sidHeader +
                ";path=/DG/" + appId + ";expires=" +
                format.format(expire.time)

            LOG.info("Set cookie '$rawCookie' for url: '$url'")

            // delete existing BCSessionID cookies and rewrite the other cookies
            val manager = WebCookies.getCookieManager()


            if (manager != null) {
                val cookies = manager.getCookie(url)
                if (cookies != null) {
                    val entries: Array<String> = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (entry in entries) {
                        val pair: Array<String> = entry.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (pair.isEmpty()) {
                            continue
                        }
                        val name = pair[0].trim { it <= ' ' }
                        val value = if (pair.size > 1) pair[1].trim { it <= ' ' } else ""
                        // The constant is the when subject, so the first branch matches only a
                        // cookie named exactly BCSessionID. That cookie is expired with an epoch
                        // date and Max-Age=0 on the same path.
                        when ("BCSessionID") {
                            name -> {
                                LOG.info("Delete cookie: $name")
                                manager.setCookie(url, "$name=;path=/DG/$appId;Version=1;Expires=Thu, 01-Jan-1970 00:00:00 GMT;Max-Age=0;")
                            }
                            else -> {
                                // Every other cookie is written back as a plain name=value pair.
                                manager.setCookie(url, "$name=$value")
                            }
                        }
                    }
                }
            }

            // set the correct BCSessionID cookie
            cookieMgr.setCookie(url, rawCookie)
            if (syncPending.get()) {
                syncCookieManager()
            }
        }
    }

    companion object {
        private val LOG: Logger2 = Logger2("PROFILE_ID", 0)
        /**
         * syncPending starts false, and both sync checks read it on each call.
         */
        private val syncPending = AtomicBoolean(false)
    }
}
