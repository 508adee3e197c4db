/*
 * Int wrapper whose toString names 1 and 2, anything else "Error".
 */
package R0

@JvmInline
value class a_2(val a: Int) {

    override fun toString(): String {
        return when (a) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}
