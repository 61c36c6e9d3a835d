/*
 * Draws a yes/no button pair whose Yes colours follow a search mode, and reports releases of
 * either button to a listener. Both buttons share one touch handler. A press swaps both
 * backgrounds to the pressed look for that choice, and a release calls the listener and plays
 * haptic feedback. The mode comes from setSearchMode, where the shown user's received intent
 * outranks the mode passed in. Idle backgrounds come back when the mode changes or the pad is made
 * clickable again, because the touch handler itself never restores them.
 */
package com.aa.swipe.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.CarouselGamePadBinding
import com.aa.swipe.model.User
import types.InteractionIntent
import com.aa.swipe.swiper.model.swiperstate.SearchMode

@SuppressLint("ClickableViewAccessibility", "InlinedApi")
class CarouselGamePad @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    /**
     * Holds the default mode until setSearchMode runs, and decides which Yes backgrounds are used.
     */
    private var searchMode: SearchMode = SearchMode.defaultMode()

    interface OnChoiceListener {
        fun onYesClicked()
        fun onNoClicked()
    }

    private var binding: CarouselGamePadBinding

    var listener: OnChoiceListener? = null

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.carousel_game_pad, this, true)
        binding.buttonYes.setOnTouchListener(this::handleTouch)
        binding.buttonNo.setOnTouchListener(this::handleTouch)
    }

    /**
     * Copies the pad's clickability onto both buttons. handleTouch reads the pad's own flag, so
     * while it is false every touch is swallowed.
     */
    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        binding.buttonYes.isClickable = clickable
        binding.buttonNo.isClickable = clickable
        // Reapply the idle backgrounds
        if (clickable) updateButtonBackgrounds()
    }

    fun updateButtonBackgrounds() {
        val yesBack = searchMode.defaultYesBackground()
        binding.buttonYes.setBackgroundResource(yesBack)
        binding.buttonNo.setBackgroundResource(R.drawable.selector_tile_button_no)
    }

    fun setSearchMode(sSearchMode: SearchMode, currUser: User?) {
        // let runs even when the user or any link is null. In that case it is null and the else
        // branch keeps the caller's mode. For example, a received intent of Dating yields Dating
        // even if Social was passed.
        this.searchMode = currUser?.interactionHistory?.receivedIntent.let {
            when (it) {
                InteractionIntent.Social -> SearchMode.Social
                InteractionIntent.Dating -> SearchMode.Dating
                else -> sSearchMode
            }
        }

        updateButtonBackgrounds()
    }

    fun highlightButton(yes: Boolean) {

        val back = if (yes) {
            // The first value is the Yes background and the second the No one, so pressing Yes in
            // Social mode gives the social pressed Yes and the disabled No.
            searchMode.pressedYesBackground() to R.drawable.selector_tile_button_no_disabled
        } else {
            searchMode.pressedNoBackground() to R.drawable.selector_tile_button_no_pressed
        }

        binding.buttonYes.setBackgroundResource(back.first)
        binding.buttonNo.setBackgroundResource(back.second)
    }

    private fun handleTouch(v: View, event: MotionEvent): Boolean {

        // Returning true consumes the event, so a non-clickable pad shows no pressed state, no
        // highlight and no callback.
        if (!isClickable) {
            return true
        }

        val isYes = v.id == R.id.buttonYes

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                highlightButton(isYes)
            }

            MotionEvent.ACTION_UP -> {
                if (isYes) {
                    listener?.onYesClicked()
                    binding.buttonYes
                        .performHapticFeedback(HapticFeedbackConstants.CONFIRM)

                } else {
                    listener?.onNoClicked()
                    binding.buttonNo
                        .performHapticFeedback(HapticFeedbackConstants.REJECT)

                }
            }
        }

        // Returning false lets the button's own touch handling run after this one.
        return false
    }
}

/** The Yes button's idle background in this mode (the mode's colour). */
private fun SearchMode.defaultYesBackground(): Int = when (this) {
    SearchMode.Dating -> R.drawable.selector_tile_button_yes_dating
    SearchMode.Social -> R.drawable.selector_tile_button_yes_social
}

/** The Yes button's background while pressed in this mode. */
private fun SearchMode.pressedYesBackground(): Int = when (this) {
    SearchMode.Dating -> R.drawable.selector_tile_button_yes_dating_pressed
    SearchMode.Social -> R.drawable.selector_tile_button_yes_social_pressed
}

/** The Yes button's background while No is pressed: shown disabled, whatever the mode. */
private fun SearchMode.pressedNoBackground(): Int = R.drawable.selector_tile_button_yes_disabled
