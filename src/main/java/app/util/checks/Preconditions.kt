/*
 * Helpers that each throw one specific unchecked exception with the given message and never return
 * normally. failIllegalStateVoid declares a Void? result so a call can stand where a value is
 * expected.
 */
package app.util.checks

object Preconditions {
    @JvmStatic
    fun failIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun failIllegalStateVoid(message: String): Void? {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun failIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    @JvmStatic
    fun failUnsupported(message: String) {
        throw UnsupportedOperationException(message)
    }
}
