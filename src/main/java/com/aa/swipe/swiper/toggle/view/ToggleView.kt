/*
 * Shows one swiper toggle option from a data-bound layout and fades its text and lock icon between
 * a selected and an unselected color. bindState gives the binding a SearchModeState and applies
 * the selection later through post. setItemSelected changes the selection at once and animates the
 * color, with currentColor holding the last target so that a repeated call makes no animation.
 */
package com.aa.swipe.swiper.toggle.view

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.elvodex.databinding.SwiperToggleItemBinding
import com.aa.swipe.swiper.model.swiperstate.SearchModeState
import java.util.Locale

class ToggleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding = SwiperToggleItemBinding.inflate(LayoutInflater.from(context), this, false)
    val selectedTextColor by lazy { ContextCompat.getColor(context, R.color.redTransparent) }
    val unselectedTextColor by lazy { ContextCompat.getColor(context, R.color.black) }
    /**
     * Starts with the selected color, so a first setItemSelected(true) starts no animation.
     */
    private var currentColor = selectedTextColor

    init {
        addView(binding.root)
    }

    private val locked: Boolean
        get() = binding.state?.isLocked == true

    fun bindState(
        state: SearchModeState,
        selected: Boolean,
        locale: Locale,
    ) {
        binding.state = state
        // Runs after this method returns, so this selection replaces any setItemSelected call made
        // in between.
        post {
            binding.setSelected(selected)
            // French labels are longer, so the text is shrunk
            if (locale.language == "fr") {
                binding.swiperToggleItemText.textSize = 12f
            }
        }
    }

    fun setItemSelected(selected: Boolean) {
        binding.setSelected(selected)
        if (selected) {
            animateToColor(selectedTextColor)
        } else {
            if (locked) {
                animateToColor(unselectedTextColor)
            } else {
                animateToColor(unselectedTextColor)
            }
        }
    }

    private fun animateToColor(color: Int) {
        if (color == currentColor) {
            return
        }
        ValueAnimator
            .ofObject(ArgbEvaluator(), currentColor, color)
            .apply {
                duration = 400
                addUpdateListener { animator -> applyTextColor(animator.animatedValue as Int) }
                // Set before the fade runs, so a call made mid-fade starts from this target and
                // not from the color on screen.
                currentColor = color
            }.start()
    }

    fun applyTextColor(color: Int) {
        binding.swiperToggleItemLock.imageTintList = ColorStateList.valueOf(color)
        binding.swiperToggleItemText.setTextColor(color)
    }
}
