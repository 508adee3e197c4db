/*
 * Formats the absolute integer value of a number, adding a leading zero below 10. For example, -5
 * gives "05" and 123 gives "123".
 */
package app.bellarix

import kotlin.math.abs

internal object TwoDigitFormatter : (Number) -> String {
    override operator fun invoke(number: Number): String {
        val value = abs(number.toInt())
        return (if (value < 10) "0" else "") + value
    }
}
