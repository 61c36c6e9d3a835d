/*
 * Shows gender identities as a list of radio buttons during onboarding, driven by a
 * CaptureGenderViewModel. observeViewModel subscribes to the view model's state. A GendersLoaded
 * state builds one button per identity and, when extra identities exist, adds an accent-coloured
 * more button at the end and keeps it in identityRadioButton. Later ErrorState and ResetState
 * values rewrite only that button's label. While the view is attached to a window, a global layout
 * listener trims the label so the identity and the change text fit on one line.
 */
package com.aa.swipe.onboarding.gender.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner

import com.aa.swipe.onboarding.gender.model.GenderIdentity
import com.aa.swipe.onboarding.gender.viewmodel.CaptureGenderViewModel
import com.affinityapps.chispa.R

import app.swipe.core.databinding.CaptureGenderViewBinding
import app.swipe.core.onboarding.gender.state.CaptureGenderState
import app.util.view.ext.onClick

class CaptureGenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private
    val binding: CaptureGenderViewBinding = CaptureGenderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private
    /**
     * The more button, set only by populateGenders when extra identities exist; while it is null
     * the label methods and ellipsizeIdentityText do nothing.
     */
    var identityRadioButton: RadioButton? = null

    private
    /**
     * Kept in one field so the same instance can be removed again; it runs after every layout pass
     * of the view tree.
     */
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        ellipsizeIdentityText(context)
    }

    /**
     * Stored on the binding, so layout expressions and this class share one view model;
     * observeViewModel does nothing useful until it is set.
     */
    var viewModel: CaptureGenderViewModel?
        get() = binding.viewModel
        set(value) {
            binding.viewModel = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetachedFromWindow, so the listener is registered only while the view is
        // attached.
        addLayoutListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeLayoutListener()
    }

    fun addLayoutListener() {
        this.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun removeLayoutListener() {
        this.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Builds a button whose view id is the identity id, so the group's checked id equals the
     * chosen identity's id. The button is checked when its id matches preSelectedGenderIdentityId,
     * and color is a colour resource id that is resolved here.
     */
    fun createRadioButton(genderIdentity: GenderIdentity, preSelectedGenderIdentityId: Int?, color: Int? = null): RadioButton {
        // Inflated without a parent, so the button gets its layout params only when it is added to
        // the group.
        val genderIdentityButton = LayoutInflater.from(context).inflate(R.layout.content_single_radiobutton, null).findViewById<RadioButton>(R.id.single_radio_button)

        if (color != null) {
            genderIdentityButton.setTextColor(ContextCompat.getColor(context, color))
        }

        genderIdentityButton.text = genderIdentity.name

        genderIdentityButton.id = genderIdentity.id
        // Limited to one line with an end ellipsis; ellipsizeIdentityText reads where this
        // truncation starts.
        genderIdentityButton.maxLines = 1
        genderIdentityButton.ellipsize = TextUtils.TruncateAt.END

        val id = genderIdentity.id

        if (preSelectedGenderIdentityId != null && id == preSelectedGenderIdentityId) {
            genderIdentityButton.isChecked = true
        }

        return genderIdentityButton
    }

    fun populateGenders(loadedState: CaptureGenderState.GendersLoaded) {
        for (gender in loadedState.identities) {
            // Buttons are appended after whatever the group already holds, in the order of
            // identities.
            binding.captureSelfGenderRadioGroup.addView(createRadioButton(gender, loadedState.selectedId))
        }

        if (loadedState.extraIdentities.isNotEmpty()) {
            val moreButtonText = context.getString(R.string.capture_gender_identity_more)
            // The more button goes through createRadioButton with GENDER_IDENTITY_RADIO_ID as its
            // id, so it is checked only if selectedId equals that id.
            val moreButton = createRadioButton(GenderIdentity(
                GENDER_IDENTITY_RADIO_ID, moreButtonText

            ), loadedState.selectedId, R.color.colorAccent)

            moreButton.onClick {
                onMoreClick(it)
            }

            identityRadioButton = moreButton
            binding.captureSelfGenderRadioGroup.addView(moreButton)
        }

        val radioSpacing = resources.getDimension(R.dimen.spacer_30)
        val density = resources.displayMetrics.density
        // getDimension already returns pixels, which the margins take directly, whatever the
        // density.
        val spaceInPixels = radioSpacing.toInt()

        // Every child, the more button included, gets the same top margin; children whose params
        // are not margin params are skipped.
        for (button in binding.captureSelfGenderRadioGroup.children) {
            //set spacing between radio buttons
            val viewGroupParams = button.layoutParams as? ViewGroup.MarginLayoutParams ?: continue
            viewGroupParams.setMargins(0, spaceInPixels, 0, 0)
        }
    }

    fun onMoreClick(view: View?) {
        // The label does not change here; it changes only when the view model posts an ErrorState
        // or a ResetState.
        viewModel?.sendGenderCommand()
    }

    fun observeViewModel(lifecycleOwner: LifecycleOwner, userId: String) {
        // Lets binding expressions observe LiveData with this owner's lifecycle; this is set even
        // when viewModel is null.
        binding.lifecycleOwner = lifecycleOwner
        viewModel?.run {
            this.captureGenderState.observe(lifecycleOwner) { newState ->
                newState?.let {
                    handleViewState(newState)
                }
            }
            // Called after the observer is attached, so states posted in response reach
            // handleViewState.
            setUserId(userId)
        }
    }

    fun handleViewState(state: CaptureGenderState) {
        // LoadingState and EmptyState leave the view unchanged; ErrorState's message becomes the
        // identity shown on the more button.
        when (state) {
            is CaptureGenderState.GendersLoaded -> populateGenders(state)
            is CaptureGenderState.LoadingState -> {
            }
            is CaptureGenderState.EmptyState -> {
            }
            is CaptureGenderState.ErrorState -> showIdentityLabel(state.message)
            is CaptureGenderState.ResetState -> resetIdentityLabel()
        }
    }

    fun showIdentityLabel(identity: String) {
        val continueWithText = context.getString(R.string.capture_gender_identity_change)
        // One space separates the parts, which is why the accent span starts at identity.length +
        // 1. For a 5-character identity, the bold span covers 0 to 5 and the accent span covers 6
        // to the end.
        val spannableText = "$identity $continueWithText"
        val ssb = SpannableString(spannableText)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.onboard_text_color)), 0, identity.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), identity.length + 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, identity.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        identityRadioButton?.text = ssb
    }

    fun resetIdentityLabel() {
        // Restores the plain text and colour that populateGenders gave the more button, which
        // drops the spans.
        identityRadioButton?.text = context.getString(R.string.capture_gender_identity_more)
        identityRadioButton?.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
    }

    // Shortens the selected identity text so that it, the ellipsis and the change text fit on one line
    fun ellipsizeIdentityText(context: Context) {
        // Returns before the more button exists, and before it has been laid out, while layout is
        // still null.
        val identityText = identityRadioButton ?: return
        val layout = identityText.layout ?: return
        val lines = layout.getEllipsisStart(0)

        if (lines > 0) {
            val continueWithText = context.getString(R.string.capture_gender_identity_change)
            val ellipsizedCount = ellipsis.length
            val spaceCount = 1
            // The room reserved for the change text, the three-dot ellipsis and the space. If the
            // ellipsis starts at offset 30 and the change text has 6 characters, 10 are reserved
            // and the first 20 characters of the current text are kept.
            val totalExtraChars = continueWithText.length + ellipsizedCount + spaceCount
            val customNewText = identityText.text.toString()
            // Never negative; when the reserve exceeds the offset, none of the old text is kept
            // and only the ellipsis comes before the change text.
            val maxSize = 0.coerceAtLeast(lines - totalExtraChars)
            val customNewTextTrimmed = customNewText.substring(0, maxSize)

            // The identity comes first in the current text, so the kept prefix is the start of the
            // identity; showIdentityLabel appends the change text again.
            showIdentityLabel("$customNewTextTrimmed$ellipsis")
        }
    }

    companion object {
        /**
         * Used as both the identity id and the view id of the more button.
         */
        const val GENDER_IDENTITY_RADIO_ID = -224
        private
        const val ellipsis = "..."
    }
}
