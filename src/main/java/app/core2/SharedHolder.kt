/*
 * Holds one shared CoreUtils, created with instance 0 when the object is first initialized.
 */
package app.core2

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SharedHolder {
    @JvmField
    val INSTANCE: CoreUtils


    init {
        ConcurrentHashMap<Any, Any>()
        AtomicBoolean(false)
        CoreUtils(0).also {
            INSTANCE = it
        }
    }

}
