package com.e2p.dal

/** A semantic button colour palette role of the design system; the objects of ButtonColorPaletteRoles are its roles. */
interface ButtonColorPaletteRole
