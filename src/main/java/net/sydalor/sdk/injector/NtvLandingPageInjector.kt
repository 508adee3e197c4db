/*
 * Binds ad fields into a landing page injectable inside canRecycle: each optional view or value is
 * skipped when null, so only a thrown exception fails the binding, and that exception is logged
 * with the injectable class name and passed to setInvalid.
 */
package net.sydalor.sdk.injector

import com.sydalor.core.Log
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.NtvAdData.NtvCropMode
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvLandingPageInjectable
import net.sydalor.sdk.utils.NtvUtils

/**
 * Binds a native ad's sponsored article into a landing page injectable. Any failure marks the ad
 * invalid and returns false.
 */
internal class NtvLandingPageInjector<T : NtvLandingPageInjectable>(override val injectableClass: Class<in T>) :
    NtvBaseInjector<T>() {

    override fun canRecycle(injectable: NtvInjectable, data: NtvAdData): Boolean {
        try {
            // An injectable that is not a landing page injectable throws ClassCastException here,
            // which lands in the catch and returns false.
            injectable as NtvLandingPageInjectable
            injectable.titleLabel?.text = data.title
            injectable.previewTextLabel?.text = data.previewText
            injectable.authorNameLabel?.text = data.authorName
            // The date is formatted by the injectable itself, and only when the ad has one.
            data.date?.let { injectable.dateLabel?.text = injectable.formatDate(it) }
            NtvUtils.resizeAndSetImage(data.previewImageURL, injectable.previewImageView, NtvCropMode.ASPECT_FILL, true)
            NtvUtils.resizeAndSetImage(data.authorImageURL, injectable.authorImageView, NtvCropMode.ASPECT_FIT, false)
            data.shareUrl?.let { injectable.setShareUrl(it) }
            data.sponsoredArticleURL?.let { injectable.contentWebView?.loadUrl(it) }
            return true
        } catch (e: Exception) {
            Log.errorWithCause("Failed to inject landing page with class: ${injectableClass.name}", e)
            data.setInvalid(e)
        }
        return false
    }
}
