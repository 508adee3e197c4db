/*
 * Function object returning a new random UUID string on each call.
 */
package tracking

import java.util.UUID

internal object RandomUuid : () -> String {
    override fun invoke() = UUID.randomUUID().toString()
}
