/*
 * Lets the user pick one or more options for a profile attribute and builds a result intent from
 * that choice. createIntent packs the attribute, its full option list, the prior selection and the
 * display settings into extras. onCreate reads the attribute back, seeds the view model with the
 * values of options whose names appear in initialOptions, and fills the picker adapter. When the
 * attribute's visibility is user editable, it also adds a footer bound to the same view model.
 * Every selection change in the adapter is pushed into the view model, and buildResultIntent reads
 * both the adapter and the view model to build the result.
 */
package com.aa.swipe.editprofile.attributes.view.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aa.swipe.databinding.ViewShowAttributeOnProfileFooterBinding
import com.aa.swipe.editprofile.attributes.model.ProfileAttribute
import com.aa.swipe.editprofile.attributes.model.ProfileAttributeOption
import com.aa.swipe.editprofile.attributes.model.visibility.AttributeVisibility
import com.aa.swipe.editprofile.attributes.viewmodel.select.SelectAttributeViewModel
import com.aa.swipe.R

class SelectAttributeActivity : BaseAttributeActivity() {
    companion object {
        // request code
        const val PROFILE_ATTRIBUTE_REQUEST_CODE = 92

        const val PROFILE_ATTRIBUTE_ID = "PROFILE_ATTRIBUTE_ID"
        const val CHANGES_WERE_MADE = "WERE_CHANGES_MADE"
        const val PROFILE_ATTRIBUTE = "PROFILE_ATTRIBUTE"
        const val SHOW_ON_MY_PROFILE = "SHOW_ON_MY_PROFILE"

        /**
         * Builds the launch intent. The subheader depends on maxAllowed: a value of 1 picks the
         * single-choice string, while 0 or 3 both pick the multi-choice one. selectedOptions is
         * wrapped in an ArrayList because putStringArrayListExtra accepts only that type.
         */
        fun createIntent(context: Context, profileAttribute: ProfileAttribute,
                         allProfileOptions: List<ProfileAttributeOption>,
                         selectedOptions: List<String>): Intent {
            val intent = Intent(context, SelectAttributeActivity::class.java)
            intent.putExtra(PROFILE_ATTRIBUTE, profileAttribute)
            intent.putExtra(SHOW_ON_MY_PROFILE, profileAttribute.showOnMyProfile)

            intent.putExtra("HEADER", profileAttribute.text)
            if (profileAttribute.maxAllowed == 1) {
                intent.putExtra("SUBHEADER", context.getString(R.string.select_one_profile_attribute))
            } else {
                intent.putExtra("SUBHEADER", context.getString(R.string.select_profile_attributes))
            }
            intent.putExtra("MAX_SELECTIONS", profileAttribute.maxAllowed)
            intent.putExtra("SHOW_DONE", false)
            intent.putExtra("PICKER_LIST", allProfileOptions.toTypedArray())
            intent.putExtra("BOLD_WHEN_SELECTED", true)
            intent.putStringArrayListExtra("SELECTED_LIST", ArrayList(selectedOptions))
            return intent
        }
    }

    override val tag: String
        get() = "SingleSelectAttributeActivity"

    override val pickerList: List<ProfileAttributeOption>
        get() = emptyList()

    private val viewModel by viewModels<SelectAttributeViewModel>()

    /**
     * Stays -1 when the intent has no PROFILE_ATTRIBUTE extra, and buildResultIntent then returns
     * -1 as the id.
     */
    private var profileAttributeId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observePickerList()

        intent.getParcelableExtra<ProfileAttribute>(PROFILE_ATTRIBUTE)?.let { profileAttr ->
            profileAttributeId = profileAttr.id
            // Turns the names in initialOptions into option values. For example, an option named
            // "Cat" with value 4 that appears in initialOptions contributes 4. Options whose value
            // is null are dropped by mapNotNull.
            val selectedIds = profileAttr.options
                .filter { initialOptions.contains(it.name) }
                .mapNotNull { it.value }
                .toIntArray()

            // The view model is seeded before the adapter gets its options, so it already knows
            // the starting selection when the adapter fills.
            viewModel.initWithSelections(profileAttributeId, *selectedIds)
            applyAttributeOptions(profileAttr)

            if (profileAttr.isShowOnProfileUserEditable) {
                addShowOnProfileFooter()
            }
        }
    }

    override fun buildResultIntent(): Intent {
        return Intent().apply {
            putParcelableArrayListExtra("PICKER_LIST", ArrayList(pickerAdapter.selectedOptions))
            putExtra(PROFILE_ATTRIBUTE_ID, profileAttributeId)
            // Whether changes were made is decided by the view model's hasUniqueSelection, not by
            // comparing the adapter's state here.
            putExtra(CHANGES_WERE_MADE, viewModel.hasUniqueSelection())

            // SHOW_ON_MY_PROFILE is left out while the state is Hidden, so a caller that reads it
            // needs a default for that case.
            if (viewModel.showOnMyProfileState.value != AttributeVisibility.Hidden) {
                putExtra(SHOW_ON_MY_PROFILE, viewModel.showOnMyProfileState.value?.isVisible)
            }
        }
    }

    /**
     * The footer is inflated with attachToRoot false and then added to binding.footer by hand.
     * Setting lifecycleOwner lets its data bindings observe the view model. Afterwards the view
     * model is seeded with the visibility from the intent, which defaults to true when the extra
     * is absent.
     */
    private fun addShowOnProfileFooter() {
        val footer: ViewShowAttributeOnProfileFooterBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.view_show_attribute_on_profile_footer, binding.footer, false)

        footer.lifecycleOwner = this
        footer.viewModel = viewModel

        val view = footer.root
        binding.footer.addView(view)
        viewModel.setShowOnMyProfile(intent.getBooleanExtra(SHOW_ON_MY_PROFILE, true))
    }

    private fun applyAttributeOptions(attr: ProfileAttribute) {
        pickerAdapter.applyOptions(attr.options, initialOptions)
    }

    private fun observePickerList() {
        pickerAdapter.setOnSelectionChanged {
            viewModel.setSelectedOptions(it)
        }
    }

    /**
     * The transition is overridden right after finish, so the screen leaves with the slide-out
     * animation and no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right_no_fade)
    }
}
