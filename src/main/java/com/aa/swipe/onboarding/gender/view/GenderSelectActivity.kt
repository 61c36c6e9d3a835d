/*
 * Sets up the picker screen for gender identities on top of PickerActivity. createIntent puts
 * every identity into the PICKER_LIST extra, along with display options and the selected names. On
 * return, buildResultIntent puts the adapter's selected items under the same PICKER_LIST key, so
 * one key carries data in both directions.
 */
package com.aa.swipe.onboarding.gender.view

import android.content.Context
import android.content.Intent

import com.aa.swipe.onboarding.gender.model.GenderIdentity
import com.affinityapps.chispa.R

import app.swipe.core.onboarding.picker.PickerActivity

class GenderSelectActivity : PickerActivity<GenderIdentity>() {

    private val TAG = "GenderSelectActivity"
    override val activityTag: String
        get() = TAG

    override fun buildResultIntent(): Intent {
        val resultIntent = Intent()
        // Converted to an array because the extra is written as a Parcelable array, which matches
        // the read in readSelectedGenders.
        val selectedGenderIdentities = getPickerAdapter().getSelectedItems().toTypedArray()
        resultIntent.putExtra("PICKER_LIST", selectedGenderIdentities)
        return resultIntent
    }

    override fun readSelectedGenders(): List<GenderIdentity> {
        val identities = mutableListOf<GenderIdentity>()
        // Reads PICKER_LIST from the launching intent. Entries that are not GenderIdentity are
        // dropped, a missing extra gives an empty list, and the result is sorted by name.
        identities.addAll(intent.getParcelableArrayExtra("PICKER_LIST")?.filterIsInstance<GenderIdentity>()?.toMutableList()?.sortedBy { it.name }
                ?: emptyList())
        return identities
    }

    companion object {
        fun createIntent(context: Context, allGenders: List<GenderIdentity>, selectedList: List<String>): Intent {

            val intent = Intent(context, GenderSelectActivity::class.java)
            intent.putExtra("SUBHEADER", context.getString(R.string.capture_gender_identity_selection))
            intent.putExtra("SHOW_DONE", false)
            intent.putExtra("BACK_BUTTON_TEXT", context.getString(R.string.generic_back))
            intent.putExtra("MAX_SELECTIONS", 0)
            val listArray = allGenders.toTypedArray()
            intent.putExtra("PICKER_LIST", listArray)
            // putStringArrayListExtra takes an ArrayList, so the list is copied into one.
            val selectedListArrayList: ArrayList<String> = ArrayList(selectedList)
            intent.putStringArrayListExtra("SELECTED_LIST", selectedListArrayList)
            return intent
        }
    }
}
