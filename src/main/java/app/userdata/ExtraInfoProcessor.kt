/*
 * Declares operations that normalize lists of strings and build insertion-ordered string maps,
 * optionally with extra info and overrides.
 */
package app.userdata

interface ExtraInfoProcessor {
    fun normalize(context: List<String>) : List<String>
    fun withExtraInfo(
        extraInfoArg: Map<String, String>? = null,
        severityOverride : String? = null,
        userMessage : String? = null,
        withToken: Set<String> = emptySet()
    ) : LinkedHashMap<String, String>
    fun toLinkedMap(sample: Map<String, String>): LinkedHashMap<String,String>
}
