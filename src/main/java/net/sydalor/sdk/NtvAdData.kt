/*
 * Wraps a core ad record in a public ad object. The secondary constructor copies core fields into
 * read-only properties and maps the numeric core type onto AdType. It then fills the native,
 * video, story or standard-display fields depending on which core subclass it was given. Validity
 * is never stored here: it is read through coreAdData, so adType and isAdContentAvailable follow
 * later changes to the core record. Any exception while copying goes to setInvalid, which marks
 * the core data, reports the failure through CoreCache.failAdIn and then calls cleanup to release
 * the video player and drop references.
 */
package net.sydalor.sdk

import android.view.ViewGroup
import com.iab.omid.library.nativo.adsession.AdEvents
import com.iab.omid.library.nativo.adsession.AdSession
import com.iab.omid.library.nativo.adsession.media.MediaEvents
import com.sydalor.core.AutoplaySettings
import com.sydalor.core.CoreAdData
import com.sydalor.core.CoreAdDataWrapper
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreNativeAdAbstract
import com.sydalor.core.CoreNativeVideoAdAbstract
import com.sydalor.core.CoreStandardDisplayAdData
import com.sydalor.core.CoreStoryAdData
import com.sydalor.core.ISIContent
import com.sydalor.core.Log
import com.sydalor.core.VideoTracking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.VideoState

/**
 * The no-argument constructor leaves coreAdData null, so the object reads as invalid and NO_FILL
 * until core data is assigned.
 */
class NtvAdData() : CoreAdDataWrapper {

    //OM Stuff
    internal var omSession: AdSession? = null
    internal var omEvents: AdEvents? = null
    internal var omVideoEvents: MediaEvents? = null

    internal var videoComplete = false
    internal var clickTrackerDFP: String? = null

    internal var associatedInjectable: NtvInjectable? = null


    /**
     * Supplies validity, the location identifier and the container; while it is null, isInvalid is
     * true and the location setter does nothing.
     */
    override var coreAdData: CoreAdData? = null

    private var placeholder = false
    override fun isPlaceholder(): Boolean {
        return placeholder
    }

    fun setPlaceholder(p: Boolean) {
        placeholder = p
    }

    /**
     * isAdContentAvailable and adType are derived from coreAdData at call time, so the text
     * reflects the current validity.
     */
    override fun toString(): String {
        return "${super.toString()}, hasAdContent: $isAdContentAvailable, adType: $adType, title: $title, adID: $adID"
    }

    /**
     * The work is posted to the main coroutine scope, so it runs after this call returns and
     * callers cannot assume the player is already released.
     */
    override fun cleanup() {
        MainScope().launch {
            videoPlayer?.releasePlayer()
            coreAdData?.retainedReference = null
            associatedInjectable = null
        }
    }

    /**
     * Location identifier stored on the core ad data.
     */
    fun getLocationIdentifier(): Int? {
        // The safe cast yields null when the stored value is absent or is not an Int, so a non-Int
        // identifier reads as missing.
        return coreAdData?.locationIdentifier as? Int
    }

    /**
     * Location identifier stored on the core ad data.
     */
    fun setLocationIdentifier(i: Int?) {
        // Does nothing when coreAdData is null.
        coreAdData?.locationIdentifier = i
    }

    /**
     * True when core ad data exists and is valid.
     */
    val isAdContentAvailable: Boolean
        get() = coreAdData?.isInvalid == false

    /**
     * Reports NO_FILL whenever the core data is invalid or missing, even if the constructor mapped
     * a real type. For example, a VIDEO_CLICK_TO_PLAY ad whose core data is later marked invalid
     * reads as NO_FILL.
     */
    val adType: AdType
        get() {
            if (isInvalid) {
                return AdType.NO_FILL
            }
            return _adType
        }

    /**
     * A missing coreAdData counts as invalid.
     */
    override val isInvalid: Boolean
        get() = coreAdData?.isInvalid ?: true

    internal var videoPlayer: VideoPlayer? = null
    internal var vastCTAUrl: String? = null

