package app.codec

/**
 * Lower-case hexadecimal text for byte arrays (two characters a byte), as the database key is
 * stored.
 */
object HexCodec {
    private const val DIGITS = "0123456789abcdef"

    fun encode(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            out.append(DIGITS[v ushr 4]).append(DIGITS[v and 0x0F])
        }
        return out.toString()
    }

    /**
     * Throws IllegalArgumentException for text of odd length or with a non-hex character.
     */
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Hex text of odd length" }
        return ByteArray(hex.length / 2) { i ->
            val hi = Character.digit(hex[2 * i], 16)
            val lo = Character.digit(hex[2 * i + 1], 16)
            require(hi >= 0 && lo >= 0) { "Not a hex digit at ${2 * i}" }
            ((hi shl 4) or lo).toByte()
        }
    }
}
