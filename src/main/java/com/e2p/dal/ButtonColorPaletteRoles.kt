package com.e2p.dal

/**
 * Roles hold no color values; each object is one singleton instance.
 */
object ButtonColorPaletteRoles {
    /** Button color palette alias for primary variants. */
    object Primary : ButtonColorPaletteRole
    /** Button color palette alias for tonal variants. */
    object Tonal : ButtonColorPaletteRole
}
