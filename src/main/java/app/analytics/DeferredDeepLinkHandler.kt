/*
 * Implements several single-method callback interfaces in one class, choosing behaviour from a
 * kind code and from the type each override casts target to. The plain constructor stores any
 * target and kind, the second builds a provider graph (kind 4), and the third runs an RC4 key
 * schedule whose 256-byte state becomes target (kind 2). Each override casts target to its own
 * expected type, so calling it on an instance built for another purpose throws ClassCastException.
 * The b override processes the deferred deep link response: it validates the JSON, sends a
 * campaign event, persists the link, then broadcasts an action.
 */
package app.analytics

import android.app.BroadcastOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import c0.q_2
import com.google.android.gms.ads.internal.client.zzs
import com.google.android.gms.internal.ads.Bt
import com.google.android.gms.internal.ads.DM
import com.google.android.gms.internal.ads.G20
import com.google.android.gms.internal.ads.HE
import com.google.android.gms.internal.ads.HK
import com.google.android.gms.internal.ads.Hf_2
import com.google.android.gms.internal.ads.Ik_2
import com.google.android.gms.internal.ads.Mk_2
import com.google.android.gms.internal.ads.Ot
import com.google.android.gms.internal.ads.P10
import com.google.android.gms.internal.ads.Pn
import com.google.android.gms.internal.ads.R10
import com.google.android.gms.internal.ads.SK
import com.google.android.gms.internal.ads.YS
import com.google.android.gms.internal.ads.Zf_2
import com.google.android.gms.internal.ads.dn
import com.google.android.gms.internal.ads.gP
import com.google.android.gms.internal.ads.h2_2
import com.google.android.gms.internal.ads.oJ
import com.google.android.gms.internal.ads.pr
import com.google.android.gms.internal.ads.tc_2
import com.google.android.gms.internal.ads.xr
import com.google.android.gms.internal.ads.yA
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import ud.F0_2
import ud.H1_2
import Yd.a_2

class DeferredDeepLinkHandler : DM, Mk_2, Bt, dn, HK, gP, H1_2 {
    /**
     * Read only by a_6, which tells 3 apart from every other value.
     */
    val kind: Int
    /**
     * Holds whatever the constructor supplied; its runtime type must match the cast in whichever
     * override is called.
     */
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Builds the provider graph for an ad with the given size and unit id.
    constructor(pn: Pn, context: Context, adUnitId: String, adSize: zzs) {
        kind = 4
        val contextFactory = R10.a(context)
        val adSizeFactory = R10.a(adSize)
        val adUnitIdFactory = R10.a(adUnitId)
        val sharedProvider = pn.z
        // xrProvider and prProvider are each passed to both oJ and HE, so those two consumers
        // share the same P10.b-wrapped instances.
        val xrProvider = P10.b(xr(sharedProvider, 1))
        val prProvider = P10.b(pr(pn.H0, 5))
        val oJProvider = P10.b(oJ(contextFactory, pn.d, pn.C, xrProvider, prProvider))
        target = P10.b(HE(contextFactory, adSizeFactory, adUnitIdFactory, oJProvider, xrProvider, prProvider, pn.k, pn.E, pn.z))
    }

    // RC4 key schedule: permutes the identity table with the key.
    constructor(key: ByteArray) {
        kind = 2
        val state = ByteArray(256)
        target = state
        for (i in 0 until 256) {
            state[i] = i.toByte()
        }
        var j = 0
        for (i in 0 until 256) {
            val tmp = state[i]
            // Byte plus Byte widens to Int and the mask keeps j in 0..255 even for negative bytes,
            // e.g. i=0, state[0]=0, key[0]=-1 gives j=255, then state[0] and state[255] swap. An
            // empty key makes i % key.size throw ArithmeticException.
            j = (j + tmp + key[i % key.size]) and 0xff
            state[i] = state[j]
            state[j] = tmp
        }
    }

    override fun a_7(value: Any?): Any? {
        // Returns value unchanged; only when tc_2.c.c() yields true does it first call f on target
        // as SK.
        if (tc_2.c.c() as Boolean) {
            (target as SK).f()
        }
        return value
    }

