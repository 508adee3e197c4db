/*
 * Wraps one delegate plus an integer kind and implements unrelated callback and deserializer
 * interfaces by casting delegate to whatever each call needs. The secondary constructors fix the
 * kind for their delegate type. Only a_6 branches on kind; the other methods depend on delegate's
 * type alone. A companion factory turns profile and level bytes into a codecs string, which it
 * stores as the delegate.
 */
package app.platform

import adsupport.AdResponse
import android.os.Parcel
import android.os.RemoteException
import api.ClientCall
import binder.ParcelCodec
import bridge.ScriptBridge
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.ads.DM
import com.google.android.gms.internal.ads.Ml_2
import com.google.android.gms.internal.ads.Rq
import com.google.android.gms.internal.ads.TJ
import com.google.android.gms.internal.ads.Wv
import com.google.android.gms.internal.ads.YS
import com.google.android.gms.internal.ads.c30
import com.google.android.gms.internal.ads.gK
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.q30
import com.google.android.gms.internal.ads.r30
import com.google.android.gms.internal.ads.x20
import com.google.android.gms.internal.ads.yA
import com.google.android.gms.internal.ads.zd_2
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import core.SessionChecks
import device.VolumeMonitor
import java.util.Locale
import logging.CoreLogger
import measurement.MeasurementSession
import media.ParsableBytes
import model.UserInfo
import org.json.JSONObject
import persistence.Deserializer
import stories.StoryDetailsRepository
import tasks.TaskSource
import telemetry.TelemetryApi
import telemetry.TelemetryClient
import telemetry.TelemetryService
import util.JsonUtil

class DelegatingAdapter(@JvmField val delegate: Any?, @JvmField val kind: Int) :
    ClientCall, DM, Rq, Wv, Deserializer {

    constructor(q: q30, value: Ml_2) : this(value, 8)

    constructor(storyDetailsRepository: StoryDetailsRepository) : this(storyDetailsRepository, 1)

    constructor(internalLogger: CoreLogger) : this(internalLogger, 10)

    /**
     * Kind 7 calls zzb on the target. Every other kind, not just 8, takes the second branch and
     * requires delegate to be an Ml_2.
     */
    override fun a_6(o: Any?) {
        when (kind) {
            7 -> {
                val target = o as zd_2
                x20.K0
                (delegate as c30).g
                target.zzb()
            }
            else
            -> {
                val r = o as r30
                val q = delegate as Ml_2
                r.k(q)
                q.a
            }
        }
    }

    /**
     * Writes the interface token, then a 0 or 1 presence flag, and the parcelled data only after a
     * 1, so the receiver can tell a null delegate apart from data.
     */
    @Throws(RemoteException::class)
    override fun accept(o1: Any?, o2: Any?) {
        val d = o1 as TelemetryClient
        val k = o2 as TaskSource
        TelemetryApi.KEY

        val service = d.getService() as TelemetryService
        Parcel.obtain().apply {
            writeInterfaceToken(service.descriptor)
            ParcelCodec.marker.let { _ ->
                val data = delegate as TelemetryData?
                if (data == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    data.writeToParcel(this, 0)
                }
            }

            // No reply parcel is passed. The parcel is recycled in finally even if transact
            // throws; the exception then propagates and setResult is never reached.
            try {
                service.remote.transact(1, this, null, 1)
            } finally {
                recycle()
            }

            k.setResult(null)
        }


    }


    override fun c(l: Long, info: yA) {
        val source = delegate as o4_2
        YS.i(l, info, source.b)
    }

    /**
     * Rejects a duration of zero or less and a volume outside 0 to 1, for example 1.5, before
     * touching the session. Valid calls publish a start event with duration, player volume and the
     * current device volume.
     */
    fun sendStart(duration: Float, volume: Float) {
        if (duration <= 0) {
            throw IllegalArgumentException ("Invalid Media duration")
        } else if (volume < 0 || volume > 1) {
            throw IllegalArgumentException ("Invalid Media volume")
        }else{
            val clazz = delegate as MeasurementSession
            SessionChecks.requireActive(clazz)
            val jSONObject = JSONObject ()
            JsonUtil.put(jSONObject, "duration", duration)
            JsonUtil.put(jSONObject, "mediaPlayerVolume", volume)
            JsonUtil.put(jSONObject, "deviceVolume", VolumeMonitor.getInstance().volume)
            ScriptBridge.callMethod(clazz.statePublisher.getView(), "publishMediaEvent", arrayOf<Any?>("start", jSONObject))

        }

    }

/**
 * Uses the same volume range and session check as sendStart, but its payload has no duration.
 */
fun sendVolumeChange(volume:Float){
    if (volume < 0 || volume > 1) {
        throw IllegalArgumentException ("Invalid Media volume")
    } else
    {
        val clazz = delegate as MeasurementSession
        SessionChecks.requireActive(clazz)
    val jSONObject = JSONObject ()
    JsonUtil.put(jSONObject, "mediaPlayerVolume", volume)
    JsonUtil.put(jSONObject, "deviceVolume", VolumeMonitor.getInstance().volume)
        ScriptBridge.callMethod(clazz.statePublisher.getView(), "publishMediaEvent", arrayOf<Any?>("volumeChange", jSONObject))

    }
}

    /**
     * Malformed JSON throws JsonParseException directly. Valid JSON that is not an object makes
     * asJsonObject throw IllegalStateException, which is rewrapped here. Both cases are logged
     * with the raw input and return null instead of throwing.
     */
    override fun parseUserInfo(model: Any?): Any? {
        val s = model as String
        return try {
            try {
                UserInfo.fromJsonObject(JsonParser.parseString(s).asJsonObject)
            } catch (e: IllegalStateException) {
                throw JsonParseException("Unable to parse json into type UserInfo", e)
            }
        } catch (e: JsonParseException) {
            (delegate as CoreLogger).log(
                InternalLogger.Level.ERROR,
                listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                String.format(
                    Locale.US,
                    "Error while trying to deserialize the serialized UserInfo: %s",
                    s
                ),
                e
            )
            null
        }
    }

    /**
     * Any Throwable, errors included, is rethrown wrapped in TJ, so callers only handle TJ.
     */
    @Throws(TJ::class)
    override fun zza(): AdResponse {
        val source = delegate as gK
        return try {
            source.a.e()
        } catch (e: Throwable) {
            throw TJ(e)
        }
    }


    companion object {
        // Builds a codecs string such as "dvhe.05.09" from the profile and level bits.
        @JvmStatic
        fun fromHevcConfig(info: ParsableBytes): DelegatingAdapter? {
            // For example, num=10 and v=72 give profile 10 shr 1 = 5 and level 0 or ((72 shr 3)
            // and 31) = 9. A level of 12 would be written as .12, with no padding zero.
            info.skipBytes(2)
            val num = info.readUnsignedByte()
            val i = num shr 1
            val v = info.readUnsignedByte()
            val level = ((num and 1) shl 5) or (v shr 3 and 31)

            // Only profiles 4, 5, 7, 8 and 9 yield a string, and any other profile returns null.
            // Because every accepted profile is one digit, the fixed .0 before it always gives two
            // digits.
            val str: String = when (i) {
                4, 5, 7 -> "dvhe"
                9 -> "avc3"
                8 -> "hev1"
                else -> return null
            }
            val codecs = str + ".0" + i + (if (level >= 10) "." else ".0") + level
            return DelegatingAdapter(codecs, 11)
        }
    }
}
