package com.aa.swipe.ui.compose.theme

/** The app's colours in the composition (the ones AppTheme provides). */
val LocalAppColors = AppTheme.localColors
