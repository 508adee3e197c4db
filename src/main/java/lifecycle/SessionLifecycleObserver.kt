package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.sydalor.sdk.manager.NtvSessionManager

/**
 * Listens for privacy preference changes only while the app is in the foreground.
 */
internal class SessionLifecycleObserver(private val sessionManager: NtvSessionManager) : DefaultLifecycleObserver {
    /**
     * Registered on start and unregistered on stop, so every registration has a matching removal.
     */
    override fun onStart(owner: LifecycleOwner) {
        sessionManager.registerPreferenceListener()
    }

    override fun onStop(owner: LifecycleOwner) {
        sessionManager.unregisterPreferenceListener()
    }
}
