package app.session

import java.util.UUID

/** The current app session; one id for the life of the process. */
object Session {
    /**
     * Created on first access to Session, so each new process gets a new id.
     */
    @JvmStatic
    val sessionId: String = UUID.randomUUID().toString()
}
