package net.sydalor.sdk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreSettings
import net.sydalor.sdk.injector.NtvInjectorService
import net.sydalor.sdk.injector.NtvLandingPageInjector
import net.sydalor.sdk.injector.NtvNativeAdInjector
import net.sydalor.sdk.injector.NtvStandardDisplayAdInjector
import net.sydalor.sdk.injector.NtvVideoAdInjector
import net.sydalor.sdk.manager.NtvManagerInternalImpl

/**
 * The SDK's entry point for the app: sections with their adapters, the classes that show each kind
 * of ad, and placing ads into views.
 */
object NativoSDK {
    /**
     * One manager for the process, shared by every section.
     */
    private val manager = NtvManagerInternalImpl()

    /**
     * Sets up the section (and the SDK on first use); results for it go to the adapter.
     */
    @JvmStatic
    fun initSectionWithAdapter(adapter: NtvSectionAdapter?, sectionUrl: String, context: Context) {
        manager.setupSection(adapter, sectionUrl, context, null, null)
    }

    /**
     * In placeholder mode a slot stays hidden until an ad was placed in it.
     */
    @JvmStatic
    fun enablePlaceholderMode(enabled: Boolean) {
        CoreSettings.placeholderModeOverride = enabled
    }

    @JvmStatic
    fun registerClassForNativeAd(injectableClass: Class<*>) {
        // A class of another injector kind leaves this slot null instead of throwing. The three
        // methods below do the same.
        NtvInjectorService.nativeAdInjector = NtvInjectorService.createInjector(injectableClass) as? NtvNativeAdInjector<*>
    }

    @JvmStatic
    fun registerClassForVideoAd(injectableClass: Class<*>) {
        NtvInjectorService.videoAdInjector = NtvInjectorService.createInjector(injectableClass) as? NtvVideoAdInjector<*>
    }

    @JvmStatic
    fun registerClassForStandardDisplayAd(injectableClass: Class<*>) {
        NtvInjectorService.standardDisplayInjector = NtvInjectorService.createInjector(injectableClass) as? NtvStandardDisplayAdInjector<*>
    }

    @JvmStatic
    fun registerClassForLandingPage(injectableClass: Class<*>) {
        NtvInjectorService.landingPageInjector = NtvInjectorService.createInjector(injectableClass) as? NtvLandingPageInjector<*>
    }

    /**
     * Places the section's ad for this index into view, or requests one; true when an ad was
     * placed.
     */
    @JvmStatic
    @JvmOverloads
    fun placeAdInView(view: View, container: ViewGroup, sectionUrl: String, index: Int, options: Map<String, Any>? = null): Boolean {
        // JvmOverloads gives Java callers an overload without options.
        return manager.placeAdInView(view, container, sectionUrl, index, options)
    }

    /**
     * Stops tracking the container's ads and drops the ads placed in it, so the next placeAdInView
     * requests new ones.
     */
    @JvmStatic
    fun clearAds(sectionUrl: String, container: ViewGroup) {
        // An unknown section clears nothing.
        val section = CoreCache.getSection(sectionUrl) ?: return
        section.attachView(container)
        // Matching uses ===, so only this exact container matches. The keys are copied to a list
        // first so that removing them does not disturb iteration over the map.
        val keys = section.cache.sectionsByUrl.keys.filter { it.container === container }
        // remove returns null for a key that is already gone, and cleanup is then skipped.
        keys.forEach { key -> section.cache.sectionsByUrl.remove(key)?.cleanup() }
    }
}
