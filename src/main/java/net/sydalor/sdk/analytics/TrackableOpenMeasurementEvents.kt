/*
 * Bridges the SDK's ad lifecycle callbacks to the Open Measurement SDK. The companion's initialize
 * activates OMID, registers an instance with TrackableEventNotifier and stores the fetched OM JS
 * script in omSdkScript, which each native ad session context later receives. trackViewImpression
 * creates or reuses the AdSession kept on NtvAdData, registers the view and creates the AdEvents
 * (plus MediaEvents for video ads) that the other callbacks use. Impressions go through
 * sendImpression, which fires only when the callback's impression type equals the one derived from
 * the ad's rateType, so each rate type is counted at one lifecycle point. Until
 * trackViewImpression has run, omEvents is null and impression calls do nothing.
 */
package net.sydalor.sdk.analytics

import android.view.SurfaceView
import android.view.View
import com.iab.omid.library.nativo.Omid
import com.iab.omid.library.nativo.adsession.AdEvents
import com.iab.omid.library.nativo.adsession.AdSession
import com.iab.omid.library.nativo.adsession.AdSessionConfiguration
import com.iab.omid.library.nativo.adsession.AdSessionContext
import com.iab.omid.library.nativo.adsession.CreativeType
import com.iab.omid.library.nativo.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.nativo.adsession.ImpressionType
import com.iab.omid.library.nativo.adsession.Owner
import com.iab.omid.library.nativo.adsession.Partner
import com.iab.omid.library.nativo.adsession.VerificationScriptResource
import com.iab.omid.library.nativo.adsession.media.MediaEvents
import com.iab.omid.library.nativo.adsession.media.PlayerState
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreConfigService
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreRequestService
import com.sydalor.core.CoreUtil
import com.sydalor.core.Log
import com.sydalor.core.OMSDKTrackingData
import com.sydalor.core.VideoTrackingProperties
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.utils.NtvUtils
import java.net.URL

/**
 * initialize adds an instance of this class to TrackableEventNotifier.trackableList once Omid
 * reports itself active.
 */
class TrackableOpenMeasurementEvents : Trackable {
  override fun trackAdStart(data: NtvAdData) {
    if (data.coreAdData?.canTrack() != true) {
      return
    }

    // The rateType guard matters because sendImpression also maps 5, 6 and 7 to OTHER; without it
    // those ads would count at ad start too.
    if (data.rateType == 4) sendImpression(data, ImpressionType.OTHER)
  }

  override fun trackAdImpression(data: NtvAdData) {
    // Nothing to do here
    // Impressions are tracked from trackViewImpression by creating Viewable OM session
    // and using one pixel impressions to track actual viewability from trackAdExit method.
  }

  override fun trackAdFinished(data: NtvAdData) {
    if (data.coreAdData?.canTrack() != true || data.isAdContentAvailable == false) {
      return
    }
    // didTrack stops a second loaded() call and a second render impression for the same ad.
    if (data.coreAdData?.didTrack == true) {
      Log.debug("${data.hashCode()} ad already tracked")
      return
    }
    if (data.isAdContentAvailable) {
      data.omEvents?.loaded()
      Log.debug("Om Tracker called for loaded for ad ${data.hashCode()}")
    } else {
      Log.debug("OM SDK tracking not called. No ad available")
    }

    // Fires only for rateType 2, the one mapped to BEGIN_TO_RENDER.
    sendImpression(data, ImpressionType.BEGIN_TO_RENDER)
  }

  override fun trackViewImpression(view: View, adData: NtvAdData) {
    if (adData.coreAdData?.canTrack() != true) {
      return
    }
    // reuse an existing session, otherwise create one
    var session: AdSession? = adData.omSession
    // Later calls, such as the re-registration on exitFullscreen, reuse the stored session instead
    // of building a new one.
    if (session == null) {
      session = try {
        //build verification scripts
        val script_list: MutableList<VerificationScriptResource> = ArrayList<VerificationScriptResource>()
        val trackers: List<OMSDKTrackingData>? = adData.coreAdData?.omSDKTrackers
        if (trackers != null) {
          for (tracker in trackers) {
            val vendorKey = tracker.vendorKey
            val url = tracker.url
            val params = tracker.parameters
            // Three cases: parameters present (vendorKey passed as is), vendorKey without
            // parameters (null parameters) and neither (plain script). A malformed url makes URL()
            // throw, which is caught at 136 and leaves the session null.
            if (params != null) {
              script_list.add(
                VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, URL(url), params)
              )
            } else if (vendorKey != null) {
              script_list.add(
                VerificationScriptResource.createVerificationScriptResourceWithParameters(vendorKey, URL(url), null)
              )
            } else {
              script_list.add(VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(url)))
            }
          }
        }

        //add the configured verification script (if enabled)
        if (CoreConfigService.config.enableOMTesting) {
          val omSdkUrl = CoreConfigService.config.omVerificationUrl
          script_list.add(VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(omSdkUrl)))
        }

