/*
 * Maps ad types to injectable categories and turns app-supplied injectable classes into matching
 * injectors. The four public injector fields hold per-category defaults.
 * getInjectorForTemplateType first asks the section's adapter for a class for a template, builds
 * an injector through createInjector, and falls back to the default field when nothing is returned
 * or anything fails. adDataByView and landingPageContainer are shared state that other classes
 * read and write.
 */
package net.sydalor.sdk.injector

import android.view.View
import android.view.ViewGroup
import com.sydalor.core.Log
import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.util.WeakHashMap
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType
import net.sydalor.sdk.injectable.NtvLandingPageInjectable
import net.sydalor.sdk.injectable.NtvNativeAdInjectable
import net.sydalor.sdk.injectable.NtvStandardDisplayInjectable
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.section.NtvSectionConfig

/**
 * Process-wide singleton, so the defaults, the registry and the landing-page container are shared
 * by every section.
 */
internal object NtvInjectorService {

    var nativeAdInjector: NtvNativeAdInjector<*>? = null
    var videoAdInjector: NtvVideoAdInjector<*>? = null
    var standardDisplayInjector: NtvStandardDisplayAdInjector<*>? = null
    var landingPageInjector: NtvLandingPageInjector<*>? = null

    /**
     * Insertion-ordered registry that createInjector fills with each injector it builds.
     */
    private val injectorsByClassName = LinkedHashMap<String, NtvInjector<*>>()
    /**
     * Weak keys let the ad data for a view go away once the view itself is unreachable.
     */
    internal val adDataByView = WeakHashMap<View, NtvAdData>()

    /**
     * Held weakly so that storing the container here does not keep a detached view hierarchy
     * alive.
     */
    var landingPageContainer: WeakReference<ViewGroup>? = null

    /**
     * NO_FILL has no injectable category, so callers must handle a null result.
     */
    fun getInjectableType(adType: NtvAdData.AdType): NtvInjectableType? {
        return when(adType) {
            NtvAdData.AdType.STORY, NtvAdData.AdType.NATIVE, NtvAdData.AdType.DISPLAY -> NtvInjectableType.NATIVE
            NtvAdData.AdType.VIDEO_CLICK_TO_PLAY, NtvAdData.AdType.VIDEO_SCROLL_TO_PLAY -> NtvInjectableType.VIDEO
            NtvAdData.AdType.STANDARD_DISPLAY -> NtvInjectableType.STANDARD_DISPLAY
            NtvAdData.AdType.NO_FILL -> null
        }
    }

    /**
     * Throws instead of returning null, so callers must catch the exception or accept that it
     * propagates.
     */
    fun createInjector(clazz: Class<*>): NtvInjector<*> {
        val name = clazz.javaClass.simpleName
        if (name.isNotEmpty()) {
            val injector: NtvInjector<*>?
            when {
                // Checks run in this order and the first match wins, so a class implementing
                // several injectable interfaces gets a native ad injector before the others.
                NtvNativeAdInjectable::class.java.isAssignableFrom(clazz) -> {
                    NtvInjectableType.NATIVE
                    injector = NtvNativeAdInjector(clazz)
                }
                NtvVideoAdInjectable::class.java.isAssignableFrom(clazz) -> {
                    NtvInjectableType.NATIVE
                    injector = NtvVideoAdInjector(clazz)
                }
                NtvStandardDisplayInjectable::class.java.isAssignableFrom(clazz) -> {
                    NtvInjectableType.NATIVE
                    injector = NtvStandardDisplayAdInjector(clazz)
                }
                NtvLandingPageInjectable::class.java.isAssignableFrom(clazz) -> {
                    NtvInjectableType.NATIVE
                    injector = NtvLandingPageInjector(clazz)
                }
                else -> injector = null
            }
            if (injector != null) {
                injectorsByClassName[name] = injector
                return injector
            }
            // Reached when the class implements none of the four supported injectable interfaces.
            throw InvalidParameterException("Unsupported class type: $clazz")
        }
        throw Exception("Could not get class name from: $clazz")
    }

    /**
     * Any exception from the adapter or from createInjector is logged and swallowed. The result is
     * then the default injector for the category, which may itself be null if it was never set.
     */
    internal fun getInjectorForTemplateType(injectableType: NtvInjectableType, config: NtvSectionConfig?, templateType: Int?): NtvInjector<*>? {
        var injector: NtvInjector<*>? = null
        try {
            var injectableClass: Class<*>?
            config?.adapter?.let {
                injectableClass = it.registerInjectableClassForTemplateType<NtvInjectable>(injectableType, templateType, config.sectionId)
                if (injectableClass != null) {
                    injector = createInjector(injectableClass!!)
                }
            }
        } catch (e: Exception) {
            Log.error("getInjectorForTemplateType: " + e.message)
        }
        // fall back to the default injector for this type
        if (injector == null) {
            // Exhaustive over the injectable categories, so every fallback path returns the
            // matching default field.
            when(injectableType) {
                NtvInjectableType.NATIVE -> return nativeAdInjector
                NtvInjectableType.VIDEO -> return videoAdInjector
                NtvInjectableType.STANDARD_DISPLAY -> return standardDisplayInjector
                NtvInjectableType.LANDING_PAGE -> return landingPageInjector
            }
        }

        return injector
    }
}
