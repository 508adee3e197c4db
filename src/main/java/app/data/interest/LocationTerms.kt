/*
 * Holds a fixed set of lower-case words naming kinds of place.
 */
package app.data.interest

object LocationTerms {
    val LOCATION_WORDS = setOf("city", "country", "county", "place", "state", "settlement", "town")
}
