/*
 * Holds a 128-bit identifier as two Longs, with unsigned ordering, value equality and a dashed hex
 * text form. toString fills a 36-byte ASCII buffer by writing five byte ranges of the two halves
 * through formatBytesInto. It places dashes at indices 8, 13, 18 and 23.
 */
package uuid


/**
 * 128-bit identifier made of two 64-bit halves.
 */
class UUID2(
    public val mostSignificantBits: Long,
    public val leastSignificantBits: Long
) : Comparable<UUID2>, java.io.Serializable {

    override fun compareTo(other: UUID2): Int {
        if (this.mostSignificantBits != other.mostSignificantBits) {
            // Unsigned comparison makes -1L (all ones) sort after 1L, which matches the order of
            // the hex text.
            return java.lang.Long.compareUnsigned(this.mostSignificantBits, other.mostSignificantBits)
        }
        return java.lang.Long.compareUnsigned(this.leastSignificantBits, other.leastSignificantBits)
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is UUID2 &&
                (this.mostSignificantBits == other.mostSignificantBits && this.leastSignificantBits == other.leastSignificantBits)
    }

    /**
     * UUID2(a, b) and UUID2(b, a) get the same hash even though they are unequal.
     */
    override fun hashCode(): Int =
        (mostSignificantBits xor leastSignificantBits).hashCode()

    // Formats as 8-4-4-4-12 hex groups.
    override fun toString(): String {
        val hexArray = ByteArray(36)
        formatBytesInto(mostSignificantBits, hexArray, 0, 0, 4)
        hexArray[8] = '-'.code.toByte()
        // Bytes 4 and 5 of the high half fill indices 9 to 12.
        formatBytesInto(mostSignificantBits, hexArray, 9, 4, 6)
        hexArray[13] = '-'.code.toByte()
        formatBytesInto(mostSignificantBits, hexArray, 14, 6, 8)
        hexArray[18] = '-'.code.toByte()
        formatBytesInto(leastSignificantBits, hexArray, 19, 0, 2)
        hexArray[23] = '-'.code.toByte()
        formatBytesInto(leastSignificantBits, hexArray, 24, 2, 8)
        return String(hexArray, Charsets.US_ASCII)
    }
    companion object {

        /**
         * Both halves are zero, so the text is all zeros in 8-4-4-4-12 groups.
         */
        val NIL: UUID2 = UUID2(0L, 0L)
    }
}

private val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.US_ASCII)

/**
 * Writes bytes startByte until endByte of value (byte 0 is the most significant) into dst as two
 * lower-case hex digits each, starting at dstOffset.
 */
private fun formatBytesInto(value: Long, dst: ByteArray, dstOffset: Int, startByte: Int, endByte: Int) {
    var index = dstOffset
    for (byteIndex in startByte until endByte) {
        // For byteIndex 0 the shift is 56, which takes the top byte. For 7 the shift is 0.
        val byte = ((value ushr ((7 - byteIndex) * 8)) and 0xFF).toInt()
        // For example, byte 0xA3 (163) gives 163 ushr 4 = 10, which is 'a', and 163 and 15 = 3,
        // which is '3'.
        dst[index++] = HEX_DIGITS[byte ushr 4]
        dst[index++] = HEX_DIGITS[byte and 0xF]
    }
}
