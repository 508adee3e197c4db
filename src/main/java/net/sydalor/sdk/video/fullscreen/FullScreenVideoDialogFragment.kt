/*
 * Shows the fullscreen video player in a dialog whose theme, layout and bound views come from a
 * reflectively created injectable. Two shared companion flags steer dismissal:
 * configurationChanging keeps the fullscreen state and player while the dialog is closed and
 * reopened, and releasePlayerOnDismiss asks for the player to be released on a real close. Both
 * the reopen path and the dismiss cleanup read the current ad from VideoPlayer.lastAdDataRef.
 */
package net.sydalor.sdk.video.fullscreen

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listeners.FullscreenDialogShowListener

import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvFullscreenVideoInjectable
import net.sydalor.sdk.video.VideoPlayer

import androidx.fragment.app.DialogFragment

internal class FullScreenVideoDialogFragment : DialogFragment() {

    companion object {
        /**
         * Shared fragment handed out by getInstance; onDestroy clears it only while it still
         * points at the fragment being destroyed.
         */
        private var instance: FullScreenVideoDialogFragment? = null

        var releasePlayerOnDismiss = false
        var configurationChanging = false

        /**
         * Read by FullscreenInjectableInitializer, so it must be set before the injectable is
         * first used.
         */
        var injectableClass: Class<*> = FullscreenVideoInjectable::class.java

        fun getInstance(): FullScreenVideoDialogFragment {
            val currentInstance = instance
            if (currentInstance != null) {
                return currentInstance
            }
            return FullScreenVideoDialogFragment().also { instance = it }
        }
    }

    private val injectable: NtvFullscreenVideoInjectable by lazy(FullscreenInjectableInitializer)

    internal fun getInjectable(): NtvFullscreenVideoInjectable = injectable

    override fun getTheme(): Int = injectable.theme

    /**
     * Inflates the injectable's layout and binds its views; without a context, it logs an error
     * and falls back to the base implementation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        context?.let { context ->
            injectable.getLayout(context).also {
                val root: View =
                    inflater.inflate(it, container)
                injectable.bindViews(root)

                return root
            }
        } ?: Log.error("Failed to get context for full screen video player.")

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) {
            instance = null
        }
    }

    /**
     * Saving state is treated as a configuration change and also requests player release on a
     * later dismiss where configurationChanging is false.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        configurationChanging = true
        releasePlayerOnDismiss = true

        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        configurationChanging = true
        dismiss()

        // Reopen the fullscreen player for the current ad once the dialog was dismissed
        MainScope().launch {
            // If lastAdDataRef holds no NtvAdData, nothing is reopened.
            val adData = VideoPlayer.lastAdDataRef.get() as? NtvAdData ?: return@launch
            VideoPlayer.FullScreenCompanion.launchFullscreen(adData)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // VideoPlayer.isFullscreen stays set during a configuration change, since
        // onConfigurationChanged reopens the player.
        if (!configurationChanging) {
            VideoPlayer.isFullscreen = false
        }

        val adData: NtvAdData = VideoPlayer.lastAdDataRef.get() as? NtvAdData ?: return
        adData.videoPlayer?.let { player ->
            injectable.eventListener?.let {
                player.removeEventListener(it)
            }

            // Cleaning the surface and dropping its click listener detaches the player from this
            // dialog's views.
            injectable.surfaceView.let { surfaceView ->
                player.cleanSurface()
                surfaceView.setOnClickListener(null)
            }

            player.didCloseFullscreen()
            // Release happens only on a real close, and the flag is reset so that release is not
            // repeated.
            if (releasePlayerOnDismiss && !configurationChanging) {
                player.releasePlayer()
                releasePlayerOnDismiss = false
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        try {
            dialog.window?.attributes?.windowAnimations = android.R.style.Animation_Dialog
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

            val sdkVersion = Build.VERSION.SDK_INT
            // On API 30 and up, navigation bars are hidden in landscape and shown in other
            // orientations.
            if (sdkVersion >= 30) {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && sdkVersion >= 30) {
                    dialog.window?.insetsController?.hide(WindowInsets.Type.navigationBars())
                } else {
                    dialog.window?.insetsController?.show(WindowInsets.Type.navigationBars())
                }
            }

            dialog.setOnShowListener(FullscreenDialogShowListener(this))
        } catch (e: Exception) {
            val errorMessage = "Failed to setup fullscreen video dialog. Exception: ${e}"
            Log.error(errorMessage);
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed to setup fullscreen video dialog"))
        }

        return dialog
    }
}
