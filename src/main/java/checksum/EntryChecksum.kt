package checksum

class EntryChecksum : (Map.Entry<String, Collection<String>?>) -> String {
    override fun invoke(entry: Map.Entry<String, Collection<String>?>): String {
        val key = entry.key
        // A null value collection yields an empty string, so the entry contributes nothing.
        val value = entry.value ?: return ""

        // sum of the character codes of the key and of each value, each taken modulo 10000
        val checksum = key.sumOf(Char::code).rem(10000) +
                value.sumOf { it.sumOf(Char::code).rem(10000) }
        // The sum is reduced below 10000 again and always ends with a semicolon; for example, key
        // "ab" with no values gives "195;".
        return checksum.rem(10000).toString().takeIf { it.isNotEmpty() }?.plus(";").orEmpty()
    }

    companion object {
        val instance = EntryChecksum()
    }
}
