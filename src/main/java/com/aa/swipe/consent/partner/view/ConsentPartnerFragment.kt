/*
 * Shows one partner's lines, its name and description and, when known, a privacy page link.
 * onViewCreated asks the fragment-scoped PartnerConsentViewModel to load the partner from the
 * arguments; each Loaded state rebuilds a data-bound row per line. Link taps come back as OpenLink
 * commands and open a web page screen. Leaving the page is passed to the activity-wide
 * ConsentViewModel as a ConsentAction.
 */
package com.aa.swipe.consent.partner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.consent.main.model.ConsentAction
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import com.aa.swipe.consent.partner.model.PartnerConsentCommand
import com.aa.swipe.consent.partner.model.PartnerConsentState
import com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel
import com.aa.swipe.consent.settings.view.BaseConsentFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import com.elvodex.databinding.PartnerItemBindingBase
import partner.PartnerConsentItem

/**
 * The partner page of the consent screens (ConsentActivity): the partner's name, description and
 * privacy page. Back returns to the partner's category.
 */
class ConsentPartnerFragment : BaseConsentFragment() {
    /**
     * Scoped to this fragment; consentViewModel below is shared with ConsentActivity and only
     * receives actions from here.
     */
    private val partnerViewModel: PartnerConsentViewModel by viewModels()
    private val consentViewModel: ConsentViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, before any state can rebuild its rows.
     */
    private lateinit var itemContainer: LinearLayout

    override fun getViewModels(): List<MviViewModel<*>> = listOf(partnerViewModel)

    /**
     * Builds the view tree in code: a ScrollView holding a vertical list of rows.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        itemContainer = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(requireContext()).apply { addView(itemContainer) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A missing partner id becomes an empty string; the URL may be null. The privacy label is
        // resolved from resources here and passed in as text.
        partnerViewModel.loadPartner(
            args.getString(ARG_PARTNER_ID).orEmpty(),
            args.getString(ARG_URL),
            getString(R.string.privacy_policy),
        )
    }

    /** Back (ConsentActivity.onBackPressed) goes to the partner's category. */
    fun navigateBack() {
        // The view model looks up the partner's category and answers with a ReturnToCategory
        // command, handled below.
        partnerViewModel.navigateBack()
    }

    /**
     * Existing rows are removed first, so each Loaded state shows exactly its own lines.
     */
    private fun showItems(items: List<PartnerConsentItem>) {
        itemContainer.removeAllViews()
        items.forEach { item ->
            val itemBinding = PartnerItemBindingBase.inflate(layoutInflater, itemContainer, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.setItem(item)
            // Gives each row the view model, so a tap on the row can reach it.
            itemBinding.setViewModel(partnerViewModel)
            itemContainer.addView(itemBinding.root)
        }
    }

    /**
     * Loading has no branch, so the page stays empty until Loaded or NotFound arrives.
     */
    override fun handleState(state: MviState) {
        when (state) {
            is PartnerConsentState.Loaded -> showItems(state.items)
            is PartnerConsentState.NotFound -> consentViewModel.dispatchAction(ConsentAction.ReturnToCategorySettings)
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is PartnerConsentCommand.OpenLink ->
                startActivity(WebViewActivity.createIntentWithLabel(activity, command.label, command.url, true, true))
            is PartnerConsentCommand.ReturnToCategory -> {
                // Copied to a local so the null check smart-casts it to a non-null category.
                val category = command.category
                // A category found for the partner goes back to that category's page; a null
                // category goes to the settings page.
                consentViewModel.dispatchAction(
                    if (category != null) ConsentAction.ReturnToCategoryDetails(category) else ConsentAction.ReturnToCategorySettings
                )
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and onViewCreated.
         */
        private const val ARG_PARTNER_ID = "partnerId"
        private const val ARG_URL = "url"

        /**
         * A null url is stored as null and read back as null in onViewCreated.
         */
        fun newInstance(partnerId: String, url: String?): ConsentPartnerFragment =
            ConsentPartnerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARTNER_ID, partnerId)
                    putString(ARG_URL, url)
                }
            }
    }
}
