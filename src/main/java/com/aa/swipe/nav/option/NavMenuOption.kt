package com.aa.swipe.nav.option

import android.content.Context
import android.os.Bundle
import app.nav.fragment.NavScreen

interface NavMenuOption : NavScreen {

    /**
     * Its id is also this screen's id, so every option needs a distinct NavOption.
     */
    val navMenuId: NavOption

    val tag: String

    /**
     * Report if this navigation tab should be shown
     */
    suspend fun shouldShow(context: Context?, extraData: Bundle?): Boolean = true

    /**
     * Called when visibility changes.
     */
    val onVisibilityChanged: suspend (Boolean) -> Unit

    //region Interface Defaults

    override val id: Int get() = navMenuId.id

    //endregion
}
