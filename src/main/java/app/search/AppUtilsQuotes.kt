package app.search

/**
 * The part of [AppUtils] that built code calls: `unescapeQuotes`, as AppUtils.kt has it.
 * AppUtils.kt itself merges unrelated members (Ktor, ads and Play services internals) and stays
 * out of the build; this file holds the one member the interest recommendation sheet uses.
 */
open class AppUtils(val type: Int) {

    companion object {

        fun unescapeQuotes(encodedUrl: String): String {
            // When a ">" is present, only the text after the last ">" is kept; for example
            // "a>b\'c" becomes "b'c".
            return if (encodedUrl.contains(">")) {
                // split keeps trailing empty parts, so an input ending in ">" gives "".
                val preProcessId = encodedUrl.split(">").last()
                // Only the two-character sequence backslash-quote is replaced; other backslashes
                // stay.
                preProcessId.replace("\\\'", "\'")
            } else {
                encodedUrl.replace("\\\'", "\'")
            }
        }
    }
}
