package net.sydalor.sdk.manager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.UiThread
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreErrorUtil
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreSectionCache
import com.sydalor.core.CoreSessionManager
import com.sydalor.core.CoreSettings
import com.sydalor.core.CoreUtil
import com.sydalor.core.Log
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.analytics.NtvTracker
import net.sydalor.sdk.analytics.TrackableEventNotifier
import net.sydalor.sdk.analytics.TrackableOpenMeasurementEvents
import net.sydalor.sdk.gam.NtvGAMService
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.injector.NtvInjectorService
import net.sydalor.sdk.section.NtvSectionConfig
import net.sydalor.sdk.utils.NtvUtils

/**
 * This class provides the internal implementations of most functionality in NtvManager
 */
internal class NtvManagerInternalImpl {
    var initPending: Boolean = true

    /**
     * This method will request an ad for GAM published native ads.
     *
     * @param adRequestContainer The view that has been configured by DFP to contain an ad.
     * @param dfpNativoSectionName The name of the ad section that you want to load an ad from.
     */
    @UiThread
    fun requestAd(adRequestContainer: ViewGroup, dfpNativoSectionName: String) {
        // Nothing is requested until an adapter is registered for the section, because results are
        // delivered through it.
        val section = CoreCache.getSection(dfpNativoSectionName) as NtvSectionConfig?
        if(section?.adapter == null) {
            Log.error("NtvSectionAdapter not set. Could not make request for ad. Please call `NativoSDK.setNotificationAdapterForSection()`")
            return
        }

        if (!CoreSettings.stateFlag.value) {
            Log.error("GAM must be enabled and version set before making request")
            return
        }

        // An empty section name is only allowed in test GAM mode, which uses the config's test ad
        // unit instead.
        if (dfpNativoSectionName.isEmpty() && !CoreSettings.extraFlag.value) {
            Log.error("The publication section url must be set.")
            return
        }

        // Test GAM ad mode
        if (CoreSettings.extraFlag.value) {
            Log.debug("Loading test GAM ad")

            // set query map
            val queryMap = mutableMapOf<String, String>()
            CoreConfigService.config.gamTestValues.apply {
                queryMap["ntv_au"] = this.adUnitId
                queryMap["ntv_c"] = this.kDFPCampaignID
                queryMap["ntv_z"] = this.kDFPAdUnitSize
            }
            val requestType = CoreSettings.requestType
            requestType?.let {
                queryMap["ntv_dfp"] = requestType
            }

            CoreRequestService.requestAd(dfpNativoSectionName, null, null, onSuccess = { adData ->
                try {
                    NtvAdData(adData).apply {
                        if(!isInvalid) {
                            // The DFP click tracker is cleared for test ads.
                            clickTrackerDFP = null
                            CoreCache.setAdFor(this, dfpNativoSectionName, null, null)
                        }
                    }
                } catch (e: Throwable) {
                    CoreErrorReporting.reportError(CoreCompositeError(e,
                        "Failed to create NtvAdData from GAM creative"
                    ))
                }
            }, onFailure = {
                CoreCache.failAdIn(dfpNativoSectionName, null, adRequestContainer, null, it)
            }, adUnitTargetingMap = queryMap)

            // The test path ends here so the real GAM parsing below never also runs.
            return
        }

        // After DFP fills the ContentNativeAd with creatives we parse it and send it on
        NtvGAMService().parseGamCreative(
            adRequestContainer,
            GamAdRequestListener(
                this,
                dfpNativoSectionName,
                adRequestContainer
            )
        )
    }

    @UiThread
    fun setupSection(
        notificationListener: NtvSectionAdapter?,
        section: String,
        applicationContext: Context,
        stringExtras: Map<String, String>?,
        extras: Map<String, Any>?
    ): NtvSectionConfig? {

        return try {
            // The first section setup triggers SDK initialization, and later calls skip it.
            if (initPending) {
                initialize(applicationContext)
            }

            // An existing section is reused as is, so extras passed on later calls are ignored.
            // Only the adapter is replaced each time.
            val ntvSection = (CoreCache.getSection(section) as NtvSectionConfig?) ?: NtvSectionConfig(section).apply {
                cache.stringExtras = stringExtras
                cache.extras = extras
                // The section is registered before the adapter is attached, so it is visible in
                // CoreCache even if attaching fails.
                CoreCache.sections[section] = this
            }
            ntvSection.apply {
                adapter = notificationListener
            }
        }catch (t: Throwable){
            Log.error("Failed to setup section $section")
            CoreErrorReporting.reportError(CoreCompositeError(t, "Failed to setup section"))
            // On any failure the error is reported and null is returned, rather than the exception
            // reaching the caller.
            null
        }
    }

