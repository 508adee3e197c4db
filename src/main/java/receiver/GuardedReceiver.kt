/*
 * Broadcast receiver base holding an atomic registered flag, initially false.
 */
package receiver

import android.content.BroadcastReceiver
import java.util.concurrent.atomic.AtomicBoolean

abstract class GuardedReceiver: BroadcastReceiver() {

    val registered = AtomicBoolean(false)

}
