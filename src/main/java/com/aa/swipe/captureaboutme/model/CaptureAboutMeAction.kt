/*
 * Actions of the about-me step: text updates, Continue and Skip. updateAboutMe turns an editor's
 * Editable into UpdateAboutMe, and a null Editable becomes an empty string.
 */
package com.aa.swipe.captureaboutme.model

import android.text.Editable
import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureAboutMeAction : MviAction() {
    /** The about-me text as typed. */
    class UpdateAboutMe(val aboutMe: String) : CaptureAboutMeAction() {
        companion object {
            @JvmStatic
            fun updateAboutMe(text: Editable?) = UpdateAboutMe(text?.toString().orEmpty())
        }
    }

    object ContinueTapped : CaptureAboutMeAction()

    object SkipTapped : CaptureAboutMeAction()
}
