/*
 * Receivers of monitoring reports implement these seven callbacks; nullable parameters mean the
 * activity, view name, session event, message or throwable may be absent.
 */
package monitoring.rum

import android.app.Activity
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.model.ViewEvent
import session.SessionEvent

interface RumListener {
    fun onLogMessage(message: String)
    fun onViewLoading(activity: Activity?, type: ViewEvent.LoadingType)
    fun onAction(viewName: String?, event: RumAction)
    fun onSessionEvent(sessionEvent: SessionEvent?)
    fun onError(message: String?, source: RumErrorSource, throwable: Throwable?)
    fun onDebugMessage(message: String)
    fun onNavigate(target: String)
}
