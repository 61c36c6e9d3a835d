package com.aa.swipe.showmyprofile.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ShowMyProfileAction : MviAction() {
    /** A radio button of the group was checked; value is its view id. */
    class OnRadioButtonChecked(val value: Int) : ShowMyProfileAction() {
        companion object {
            @JvmStatic
            fun createRadioButtonChecked(checkedId: Int) = OnRadioButtonChecked(checkedId)
        }
    }

    object OnContinueTapped : ShowMyProfileAction()
}
