/*
 * Shows a highlighted rate card that slides sideways to a chosen card slot, while a savings banner
 * below it grows or collapses depending on whether a discount is given. configure sizes the
 * highlight to one slot of the screen width. It then runs animateSelection at once if layout is
 * done, or else after the next layout change. animateSelection keeps currentIndex, so the first
 * placement jumps with no motion and later ones slide. The slide and height change play together,
 * then the banner text grows in.
 */
package com.aa.swipe.ratecard2.options

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.affinityapps.chispa.R

import com.aa.swipe.model.PurchaseInfo
import com.aa.swipe.model.RateCardType
import com.aa.swipe.databinding.SelectedRateCard2Binding

class SelectedRateCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        const val ZERO_DURATION = 0L
        const val DEFAULT_HEIGHT_ANIM_DURATION = 300L
        const val DEFAULT_SLIDE_ANIM_DURATION = 100L
    }

    /**
     * Inflated without attaching, then added as a child in init.
     */
    private val binding: SelectedRateCard2Binding =
        SelectedRateCard2Binding.inflate(LayoutInflater.from(context), this, false)

    private var type = RateCardType.ELITE
    /**
     * -1 means no selection has been animated yet, which makes the first move take zero time.
     */
    private var currentIndex = -1

    init {
        binding.setPurchaseInfo(PurchaseInfo(type))
        addView(binding.root)
    }

    /**
     * Rebinds PurchaseInfo only when the type actually changes.
     */
    private fun setType(type: RateCardType) {
        if (this.type != type) {
            this.type = type
            binding.setPurchaseInfo(PurchaseInfo(this.type))
        }
    }

    fun configure(type: RateCardType, cardsPerScreen: Int, discount: String?, index: Int) {
        setType(type)
        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        binding.selectedRateCard.layoutParams = (binding.selectedRateCard.layoutParams
                as ConstraintLayout.LayoutParams).apply {
            // Integer division: a 1080 px wide screen with 3 cards per screen gives 360 px per
            // card.
            width = screenWidth / cardsPerScreen
        }

        // Animate right away when already laid out, otherwise after the next layout pass
        if (ViewCompat.isLaidOut(this@SelectedRateCard) && !isLayoutRequested) animateSelection(discount, index)

        else addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removed before animating so the animation runs only on the first layout change.
                v.removeOnLayoutChangeListener(this)
                animateSelection(discount, index)
            }
        })
    }

    fun animateSelection(discount: String?, index: Int) {

        val animator = AnimatorSet()
        // The offset is card width times index, e.g. 360 px at index 2 gives 720 px. It reads the
        // laid-out width, which is why configure waits for layout.
        val swipeTo = binding.selectedRateCard.width * index
        // The first call jumps in 0 ms, and later calls slide over 100 ms.
        val swipeDuration =
            if (currentIndex >= 0) DEFAULT_SLIDE_ANIM_DURATION else ZERO_DURATION

        currentIndex = index
        val swipeAnim = ObjectAnimator.ofFloat(
            binding.selectedRateCardContainer, "translationX",
            binding.selectedRateCardContainer.translationX, swipeTo.toFloat()
        )
        swipeAnim.interpolator = LinearInterpolator()
        swipeAnim.duration = swipeDuration

        // A null or empty discount collapses the container to zero height. Otherwise it grows to
        // the savings dimension.
        val savingsContainerHeight = if (discount.isNullOrEmpty()) 0.0f else {
            resources.getDimension(R.dimen.rc_savings_height)
        }
        val savingsHeightAnim = ValueAnimator.ofInt(binding.savingsContainer.height,
            savingsContainerHeight.toInt()
        )
        savingsHeightAnim.duration = DEFAULT_HEIGHT_ANIM_DURATION
        // Writes each frame's height into the layout params and requests layout so the container
        // resizes as it animates.
        savingsHeightAnim.addUpdateListener { animation ->
            val length = animation.animatedValue as Int
            with(binding) {
                savingsContainer.layoutParams.height = length
                savingsContainer.requestLayout()
            }
        }
        val savingsTextSizeAnim = ValueAnimator.ofFloat(0.0f,
            resources.getDimension(R.dimen.text_l)
        )
        savingsTextSizeAnim.duration = DEFAULT_HEIGHT_ANIM_DURATION
        savingsTextSizeAnim.interpolator = OvershootInterpolator()
        savingsTextSizeAnim.addUpdateListener { animation ->
            val length = animation.animatedValue as Float
            with(binding) {
                savingsBanner.setTextSize(TypedValue.COMPLEX_UNIT_PX, length)
            }
        }

        with (binding) {
            // The text starts at zero so the overshoot pop grows from nothing.
            savingsBanner.textSize = 0.0f
        }

        animator.apply {
            val builder = play(swipeAnim)
            builder.with(savingsHeightAnim)
            // When collapsing, the container also fades out. When showing, alpha is reset to 1 in
            // case an earlier collapse left it at 0.
            if (savingsContainerHeight == 0.0f)
                builder.with(ObjectAnimator.ofFloat(binding.savingsContainer, "alpha", 1.0f, 0.0f))
            else
                binding.savingsContainer.alpha = 1.0f
            // The text size animation starts only after the slide and height animations finish.
            builder.before(savingsTextSizeAnim)
        }

        // The new discount is bound before starting, so the banner already shows it while it
        // grows.
        binding.setSavings(discount)

        animator.start()
    }

}
