/*
 * Gathers unrelated operations behind one untyped source object: reads and writes on the
 * AppDatabase2 feed cache, VAST error tracking, media renderer setup, encoder-driven serialization
 * and device-info JSON. Each instance method casts source to the one type it needs at the moment
 * of the call. An object therefore works only for the methods that match what it was built with,
 * and other calls throw. The cache methods go through the database's first and second DAOs, and
 * saveMerged reads the stored row before it writes the merged one. fireErrorTrackers relies on the
 * companion's mapHttpStatus to decide whether any tracker fires.
 */
package ads.vast

import android.app.UiModeManager
import android.os.Handler
import android.view.View
import app.cache.ad.StoryDao
import app.core.FontHelper
import app.feed.AdItemEntity
import app.geometry.VastFailure
import audio.ProcessorChain
import binding.RemoteConfigBinding
import com.bravevan.cache.database.AppDatabase2
import com.google.android.gms.internal.ads.E40
import com.google.android.gms.internal.ads.IM
import com.google.android.gms.internal.ads.Mb_2
import com.google.android.gms.internal.ads.OU
import com.google.android.gms.internal.ads.TO
import com.google.android.gms.internal.ads.Wv
import com.google.android.gms.internal.ads.X_2
import com.google.android.gms.internal.ads.Z30
import com.google.android.gms.internal.ads.aP
import com.google.android.gms.internal.ads.c30
import com.google.android.gms.internal.ads.eP
import com.google.android.gms.internal.ads.i20
import com.google.android.gms.internal.ads.j40
import com.google.android.gms.internal.ads.jm_2
import com.google.android.gms.internal.ads.l40
import com.google.android.gms.internal.ads.mn
import com.google.android.gms.internal.ads.o7_2
import com.google.android.gms.internal.ads.u20
import com.google.android.gms.internal.ads.x20
import com.google.android.gms.internal.ads.x70
import com.google.android.gms.internal.ads.zd_2
import com.google.android.gms.internal.ads.zzfkv
import com.pubmatic.sdk.common.b
import com.pubmatic.sdk.common.log.POBLog
import com.pubmatic.sdk.common.network.i_2
import app.cache.datasource.UpsertLatestLambda
import mraid.ResizeListener
import roomutil.Cache
import streams.Flow2
import java.io.IOException
import java.io.StringWriter
import java.util.Collections
import org.json.JSONException
import org.json.JSONObject

/**
 * source is mutable and may be null, and every method that casts it throws when it is null or of
 * another type.
 */
class DatabaseAccess(var source: Any? = null) : eP, Wv {


    /**
     * Requires owner to be a zd_2 and source a c30, and ends by invoking k() on owner.
     */
    override fun a_6( owner: Any) {

        val b_22 = owner as zd_2
        val is2d = x20.K0
        val is3d = (source as c30).l
        b_22.k()
    }

    /**
     * Builds a matcher over charSequence from the b field of source and stores it on a fresh
     * ResizeListener. It then returns the aP built from the input and that holder, so no matching
     * is done before the iterator is used.
     */
    override fun b(s: FontHelper, charSequence: CharSequence): Iterator<Any> {

        var matcher = (source as TO).b.matcher(charSequence)
        var holder = ResizeListener()
        holder.matcher = matcher
        return aP(charSequence, holder)
    }

    /**
     * Reads through the first DAO, while findByUrl and saveMerged use the second one.
     */
    fun observeItems(): Flow2 {
        return (source as AppDatabase2).firstDao().observeAll()
    }

    /**
     * Builds the renderers for the player held in source: the audio renderer first, then the x70
     * renderer. Each one gets its own E40 listener on the player's c context.
     */
    fun createRenderers(handler: Handler, u: u20, u2: u20): Array<i20> {
        val player = source as jm_2
        val context = player.c
        val builder = Z30(player.c)
        // The builder's c flag goes negated to Mb_2.m before it is set to true, so that check sees
        // the builder before it is marked. Swapping these two lines changes what it sees.
        Mb_2.m(!builder.c)
        builder.c = true
        // Missing d and e parts get defaults, an empty ProcessorChain and a RemoteConfigBinding on
        // the same context, and parts already set on the builder are kept.
        if (builder.d == null) {
            builder.d = ProcessorChain(*arrayOf<mn>())
        }
        if (builder.e == null) {
            builder.e = RemoteConfigBinding(context)
        }
        // The sink is created only after the builder is complete. It goes to the audio renderer
        // together with u2, while u goes to the second renderer.
        val audioSink = j40(builder)
        val audioRendererEventListener = E40(player.c)
        val audioRenderer = l40(player.c, audioRendererEventListener, handler, u2, audioSink)
        val videoRendererEventListener = E40(player.c)
        return arrayOf<i20>(audioRenderer, x70(player.c, videoRendererEventListener, handler, u))
    }

