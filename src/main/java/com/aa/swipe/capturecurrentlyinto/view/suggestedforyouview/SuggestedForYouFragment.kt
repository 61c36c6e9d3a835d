/*
 * Hosts the category suggestions screen. Arguments from newInstance feed the view model's
 * initialize, which loads the suggestions. Row taps and text edits become actions. The data-bound
 * layout reads the view model directly, while handleState only pushes the suggestions and the
 * current pick into the private adapter. On InterestChosen the pick is posted as a fragment result
 * under CaptureDordaRiaFragment's keys before the fragment pops itself; Close just pops.
 */
package com.aa.swipe.capturecurrentlyinto.view.suggestedforyouview

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvi.lazy.TaggedLazy
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouCommand
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouState
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.elvodex.databinding.SuggestedForYouBindingBase
import kotlinx.coroutines.launch

/**
 * The suggestions of one "currently into" category, opened over CaptureDordaRiaFragment: the
 * member searches, picks one and taps Done; the pick goes back as the fragment result
 * CaptureDordaRiaFragment listens for.
 */
class SuggestedForYouFragment : BaseFragment() {

    private val TAG = "SuggestedForYouFragment"

    override fun getFragmentTag(): String = TAG

    /**
     * Scoped to this fragment rather than the activity, and tagged with the fragment's TAG.
     */
    val suggestedForYouViewModel: SuggestedForYouViewModel by TaggedLazy(TAG, viewModels<SuggestedForYouViewModel>())

    /**
     * Listed so the base fragment binds this view model, routing its states to handleState and its
     * commands to handleCommand.
     */
    override fun getViewModels(): List<MviViewModel<*>> = listOf(suggestedForYouViewModel)

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: SuggestedForYouBindingBase
    /**
     * Created with the fragment, before any view exists. A row tap only dispatches
     * SuggestionSelected; the bold row moves once the new state comes back through handleState.
     */
    private val adapter = SuggestionsAdapter { suggestedForYouViewModel.dispatchAction(SuggestedForYouAction.SuggestionSelected(it)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_suggested_for_you, container, false)
        // Without a lifecycle owner, the observable values the layout binds would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(suggestedForYouViewModel)
        binding.suggestedForYouRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.suggestedForYouRecyclerView.adapter = adapter
        // Every edit dispatches SearchTextChanged, so the view model's searchText follows the
        // field; a null Editable becomes an empty string.
        binding.fragmentSuggestedForYouEditText19.doAfterTextChanged {
            suggestedForYouViewModel.dispatchAction(SuggestedForYouAction.SearchTextChanged(it?.toString().orEmpty()))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was not built with arguments, as newInstance does.
        val args = requireArguments()
        // Launched on the view's lifecycle scope because initialize suspends on the backend
        // search, and leaving the view cancels it. It runs again each time the view is recreated,
        // which resets the state and searches again.
        viewLifecycleOwner.lifecycleScope.launch {
            suggestedForYouViewModel.initialize(
                args.getInt(ARG_CATEGORY_ID),
                args.getString(ARG_CATEGORY_DESCRIPTION),
                args.getString(ARG_CATEGORY_TITLE),
            )
        }
    }

    override fun handleState(state: MviState) {
        // Other state types are ignored; submit redraws every row on each state, whatever changed.
        if (state is SuggestedForYouState) adapter.submit(state.suggestions, state.selected)
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is SuggestedForYouCommand.Close -> parentFragmentManager.popBackStack()
            is SuggestedForYouCommand.InterestChosen -> {
                // Set before popping so CaptureDordaRiaFragment receives the interest id, title
                // and category once it is started again.
                parentFragmentManager.setFragmentResult(
                    CaptureDordaRiaFragment.REQUEST_SUGGESTED_FOR_YOU_SUBCATEGORY_ID,
                    bundleOf(
                        CaptureDordaRiaFragment.CURRENT_INTEREST_ID to command.interest.id,
                        CaptureDordaRiaFragment.CURRENT_INTEREST_TITLE to command.interest.title,
                        CaptureDordaRiaFragment.CURRENT_INTEREST_CATEGORY to command.categoryId,
                    ),
                )
                parentFragmentManager.popBackStack()
            }
        }
    }

    /** One row per suggestion; the picked one is bold. */
    private class SuggestionsAdapter(private val onPick: (CurrentInterest) -> Unit) : RecyclerView.Adapter<SuggestionsAdapter.Row>() {
        private var items: List<CurrentInterest> = emptyList()
        private var selected: CurrentInterest? = null

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        /**
         * Replaces both fields and redraws every row; there is no diffing.
         */
        fun submit(items: List<CurrentInterest>, selected: CurrentInterest?) {
            this.items = items
            this.selected = selected
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            // 16dp in pixels, truncated: for example 16 × 2.75 = 44 px on a screen with density
            // 2.75.
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            return Row(TextView(parent.context).apply { setPadding(padding, padding, padding, padding) })
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.text.text = item.title
            // Both branches set the typeface, so a recycled row that was bold goes back to normal.
            // Boldness follows CurrentInterest's equality with the selected item.
            holder.text.setTypeface(null, if (item == selected) Typeface.BOLD else Typeface.NORMAL)
            // A new listener is set on each bind, so a recycled row reports the item it now shows.
            holder.text.setOnClickListener { onPick(item) }
        }
    }

    companion object {
        /**
         * Keys shared by newInstance and onViewCreated; a missing category id reads back as 0.
         */
        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_CATEGORY_DESCRIPTION = "categoryDescription"
        private const val ARG_CATEGORY_TITLE = "categoryTitle"

        fun newInstance(categoryId: Int, categoryDescription: String?, categoryTitle: String?) = SuggestedForYouFragment().apply {
            arguments = bundleOf(
                ARG_CATEGORY_ID to categoryId,
                ARG_CATEGORY_DESCRIPTION to categoryDescription,
                ARG_CATEGORY_TITLE to categoryTitle,
            )
        }
    }
}
