package com.e2p.dal

/**
 * Each size is a data-free singleton, equal only to itself.
 */
object ButtonTypeRoles {
    /** Button type: large. */
    object Large : ButtonTypeRole
    /** Button type: medium. */
    object Medium : ButtonTypeRole
    /** Button type: small. */
    object Small : ButtonTypeRole
    /** Button type: xsmall. */
    object XSmall : ButtonTypeRole
}
