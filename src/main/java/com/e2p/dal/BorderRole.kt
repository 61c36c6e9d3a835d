package com.e2p.dal

/** A semantic border role of the design system; the objects of BorderRoles are its roles. */
interface BorderRole
