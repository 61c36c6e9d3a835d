/*
 * Hosts a single-value or range slider for a profile attribute and hands the edited attribute back
 * to the caller. onCreate reads the attribute from the intent extras, sets the toolbar title, and
 * adds a RangeSliderAttributeFragment when maxAllowed exceeds 1, or a SliderAttributeFragment
 * otherwise. The back press, the header back view and the home menu item all go through
 * finishWithResult. That method asks the SelectAttributeViewModel whether there are selections,
 * then returns RESULT_OK with the DTO or RESULT_CANCELED.
 */
package com.aa.swipe.editprofile.attributes.view.slider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.aa.swipe.databinding.ActivitySliderAttributeBinding
import com.aa.swipe.editprofile.attributes.model.ProfileAttribute
import com.aa.swipe.editprofile.attributes.view.slider.fragment.RangeSliderAttributeFragment
import com.aa.swipe.editprofile.attributes.view.slider.fragment.SliderAttributeFragment
import com.aa.swipe.editprofile.attributes.viewmodel.select.SelectAttributeViewModel
import com.aa.swipe.util.Analytics
import com.aa.swipe.util.ViewUtils
import com.aa.swipe.R

class SliderAttributeActivity : SliderBaseActivity() {

    companion object {
        // request code
        const val PROFILE_ATTRIBUTE_REQUEST_CODE = 93

        const val CHANGES_WERE_MADE = "WERE_CHANGES_MADE"
        const val PROFILE_ATTRIBUTE = "PROFILE_ATTRIBUTE"
        const val PROFILE_ATTRIBUTE_DTO = "PROFILE_ATTRIBUTE_DTO"
        const val MIN_SLIDER_VALUE = 48.0f
        const val MAX_SLIDER_VALUE = 95.0f

        fun createIntent(context: Context, profileAttribute: ProfileAttribute): Intent {
            val intent = Intent(context, SliderAttributeActivity::class.java)
            intent.putExtra(PROFILE_ATTRIBUTE, profileAttribute)
            return intent
        }
    }

    override val tag: String
        get() = "SliderAttributeActivity"

    private val viewModel by viewModels<SelectAttributeViewModel>()
    /**
     * Because setContentView runs lazily, the layout is set the first time binding is read, which
     * happens in onCreate when lifecycleOwner is assigned.
     */
    private val binding: ActivitySliderAttributeBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_slider_attribute) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logScreenView(tag)

        binding.lifecycleOwner = this

        // If the extra is missing, the header and fragment setup are skipped and the screen stays
        // empty. A value that is not a ProfileAttribute makes the cast throw ClassCastException.
        intent.extras?.let { b ->
            b[PROFILE_ATTRIBUTE]?.let {
                val profileAttr: ProfileAttribute = it as ProfileAttribute
                setHeaderTitle(profileAttr.text)
                showAttributeFragment(profileAttr)
            }
        }
    }

    private fun setHeaderTitle(title: String) {
        binding.toolbarHeader.text = title
        ViewUtils.setOnClickListener(binding.headerBack) {
            finishWithResult(viewModel.hasSelections())
        }
    }

    private fun showAttributeFragment(profileAttribute: ProfileAttribute) {
        // For example, maxAllowed 2 shows the range slider, while 1, 0 or a negative value shows
        // the single slider.
        if (profileAttribute.maxAllowed > 1) {
            supportFragmentManager.beginTransaction().add(R.id.contentPanel, RangeSliderAttributeFragment.newInstance(profileAttribute), "rangeSliderAttributeFragment").commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.contentPanel, SliderAttributeFragment.newInstance(profileAttribute), "sliderAttributeFragment").commit()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_out_right_no_fade)
    }

    /**
     * super is not called here; finishWithResult sets the result and then calls finish itself.
     */
    override fun onBackPressed() {
        finishWithResult(viewModel.hasSelections())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishWithResult(viewModel.hasSelections())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When trackedAttribute is false, the result is RESULT_CANCELED with no data. When it is true,
     * the intent carries CHANGES_WERE_MADE from hasUniqueSelection and the view model's
     * profileAttributeDTO, so the fragments must have updated that view model.
     */
    private fun finishWithResult(trackedAttribute: Boolean) {
        if (trackedAttribute) {
            val intent = Intent().apply {
                putExtra(CHANGES_WERE_MADE, viewModel.hasUniqueSelection())
                putExtra(PROFILE_ATTRIBUTE_DTO, viewModel.profileAttributeDTO)
            }
            setResult(RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
