/*
 * Saves a single male or female choice for the user. selectGenderOption turns a radio button id
 * into a gender id, and startSave reports Saving before saveProfile sends the update, which ends
 * in Saved or SaveFailed. Both setUserId and a gender selection must happen before saving.
 */
package com.aa.swipe.onboarding.gender.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.UserUpdateDTO
import com.affinityapps.chispa.R
import app.swipe.core.util.LiveDataUtils
import swipe.app.core.livedata.ObservableValue
import app.base.core.onboarding.gender.model.Gender
import app.base.core.onboarding.gender.model.ShowMyProfileState
import app.base.core.onboarding.user.repository.UserUpdateRepository
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import timber.log.Timber

class ShowMyProfileViewModel constructor(
        private val userUpdateRepo: UserUpdateRepository,
        ) : ViewModel() {

    private lateinit var userId: String
    /**
     * Delegates.notNull makes any read before the first assignment throw IllegalStateException, so
     * saveProfile needs a prior selection.
     */
    var chosenGender by Delegates.notNull<Int>()

    private val mShowMyProfileState = ObservableValue<ShowMyProfileState>(ShowMyProfileState.Initial())
    val showMyProfileState: LiveData<ShowMyProfileState> = mShowMyProfileState

    fun setUserId(id: String) {
        userId = id
    }

    fun startSave() {
        LiveDataUtils.update(mShowMyProfileState, ShowMyProfileState.Saving())
        saveProfile()
    }

    fun selectGenderOption(id: Int) {
       // Any other view id leaves chosenGender unchanged but still emits GenderSelected.
       when (id) {
           R.id.show_my_profile_men_radio_button -> chosenGender = Gender.MALE.id
           R.id.show_my_profile_women_radio_button -> chosenGender = Gender.FEMALE.id
       }

        LiveDataUtils.update(mShowMyProfileState, ShowMyProfileState.GenderSelected())
    }

    fun saveProfile() {
        viewModelScope.launch {
            val updateModel = UserUpdateDTO(userId)

            val gender = Gender.fromId(chosenGender)

            // When the id does not map to a Gender, the update still goes out carrying only the
            // user id.
            if (gender != null) {
                updateModel.gender = gender
            }

            val result = userUpdateRepo.update(updateModel)
            when (result.isSuccess) {
                true -> {
                    Timber.d("Updated user")
                    LiveDataUtils.update(mShowMyProfileState, ShowMyProfileState.Saved())
                }
                false -> LiveDataUtils.update(mShowMyProfileState, ShowMyProfileState.SaveFailed())
            }
        }
    }
}
