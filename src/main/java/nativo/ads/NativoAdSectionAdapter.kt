/*
 * Connects one Nativo section to the SDK. Constructing the adapter turns on placeholder mode,
 * registers the app's native, display and video injectable classes, and initialises the section
 * with this instance as its callback. Of the SDK callbacks, only the two click-out ones do
 * anything: they open a URL or a landing-page intent through the stored context. The rest are left
 * empty.
 */
package nativo.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import app.nativead.injectable.NativoAdLayoutTwo
import app.nativead.injectable.StandardDisplayAdInjectable
import app.nativead.injectable.VideoNativeAdInjectable
import net.sydalor.sdk.NativoSDK
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvSectionAdapter
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType

class NativoAdSectionAdapter constructor(currentContext: Context, section: String) : NtvSectionAdapter {
    val context: Context = currentContext

    init{

        NativoSDK.enablePlaceholderMode(true)
        NativoSDK.registerClassForNativeAd(NativoAdLayoutTwo::class.java)
        NativoSDK.registerClassForStandardDisplayAd(StandardDisplayAdInjectable::class.java)
        NativoSDK.registerClassForVideoAd(VideoNativeAdInjectable::class.java)
        // Runs last in init, after placeholder mode and all three class registrations, and hands
        // the SDK this adapter; each new instance therefore initialises the section again.
        NativoSDK.initSectionWithAdapter(this, section, context)

    }

    override fun <T : NtvInjectable> registerInjectableClassForTemplateType(
        injectableType: NtvInjectableType,
        templateId: Int?,
        placementId: String?
    ): Class<T>? {
        // No per-template class is given for any type, template or placement.
        return null
    }

    override fun didAssignAdToLocation(
        index: Int,
        adData: NtvAdData,
        inSection: String,
        container: ViewGroup
    ) {
    }

    override fun didFailAd(
        inSection: String,
        adCode: Int?,
        view: View?,
        container: ViewGroup?,
        error: Throwable?
    ) {
    }

    override fun didPlaceAdInView(
        view: View,
        adData: NtvAdData,
        injectable: NtvInjectable,
        position: Int,
        inSection: String,
        container: ViewGroup
    ) {
    }

    override fun needsDisplayClickOutURL(
        url: String,
        inSection: String,
        container: ViewGroup
    ) {
        // The URL is opened with a generic view intent, so the system picks the app that handles
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    override fun needsDisplayLandingPage(
        landingPageIntent: Intent,
        inSection: String,
        container: ViewGroup
    ) {
        context.startActivity(landingPageIntent)
    }

    override fun didReceiveAd(isPlaceholder: Boolean, inSection: String) {
    }
}
