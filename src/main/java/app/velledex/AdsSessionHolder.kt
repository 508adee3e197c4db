/*
 * Bundles one ads session's collaborators.
 */
package app.velledex

import async.Continuation
import settings.Settings
import session.SessionState
import session.SessionStates
import com.google.ads.interactivemedia.v3.impl.k_2

class AdsSessionHolder(
    val sessionStore: SessionStore,
    val eventSink: EventSink,
    val settings: Settings,
    val scope: Continuation,
    val adsManager: k_2
) {
    /**
     * Created once per holder, when it is constructed.
     */
    val sessionState: SessionState = SessionStates.create()
}
