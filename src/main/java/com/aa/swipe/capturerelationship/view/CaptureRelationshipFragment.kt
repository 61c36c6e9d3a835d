/*
 * Shows relationship-status choices as radio buttons during user creation and passes the outcome
 * to the create-user flow shared with the host activity. Once the view exists, the view model
 * loads the options and sends a DisplayRelationshipOptions command, which rebuilds the radio
 * group. Each button's id comes from its option id, so the view model can match a checked id back
 * to an option. When the view model reaches Success or Skip, the fragment asks the shared
 * CreateUserViewModel to load the next step.
 */
package com.aa.swipe.capturerelationship.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.capturerelationship.model.CaptureRelationshipCommand
import com.aa.swipe.capturerelationship.model.CaptureRelationshipState
import com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel
import com.aa.swipe.createuser.model.CreateUserAction
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.elvodex.databinding.CaptureRelationshipBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import androidx.core.content.ContextCompat

class CaptureRelationshipFragment : BaseFragment() {

    private val TAG = "CaptureRelationshipFragment"
    override fun getFragmentTag(): String = TAG

    /**
     * Scoped to this fragment, so the options and the selection live with this screen; the
     * create-user view model below is shared with the activity and only receives actions from
     * here.
     */
    val captureRelationshipViewModel: CaptureRelationshipViewModel by viewModels()
    private val createUserViewModel: CreateUserViewModel by activityViewModels()
    private lateinit var binding : CaptureRelationshipBinding

    override fun getViewModels(): List<MviViewModel<*>> {
        return listOf(captureRelationshipViewModel)
    }

    /**
     * Builds one radio button per option, labelled with the option name. A non-null option id
     * becomes the view id, which RadioGroup reports when the button is checked; without an id, the
     * button keeps the layout's id. Colors are applied only while the fragment has a context.
     */
    fun createRelationshipButton(relationShipOption: ProfileSettingOption): RadioButton {
        val radioButton =
            LayoutInflater.from(context).inflate(R.layout.relationship_radio_btn, null)
                .requireViewById<RadioButton>(R.id.custom_radio_btn)
        context?.let {
            radioButton.setTextColor(ContextCompat.getColor(it, R.color.txt_primary))
            radioButton.buttonTintList = ContextCompat.getColorStateList(it, R.color.sel_radio_btn_tint)
        }
        radioButton.text = relationShipOption.name
        relationShipOption.id?.let {
            radioButton.id = it.toInt()
        }
        radioButton.maxLines = 1
        radioButton.ellipsize = TextUtils.TruncateAt.END
        return radioButton
    }

    fun displayRelationshipOptions(relationshipOptions: List<ProfileSettingOption>) {
        val radioGroup = binding.captureRelationshipRadioGroup
        // Clearing first stops a repeated load, such as after the view is recreated, from stacking
        // duplicate buttons.
        radioGroup.removeAllViews()
        relationshipOptions.forEach { relationshipStatus ->
            binding.captureRelationshipRadioGroup.addView(createRelationshipButton(relationshipStatus))
        }
        val topMarginInPx = resources.getDimension(R.dimen.capture_relationship_radio_option_margin_top)
        // getDimension already returns pixels scaled for the current density.
        val topMargin = topMarginInPx.toInt()

        // Margins are set after addView, once the group has given each child layout params; a
        // child whose params are not margin params is left unchanged.
        for (view in radioGroup.children) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, topMargin, 0, 0)
        }
    }

    override fun handleCommand(command: MviCommand) {
        when(command) {
            is CaptureRelationshipCommand.DisplayRelationshipOptions -> {
                displayRelationshipOptions(command.options)
            }
        }
    }

    /**
     * Success and Skip both advance the shared onboarding flow; Loading and all other states are
     * ignored here.
     */
    override fun handleState(state: MviState) {
        when(state) {
            is CaptureRelationshipState.Success -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }

            is CaptureRelationshipState.Skip -> {
                createUserViewModel.dispatchAction(CreateUserAction.LoadNextStep)
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CaptureRelationshipBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = captureRelationshipViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here, after onCreateView has set the binding, so the options command can
        // fill the radio group.
        captureRelationshipViewModel.loadRelationshipOptions()
    }
}
