/*
 * Declares the callbacks a host implements to follow ads in a named section, from fill and
 * placement through failure and link handling, plus a hook that picks the injectable class for a
 * template type. Most calls carry the section string and container. Failure reports and the class
 * lookup accept null locations, so implementations must handle their absence.
 */
package net.sydalor.sdk

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvInjectableType

interface NtvSectionAdapter {

    fun didPlaceAdInView(
        view: View,
        adData: NtvAdData,
        injectable: NtvInjectable,
        atLocation: Int,
        inSection: String,
        container: ViewGroup)

    /**
     * Location, view, container and error are all nullable, so a failure can arrive without any
     * placement context.
     */
    fun didFailAd(
        inSection: String,
        atLocation: Int?,
        inView: View?,
        container: ViewGroup?,
        error: Throwable?)

    fun didReceiveAd(
        didGetFill: Boolean,
        inSection: String)

    fun didAssignAdToLocation(
        location:  Int,
        adData:  NtvAdData,
        inSection: String,
        container: ViewGroup)

    fun needsDisplayLandingPage(
        landingPageIntent: Intent,
        inSection:  String,
        container: ViewGroup)

    fun needsDisplayClickOutURL(
        url: String,
        inSection:  String,
        container: ViewGroup)

    /**
     * Returns a Class typed to the caller's T, or null; both atLocation and inSection may be null.
     */
    fun <T: NtvInjectable?> registerInjectableClassForTemplateType(
        injectableType: NtvInjectableType,
        atLocation: Int?,
        inSection: String?
    ): Class<T>?
}
