/*
 * Resolves code-point strings to drawables through a one-entry table, and by default gives no
 * image for attribute selections.
 */
package app.flags

import com.aa.swipe.R

open class UnicodeFlagMapper : ImageAdapter {
    private val unicodeMap: Map<String, Int> =
        mapOf("1F64F" to R.drawable.emoji_folded_hands)

    override fun getFlagForUnicode(unicode: String?): Int? {
        return if (unicode.isNullOrBlank()) null else {
            // Both "U+1F64F" and "1F64F" match, but lowercase hex does not.
            unicodeMap[unicode.replace("U+", "")]
        }
    }

    override fun getFlagForSelection(attributeId: Int?, selectionId: Int?): Int? {
        return null
    }
}