    override fun b(responseCode: Int, exception: IOException?, response: ByteArray?) {
        val service = target as F0_2
        // Only 200, 204 and 304 with no exception count as success; anything else skips to the
        // failure report at the end, which carries the code and exception.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            val storage = service.W
            F0_2.h(storage)
            storage.j0.a(true)
            val logger = service.X
            // The storage call above has already run, so even a null or zero-length body leaves
            // that mark before this early return.
            if (response == null || response.isEmpty()) {
                F0_2.k(logger)
                logger.b0.a("Deferred Deep Link response empty.")
                return
            }
            try {
                val json = JSONObject(String(response))
                // Missing keys default to empty strings, and to 0.0 for timestamp, so a body
                // without deeplink ends at the next check.
                val deeplink = json.optString("deeplink", "")
                if (TextUtils.isEmpty(deeplink)) {
                    F0_2.k(logger)
                    logger.b0.a("Deferred Deep Link is empty.")
                    return
                }
                val gclid = json.optString("gclid", "")
                val gbraid = json.optString("gbraid", "")
                val gad_source = json.optString("gad_source", "")
                val timestamp = json.optDouble("timestamp", 0.0)
                val bundle = Bundle()
                val a_ = service.a0
                F0_2.h(a_)
                val appService = a_.a as F0_2
                // Always true here, as an empty deeplink returned above; the real gate is whether
                // any activity resolves a VIEW intent for the link.
                if (!TextUtils.isEmpty(deeplink)) {
                    val context = appService.a
                    val resolveInfoList = context.packageManager
                        .queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0)
                    // When nothing can handle the link, control falls to the validation-failure
                    // report listing gclid, gbraid and the link.
                    if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
                        if (!TextUtils.isEmpty(gbraid)) {
                            bundle.putString("gbraid", gbraid)
                        }

                        if (!TextUtils.isEmpty(gad_source)) {
                            bundle.putString("gad_source", gad_source)
                        }

                        // always pass gclid
                        bundle.putString("gclid", gclid)
                        bundle.putString("_cis", "ddp")

                        // The campaign event goes out before persistence, so it is recorded even
                        // if saving the link fails below.
                        service.e0.v("auto", "_cmp", bundle)

                        if (TextUtils.isEmpty(deeplink)) {
                            return
                        }
                        try {
                            val editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit()
                            editor.putString("deeplink", deeplink)
                            // SharedPreferences has no double type, so the timestamp is stored as
                            // its raw bits; a reader must use Double.fromBits to get 0.0 or the
                            // real value back.
                            editor.putLong("timestamp", timestamp.toRawBits())
                            // commit writes synchronously; if it returns false no broadcast is
                            // sent.
                            if (!editor.commit()) {
                                return
                            }
                        } catch (e: RuntimeException) {
                            val appLogger = appService.X
                            F0_2.k(appLogger)
                            appLogger.U.b("Failed to persist Deferred Deep Link. exception", e)
                            return
                        }

                        val intent2 = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                        val broadcastContext = appService.a

                        // Below API 34 a plain broadcast goes out; from 34 on the intent is sent
                        // through a_2.b with a BroadcastOptions bundle.
                        if (Build.VERSION.SDK_INT < 34) {
                            broadcastContext.sendBroadcast(intent2)
                        } else {
                            a_2.b(broadcastContext, intent2, q_2.a(BroadcastOptions.makeBasic()).toBundle())
                        }
                        return
                    }
                }
                F0_2.k(logger)
                logger.X.d(
                    "Deferred Deep Link validation failed. gclid, gbraid, deep link",
                    gclid,
                    gbraid,
                    deeplink
                )
            } catch (e: JSONException) {
                // Malformed JSON ends here without any event, persistence or broadcast.
                F0_2.k(logger)
                logger.U.b("Failed to parse the Deferred Deep Link response. exception", e)
            }
            return
        }
        val logger = service.X
        F0_2.k(logger)
        logger.X.c(responseCode, exception, "Network Request for Deferred Deep Link failed. response, exception")
    }

    override fun c(time: Long, callback: yA) {
        // Forwards time and callback to YS.i along with target's H_3 field.
        YS.i(time, callback, (target as h2_2).H_3)
    }

    override fun zza_4(): Any? {
        return (target as G20).o0
    }

    override fun a_6(value: Any?) {
        // Kind 3 sets g to 1 on the Zf_2 target only when result.f() is true, leaving it untouched
        // otherwise; every other kind needs a String target, passed to W on value.
        when (kind) {
            3 -> {
                val result = value as Hf_2
                val state = target as Zf_2
                if (result.f()) {
                    state.g = 1
                }
            }
            else -> (value as Ot).W(target as String)
        }
    }

    override fun zza() {
        (target as Ik_2).f()
    }
}
