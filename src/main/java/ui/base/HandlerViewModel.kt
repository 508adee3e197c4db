package ui.base

import android.os.Handler
import core.KeyWrapper

/**
 * Base class holding a [ScreenInfo] source together with a [Handler] and a [ViewModelStore].
 */
abstract class HandlerViewModel<H>(
    private val source: ScreenInfo
) : KeyWrapper(0) {
    /**
     * Same reference as the constructor parameter, exposed publicly.
     */
    val sourceCopy = source
    /**
     * The no-argument Handler binds to the calling thread's Looper, so construction needs a thread
     * with one.
     */
    val handler = Handler()
    val store = ViewModelStore()
}