    /**
     * Fires the trackers only when the list has URLs and the error maps to a result. Every other
     * path only logs a warning.
     */
    fun fireErrorTrackers(
        list: ArrayList<String?>?,
        hashMap: MutableMap<String?, String?>?,
        vastError: VastFailure
    ) {
        POBLog.debug("POBVastErrorHandler", "Vast error occurred: %s", vastError.toString())
        // A null list and an empty list are handled the same way.
        if (list != null && !list.isEmpty()) {
            var error: b? = DatabaseAccess.mapHttpStatus(vastError)
            var code: Int = vastError.code
            if (error != null) {
                // When the caller passes a map, the error code is written into that same map, so
                // the caller sees the added entry. Otherwise a synchronized one-entry map is
                // created.
                val errorParams: MutableMap<String?, String?> = hashMap ?: Collections.synchronizedMap(HashMap<String?, String?>(1))
                // The macro value is the numeric code in decimal, so code 402 gives "[ERRORCODE]"
                // = "402". The mapped b value only gates this branch and is not sent.
                errorParams["[ERRORCODE]"] = "" + code
                (source as i_2).b(list, errorParams)
            } else {
                POBLog.warn("POBVastErrorHandler", "Skipped tracker execution for vast error: %d", code)
            }
        } else {
            POBLog.warn("POBVastErrorHandler", "Tracker url list is empty for vast error: %d")
        }
    }

    /**
     * Returns what the second DAO's deleteById call yields for s, or null when it yields nothing.
     */
    public suspend fun findByUrl(s: String): AdItemEntity? {
        var entity: AdItemEntity? = (source as AppDatabase2).secondDao().deleteById(s)
        return entity
    }

    /**
     * Hands the list, this object and z to UpsertLatestLambda and runs it through
     * Cache.inTransaction on the database in source.
     */
    public suspend fun insertAll(list: ArrayList<AdItemEntity?>, z: Boolean) {
        Cache.inTransaction(source as AppDatabase2, UpsertLatestLambda(list, this, z, null))
    }

    /**
     * Merges the new item with the stored row of the same remoteId before inserting it. A null
     * remoteId is looked up as the empty string.
     */
    public suspend fun saveMerged(adItemEntity: AdItemEntity) {
        var dao: StoryDao = (source as AppDatabase2).secondDao()
        var remoteId: String? = adItemEntity.remoteId
        var existing: AdItemEntity? = dao.deleteById(remoteId ?: "")
        // Bookmark state always comes from the stored row. The image URL comes from the stored row
        // unless it is null, and the category comes from the new item unless it is null. Example:
        // stored {bookmarked, image A, category X} and new {not bookmarked, image B, category
        // null} save {bookmarked, image A, category X}. With no stored row, the new item is
        // inserted unchanged.
        if (existing != null) {
            adItemEntity.isBookmarked = existing.isBookmarked
            var imageUrl: String? = existing.imageUrl
            adItemEntity.imageUrl = imageUrl ?: adItemEntity.imageUrl
            var categoryName: String? = adItemEntity.categoryName
            adItemEntity.categoryName = categoryName ?: existing.categoryName
        }
        (source as AppDatabase2).secondDao().insertFeedItem(adItemEntity)
    }

    public suspend  fun updateFlag(remoteId: String, z: Boolean) {
        (source as AppDatabase2).firstDao().updateFlag(remoteId, z)
    }

