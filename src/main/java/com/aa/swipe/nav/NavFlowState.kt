/*
 * Value pairing a menu item with its transition, optional config entry and optional extra Bundle.
 */
package com.aa.swipe.nav

import android.os.Bundle
import com.aa.swipe.nav.config.NavConfigItem
import app.nav.fragment.NavMenuItem

data class NavFlowState(
    val direction: NavTransition,
    val item: NavMenuItem,
    val config: NavConfigItem?,
    val extraData: Bundle?
)
