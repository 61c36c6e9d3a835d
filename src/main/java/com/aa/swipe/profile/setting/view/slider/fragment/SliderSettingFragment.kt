/*
 * Shows a single-value slider for the ProfileSetting in its arguments and feeds the choice into
 * the activity-scoped view model. onViewCreated seeds the view model with a start value and
 * narrows the slider to the option range. It then registers a listener that pushes each moved
 * value and its label. Bounds, defaults and label text come from SliderSettingActivity's companion
 * helpers.
 */
package com.aa.swipe.profile.setting.view.slider.fragment

import com.aa.swipe.core.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.slider.SliderHelper
import com.elvodex.databinding.FragmentSliderSettingBinding
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.profile.setting.view.slider.SliderSettingActivity
import com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel
import com.google.android.material.slider.Slider

class SliderSettingFragment : BaseFragment() {

    private val TAG = "SliderSettingFragment"
    override fun getFragmentTag(): String = TAG

    private lateinit var binding: FragmentSliderSettingBinding
    private lateinit var profileSetting: ProfileSetting
    /**
     * Shared with SliderSettingActivity, which reads its state when closing.
     */
    private val selectAttributeViewModel: ShowOnProfileSettingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSliderSettingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = selectAttributeViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // If the arguments or the setting are missing, nothing is loaded and profileSetting stays
        // uninitialised.
        arguments?.let { args ->
            (args.get(PROFILE_SETTING) as ProfileSetting?)
                ?.let { profileSetting ->
                    this.profileSetting = profileSetting

                    // A setting with no selections, or whose first selection has no value, starts
                    // at the minimum bound, for example 48 for non-metric.
                    val initialValue =
                        profileSetting.selections
                            .firstOrNull()
                            ?.value
                            ?.toFloat()
                            ?: SliderSettingActivity.getMinSliderValue(profileSetting)

                    // Seeds the view model with a one-element array holding the truncated start
                    // value, so 70.0 becomes [70].
                    selectAttributeViewModel.loadSettings(
                        profileSetting.id,
                        listOf(initialValue.toInt()).toIntArray(),
                        initialShowOnProfile = profileSetting.showOnMyProfile
                    )

                    // With no options the slider keeps its layout bounds. Otherwise the first and
                    // last options are taken as the lower and upper ends.
                    if (profileSetting.options.isNotEmpty()) {
                        val valueFrom = profileSetting.options[0].value?.toFloat()
                            ?: SliderSettingActivity.getMinSliderValue(profileSetting)
                        val valueTo = profileSetting.options[profileSetting.options.size - 1].value?.toFloat()
                            ?: SliderSettingActivity.getMaxSliderValue(profileSetting)
                        binding.heightSlider.valueFrom = valueFrom
                        binding.heightSlider.valueTo = valueTo
                    }
                    val labelFormatter = SliderSettingActivity.createLabelFormatter(profileSetting)
                    // Each change sends the truncated value and its label, so non-metric 70.0
                    // sends 70 and 5' 10".
                    val valueListener = Slider.OnChangeListener { _, value, _ ->
                        selectAttributeViewModel.updateSelection(
                            value.toInt(),
                            labelFormatter.getFormattedValue(value)
                        )
                    }
                    // The value is set before the listener is added, so the seeded start value is
                    // not sent back to updateSelection.
                    binding.heightSlider.value = initialValue
                    binding.heightSlider.addOnChangeListener(valueListener)
                    binding.heightSlider.setLabelFormatter(labelFormatter)
                    with(SliderHelper) { binding.heightSlider.attach() }
                }
        }
    }

    companion object {
        /**
         * Stores the setting under PROFILE_SETTING, the key that onViewCreated reads back.
         */
        fun newInstance(profileSetting: ProfileSetting): SliderSettingFragment {
            val fragment = SliderSettingFragment()
            val args = Bundle().apply {
                putParcelable(PROFILE_SETTING, profileSetting)
            }
            fragment.arguments = args
            return fragment
        }

        const val FRAG_TAG = "SliderSettingFragment"
        const val PROFILE_SETTING = "PROFILE_SETTING"
    }
}
