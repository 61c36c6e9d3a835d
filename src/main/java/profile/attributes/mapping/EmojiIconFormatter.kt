package profile.attributes.mapping

import app.logging2.AppLogger

/**
 * Utility for formatting profile attribute display with emoji icons.
 * 
 * Responsibilities:
 * - Unicode to emoji conversion
 * - Format emoji icons with text
 * - Handle edge cases (blanks, parse errors)
 */
object EmojiIconFormatter {
    
    /**
     * Formats an attribute name with emoji icons.
     * 
     * Converts hexadecimal Unicode values to emoji and prepends them to the attribute name.
     * If icons list is empty, returns the attribute name unchanged.
     * 
     * Example: icons = ["U+1F3AE", "U+26A1"], attributeName = "Gaming" -> "🎮 ⚡ Gaming"
     * 
     * @param icons List of hexadecimal Unicode values (e.g., "U+1F3AE" or "0x1F3AE")
     * @param attributeName Display name of the attribute
     * @return Formatted string with emoji icons and attribute name
     */
    fun formatWithIcons(icons: List<String>, attributeName: String): String {
        // Only an empty list returns early. A list of blanks yields "" from the converter, giving
        // " Gaming" with a leading space.
        if (icons.isEmpty()) return attributeName
        
        val iconsAsEmojiString = convertUnicodeToEmoji(icons)
        return "$iconsAsEmojiString $attributeName"
    }
    
    /**
     * Converts a list of hexadecimal Unicode values to an emoji string.
     *
     * Supports formats: 0x1F3AE, U+1F3AE
     * Filters out blank strings; on a parse error, logs it and returns an empty string.
     *
     * @param icons List of hexadecimal Unicode values as strings
     * @return Concatenated emoji string, separated by spaces
     */
    fun convertUnicodeToEmoji(icons: List<String>): String {
        // The catch wraps the whole list, so one unparseable entry discards every icon.
        return try {
            // One entry may hold several space-separated code points. "U+1F3AE U+FE0F" becomes a
            // single emoji string, and entries are then joined by spaces. Integer.decode reads
            // "0x1F3AE" as hex but reads "26" as decimal 26, and "1F3AE" without a prefix throws.
            icons.filter { it.isNotBlank() }
                .map { icon ->
                    // Normalize format: convert U+ to 0x, split by space for multi-codepoint emoji
                    icon.replace("U+", "0x")
                        .split(" ")
                        .filter { it.isNotBlank() }
                        .fold(StringBuilder()) { acc, hexValue ->
                            acc.appendCodePoint(Integer.decode(hexValue))
                        }
                        .toString()
                }
                .joinToString(" ")
        } catch (ex: NumberFormatException) {
            // A null exception message is logged as "".
            AppLogger.logError("Emoji", ex, ex.message ?: "")
            ""
        }
    }
}
