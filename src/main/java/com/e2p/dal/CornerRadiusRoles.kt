package com.e2p.dal

/**
 * Singletons with no radius value; LGIncreased and XLIncreased are separate roles, not modifiers
 * applied to LG and XL.
 */
object CornerRadiusRoles {
    /** Corner radius: none. */
    object None : CornerRadiusRole
    /** Corner radius: xs. */
    object XS : CornerRadiusRole
    /** Corner radius: sm. */
    object SM : CornerRadiusRole
    /** Corner radius: md. */
    object MD : CornerRadiusRole
    /** Corner radius: l-g increased. */
    object LGIncreased : CornerRadiusRole
    /** Corner radius: l-g. */
    object LG : CornerRadiusRole
    /** Corner radius: xl increased. */
    object XLIncreased : CornerRadiusRole
    /** Corner radius: xl. */
    object XL : CornerRadiusRole
    /** Corner radius: x-x-l. */
    object XXL : CornerRadiusRole
    /** Corner radius: full. */
    object Full : CornerRadiusRole
}