    @MainThread
    fun initialize(applicationContext: Context) {
        // Cleared before any setup work, so a second setupSection call does not re-run
        // initialization even if a later step here throws.
        initPending = false
        // Only the application context is kept, never the passed-in Activity or Service context,
        // so a long-lived static does not pin a short-lived component.
        CoreUtil.appContext = applicationContext.applicationContext
        NtvUtils.contextRef = WeakReference(applicationContext.applicationContext)

        // Instantiate the CoreSessionManager
        try {
            // A failure here is reported and swallowed so config loading and the rest of
            // initialization still go ahead without a session manager.
            CoreSessionManager.delegate = NtvSessionManager(applicationContext)
        }catch (t: Throwable){
            CoreErrorReporting.reportError(CoreCompositeError(t,
                "Failed to create CoreSessionManager"
            ))
        }
        // The config fetch runs asynchronously; setupSection returns before it finishes, so
        // anything that reads the config may run ahead of it.
        CoroutineScope(Dispatchers.Main).launch {
            CoreConfigService.requestConfig()
            // Suspends until the requested config arrives; open measurement is only set up once
            // the config says it is enabled.
            val config = CoreConfigService.scope.await()
            if (CoreSettings.isAutoPrefetchEnabled) {
                if (CoreSettings.isAutoPrefetchEnabled) {
                    CoreErrorUtil.registerUncaughtExceptionHandler()
                }
            }
            if (config.enableOMTracking) {
                TrackableOpenMeasurementEvents.initialize {
                    // NOOP
                }
            }
        }
    }

    fun prefetchAdForSection(section: String, adCount: Int?, container: ViewGroup, optionalParams: Map<String, Any>?, context: Context?) {
        // A context is needed to set the section up implicitly. Without one the prefetch still
        // runs against whatever section state exists.
        if (CoreCache.getSection(section) as NtvSectionConfig? == null && context != null) {
            setupSection(null, section, context, null, null)
        }

        CoreRequestService.prefetchAdWith(section, adCount, container, onSuccess = { adData ->
            NtvAdData(adData).apply {
                if(!isInvalid) {
                    CoreCache.setAdFor(this, section, adCount, container)
                }
            }
        }, onFailure = {
            CoreCache.failAdIn(section, adCount, null, container, it)
        }, adUnitTargetingMap = optionalParams)
    }

    /**
     * Tracking URLs keyed by share action id, fired when the content of a card is shared.
     */
    val trackShareMap: MutableMap<String, String> by lazy {
        mutableMapOf()
    }

    @MainThread
    fun trackShareAction(share_action_id: String?) {
        try {
            // A null id is silently ignored.
            share_action_id?.let {
                // Get the tracking URL from the map.
                val urlWithoutQueryStrings = trackShareMap.get(it)
                // A missing or empty URL just logs a warning, and no request is sent.
                if (urlWithoutQueryStrings != null && urlWithoutQueryStrings.isNotEmpty()) {
                    CoreRequestService.request(request = urlWithoutQueryStrings, onResult = { result -> CoreErrorReporting.reportHttpError(result, "Failed track share action", urlWithoutQueryStrings) })
                } else {
                    Log.warning("No mapped tracking URL found for: $share_action_id")
                }
            }
        }catch (t: Throwable){
            CoreErrorReporting.reportError(CoreCompositeError(t, "Failed track share action"))
        }
    }

    /**
     * Retrieves an ad (from the Nativo backend) for the specified section and injects it into the specified container.
     *
     * @param adRequestContainer ad container
     * @param ntvSectionName The name of the ad section that you want to load an ad from
     * @param adIndex adIndex
     */
    @UiThread
    fun placeAdInView(
        adRequestContainer: View,
        adContainer: ViewGroup,
        ntvSectionName: String,
        adIndex: Int,
        optionalParams: Map<String, Any>?
    ) : Boolean {
        var injectedAd = false
        try {
            // In placeholder mode the request container stays hidden until an ad has actually been
            // injected, which avoids an empty gap flashing on screen.
            if(CoreSettings.placeholderModeOverride){
                adRequestContainer.visibility = View.GONE
            }

            val section = CoreCache.getSection(ntvSectionName) as NtvSectionConfig?

            if(section == null) {
                Log.error("Failed to placeAdInView. Section '${ntvSectionName}' has not been initialized")
                return false
            }

            // This dequeues the cached entry, so a second call for the same container and index
            // does not see the same ad again.
            val location = CoreCache.getAndDequeueAdDataFor(adContainer, adIndex, ntvSectionName)

            // Placeholder or invalid entries are never injected. A null entry triggers a fresh
            // request below, while a placeholder or invalid one only aborts.
            if (location != null && !location.isPlaceholder() && !location.isInvalid) {
                injectedAd = injectAdData((location as NtvAdData), adRequestContainer, null, adContainer, ntvSectionName)

                if(CoreSettings.placeholderModeOverride && injectedAd){
                    adRequestContainer.visibility = View.VISIBLE
                }

            } else {
                // In GAM mode ads arrive through the GAM creative path, so no direct request is
                // made here when the slot is empty.
                if (CoreSettings.stateFlag.value) {
                    return false
                }
                if(location == null) {
                    // The ad is not shown by this call. The result is cached for this container
                    // and index, so a later placeAdInView can pick it up.
                    CoreRequestService.requestAd(
                        ntvSectionName,
                        adIndex,
                        adContainer,
                        onSuccess = { adData ->
                            NtvAdData(adData).apply {
                                if(!isInvalid) {
                                    CoreCache.setAdFor(this, ntvSectionName, adIndex, adContainer)
                                }
                            }
                        },
                        onFailure = {
                            CoreCache.failAdIn(ntvSectionName, adIndex, adRequestContainer, adContainer, it)
                        }, adUnitTargetingMap = optionalParams
                    )
                }else{
                    Log.debug("Ad data is placeholder or invalid. Aborting placeAdInView.")
                }
                // Reaching this branch always means nothing was placed in this pass.
                injectedAd = false
            }
            //make sure place holder ad  container is hidden.
            if(!injectedAd) (adRequestContainer as? ViewGroup)?.getChildAt(0)?.visibility = View.GONE
            return injectedAd
        } catch (t: Exception) {
            Log.errorWithCause("Failed placeAdInView", t)
            CoreErrorReporting.reportIfAbsent(CoreCompositeError(t, "placeAdInView"))
            // Returns whatever was known before the exception, so an injection that succeeded
            // before a later throw still reports true.
            return injectedAd
        }
    }