        var adSession: AdSession? = null
        //create ad session if script list is generated successfully
        if (script_list.size > 0) {
          // omSdkScript is filled in asynchronously by initialize's request callback and can still
          // be null here.
          val sessionContext = AdSessionContext.createNativeAdSessionContext(
            Partner.createPartner("Nativo", CoreUtil.getSdkVersion()), omSdkScript,
            script_list, null, null
          )

          // map the ad's rate type to the OM impression type
          val impressionType = when (adData.rateType) {
            2 -> ImpressionType.BEGIN_TO_RENDER
            3 -> ImpressionType.VIEWABLE
            4, 5, 6, 7 -> ImpressionType.OTHER
            8 -> ImpressionType.ONE_PIXEL
            else -> ImpressionType.UNSPECIFIED
          }
          val config: AdSessionConfiguration

          // Video ads declare NATIVE as media events owner because MediaEvents are created below;
          // display ads declare NONE and get no MediaEvents.
          if (adData.adType === NtvAdData.AdType.VIDEO_SCROLL_TO_PLAY
            || adData.adType === NtvAdData.AdType.VIDEO_CLICK_TO_PLAY
          ) {
            config = AdSessionConfiguration.createAdSessionConfiguration(
              CreativeType.VIDEO, impressionType,
              Owner.NATIVE, Owner.NATIVE, false
            )
          } else {
            config = AdSessionConfiguration.createAdSessionConfiguration(
              CreativeType.NATIVE_DISPLAY, impressionType,
              Owner.NATIVE, Owner.NONE, false
            )
          }
          adSession = AdSession.createAdSession(config, sessionContext)
        }
        adSession
      } catch (e: Exception) {
        CoreErrorReporting.reportIfAbsent(CoreCompositeError(e, "OMSDK createAdSession"))
        null
      }
    }

    if (session == null) {
      Log.error("Failed to create Open Measurement tracking session.")
      return
    }


    // Stored even when reused, so the other callbacks and registerVideoObstructions see the same
    // session.
    adData.omSession = session


    try {
      // The view is registered and the event objects are created before session.start() is called.
      session.registerAdView(view)

      if (adData.adType == NtvAdData.AdType.VIDEO_SCROLL_TO_PLAY || adData.adType == NtvAdData.AdType.VIDEO_CLICK_TO_PLAY) {
        adData.omVideoEvents = MediaEvents.createMediaEvents(session)
        // Runs after omSession is set at 148, which registerVideoObstructions reads.
        registerVideoObstructions(adData)
      }

      adData.omEvents = AdEvents.createAdEvents(session)
      session.start()
    } catch (e: Exception) {
      Log.errorWithCause("Failed to setup OpenMeasurement ad events", e)
    }
  }

  override fun trackViewClick(view: View, data: NtvAdData) {
    if (data.coreAdData?.canTrack() != true) {
      return
    }
    // Counts only for rateType 3, the type that maps to VIEWABLE.
    sendImpression(data, ImpressionType.VIEWABLE)
  }

  override fun trackAdExit(data: NtvAdData) {
    if (data.coreAdData?.canTrack() != true) {
      return
    }
    // Counts only for rateType 8, the type that maps to ONE_PIXEL.
    sendImpression(data, ImpressionType.ONE_PIXEL)
  }

  override fun trackVideoEvent(
    keysToTrack: List<String>, trackingKeys: Map<String, VideoTrackingProperties>,
    adData: NtvAdData
  ) {
    // videoComplete is set at videoEnd or after any error, and it blocks all later video events
    // for the ad.
    if ((adData.coreAdData?.canTrack() != true) || adData.videoComplete
    ) {
      return
    }
    // Keys are processed on the main thread after this method has already returned.
    MainScope().launch {
      try {
        keysToTrack.forEach { key ->
          Log.debug("Om Tracker called on ad " + adData.adID + " for event " + key)
          // A missing player throws here; the catch at 237 reports it and marks the video
          // complete.
          val videoPlayer = adData.videoPlayer!!
          if (key == "videoStart") {
            val duration = videoPlayer.duration.toFloat()
            // Volume is reported as either 0 (muted) or 1; no level in between is passed.
            val vol = if (videoPlayer.isMuted()) 0f else 1f
            adData.omVideoEvents?.start(duration, vol)

            // rateType 7 counts at video start, 5 at the vvi key and 6 at videoEnd; all three map
            // to OTHER.
            if (adData.rateType == 7) sendImpression(
              adData,
              ImpressionType.OTHER
            )
          } else if (key == "vvi") {
            if (adData.rateType == 5) sendImpression(
              adData,
              ImpressionType.OTHER
            )
          } else if (key == "25%") {
            adData.omVideoEvents?.firstQuartile()
          } else if (key == "50%") {
            adData.omVideoEvents?.midpoint()
          } else if (key == "75%") {
            adData.omVideoEvents?.thirdQuartile()
          } else if (key == "videoEnd") {
            if (adData.rateType == 6) {
              sendImpression(adData, ImpressionType.OTHER)
            }
            adData.omVideoEvents?.complete()
            adData.videoComplete = true
          } else if (key == "pause") {
            adData.omVideoEvents?.pause()
          } else if (key == "resume") {
            adData.omVideoEvents?.resume()
          } else if (key == "video_skipped") {
            adData.omVideoEvents?.skipped()
          } else if (key == "fullscreen") {
            adData.omVideoEvents?.playerStateChange(PlayerState.FULLSCREEN)
          } else if (key == "exitFullscreen") {
            // Re-entering trackViewImpression reuses the stored session and registers the player's
            // current view.
            adData.omVideoEvents?.playerStateChange(PlayerState.NORMAL)
            // register the ad view again in case it changed
            trackViewImpression(videoPlayer.getVideoInjectable().view, adData)
          } else if (key == "mute") {
            adData.omVideoEvents?.volumeChange(0f)
          } else if (key == "unmute") {
            adData.omVideoEvents?.volumeChange(1f)
          }
        }
      } catch (e: Exception) {
        CoreErrorReporting.reportError(CoreCompositeError(e, "trackVideoProgressInternal"))
        // Marking the video complete stops any further tracking attempts for this ad after a
        // failure.
        adData.videoComplete = true
      }
    }
  }


  /**
   * A null impressionType never equals the derived type, so nothing is reported for it.
   */
  private fun sendImpression(data: NtvAdData, impressionType: ImpressionType?) {
    // Ads without content never send an impression.
    if (data.isAdContentAvailable == false) {
      return
    }
    // map the ad's rate type to the OM impression type
    val adImpressionType = when (data.rateType) {
      2 -> ImpressionType.BEGIN_TO_RENDER
      3 -> ImpressionType.VIEWABLE
      4, 5, 6, 7 -> ImpressionType.OTHER
      8 -> ImpressionType.ONE_PIXEL
      else -> ImpressionType.UNSPECIFIED
    }
    // Example: rateType 8 derives ONE_PIXEL, so a VIEWABLE call from trackViewClick returns here
    // and only trackAdExit counts.
    if (impressionType != adImpressionType) return
    val ntvRateType = data.rateType
    Log.debug("Om Tracker called for impression of type ${impressionType}ntv type$ntvRateType")
    // Does nothing if no AdEvents have been created yet.
    data.omEvents?.impressionOccurred()
  }

  /***
   * Reports the video player controls and progress bar to OM SDK as friendly obstructions.
   */
  private fun registerVideoObstructions(data: NtvAdData) {
    data.omSession?.let { session ->
      data.videoPlayer?.getVideoInjectable()?.videoContainer?.let { parent ->
        val childCount = parent.childCount
        for (i in 0 until childCount) {
          val childView = parent.getChildAt(i)
          // Every child of the video container except SurfaceView instances is declared as a video
          // control obstruction.
          if (childView is SurfaceView == false) {
            session.addFriendlyObstruction(
              childView,
              FriendlyObstructionPurpose.VIDEO_CONTROLS,
              null
            )
          }
        }
      }
      // The play button, restart button and progress bar are each registered only when the
      // injectable provides them.
      data.videoPlayer?.getVideoInjectable()?.playButton?.let {
        session.addFriendlyObstruction(it, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
      }

      data.videoPlayer?.getVideoInjectable()?.restartButton?.let {
        session.addFriendlyObstruction(it, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
      }

      data.videoPlayer?.getVideoInjectable()?.progressBar?.let {
        session.addFriendlyObstruction(it, FriendlyObstructionPurpose.VIDEO_CONTROLS, null)
      }
    }
  }

  companion object {

    /**
     * Shared by all instances and written once the script request completes; null until then or if
     * the fetch fails.
     */
    private var omSdkScript: String? = null

    /***
     * Activates OM SDK and loads the OM SDK JS script
     */
    fun initialize(onComplete: () -> Unit) {
      MainScope().launch {
        try {

          // A null contextRef throws here; the catch at 333 still calls onComplete.
          Omid.activate(NtvUtils.contextRef!!.get())
          if (Omid.isActive()) {
            //Add OM SDK to trackables
            TrackableEventNotifier.trackableList.add(TrackableOpenMeasurementEvents())
            Omid.updateLastActivity()
            val omSdkUrl = CoreConfigService.config.omServiceUrl
            CoreRequestService.request(
              omSdkUrl
            ) { response ->
              try {
                CoreErrorReporting.reportHttpError(
                  response,
                  "requestOMJSContent", CoreConfigService.config.omServiceUrl
                )

                // The response body is stored as the script after the HTTP error report step.
                omSdkScript = response.message
              } catch (e: Exception) {
                Log.error(e.message)
              }

              //Open Measurement init callback
              onComplete()
            }
          } else {
            Log.error("OM SDK activation failed")
            onComplete()
          }
        } catch (e: Exception) {
          Log.errorWithCause("OM SDK activation error", e)
          onComplete()
        }
      }
    }
  }
}