    var sectionUrl: String? = null
        private set

    /**
     * Backing value for adType; it stays NO_FILL unless the constructor's type mapping succeeds.
     */
    private var _adType: AdType = AdType.NO_FILL
    var title: String? = null
        private set
    var sponsoredArticleURL: String? = null
        private set
    var ctaURL: String? = null
        private set
    var date: Date? = null
        private set
    var previewText: String? = null
        private set
    var previewImageURL: String? = null
        private set
    var authorName: String? = null
        private set
    var authorURL: String? = null
    var authorImageURL: String? = null
        private set
    var shareUrl: String? = null
        private set
    var customData: Map<String, String>? = null
        private set
    /**
     * Copied from the core slideNum value; 0 when no core data was given.
     */
    var placementID: Int = 0
        private set
    var adID: Int? = null
        private set
    var campaignID: Int? = null
        private set
    var advertiserID: Int? = null
        private set
    internal var isiData: ISIContent? = null
        private set
    internal var videoSources: List<String>? = null
        private set
    internal var videoAutoPlaySettings: AutoplaySettings? = null
        private set
    var vastUrl: String? = null
        private set
    var vastTag: String? = null
        private set
    internal var videoTracking: VideoTracking? = null
        private set
    internal var videoBaseTrackingUrl: String? = null
        private set
    /**
     * Each tracked-key list is created empty on first access; this class only declares them.
     */
    internal val trackedOnceVideoKeys: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    internal val trackedMultipleVideoKeys: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    internal val trackedReplayVideoKeys: MutableList<String> by lazy {
        mutableListOf<String>()
    }
    var genericHtmlContent: String? = null
        private set
    internal var standardDisplayHtml: String? = null
        private set
    internal var standardDisplayWidth: Int? = null
        private set
    internal var standardDisplayHeight: Int? = null
        private set
    internal var rateType: Int = 0
    internal var trackShareLink: String? = null
    internal var adChoicesUrl: String? = null


