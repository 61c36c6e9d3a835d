package com.e2p.dal

/** A semantic button type role of the design system; the objects of ButtonTypeRoles are its roles. */
interface ButtonTypeRole
