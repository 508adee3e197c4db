/*
 * Single-method interface, so a String-to-String lambda can implement it directly.
 */
package app.api

fun interface TitleFormatter {
    fun transform(title: String): String
}
