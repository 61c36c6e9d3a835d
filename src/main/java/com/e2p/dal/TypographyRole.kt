package com.e2p.dal

/** A semantic text style role of the design system; the objects of TypographyRoles are its roles. */
interface TypographyRole
