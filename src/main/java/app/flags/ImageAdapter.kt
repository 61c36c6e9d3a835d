package app.flags

import androidx.annotation.DrawableRes

/**
 * Finds the drawable shown for an attribute answer: by the answer's emoji code point, or by the
 * attribute and selection ids (UnicodeFlagMapper, CountryFlagMapper).
 */
interface ImageAdapter {
    @DrawableRes
    fun getFlagForUnicode(unicode: String?): Int?

    @DrawableRes
    fun getFlagForSelection(attributeId: Int?, selectionId: Int?): Int?
}
