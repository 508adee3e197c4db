/*
 * Serializable error model holding a name, code, message, throwable, event, stack trace and cause.
 * The Throwable and LocalEvent fields are @Contextual, so serializing them needs serializers
 * supplied through the serializers module.
 */
package com.bravevan.domain.model

import com.bravevan.events.LocalEvent
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
open class AdvanceError(
    open var name: String? = null,
    open var code: String? = null,
    open var message: String? = null,
    @Contextual open var throwable: Throwable? = null,
    @Contextual open var event: LocalEvent? = null,
    open var stackTrace: String? = null,
    @Contextual open var cause: Throwable? = null,
) {

    /**
     * Prints only code, name, message and throwable; event, stackTrace and cause are left out.
     */
    override fun toString(): String {
        return "Fault(code= $code" +
                ", name=$name" +
                ", message= $message" +
                ", exception= $throwable)"
    }
}
