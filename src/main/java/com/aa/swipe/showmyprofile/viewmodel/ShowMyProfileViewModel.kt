/*
 * Tracks the gender picked on the radio buttons and, on continue, saves it to the session and the
 * registration use case. The state starts as Loaded(false), becomes Loaded(true) after any radio
 * check, and becomes ShowMyProfileToGenderSaved once a gender is saved.
 */
package com.aa.swipe.showmyprofile.viewmodel

import com.aa.swipe.R
import com.app.swipe.main.MainSessionHolder
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.showmyprofile.model.ShowMyProfileAction
import com.aa.swipe.showmyprofile.model.ShowMyProfileState

class ShowMyProfileViewModel(
    private val accountRegistrationUseCase: RegisterUserUseCase,
) : MviViewModel<ShowMyProfileState>(ShowMyProfileState.Loaded(false)) {
    private var chosenGender: Int? = null

    private fun selectGender(value: Int) {
        // Maps radio ids to gender values; any other id leaves chosenGender unchanged but still
        // dispatches Loaded(true).
        when (value) {
            R.id.female -> {
                chosenGender = Gender.FEMALE.value
            }

            R.id.male -> {
                chosenGender = Gender.MALE.value
            }
        }

        dispatchState(ShowMyProfileState.Loaded(true))
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ShowMyProfileAction.OnRadioButtonChecked -> {
                selectGender(action.value)
            }

            is ShowMyProfileAction.OnContinueTapped -> {
                saveGenderAndContinue()
            }
        }
    }

    fun saveGenderAndContinue() {
        // Does nothing if no gender was chosen, so tapping continue before a selection emits no
        // state.
        chosenGender?.let {
            val gender = Gender.fromValue(it)
            MainSessionHolder.setGender(gender)

            accountRegistrationUseCase.updateRegistrationFields(
                gender = gender,
            )

            dispatchState(ShowMyProfileState.ShowMyProfileToGenderSaved)
        }
    }
}
