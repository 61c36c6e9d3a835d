package com.aa.swipe.portals.view

import androidx.appcompat.app.AlertDialog
import com.aa.swipe.R
import com.aa.swipe.portals.model.PortalUser
import com.aa.swipe.portals.model.PortalsAction
import com.aa.swipe.portals.viewmodel.PortalsViewModel

/**
 * The dialog a tap on a portal card opens: the member's name and age, with their full profile
 * and blocking them to choose from.
 */
object PortalUserDialog {
    fun create(activity: PortalsActivity, viewModel: PortalsViewModel, user: PortalUser, position: Int): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(listOfNotNull(user.name, user.age?.toString()).joinToString(", "))
            .setPositiveButton(R.string.portals_view_profile) { _, _ -> activity.onProfileClick(user, position) }
            .setNeutralButton(R.string.block) { _, _ ->
                viewModel.dispatchAction(PortalsAction.BlockTapped(user.userId, user.name.orEmpty(), position))
            }
            .setNegativeButton(R.string.dismiss, null)
            .create()
}
