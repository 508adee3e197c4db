/*
 * Holds one shared, insertion-ordered set of pending values of any type.
 */
package bid.interceptor

import java.util.LinkedHashSet

object ActiveIds {
    val pending = LinkedHashSet<Any>()
}
