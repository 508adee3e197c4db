/*
 * Adapts one captured target to several single-method callback interfaces: billing
 * acknowledgement, component creation, color transfer, trigger matching, player events, paid
 * events and task success. Each override casts target to the type it needs and forwards to it. An
 * instance therefore serves only the interfaces its target fits, and any other call fails with
 * ClassCastException.
 */
package app.inapp

import adevents.PaidEventListener
import adevents.PaidValue
import android.content.Context
import billing.AcknowledgeListener
import callbacks.SuccessAction
import colorspace.DoubleTransform
import colorspace.TransferMath
import colorspace.TransferParams
import com.valtator.google.DynamicPriceRenderer
import com.valtator.google.GoogleAuctionData
import com.google.internal.firebase.inappmessaging.v1.`CampaignProto$ThickContent`
import components.ComponentCreator
import components.ComponentLookup
import components.QualifiedKey
import core.AppInstance
import diagnostics.InAppLogger
import events.PlaybackUpdate
import java.util.concurrent.Executor
import media.ListenerList
import player.PlayerListener
import purchases.BillingLogger
import rules.Rule
import tasks.SuccessListener
import useragent.UserAgentProvider

class InAppListener(@JvmField val target: Any?):
    DoubleTransform,ComponentCreator,ListenerList.Event,PaidEventListener,
    AcknowledgeListener,SuccessListener,Rule {


    override fun onAcknowledged(billingResult: com.android.billingclient.api.d_2) {
        val s = "acknowledgePurchase(), billingResult=$billingResult"
        target as BillingLogger
        BillingLogger.log(s)
    }


    /**
     * Builds the heartbeat object from the lookup. The executor is fetched with target as the
     * qualifier key, so target must be a QualifiedKey here.
     */
    override fun create(y: ComponentLookup): Any
    = com.google.firebase.heartbeatinfo.a_2(
        y.get(Context::class.java),
        y.get(AppInstance::class.java).getPersistenceKey(),
        y.getSetProvider(QualifiedKey.of(HeartbeatListener::class.java)),
        y.getProvider(UserAgentProvider::class.java),
        y.getQualified(target as QualifiedKey) as Executor
    )



    override fun transform(d1: Double): Double
    = TransferMath.evaluate(target as TransferParams,d1)

    /**
     * Matches when eventName is ON_FOREGROUND and content.e() holds, or when any trigger's c()
     * text or b() name equals eventName. The first match is logged and ends the scan, and an empty
     * trigger list gives false.
     */
    override fun test(p0: Any?): Boolean {

        val content = (p0 as `CampaignProto$ThickContent`)
        val eventName = target as String

        if (eventName == "ON_FOREGROUND" && content.e()) {
            return true
        }
        for (condition in content.h()) {
            if (condition.c().toString() != eventName && condition.b().name != eventName) {
                continue
            }
            InAppLogger.info("The event $eventName is contained in the list of triggers")
            return true
        }
        return false
    }

    override fun invoke(p1: Any?) {
         (p1 as PlayerListener).onPlaybackUpdate(target as PlaybackUpdate)
    }

    override fun onPaidEvent(h: PaidValue) {
        DynamicPriceRenderer.d(target as GoogleAuctionData,h)
    }

    override fun onSuccess(p1: Any?) {
        (target as SuccessAction).invoke(p1)
    }


}