    @UiThread
    fun injectAdData(
        location: NtvAdData,
        adRequestContainer: View,
        adUnit: NtvInjectable?,
        adContainer: ViewGroup,
        section: String
    ): Boolean {
        val cachedSection = CoreCache.getSection(section) as NtvSectionConfig?

        if(cachedSection == null) {
            Log.error("Failed to injectAdData. Section '${section}' has not been initialized")
            return false
        }

        val injectableType = NtvInjectorService.getInjectableType(location.adType)
        if (injectableType != null) {
            // look up the injector
            val injector =
                NtvInjectorService.getInjectorForTemplateType(injectableType, cachedSection, location.getLocationIdentifier())
            if (injector != null) {
                // check if passed in adUnit was null and create a new from injector
                val injectable = adUnit ?: injector.injectAd(adRequestContainer as ViewGroup, location)
                if (injectable != null) {
                    val canRecycle = injector.canRecycle(injectable, location)
                    if (canRecycle) {
                        // Keep track of which ads attaches where
                        // get the injectable view that was sent back from the injector
                        val view = injectable.view

                            // get the keys to index the map and assume that the content variable is set
                            val adLocation = location.getLocationIdentifier()
                            val coreAd = location.coreAdData

                            // The adapter callback, impression tracking and tracker start are all
                            // skipped when either key is missing, and the gap is reported instead.
                            if(adLocation != null && coreAd != null) {
                                cachedSection.adapter?.didPlaceAdInView(
                                    view,
                                    location,
                                    injectable,
                                    adLocation,
                                    section,
                                    adContainer
                                )

                                // Tracking view impressions for trackables
                                for(trackable in TrackableEventNotifier.trackableList) {
                                    trackable.trackViewImpression(view, location)
                                }
                                // Starting to track the ntvAd
                                cachedSection.trackers.getOrPut(adContainer) { NtvTracker(adContainer) }
                                    .startTracking(view, location)
                            } else {
                                CoreErrorReporting.reportMessage("Null values detected after injecting ad. Unable to track." +
                                        "-adLocation: $adLocation -coreAd: $coreAd")
                            }

                    }

                    // The result mirrors canRecycle even when tracking was skipped above; false
                    // means the ad was not placed.
                    return canRecycle
                }
            } else {
                Log.error("Could not create/use layout for ad type `${location.adType}`. Please make sure you register an injectable layout for each ad type with the NativoSDK.")
            }
        }

        return false
    }

    /**
     * Clients can get a hint if the next object in their stream is supposed to be an ad by querying for the ad type at a specific location.
     *
     *
     * Note, if the current location has already been requested, then the ad object pulled from the map will be dequeued.
     *
     * @param indexPosition Index position to check for an ad.
     * @param publicationSection The name of the ad section that you want to load an ad from
     * @return the injectable type of the cached ad, or null
     */
    @AnyThread
    fun getAdTypeAtLocation(
        indexPosition: Int,
        publicationSection: String,
        container: ViewGroup
    ): NtvInjectableType? {
        try {
            (CoreCache.getAndDequeueAdDataFor(container, indexPosition, publicationSection) as NtvAdData?).apply {
                // No cached ad: request one for this location
                if (this == null) {
                    CoreRequestService.requestAd(
                        publicationSection,
                        indexPosition,
                        container,
                        onSuccess = { adData ->
                            NtvAdData(adData).apply {
                                if(!isInvalid) {
                                    CoreCache.setAdFor(this, publicationSection, indexPosition, container)
                                }
                            }

                        },
                        onFailure = {
                            CoreCache.failAdIn(publicationSection, indexPosition, null, container, it)
                        },
                        adUnitTargetingMap = null
                    )
                } else if (isAdContentAvailable) {
                    return NtvInjectorService.getInjectableType(adType)
                }
            }

        } catch (_: ClassCastException) {
        } catch (t: Throwable) {
            Log.errorWithCause("Failed getAdTypeForIndex", t)
        }
        return null
    }
}
