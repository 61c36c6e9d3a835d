/*
 * Hosts a slider editor for one profile setting. onCreate reads a ProfileSetting from the
 * launching intent, puts its text in the toolbar and shows either a range-slider or a
 * single-slider fragment, chosen by input type. Those fragments share this activity's
 * ShowOnProfileSettingViewModel, which every exit path reads back through finishWithResult. The
 * companion object builds the launch intent and supplies the bounds and label formatting the
 * fragments use.
 */
package com.aa.swipe.profile.setting.view.slider

import com.aa.swipe.core.BaseSwipeActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.ActivitySliderSettingBinding
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.MeasurementSystem
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.profile.setting.view.slider.fragment.RangeSliderSettingFragment
import com.aa.swipe.profile.setting.view.slider.fragment.SliderSettingFragment
import com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel
import com.elvodex.util.setDebouncedClickListener
import com.google.android.material.slider.LabelFormatter
import profile.setting.ProfileSettingInputType

class SliderSettingActivity : BaseSwipeActivity() {

    override val TAG = "SliderSettingActivity"

    /**
     * Scoped to this activity, so fragments that obtain it through activityViewModels() get this
     * same instance, and their edits reach finishWithResult.
     */
    private val viewModel: ShowOnProfileSettingViewModel by viewModels()

    /**
     * Lazy, so the first access, made in onCreate after super.onCreate, is what sets the layout as
     * the content view.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivitySliderSettingBinding>(
            this,
            R.layout.activity_slider_setting
        )
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_down)
    }

    override fun onBackPressed() {
        finishWithResult(viewModel.isProfileSettingReady())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult(viewModel.isProfileSettingReady())
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * If the view model reports the setting ready, returns RESULT_OK with the current DTO and the
     * hasUnsavedChanges() result under CHANGES_WERE_MADE. The flag passed in only chooses the
     * branch and is not itself returned. Otherwise returns RESULT_CANCELED with no data.
     */
    private fun finishWithResult(changesWereMade: Boolean) {
        if (changesWereMade) {
            val data = Intent().apply {
                putExtra(CHANGES_WERE_MADE, viewModel.hasUnsavedChanges())
                putExtra(PROFILE_SETTING_DTO, viewModel.profileSettingDTO)
            }
            setResult(Activity.RESULT_OK, data)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        // Without extras or a PROFILE_SETTING value, neither the header nor a fragment is set up.
        // The header is skipped when the setting has no text.
        intent.extras?.let { extras ->
            // get profile setting from extra
            val profileSetting: ProfileSetting? = extras.get(PROFILE_SETTING) as ProfileSetting?
            profileSetting?.let { settings ->
                settings.text?.let { text ->  setupHeader(text) }
                showSettingFragment(settings)
            }
        }
    }

    /**
     * Only MultiRangeSlider gets the range fragment; every other input type gets the single-value
     * slider. replace() drops whatever root_container held.
     */
    fun showSettingFragment(profileSetting: ProfileSetting) {
        if (profileSetting.inputType == ProfileSettingInputType.MultiRangeSlider) {
            val fragment = RangeSliderSettingFragment.newInstance(profileSetting)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.root_container,
                    fragment,
                    "RangeSliderSettingFragment"
                )
                .commit()
        } else {
            val fragment = SliderSettingFragment.newInstance(profileSetting)
            supportFragmentManager.beginTransaction()
                .replace(R.id.root_container, fragment, SliderSettingFragment.FRAG_TAG)
                .commit()
        }
    }

    fun setupHeader(text: String) {
        binding.toolbarHeader.text = text
        binding.headerBack.setDebouncedClickListener {
            finishWithResult(viewModel.isProfileSettingReady())
        }
    }

    companion object {
        const val CHANGES_WERE_MADE = "WERE_CHANGES_MADE"
        const val PROFILE_SETTING_REQUEST_CODE = 93
        const val PROFILE_SETTING = "PROFILE_SETTING"
        const val PROFILE_SETTING_DTO = "PROFILE_SETTING_DTO"
        /**
         * The formatter reads non-metric bounds as total inches, so 48 shows as 4' 0" and 95 as 7'
         * 11". Metric bounds are shown as centimetres.
         */
        const val MIN_SLIDER_VALUE = 48f
        const val MAX_SLIDER_VALUE = 95f
        const val MIN_METRIC_SLIDER_VALUE = 122f
        const val MAX_METRIC_SLIDER_VALUE = 241f
        fun newIntent(context: Context, profileSetting: ProfileSetting): Intent =
            Intent(context, SliderSettingActivity::class.java).apply {
                putExtra(PROFILE_SETTING, profileSetting)
            }

        // Metric values are shown in centimetres, others as feet and inches
        fun createLabelFormatter(profileSetting: ProfileSetting): LabelFormatter {
            // Values are truncated, not rounded. Metric 175.8 reads "175 cm". Non-metric 70.6
            // gives feet 70/12 = 5 and inches 70%12 = 10, so it reads 5' 10".
            return LabelFormatter { value ->
                if (profileSetting.measurementSystem == MeasurementSystem.METRIC) {
                    return@LabelFormatter "${value.toInt()} cm"
                }
                val feet = value.toInt() / 12
                val inches = value.toInt() % 12
                "$feet' $inches\""
            }
        }

        /**
         * Any measurement system other than METRIC gets the inch-based bound. Fragments fall back
         * to these bounds when an option or selection lacks a value.
         */
        fun getMinSliderValue(profileSetting: ProfileSetting): Float {
            return when (profileSetting.measurementSystem) {
                MeasurementSystem.METRIC -> MIN_METRIC_SLIDER_VALUE
                else -> MIN_SLIDER_VALUE
            }
        }

        fun getMaxSliderValue(profileSetting: ProfileSetting): Float {
            return when (profileSetting.measurementSystem) {
                MeasurementSystem.METRIC -> MAX_METRIC_SLIDER_VALUE
                else -> MAX_SLIDER_VALUE
            }
        }
    }
}
