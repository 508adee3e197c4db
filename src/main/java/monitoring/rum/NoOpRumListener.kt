/*
 * Gives every RumListener callback an empty body, so passing this class where a listener is
 * required makes log, view, action, session, error, debug and navigation reports do nothing.
 */
package monitoring.rum

import android.app.Activity
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.model.ViewEvent
import session.SessionEvent

class NoOpRumListener : RumListener {
    override fun onLogMessage(message: String) {}
    override fun onViewLoading(activity: Activity?, type: ViewEvent.LoadingType) {}
    override fun onAction(viewName: String?, event: RumAction) {}
    override fun onSessionEvent(sessionEvent: SessionEvent?) {}
    override fun onError(message: String?, source: RumErrorSource, throwable: Throwable?) {}
    override fun onDebugMessage(message: String) {}
    override fun onNavigate(target: String) {}
}
