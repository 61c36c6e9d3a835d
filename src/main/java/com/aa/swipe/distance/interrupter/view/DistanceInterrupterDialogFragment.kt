/*
 * Shows a dialog whose layout is data-bound to a view model shared with the host activity, and
 * closes it when that view model sends a DISMISS_DIALOG command. Setup runs across the lifecycle:
 * onCreateView inflates and binds, onViewCreated logs a screen event, wires the button and starts
 * observing, and onStart makes the window background transparent. Button taps and back presses go
 * to the view model and do not close the dialog directly.
 */
package com.aa.swipe.distance.interrupter.view

import com.aa.swipe.core.BaseDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.aa.swipe.R
import com.elvodex.databinding.FragmentDistanceInterrupterBinding
import com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlags
import distancetoast.InterstitialEvent
import javax.inject.Inject
import kotlin.properties.Delegates

class DistanceInterrupterDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var userIdProvider: UserIdProvider

    /**
     * Scoped to the activity, so other screens of the same activity share this instance and its
     * commands.
     */
    private val viewModel: DistanceInterrupterViewModel by activityViewModels()

    /**
     * Reading this before onCreateView assigns it throws IllegalStateException, so setupButton may
     * only run from onViewCreated onward, which is where initDialog calls it.
     */
    private var binding by Delegates.notNull<FragmentDistanceInterrupterBinding>()

    companion object {
        fun newInstance(): DistanceInterrupterDialogFragment {
            return DistanceInterrupterDialogFragment()
        }

        fun getTag(): String {
            return TAG
        }

        // The fully qualified class name serves as the fragment tag, the analytics screen name and
        // the feature-flag key.
        private val TAG: String
            get() = DistanceInterrupterDialogFragment::class.java.name
    }

    private fun initDialog() {
        val userId = userIdProvider.getUserId()
        AnalyticsTracker.trackScreenEventAsync(userId, TAG)
        // Touches outside the dialog do not cancel it.
        dialog?.setCanceledOnTouchOutside(false)
        setupButton()
    }

    private fun onCommand(command: InterstitialEvent?) {
        val nonNullCommand = command ?: return

        when (nonNullCommand) {
            InterstitialEvent.DISMISS_DIALOG -> {
                closeInterrupter()
            }
            else -> {
            }
        }
    }

    private fun onDistanceButtonClicked(ignored: View) {
        // Taps are dropped entirely while the flag keyed by TAG is off.
        if (FeatureFlags.isEnabled(TAG)) {
            viewModel.onCtaTapped()
        }
    }

    fun closeInterrupter() {
        // Without a dialog, neither the acknowledgement nor the dismissal happens;
        // dismissAllowingStateLoss also works after the state has been saved, where plain dismiss
        // would throw.
        if (dialog != null) {
            viewModel.acknowledgeInterrupter()
            dismissAllowingStateLoss()
        }
    }

    private fun observeCommands() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.distanceInterrupterDialogCommand.observe(viewLifecycleOwner) { onCommand(it) }
    }

    private fun setupButton() {
        binding.distanceInterrupterButton.setOnClickListener { view ->
            onDistanceButtonClicked(view)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is handed to the view model instead of the default cancel, so the dialog does
        // not close by itself; here it closes in closeInterrupter.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                viewModel.dismissDialog()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_distance_interrupter, container, false
        )
        binding.setViewModel(viewModel)
        // Lets bound expressions in the layout observe the view model's LiveData.
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.distance_background_transparent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        observeCommands()
    }
}
