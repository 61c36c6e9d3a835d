/*
 * Shows one consent category and turns taps on its switches into calls on a fragment-scoped
 * ConsentCategoryViewModel, then reacts to that view model's states and commands. onCreateView
 * builds the view tree in code, and onViewCreated starts the load from the category id in the
 * arguments. A CategoryLoaded state builds one data-bound row per partner; later CategoryUpdated
 * states refresh those rows in place. Page changes and the Save button are not handled here: they
 * are passed as ConsentAction values to the activity-wide ConsentViewModel.
 */
package com.aa.swipe.consent.category.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.consent.category.model.ConsentCategoryCommand
import com.aa.swipe.consent.category.model.ConsentCategoryState
import com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel
import com.aa.swipe.consent.main.model.ConsentAction
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import com.aa.swipe.consent.settings.view.BaseConsentFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import com.elvodex.databinding.PartnerConsentBindingBase
import consent.ConsentCategory
import consentdialogs.ConsentCategoryDialog

/**
 * The category page of the consent screens (ConsentActivity): the category's description, its
 * "allow new trackers" switch and one switch per partner (tapping a partner's name opens its
 * page). Turning a switch on asks first (ConsentCategoryDialog); changes are kept on the device
 * and make Save available.
 */
class ConsentCategoryFragment : BaseConsentFragment() {
    /**
     * Scoped to this fragment, so a new page gets a fresh view model; consentViewModel below is
     * shared with ConsentActivity and only receives actions from here.
     */
    private val categoryViewModel: ConsentCategoryViewModel by viewModels()
    private val consentViewModel: ConsentViewModel by activityViewModels()

    private lateinit var description: TextView
    private lateinit var allowNewTrackersSwitch: SwitchCompat
    private lateinit var partnerContainer: LinearLayout
    /**
     * One binding per partner row, in the order the rows were added, so updateCategory can refresh
     * rows without inflating them again.
     */
    private val partnerBindings = ArrayList<PartnerConsentBindingBase>()

    /**
     * Only the category view model is listed; the activity-wide ConsentViewModel is only
     * dispatched to.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf(categoryViewModel)

    /**
     * Must run before any state is handled, because showCategory and updateCategory use the
     * lateinit views assigned here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Without LinkMovementMethod, links in the category's descriptionSpannable would show but
        // not react to taps.
        description = TextView(context).apply { movementMethod = LinkMovementMethod.getInstance() }
        allowNewTrackersSwitch = SwitchCompat(context).apply {
            setText(R.string.consent_fragment_allow_new_trackers)
            // A click listener fires only on a user tap, not when showCategory or updateCategory
            // set isChecked, so refreshing the page does not loop back into the view model; the
            // switch itself is passed so a later confirm command can check it.
            setOnClickListener { categoryViewModel.onAllowNewTrackersToggled(this) }
        }
        partnerContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(description)
            addView(allowNewTrackersSwitch)
            addView(partnerContainer)
        }
        return ScrollView(context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing id becomes an empty string; requireArguments throws if the fragment was not
        // made through newInstance.
        categoryViewModel.loadCategory(requireArguments().getString(ARG_CATEGORY_ID).orEmpty(), requireContext())
    }

    /** Back (ConsentActivity.onBackPressed): keep the changes on the device, then show the categories. */
    fun navigateBack() {
        // The page does not change here; it changes when a CategoryCached state arrives, which
        // handleState turns into ReturnToCategorySettings.
        categoryViewModel.refreshCategory()
    }

    private fun showCategory(category: ConsentCategory) {
        // The spannable form is preferred so its links work; the plain description is the fallback
        // when it is null.
        description.text = category.descriptionSpannable ?: category.description
        allowNewTrackersSwitch.isChecked = category.allowNewTrackers
        allowNewTrackersSwitch.isEnabled = category.allowNewTrackersEditable
        // Both lists are cleared together so a second CategoryLoaded does not add duplicate rows
        // and partnerBindings stays aligned with the container's children.
        partnerBindings.clear()
        partnerContainer.removeAllViews()
        category.partners.forEach { partner ->
            val partnerBinding = PartnerConsentBindingBase.inflate(layoutInflater, partnerContainer, false)
            // Lets the row's binding observe data only while this fragment's view is alive.
            partnerBinding.lifecycleOwner = viewLifecycleOwner
            partnerBinding.setPartner(partner)
            partnerBinding.setViewModel(categoryViewModel)
            // A partner switch takes taps only if it is editable and not required; for example, a
            // required partner stays disabled even when editable is true.
            partnerBinding.partnerSwitch.isEnabled = partner.editable && !partner.required
            partnerBindings.add(partnerBinding)
            partnerContainer.addView(partnerBinding.root)
        }
    }

    /**
     * Rows are matched to the new category's partners by id; a row whose id is not found keeps its
     * current partner, and the set of rows stays as showCategory built it.
     */
    private fun updateCategory(category: ConsentCategory) {
        allowNewTrackersSwitch.isChecked = category.allowNewTrackers
        partnerBindings.forEach { partnerBinding ->
            val id = partnerBinding.partner?.id
            category.partners.find { it.id == id }?.let { partnerBinding.setPartner(it) }
            // Forces every expression of the row to be evaluated again, so the switch shows the
            // latest consent.
            partnerBinding.invalidateAll()
        }
        // Every update makes Save available in the activity.
        consentViewModel.dispatchAction(ConsentAction.EnableSave)
    }

    /**
     * Loading has no branch, so the page keeps its current views until the category arrives.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is ConsentCategoryState.CategoryLoaded -> showCategory(state.category)
            is ConsentCategoryState.CategoryUpdated -> updateCategory(state.category)
            is ConsentCategoryState.CategoryCached -> consentViewModel.dispatchAction(ConsentAction.ReturnToCategorySettings)
            is ConsentCategoryState.PersonalizePartner -> consentViewModel.dispatchAction(ConsentAction.PersonalizePartner(state.partner))
        }
    }

    /**
     * Commands are one-off events; the two dialog branches act only when the member confirms.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ConsentCategoryCommand.OpenLink ->
                startActivity(WebViewActivity.createIntentWithLabel(activity, command.label, command.url, true, true))
            is ConsentCategoryCommand.ShowConfirmConsentDialogForAllowNewTracker ->
                ConsentCategoryDialog.create(requireActivity()) {
                    // These two lines run only from the dialog's confirm lambda, so the switch
                    // shows as on and the consent is stored as true together.
                    command.switch.isChecked = true
                    categoryViewModel.setAllowNewTrackers(true)
                }.show()
            is ConsentCategoryCommand.ShowConfirmConsentDialogForPartner ->
                ConsentCategoryDialog.create(requireActivity()) {
                    command.switch.isChecked = true
                    categoryViewModel.setPartnerConsent(command.partner, true)
                }.show()
        }
    }

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated.
         */
        private const val ARG_CATEGORY_ID = "categoryId"

        /**
         * The only place the category id is put into the arguments.
         */
        fun newInstance(categoryId: String): ConsentCategoryFragment =
            ConsentCategoryFragment().apply {
                arguments = Bundle().apply { putString(ARG_CATEGORY_ID, categoryId) }
            }
    }
}
