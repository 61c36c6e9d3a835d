package com.aa.swipe.profile.setting.view.slider.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.aa.swipe.core.BaseFragment
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.profile.setting.view.slider.SliderSettingActivity
import com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel
import com.elvodex.databinding.RangeSliderBindingBase
import com.google.android.material.slider.RangeSlider

/**
 * A profile setting answered with a range (input type MultiRangeSlider, e.g. a height range): two
 * thumbs between the setting's first and last option values. Every move stores both ends, with
 * their labels, in the activity's ShowOnProfileSettingViewModel, which SliderSettingActivity
 * returns as the result.
 */
class RangeSliderSettingFragment : BaseFragment() {

    private val TAG = "RangeSliderSettingFragment"
    override fun getFragmentTag(): String = TAG

    private lateinit var binding: RangeSliderBindingBase

    /** Scoped to the activity, so the range chosen here is what the activity returns. */
    private val selectAttributeViewModel: ShowOnProfileSettingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RangeSliderBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(selectAttributeViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profileSetting = arguments?.getParcelable<ProfileSetting>(PROFILE_SETTING) ?: return

        // The first and last options are the bounds (options come in ascending order); without
        // options the measurement system's height bounds apply.
        val valueFrom = profileSetting.options.firstOrNull()?.value?.toFloat()
            ?: SliderSettingActivity.getMinSliderValue(profileSetting)
        val valueTo = profileSetting.options.lastOrNull()?.value?.toFloat()
            ?: SliderSettingActivity.getMaxSliderValue(profileSetting)

        // The member's current range, or the whole range when none is set yet.
        val selected = profileSetting.selections.mapNotNull { it.value?.toFloat() }.sorted()
        val lower = (selected.getOrNull(0) ?: valueFrom).coerceIn(valueFrom, valueTo)
        val upper = (selected.getOrNull(1) ?: valueTo).coerceIn(lower, valueTo)

        selectAttributeViewModel.loadSettings(
            profileSetting.id,
            intArrayOf(lower.toInt(), upper.toInt()),
            initialShowOnProfile = profileSetting.showOnMyProfile
        )

        // One formatter gives the thumb labels and the names stored with the selections.
        val labelFormatter = SliderSettingActivity.createLabelFormatter(profileSetting)
        binding.fragmentHeightRangeSliderAttributeRangeSlider3.apply {
            this.valueFrom = valueFrom
            this.valueTo = valueTo
            // Set before the listener is added, so the initial range is not stored as a change.
            values = listOf(lower, upper)
            setLabelFormatter(labelFormatter)
            addOnChangeListener(RangeSlider.OnChangeListener { slider, _, _ ->
                val (first, second) = slider.values
                selectAttributeViewModel.updateSelectionPair(
                    first.toInt(),
                    second.toInt(),
                    labelFormatter.getFormattedValue(first),
                    labelFormatter.getFormattedValue(second)
                )
            })
        }
    }

    companion object {
        fun newInstance(profileSetting: ProfileSetting): RangeSliderSettingFragment =
            RangeSliderSettingFragment().apply {
                // The setting goes in the arguments so it survives fragment recreation.
                arguments = Bundle().apply { putParcelable(PROFILE_SETTING, profileSetting) }
            }

        const val PROFILE_SETTING = "PROFILE_SETTING"
    }
}
