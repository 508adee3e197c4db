/*
 * Wraps one untyped target and implements several unrelated listener, provider and call interfaces
 * over it, with each method casting target to the type it needs. The secondary constructors decide
 * what target is: a new StatsCollector, the banner listener, the credential-creation options, a
 * checked AdManager or a repository. That choice limits which methods can work. Banner callbacks
 * log and then forward to the listener seen as ch_2, accept sends the stored options over a
 * binder, and getContext and getRumContext read a CoreState.
 */
package tasks

import adutil.Log2
import android.content.Context
import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import app.ads.listener.LegacyAdListener
import app.api.SectionRepository
import app.measurement2.AdManager
import app.measurement2.AdSession
import app.measurement2.InstanceConfig
import app.measurement2.MeasurementEnvironment
import app.ui.compose.AppUtils
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.v2.api.context.DeviceType
import com.datadog.android.v2.api.context.NetworkInfo
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.ads.ch_2
import common.Checks
import common.ServiceClient
import core.CoreState
import deviceinfo.DeviceInfoSource
import drawable.LazyDrawableResource
import engine.ResourceRef
import fido.BinderProxy
import fido.ParcelCodec
import fido.RegistrationClient
import fido.RegistrationService
import fidoapi.RegistrationApi
import fidoapi.ResultCallback
import mediation.BannerCallbackListener
import options.DecodeOptions
import provider.SdkContextProvider
import remote.ClientCall
import sdkcontext.DeviceDetails
import sdkcontext.ProcessDetails
import sdkcontext.SdkContext
import sdkcontext.TimeDetails
import sdkcontext.UserDetails
import signal.SignalRenderer
import threading.MainThread
import timing.TimeProvider
import transcode.Transcoder
import java.util.concurrent.TimeUnit

public open class CustomEventWrapper(val target: Any) : LegacyAdListener, Transcoder, SdkContextProvider, ClientCall, MeasurementEnvironment {

    /**
     * The no-argument form stores a StatsCollector built with 0, which holds a Task rather than a
     * metric map.
     */
    public constructor() : this(StatsCollector(0))

    /**
     * Both adapters are dropped and only the listener is kept, which the onAd callbacks later cast
     * to ch_2.
     */
    public constructor(mediationBannerAdapter: CustomEventAdapter, wrappedAdapter: CustomEventAdapter, mediationBannerListener: BannerCallbackListener) : this(mediationBannerListener)

    /**
     * Only the options are kept, for accept to serialize, and the api argument is not stored.
     */
    public constructor(api: RegistrationApi, options: PublicKeyCredentialCreationOptions) : this(options)

    /**
     * The manager passes through Checks.notNull inside the argument expression, before the primary
     * constructor runs.
     */
    public constructor(manager: AdManager) : this({
        Checks.notNull(manager)
        manager as Any
    }())

    public constructor(searchRepository: SectionRepository) : this(searchRepository as Any)

    override fun getUtils(): AppUtils {
        throw NullPointerException()
    }

    /**
     * Sends the stored credential-creation options to the registration service over its binder and
     * waits for the reply parcel.
     */
    public override fun accept(o: Any, o1: Any) {
        var context: ServiceClient = o as RegistrationClient
        var completion: ShareState = o1 as ShareState
        val callback: ResultCallback = ResultCallback(completion)
        var service: BinderProxy = context.getService() as RegistrationService
        var obtain: Parcel = Parcel.obtain()
        // The parcel layout is fixed: interface token, then the callback binder, then a 1 that
        // marks a non-null parcelable, followed by the options' own fields. The receiving side
        // must read them in this same order.
        obtain.writeInterfaceToken(service.descriptor)
        val marker = ParcelCodec.marker
        obtain.writeStrongBinder(callback)
        var seekTime: PublicKeyCredentialCreationOptions = target as PublicKeyCredentialCreationOptions
        obtain.writeInt(1)
        var dest: Parcelable = seekTime
        dest.writeToParcel(obtain, 0)
        var contains: Parcel = Parcel.obtain()
        try {
            // Transaction code 1 with flags 0 is a blocking call. readException rethrows any
            // exception written into the reply, and the finally block recycles both parcels in
            // that case too.
            service.remote.transact(1, obtain, contains, 0)
            contains.readException()
        } finally {
            obtain.recycle()
            contains.recycle()
        }
    }

    /**
     * A null key yields null. Otherwise the key is wrapped in a LazyDrawableResource with target
     * as the Resources, so target must be a Resources instance.
     */
    override fun transcode(baseKey: ResourceRef?, lookBack: DecodeOptions?): ResourceRef? {
        if (baseKey == null) {
            return null
        }
        return LazyDrawableResource(target as Resources, baseKey)
    }

    override fun getConfig(): InstanceConfig {
        throw NullPointerException()
    }

    /**
     * Forwards to the listener's h() without the main-thread check or the RemoteException guard
     * that onAdClicked and onAdLeftApplication use.
     */
    public override fun onAdOpened() {
        Log2.debug("Custom event adapter called onAdOpened.")
        ((target as BannerCallbackListener) as ch_2).h()
    }

    override fun getAppContext(): Context {
        throw NullPointerException()
    }

