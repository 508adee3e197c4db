/*
 * Holds an immutable before and after index pair with value equality. hashCode is before*31+after,
 * so before=1, after=2 hashes to 33.
 */
package app.xmlorder

class OrderConstraint (
    @JvmField val before: Int,
    @JvmField val after: Int
){
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderConstraint) {
            return false
        }
        if (before != other.before) {
            return false
        }
        return after == other.after
    }

    override fun hashCode(): Int {
        return before.hashCode() * 31 + after.hashCode()
    }

    override fun toString(): String {
        return "XmlOrderConstraint(before=$before, after=$after)"
    }

}
