package com.e2p.dal

/** A semantic corner radius role of the design system; the objects of CornerRadiusRoles are its roles. */
interface CornerRadiusRole