    /**
     * Serializes the model through an AdByCategoryQuery writer, using the encoders and the
     * null-handling option held by the AdDao in source, and returns the collected text.
     */
    public fun toXmlString(vastModelForRoot: Any): String {
        var stringWriter = StringWriter()
        try {
            var xmlPullParserSerializer = source as AdDao
            var byCategoryQuery = AdByCategoryQuery(
                stringWriter,
                xmlPullParserSerializer.objectEncoders,
                xmlPullParserSerializer.valueEncoders,
                xmlPullParserSerializer.fallbackEncoder,
                xmlPullParserSerializer.ignoreNullValues
            )
            // write, finish and flush run in this order, and the text is read from the
            // StringWriter only after the flush.
            byCategoryQuery.write(vastModelForRoot)
            byCategoryQuery.finish()
            byCategoryQuery.jsonWriter.flush()
        } catch (e: IOException) {
        }
        // An IOException is swallowed, so the result is whatever text reached the StringWriter
        // before it.
        return stringWriter.toString()
    }

    companion object {

        // Maps the HTTP status of a VAST error to a PubMatic error code, or null when it is not tracked.
        fun mapHttpStatus(vastError: VastFailure): b? {
            // The checks run in a fixed order and the first match returns. Several codes share one
            // result: 400 and 500 both give b(1009, message), and 301 and 304 give b(1005,
            // message). Any code not listed, such as 404, gives null, and fireErrorTrackers then
            // skips its trackers. The error's message is passed on unchanged.
            var str: String? = vastError.message
            var code: Int = vastError.code
            if (code == 405 || code == 503) {
                return b(1009, str)
            }
            if (code == 403) {
                return b(1009, str)
            }
            if (code == 400) {
                return b(1009, str)
            }
            if (code == 200) {
                return b(1009, str)
            }
            if (code == 201) {
                return b(1009, str)
            }
            if (code == 101) {
                return b(1007, str)
            }
            if (code == 100) {
                return b(1007, str)
            }
            if (code == 102) {
                return b(1007, str)
            }
            if (code == 303) {
                return b(1002, str)
            }
            if (code == 302) {
                return b(1002, str)
            }
            if (code == 501) {
                return b(1002, str)
            }
            if (code == 502) {
                return b(1002, str)
            }
            if (code == 401) {
                return b(1002, str)
            }
            if (code == 300) {
                return b(1006, str)
            }
            if (code == 301) {
                return b(1005, str)
            }
            if (code == 304) {
                return b(1005, str)
            }
            if (code == 402) {
                return b(1003, str)
            }
            if (code == 500) {
                return b(1009, str)
            }
            return if (code == 900) {
                b(1006, str)
            } else null

        }

    }

    /**
     * Starts from IM.a(0, 0, 0, 0) and adds a noOutputDevice flag derived from the device
     * category.
     */
    fun buildDeviceInfo(view: View): JSONObject {
        var jSONObject = IM.a(0, 0, 0, 0)
        // Without the o7_2.d UiModeManager the category stays OTHER. Mode type 1 is
        // UI_MODE_TYPE_NORMAL and 4 is UI_MODE_TYPE_TELEVISION, so only those two map to MOBILE
        // and CTV.
        var baseInfo: UiModeManager? = o7_2.d
        var deviceCategory = zzfkv.OTHER
        if (baseInfo != null) {
            var currentModeType: Int = baseInfo.currentModeType
            if (currentModeType == 1) {
                deviceCategory = zzfkv.MOBILE
            } else if (currentModeType == 4) {
                deviceCategory = zzfkv.CTV
            }
        }
        // Non-CTV devices use 2, which gives outputState 1 and noOutputDevice false. On CTV the
        // value comes from X_2.b: 1 gives true, 0 throws, and any other value gives false.
        var numberProvider: Int = if (deviceCategory != zzfkv.CTV) 2 else X_2.b
        val outputState: Int = numberProvider - 1
        if (numberProvider == 0) {
            throw NullPointerException()
        }
        try {
            jSONObject.put(
                "noOutputDevice",
                (if (outputState == 0) true else false) as Boolean
            )
        } catch (t: JSONException) {
            // A JSONException from put is only logged, and the object is returned without the
            // flag.
            OU.f("Error with setting output device status", t)
        }
        return jSONObject
    }
}
