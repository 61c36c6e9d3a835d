package com.e2p.dal

/** A semantic colour role of the design system; the objects of ColorRoles are its roles. */
interface ColorRole
