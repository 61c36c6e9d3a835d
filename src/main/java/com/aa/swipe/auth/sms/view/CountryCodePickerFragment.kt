/*
 * Shows the list of countries passed in through the fragment arguments and reports the tapped one
 * to the activity-scoped SMS auth view model as a selection action. The fragment closes itself by
 * popping the back stack, either when the view model sends the dismiss command or when a touch on
 * the root view is released. Callers should create it through newInstance so the list is in the
 * arguments; without it the picker shows an empty list.
 */
package com.aa.swipe.auth.sms.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.aa.swipe.auth.sms.model.SmsAuthAction
import com.aa.swipe.auth.sms.model.SmsAuthCommand
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel
import com.aa.swipe.core.BaseFragment
import com.elvodex.databinding.FragmentCountryCodePickerBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.auth.model.Country
import com.aa.swipe.ui.DividerDecoration
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import com.aa.swipe.widget.recyclerview.ItemClickListener
import countrycode.CountryCodeAdapter

class CountryCodePickerFragment : BaseFragment() {

    private lateinit var binding: FragmentCountryCodePickerBinding
    /**
     * Scoped to the activity, so this picker and the activity share one view model instance and
     * the selection lands where the activity can see it.
     */
    private val viewmodel: SmsAuthViewModel by activityViewModels()
    private val adapter: CountryCodeAdapter by lazy { CountryCodeAdapter() }
    override fun getViewModels(): List<MviViewModel<*>> = listOf(viewmodel)

    val TAG: String = "CountryCodePickerFragment"

    override fun handleCommand(command: MviCommand) {
        when (command) {
            // Every other command from the shared view model is ignored here.
            SmsAuthCommand.DismissCountryCodeDialog -> parentFragmentManager.popBackStack()
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentCountryCodePickerBinding.inflate(inflater, container, false)
        binding = viewBinding

        binding.countryCodeList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerDecoration(
                    context,
                    2131231150
                )
            )

            // The qualified reference is needed because inside run an unqualified adapter would
            // resolve to the RecyclerView's own adapter property and assign it to itself.
            adapter = this@CountryCodePickerFragment.adapter
        }

        adapter.submitList(arguments?.getParcelableArrayList<Country>(COUNTRIES_KEY) ?: emptyList())

        adapter.setItemClickListener(object : ItemClickListener<Country> {
            override fun onItemClick(model: Country?, holder: BaseViewHolder<Country, *>) {
                // A null model is dropped, so only a concrete country becomes a selection action.
                model?.let {
                    viewmodel.dispatchAction(SmsAuthAction.CountryCodeSelected(it))
                }
            }
        })

        // Touching anywhere on the background dismisses the picker
        binding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (event?.actionMasked == MotionEvent.ACTION_UP) {
                    parentFragmentManager.popBackStack()
                }
                // Returning true consumes every touch, including down and move events, so nothing
                // reaches views underneath, while dismissal happens only when the finger lifts.
                return true
            }
        })

        return viewBinding.root
    }

    companion object {
        const val COUNTRIES_KEY = "countries_key"

        fun newInstance(countries: List<Country>): CountryCodePickerFragment =
            CountryCodePickerFragment().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because the Bundle setter accepts only that type.
                    putParcelableArrayList(COUNTRIES_KEY, ArrayList(countries))
                }
            }
    }
}
