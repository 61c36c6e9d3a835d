package theme

import styles.TextSpec

/** The design system's text styles, as design-token specs. */
object AppTypography {
    val title = TextSpec("Inter", "Bold", 18, 22, 0f)
    val body = TextSpec("Inter", "Regular", 14, 18, 0f)

    /** A profile section's heading and the badge beside it. */
    object Section {
        val title = TextSpec("Inter", "Bold", 18, 24, 0f)
        val badge = TextSpec("Inter", "SemiBold", 14, 18, 0f)
    }
}

/** Label styles of the design system's buttons. */
object ButtonTextStyles {
    val label = TextSpec("Inter", "Bold", 16, 20, 0f)
}
