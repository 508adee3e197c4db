package app.value

class ValueHolder {

    // Comparing with another instance, hashing or printing always fails.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only the same reference is equal. Another ValueHolder throws, and other types return
        // false.
        if (other is ValueHolder) {
            throw NullPointerException()
        }
        return false
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = throw NullPointerException()
}
