/*
 * Holds three untyped slots (interaction, logger and prefsStore) whose contents depend on which
 * constructor ran, and each method casts them to the types it needs. The locale constructor fills
 * them with an Interaction, a Logger2 and the default locale, then picks a locale map through the
 * recursive resolveLocale. The second constructor either shares one F5 between logger and
 * prefsStore for the type-3 toString, or wraps an l70 in a v_2 kept in interaction. d must run
 * before c, because c casts the logger and prefsStore values that d stores.
 */
package app.campaign

import android.database.sqlite.SQLiteDatabase
import elrifen.client.Interaction
import diagnostics.Logger2
import textutil.TextChecks
import storage.DatabaseCallback
import com.google.android.gms.internal.ads.AB
import com.google.android.gms.internal.ads.F5
import com.google.android.gms.internal.ads.HK
import com.google.android.gms.internal.ads.Mb_2
import com.google.android.gms.internal.ads.OC
import com.google.android.gms.internal.ads.XD
import com.google.android.gms.internal.ads.Y_2
import com.google.android.gms.internal.ads.l70
import com.google.android.gms.internal.ads.m4_2
import com.google.android.gms.internal.ads.v0_2
import com.google.android.gms.internal.ads.v_2
import com.google.android.gms.internal.ads.w4_2
import com.google.android.gms.internal.ads.yA
import com.google.android.gms.internal.ads.yB
import java.util.Arrays

