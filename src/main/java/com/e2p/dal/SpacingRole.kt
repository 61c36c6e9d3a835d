package com.e2p.dal

/** A semantic spacing role of the design system; the objects of SpacingRoles are its roles. */
interface SpacingRole
