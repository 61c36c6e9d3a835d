package com.aa.swipe.editprofile.currentinterest.model

import android.view.View
import com.aa.swipe.mvi.vm.MviAction

/** Taps on the "currently into" grid of the edit-profile screen (its cells build these). */
sealed class EditCurrentInterestAction : MviAction() {
    /** A cell was tapped: [index] is its 0-based position. */
    class InterestClicked(val index: Int, val view: View?) : EditCurrentInterestAction() {
        companion object {
            @JvmStatic
            fun build(index: Int, view: View?): InterestClicked = InterestClicked(index, view)
        }
    }

    /** A filled cell's edit badge: offer delete / replace for the interest at [index]. */
    class DisplayDeleteReplaceDialog(val index: Int) : EditCurrentInterestAction() {
        companion object {
            @JvmStatic
            fun build(index: Int): DisplayDeleteReplaceDialog = DisplayDeleteReplaceDialog(index)
        }
    }

    /** The delete option of that dialog. */
    class DeleteInterest(val interestId: String?) : EditCurrentInterestAction()
}
