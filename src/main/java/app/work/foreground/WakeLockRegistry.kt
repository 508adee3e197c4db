package app.work.foreground

import android.os.PowerManager
import java.util.WeakHashMap

// Wake locks mapped to a description; weak keys let locks that are no longer referenced be collected.
object WakeLockRegistry {
    /**
     * WeakHashMap is not synchronized, so callers on several threads must guard access themselves.
     */
    val wakeLocks = WeakHashMap<PowerManager.WakeLock, String>()
}