    public override fun onAdLeftApplication() {
        Log2.debug("Custom event adapter called onAdLeftApplication.")
        var listener: ch_2 = (target as BannerCallbackListener) as ch_2
        // The thread check runs before the remote call. A RemoteException from listener.a is
        // logged with the #007 message and not rethrown.
        MainThread.check(listener, "#008 Must be called on the main UI thread.", "Adapter called onAdLeftApplication.")
        try {
            listener.a.j()
        } catch (e: RemoteException) {
            Log2.warn("#007 Could not call remote method.", e)
        }
    }

    public override fun getRenderer(): SignalRenderer {
        throw NullPointerException()
    }

    /**
     * Takes a snapshot of the CoreState held in target and packs identity, timing, process,
     * network, device, user, consent and per-feature context into one SdkContext.
     */
    public override fun getContext(): SdkContext {
        val core = target as CoreState
        var applicationId: String = core.applicationId
        var serviceName: String = core.serviceName
        var environment: String = core.environment
        var version: String? = core.versionProvider.version
        var variant: String = core.variant
        var sourceName: String = core.sourceName
        var packageName: String = core.packageName
        var timeRange: TimeProvider = core.timeProvider
        // The offset is server time minus device time, kept in both milliseconds and nanoseconds.
        // Example: device 1000 ms and server 1250 ms give TimeDetails(1000000000, 1250000000,
        // 250000000, 250).
        var start: Long = timeRange.getDeviceTimeMs()
        var end: Long = timeRange.getServerTimeMs()
        var clockDrift: TimeUnit = TimeUnit.MILLISECONDS
        var time: Long = clockDrift.toNanos(start)
        var seekTime: Long = clockDrift.toNanos(end)
        var serverTime: Long = end - start
        var endTime: Long = clockDrift.toNanos(serverTime)
        var transport: TimeDetails = TimeDetails(time, seekTime, endTime, serverTime)
        val mainProcess: Boolean = core.mainProcess
        // Process importance comes from a static on CoreState, not from the instance held in
        // target.
        val processImportance: Int = CoreState.processImportance
        val processDetails = ProcessDetails(processImportance, mainProcess)
        val networkInfo: NetworkInfo = core.networkInfoProvider.getLatestNetworkInfo()
        val infoProvider: DeviceInfoSource = core.androidInfoProvider
        val deviceName: String = infoProvider.getDeviceName()
        val deviceBrand: String = infoProvider.getDeviceBrand()
        val deviceType: DeviceType = infoProvider.getDeviceType()
        val deviceModel: String = infoProvider.getDeviceModel()
        val deviceBuildId: String = infoProvider.getDeviceBuildId()
        val osName: String = infoProvider.getOsName()
        val osMajorVersion: String = infoProvider.getOsMajorVersion()
        val osVersion: String = infoProvider.getOsVersion()
        val architecture: String = infoProvider.getArchitecture()
        var wrap: DeviceDetails = DeviceDetails(deviceName, deviceBrand, deviceModel, deviceType, deviceBuildId, osName, osVersion, osMajorVersion, architecture)
        val userDetails: UserDetails = core.userInfoProvider.getUserInfo()
        var currentValue: TrackingConsent = core.trackingConsentProvider.getConsent()
        var traceIdKey: LinkedHashMap<String, Any?> = LinkedHashMap()
        // Each feature map is copied one level deep with toMap, so later changes to the core's
        // top-level maps don't reach this SdkContext. Keys must be strings and values must be
        // maps, or the casts throw.
        for (entry2 in core.featuresContext.entries) {
            var key3: String = entry2.key as String
            traceIdKey.put(key3, (entry2.value as Map<*, *>).toMap())
        }
        return SdkContext(applicationId, serviceName, environment, version, variant, packageName, sourceName, transport, processDetails, networkInfo, wrap, userDetails, currentValue, traceIdKey)
    }

    /**
     * The error code i is passed unchanged to the listener's c.
     */
    public override fun onAdFailedToLoad(i: Int) {
        Log2.debug("Custom event adapter called onFailedToReceiveAd.")
        ((target as BannerCallbackListener) as ch_2).c(i)
    }

    /**
     * Returns a copy of the rum feature context, or an empty map when there is no rum entry.
     */
    public override fun getRumContext(): Map<*, *> {
        var conf: Map<*, *>? = ((target as CoreState).featuresContext["rum"]) as Map<*, *>?
        return conf?.toMap() ?: emptyMap<Any?, Any?>()
    }

    override fun getSession(): AdSession {
        throw NullPointerException()
    }

    /**
     * The session goes through AdManager.ensureInitialized before its refresh call, so keep that
     * order.
     */
    fun refresh() {
        var child: AdSession = (target as AdManager).session
        AdManager.ensureInitialized(child)
        child.refresh()
    }

    /**
     * Takes the same guarded path as onAdLeftApplication, ending in listener.a.b().
     */
    public override fun onAdClicked() {
        Log2.debug("Custom event adapter called onAdClicked.")
        var listener: ch_2 = (target as BannerCallbackListener) as ch_2
        MainThread.check(listener, "#008 Must be called on the main UI thread.", "Adapter called onAdClicked.")
        try {
            listener.a.b()
        } catch (e: RemoteException) {
            Log2.warn("#007 Could not call remote method.", e)
        }
    }

    /**
     * Unlike onAdClicked, this goes straight to the listener's b() with no thread check.
     */
    public override fun onAdClosed() {
        Log2.debug("Custom event adapter called onAdClosed.")
        ((target as BannerCallbackListener) as ch_2).b()
    }

}