    constructor(coreAdData: CoreAdData) : this() {
        this.coreAdData = coreAdData
        try {
            sectionUrl = coreAdData.sectionUrl
            customData = coreAdData.customData
            placementID = coreAdData.slideNum
            adID = coreAdData.adID
            campaignID = coreAdData.adCampaignID
            advertiserID = coreAdData.advertiserID
            trackShareLink = coreAdData.trackShareLink
            shareUrl = coreAdData.permanentLink
            adChoicesUrl = coreAdData.adChoicesUrl
            ctaURL = coreAdData.ctaURL
            rateType = coreAdData.rateTypeVal

            // Uses a fixed US-locale pattern; a dateTime string that cannot be parsed throws,
            // which skips the type mapping and every field below and lands in the catch.
            date = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US).parse(coreAdData.dateTime)

            // Map the core ad type value onto the public ad type
            when (coreAdData.adType.value) {
                // Only 0, 2, 3, 5, 6 and 7 are mapped. For example, a core value of 5 gives
                // VIDEO_SCROLL_TO_PLAY, while 1 or 4 reaches the else branch.
                0 -> {
                    _adType = AdType.NATIVE
                }
                2 -> {
                    _adType = AdType.DISPLAY
                }
                3 -> {
                    _adType = AdType.VIDEO_CLICK_TO_PLAY
                }
                5 -> {
                    _adType = AdType.VIDEO_SCROLL_TO_PLAY
                }
                6 -> {
                    _adType = AdType.STANDARD_DISPLAY
                }
                7 -> {
                    _adType = AdType.STORY
                }
                else -> {
                    // Throwing here skips every subclass block below; the catch then invalidates
                    // the ad.
                    throw IllegalStateException("Invalid ad type")
                }
            }

            // These are separate ifs, not else-branches, so core data matching several types runs
            // every matching block, and isiData keeps the value from the last one that matched.
            if (coreAdData is CoreNativeAdAbstract) {
                val nativeAdData = coreAdData
                title = nativeAdData.title
                sponsoredArticleURL = nativeAdData.articleUrl
                authorName = nativeAdData.author
                authorURL = nativeAdData.authorUrl
                authorImageURL = nativeAdData.authorImageURL
                previewText = nativeAdData.previewText
                previewImageURL = nativeAdData.previewImageURL
                isiData = nativeAdData.isi
            }

            if (coreAdData is CoreNativeVideoAdAbstract) {
                val videoAdData = coreAdData
                videoSources = videoAdData.video.src
                videoTracking = videoAdData.video.videoTracking
                videoBaseTrackingUrl = videoAdData.video.baseTrackingUrl
                videoAutoPlaySettings = videoAdData.video.autoplaySettings
                vastUrl = videoAdData.video.vastUrl
                vastTag = videoAdData.video.vastTag
                isiData = videoAdData.isi
            }

            if (coreAdData is CoreStoryAdData) {
                val storyAdData = coreAdData
                genericHtmlContent = storyAdData.htmlContent
                isiData = storyAdData.isi
            }

            if (coreAdData is CoreStandardDisplayAdData) {
                val displayAdData = coreAdData
                standardDisplayHeight = displayAdData.standardDisplayHeight
                standardDisplayWidth = displayAdData.standardDisplayWidth
                standardDisplayHtml = displayAdData.standardDisplayHtml
            }
        } catch (e: Exception) {
            // Clearing the location first makes getLocationIdentifier return null, so setInvalid
            // takes the branch that marks the core data invalid itself.
            setLocationIdentifier(null)
            setInvalid(e)
        }

    }

    /**
     * Generates a no-argument overload for Java callers, which passes a null error.
     */
    @JvmOverloads
    fun setInvalid(error: Exception? = null) {
        // An ad already invalid, including one with no core data, returns here, so this method
        // does not report or clean it up again.
        if(isInvalid) {
            return;
        }
        // failAdIn marks an ad it finds by location and container itself, after checking that it
        // is still valid before reporting; any other ad is marked here.
        if (sectionUrl == null || getLocationIdentifier() == null || coreAdData?.container !is ViewGroup) {
            coreAdData?.isInvalidAtomic = true
        }
        // The video player is switched to its Invalid state before the failure is reported.
        // Without a section URL nothing is reported and only an error is logged, but cleanup still
        // runs.
        sectionUrl?.let { sectionUrl ->
            videoPlayer?.setVideoState(VideoState.Invalid)
            CoreCache.failAdIn(sectionUrl,
                getLocationIdentifier(),
                associatedInjectable?.view,
                coreAdData?.container as? ViewGroup,
                error)
        } ?: Log.error("Failed to create ad but sectionUrl was not set...")
        //Then we clean up the ad data
        cleanup()
    }

    /**
     * Each value matches the core numeric type code read in the constructor; NO_FILL uses -1,
     * which the constructor's mapping never produces.
     */
    enum class AdType(val value: Int) {
        NATIVE(0),
        DISPLAY(2),
        VIDEO_CLICK_TO_PLAY(3),
        VIDEO_SCROLL_TO_PLAY(5),
        STANDARD_DISPLAY(6),
        STORY(7),
        NO_FILL(-1);

        /**
         * NO_FILL has no branch of its own and falls to the else label.
         */
        override fun toString(): String {
            return when (this) {
                NATIVE -> "NtvAdTypeNative";
                DISPLAY -> "NtvAdtypeDisplay"
                VIDEO_CLICK_TO_PLAY -> "NtvAdTypeVideoClickToPlay"
                VIDEO_SCROLL_TO_PLAY -> "NtvAdTypeVideoScrollToPlay"
                STANDARD_DISPLAY -> "NtvStandardDisplayInjectable"
                STORY  -> "NtvAdTypeStory"
                else -> "Empty or Invalid"
            }
        }
    }

    enum class NtvCropMode {
        ASPECT_FIT,
        ASPECT_FILL,
        PADDING
    }

}
