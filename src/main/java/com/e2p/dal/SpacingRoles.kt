package com.e2p.dal

/**
 * Data-free singletons; no spacing amounts are defined here, only distinct role identities.
 */
object SpacingRoles {
    /** Spacing: x-x-s. */
    object XXS : SpacingRole
    /** Spacing: x-s. */
    object XS : SpacingRole
    /** Spacing: s. */
    object SM : SpacingRole
    /** Spacing: m. */
    object MD : SpacingRole
    /** Spacing: l. */
    object LG : SpacingRole
    /** Spacing: x-l. */
    object XL : SpacingRole
    /** Spacing: two-x-l. */
    object TwoXL : SpacingRole
    /** Spacing: three-x-l. */
    object ThreeXL : SpacingRole
    /** Spacing: four-x-l. */
    object FourXL : SpacingRole
}
