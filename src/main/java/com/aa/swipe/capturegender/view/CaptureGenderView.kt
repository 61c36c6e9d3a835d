/*
 * Builds and updates a radio group of gender options, plus an optional extra button that opens a
 * picker for more specific identities. bindGenders fills the group from a GendersLoaded state.
 * setIdentityNames writes the picked identity names into the extra button with styled spans, and
 * setSelectedGender moves the group's check and resets that button. A global layout listener,
 * registered only while the view is attached, shortens the extra button's text when it is
 * ellipsized. The onboarding flag saved by bindGenders and setSelectedGender picks the accent
 * color.
 */
package com.aa.swipe.capturegender.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.aa.swipe.capturegender.model.CaptureGenderAction
import com.aa.swipe.capturegender.model.CaptureGenderState
import com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel
import com.elvodex.databinding.CaptureGenderViewBinding
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import kotlin.jvm.JvmOverloads
import androidx.core.view.children

class CaptureGenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = CaptureGenderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val ellipsis = "..."
    /**
     * Last onboarding flag passed to bindGenders or setSelectedGender; truncateIdentityText reads
     * it so rewritten text keeps the same accent color.
     */
    private var fromOnBoarding = true

    /**
     * Runs after every global layout while attached, so a text change that ellipsizes the identity
     * button is handled on the next pass.
     */
    private val layoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            truncateIdentityText(context)
        }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addLayoutListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
    }

    private fun addLayoutListener() {
        this.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun removeLayoutListener() {
        this.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Each button is inflated from drawer_layout without a parent, so its layout params are set
     * only when the radio group adds it. Its id is the option's selectionId when that is non-null,
     * which lets RadioGroup.check find it later. Text is one line, ellipsized at the end, which
     * truncateIdentityText relies on.
     */
    private fun createGenderRadioButton(
        option: ProfileSettingOption,
        currentSelection: Int?,
        fromOnBoarding: Boolean,
        @ColorRes colorResId: Int = getAccentColorRes(fromOnBoarding),
    ): RadioButton =
        LayoutInflater
            .from(context)
            .inflate(R.layout.drawer_layout, null)
            .requireViewById<RadioButton>(R.id.menuTextView)
            .apply {
                setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)))
                buttonTintList = ContextCompat.getColorStateList(context, R.color.white)
                text = option.name
                option.selectionId()?.let { id = it }
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                if (option.selectionId() == currentSelection) {
                    this.isChecked = true
                }
            }

    @ColorRes
    private fun getAccentColorRes(fromOnBoarding: Boolean) =
        if (fromOnBoarding) {
            R.color.version_android
        } else {
            R.color.violet
        }

    fun bindGenders(
        genders: CaptureGenderState.GendersLoaded,
        viewModel: CaptureGenderViewModel,
        isFromOnboarding: Boolean = true
    ) {
        this.fromOnBoarding = isFromOnboarding
        // Clearing first means a second bindGenders call replaces the buttons instead of appending
        // to them.
        binding.captureSelfGenderRadioGroup.removeAllViews()
        genders.genderOptions.forEach { option ->
                binding.captureSelfGenderRadioGroup.addView(
                    createGenderRadioButton(option, genders.initialChoice, isFromOnboarding)
                )
        }
        if (genders.specificGenderIdentityOptions.isNotEmpty()) {
            // Added only when specific identity options exist; its id and value are
            // GENDER_IDENTITY_RADIO_ID, and it starts in magenta until setSelectedGender recolors
            // it.
            identityRadioButton = createGenderRadioButton(
                    ProfileSettingOption(
                        id = GENDER_IDENTITY_RADIO_ID,
                        name = this.context.getString(R.string.be_more_specific),
                        value = GENDER_IDENTITY_RADIO_ID,
                    ),
                    genders.initialChoice,
                    isFromOnboarding,
                    colorResId = R.color.magenta
                ).apply {
                    this.setOnClickListener { onBeMoreSpecificTapped(viewModel) }
                    binding.captureSelfGenderRadioGroup.addView(this)
                }
        }
        // Margins are in pixels. Example: 8dp on a density-2.0 screen gives 16 from
        // getDimensionPixelSize.
        val marginTopPx = resources.getDimensionPixelSize(R.dimen.radio_inset_top)
        val marginStartPx = resources.getDimensionPixelSize(R.dimen.margin_medium)

        // Runs after all buttons are added, since the group sets each child's params on addView;
        // children whose params are not margin params are skipped.
        binding.captureSelfGenderRadioGroup.children.forEach { child ->
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(marginStartPx, marginTopPx, 0, 0)
        }
    }

    private fun onBeMoreSpecificTapped(viewModel: CaptureGenderViewModel) = viewModel.dispatchAction(CaptureGenderAction.OnBeMoreSpecificTapped)

    fun hidePrompt() {
        binding.prompt.visibility = View.GONE
    }

    fun bindViewModel(
        lifecycleOwner: LifecycleOwner,
        captureGenderViewModel: CaptureGenderViewModel
    ) {
        binding.lifecycleOwner = lifecycleOwner
        binding.viewModel = captureGenderViewModel
    }

    companion object {
        const val GENDER_IDENTITY_RADIO_ID = -224
    }

    fun isGenderListEmpty() = binding.captureSelfGenderRadioGroup.childCount == 0

    private var identityRadioButton: RadioButton? = null

    /**
     * Does nothing before the first layout, when layout is null, or when the ellipsis start is not
     * above 0. Otherwise it keeps the text before the ellipsis, minus room for the output string
     * plus four characters, and appends the ellipsis. Example: with a 10-character output string,
     * nameLength is 14. An ellipsis at 30 keeps 16 characters, and one at 10 keeps none.
     */
    private fun truncateIdentityText(context: Context) {
        identityRadioButton?.let {
            val ellipsisStart = it.layout?.getEllipsisStart(0)
            if (ellipsisStart != null && ellipsisStart > 0) {
                val nameLength =
                    context.getString(R.string.away_output).length + 4
                setIdentityNames(
                    names =
                    it.text.toString().substring(
                        0,
                        maxOf(0, ellipsisStart - nameLength)
                    ) + ellipsis,
                    fromOnboarding = this.fromOnBoarding
                )
            }
        }
    }

    /**
     * Names get the accent color, the part after the space gets white_smoke and an underline, and
     * all of it is bold. Example: names "Alpha" and output "edit" give "Alpha edit", accent on 0
     * to 5, the space at 5 plain, and color and underline from 6 to 10. The identity button is
     * also checked.
     */
    fun setIdentityNames(
        names: String,
        fromOnboarding: Boolean = true
    ) {
        val outputString = context.getString(R.string.away_output)
        val decoratedText = names + " " + outputString
        val colorSpannableString =
            SpannableString(decoratedText).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, getAccentColorRes(fromOnboarding))
                    ),
                    0,
                    names.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.white_smoke)
                    ),
                    names.length + 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    UnderlineSpan(),
                    names.length + 1,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        identityRadioButton?.let {
            it.isChecked = true
            it.text = colorSpannableString
            it.invalidate()
        }
    }

    /**
     * The identity button always returns to the be_more_specific label and the accent color. A
     * null checkedId clears the group; otherwise check runs only when the group is not already on
     * that id.
     */
    fun setSelectedGender(
        checkedId: Int? = null,
        isFromOnboarding: Boolean = true
    ) {
        this.fromOnBoarding = isFromOnboarding
        identityRadioButton?.apply {
            text = context.getString(R.string.be_more_specific)
            setTextColor(
                ContextCompat.getColor(context, getAccentColorRes(isFromOnboarding))
            )
        }
        val radioGroup = binding.captureSelfGenderRadioGroup
        if (checkedId == null) {
            radioGroup.clearCheck()
        } else if (radioGroup.checkedRadioButtonId != checkedId) {
            radioGroup.check(checkedId)
        }
    }
}
