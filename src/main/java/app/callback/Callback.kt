/*
 * Declares a serializer-annotated callback with a single no-argument onEvent hook.
 */
package app.callback

import core.BaseCallback
import markers.SerializerAnnotation

@SerializerAnnotation
interface Callback : BaseCallback {
    fun onEvent()
}