class LocaleResolver(
    var interaction: Any?,
    var logger: Any?,
    var prefsStore: Any?,
    val type: Int,
) : m4_2, HK {

    constructor(interaction: Interaction?, pluginClass: ArrayList<*>?, locale: String) : this(
        interaction,
        Logger2("BC_INTERACTIONCONTEXT", 0),
        null,
        4,
    ) {
        val filesMap = HashMap<String, Any?>()
        val defaultLocale = interaction!!.defaultLocale
        // prefsStore must hold the default locale before resolveLocale runs, because resolveLocale
        // reads it as the fallback.
        prefsStore = defaultLocale
        val localeBlank = TextChecks.isBlank(locale)
        val locales = interaction.parameters
        // A non-blank locale wins. A blank one falls back to the interaction's default, and if
        // that is also null, no map is resolved.
        if (!localeBlank) {
            filesMap.putAll(resolveLocale(locale, locales))
        } else if (defaultLocale != null) {
            filesMap.putAll(resolveLocale(defaultLocale, locales))
        }
    }

    constructor(encryptionKey: String?, enableLogging: Int) : this(
        null, null, null, enableLogging
    ) {
        when(enableLogging) {
            3 -> {
                logger = F5()
                prefsStore = logger

                interaction = encryptionKey
            }
            else -> {
                val encryptionSetting = l70()
                encryptionSetting.c(encryptionKey)

                interaction = v_2(encryptionSetting)
            }
        }
    }

    /**
     * Needs interaction to be an AB, prefsStore a String or null and logger a DatabaseCallback or
     * null, otherwise a cast throws. The task goes to execute and the method returns null.
     */
    override fun a_7(database: Any?): Any? {
        val sqLiteDatabase = database as SQLiteDatabase?
        val findChunk = (interaction as AB).b
        val task = yB(sqLiteDatabase, prefsStore as String?, logger as DatabaseCallback?)
        findChunk.execute(task)
        return null
    }

    /**
     * Tries the requested key, then the default in prefsStore, then the map's first key. Example:
     * with keys en and de, default en and request fr, fr is missing and differs from en, so the
     * call recurses with en and returns that map. With no default, the first key in HashMap
     * iteration order is used, and an empty map yields a new empty map.
     */
    fun resolveLocale(
        localeStore: String,
        keyLocale: HashMap<String, Any?>
    ): Map<String, Any?> {

        val locales = keyLocale.keys
        val data = keyLocale[localeStore] as Map<String, Any?>?
        val log = logger as Logger2

        if (data != null) {
            log.log("Locale used: $localeStore for plugin '${(interaction as Interaction).pluginClass}'")
            return data
        }
        val defaultLocale = prefsStore as String?
        if (defaultLocale != null && defaultLocale != localeStore) {
            log.log("The locale '$localeStore' doesn't exists, using default locale '$defaultLocale' instead. Based on all locales: ${locales}")
            return resolveLocale(defaultLocale, keyLocale)
        } else if (keyLocale.isNotEmpty()) {
            val firstValidLocale: String = locales.iterator().next()
            log.log("The default locale $localeStore is not valid, using the first valid locale '$firstValidLocale' instead. Based on all locales: ${locales}")
            return resolveLocale(firstValidLocale, keyLocale)
        }
        return HashMap<String, Any?>()
    }

    override fun c(sample: yA) {
        Mb_2.j(logger as OC?)
        XD.a

        val baseAdjuster = logger as OC
        // Under the OC's lock, if c differs from -9223372036854775807L the result is c plus b,
        // otherwise it is d(). For example, c of 1000 and b of 500 give 1500.
        val sampleTimeUs = synchronized(baseAdjuster) {
            val baseTimeUs = baseAdjuster.c
            if (baseTimeUs != -9223372036854775807L) {
                (baseTimeUs + baseAdjuster.b)
            } else {
                baseAdjuster.d()
            }
        }
        val offsetAdjuster = logger as OC
        val sampleWithin = synchronized(offsetAdjuster) { offsetAdjuster.b }
        // The sample is written only when neither value equals -9223372036854775807L. Otherwise
        // nothing is output.
        if (sampleTimeUs != -9223372036854775807L && sampleWithin != -9223372036854775807L) {
            val format = interaction as v_2
            // When b differs from r, a copy of the v_2 with q set to b replaces interaction and is
            // passed to prefsStore before the sample data.
            if (sampleWithin != format.r) {
                val formatBuilder = l70(format)
                formatBuilder.q = sampleWithin
                val updatedFormat = v_2(formatBuilder)
                this.interaction = updatedFormat
                (this.prefsStore as v0_2).b(updatedFormat)
            }
            val length = sample.o()
            (this.prefsStore as v0_2).e(length, sample)
            (this.prefsStore as v0_2).a(sampleTimeUs, 1, length, 0, null)
        }
    }

    /**
     * Requires interaction to already hold a v_2, which is sent to the object that v returns for
     * trackData.d and the fixed 5.
     */
    override fun d(oc: OC, totalDuration: Y_2, trackData: w4_2) {
        logger = oc
        trackData.a()
        trackData.b()

        val trackIdentifier = trackData.d
        val trackType = 5
        prefsStore = totalDuration.v(trackIdentifier, trackType)
        (this.prefsStore as v0_2).b((this.interaction as v_2))
    }

    override fun toString(): String {
        when (type) {
            3 -> {
                val builder = StringBuilder(32)
                builder.append(interaction as String?)
                builder.append('{')
                var first = true
                // Follows b links from the logger's b until null, appending each a. For example,
                // interaction Foo with values 1 and intArrayOf(2, 3) gives Foo{1, [2, 3]}.
                var currentHolder = (logger as F5).b as F5?
                while (currentHolder != null) {
                    val value = currentHolder.a
                    if (!first) {
                        builder.append(", ")
                    }
                    if (value != null && value.javaClass.isArray) {
                        // Nested arrays are printed by content without the outer brackets.
                        val arrayText = Arrays.deepToString(arrayOf(value))
                        builder.append(arrayText, 1, arrayText.length - 1)
                    } else {
                        builder.append(value)
                    }
                    first = false
                    currentHolder = currentHolder.b as F5?
                }
                builder.append('}')
                return builder.toString()
            }

            else -> {
                val buffer = super.toString()

                return buffer
            }
        }
    }
}
