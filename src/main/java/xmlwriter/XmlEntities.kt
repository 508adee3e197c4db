/*
 * Holds the five predefined XML entity names as a set and their characters as a list.
 */
package xmlwriter

private class XmlEntities {

    private val entityMap = HashMap<String, String>(8)

    companion object {

        val entityNames = hashSetOf(
            "gt",
            "lt",
            "amp",
            "apos",
            "quot"
        )

        val entityValues: List<String> = listOf(">", "<", "&", "'", "\"")
    }
}
