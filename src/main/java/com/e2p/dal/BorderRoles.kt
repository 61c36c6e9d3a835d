/*
 * Groups the two border roles as singleton objects implementing BorderRole.
 */
package com.e2p.dal

object BorderRoles {
    object OutlineVariant : BorderRole

    object Outline : BorderRole
}
