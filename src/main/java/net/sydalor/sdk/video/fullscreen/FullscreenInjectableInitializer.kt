/*
 * Supplies the lazy initializer for the fragment's injectable by building the configured
 * injectableClass through its no-argument constructor.
 */
package net.sydalor.sdk.video.fullscreen

import com.sydalor.core.Log

import net.sydalor.sdk.injectable.NtvFullscreenVideoInjectable

internal object FullscreenInjectableInitializer : () -> NtvFullscreenVideoInjectable {

    override fun invoke(): NtvFullscreenVideoInjectable {
        try {
            return FullScreenVideoDialogFragment.injectableClass.newInstance() as NtvFullscreenVideoInjectable
        } catch (e: Exception) {
            // Any exception, including a failed cast to NtvFullscreenVideoInjectable, yields the
            // default injectable with a warning.
            val warningMessage = "Failed to instantiate ${FullScreenVideoDialogFragment.injectableClass}. Fallback to ${FullscreenVideoInjectable::class.java}. Exception: ${e}"
            Log.warning(warningMessage)
            return FullscreenVideoInjectable()
        }
    }
}
