package com.e2p.dal

/**
 * Semantic typography roles for app-wide text usage.
 */
object TypographyRoles {
    /** Display roles. */
    object display {
        /**
         * Each role is a singleton object, so callers can compare roles by identity or match them
         * exhaustively in a when expression.
         */
        object Large : TypographyRole
        object Medium : TypographyRole
        object Small : TypographyRole
    }

    /** Heading roles. */
    object heading {
        object Large : TypographyRole
        object Medium : TypographyRole
        object Small : TypographyRole
        object XxSmall : TypographyRole
    }

    /** Body roles. */
    object body {
        object Large : TypographyRole
        object Medium : TypographyRole
        object Small : TypographyRole

        object XxxxSmallProminent : TypographyRole
    }

    /** Caption roles. */
    object caption {
        object Default : TypographyRole
    }

}
