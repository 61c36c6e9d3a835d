/*
 * Shows a styled message bubble with an arrow next to an anchor view, hides it after a set time
 * and forwards taps to a callback. show reads colour, padding, offset and text appearance from a
 * style resource and applies them to the message and both arrows. Only while the tooltip is hidden
 * does it also place it, set the click listener and schedule the hide. Placement waits for layout
 * so the tooltip's own size is known. The view starts gone.
 */
package com.aa.swipe.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.aa.swipe.R
import com.elvodex.databinding.TooltipArrowBinding
import com.elvodex.util.DpConverter
import com.elvodex.util.setDebouncedClickListener
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.view.doOnLayout

class GenericTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var binding: TooltipArrowBinding

    init {
        binding = TooltipArrowBinding.inflate(LayoutInflater.from(context), this, true)
        this.isGone = true
    }

    /**
     * Positions the tooltip relative to an anchor view
     */
    fun positionRelativeTo(anchorView: View,top: Boolean, offsetX: Int) {

        // doOnLayout runs at once if the view is laid out with no pending layout, and otherwise
        // after the next pass, so width and height here are measured values.
        doOnLayout {
            // Calculate position
            val anchorLocation = IntArray(2)
            anchorView.getLocationInWindow(anchorLocation)

            val anchorWidth = anchorView.width
            val tooltipWidth = width

            // Match the arrow container to the anchor width
            binding.arrowContainer.updateLayoutParams<RelativeLayout.LayoutParams> {
                width = anchorWidth
            }

            // Centres on the anchor, then shifts by the offset. With the anchor at 100 and 200
            // wide, a tooltip 300 wide and an offset of 16, this gives 100 + (200 - 300)/2 + 16 =
            // 66.
            x = (anchorLocation[0] + (anchorWidth - tooltipWidth)/2 + offsetX).toFloat()

            // Above, the tooltip's bottom edge meets the anchor's top and the top arrow shows.
            // Below, its top meets the anchor's bottom and the bottom arrow shows.
            if (top) {
                y = (anchorLocation[1] - height).toFloat()

                binding.topArrow.isGone = false
                binding.bottomArrow.isGone = true
            } else {
                y = (anchorLocation[1] + anchorView.height).toFloat()

                binding.topArrow.isGone = true
                binding.bottomArrow.isGone = false
            }
        }
    }

    fun show(message: String, durationMillis: Int, anchorView: View, listener: () -> Unit, above:Boolean, styleRes: Int) {

        var offsetX = DEFAULT_OFFSET_X
        val theme = context.theme

        // Returns without showing anything when there is no theme.
        theme ?: return

        // Reads only the style given by styleRes, with no XML attributes. Each missing item falls
        // back to the default passed as the second argument.
        val styledAttrs: TypedArray = theme.obtainStyledAttributes(
            null,
            R.styleable.GenericTooltip,
            0,
            styleRes
        )
        offsetX = styledAttrs.getDimensionPixelSize(
            R.styleable.GenericTooltip_tooltipOffsetX,
            offsetX
        )
        var messageColor = styledAttrs.getColor(
            R.styleable.GenericTooltip_messageColor,
            resources.getColor(R.color.white, theme)
        )
        var verticalPadding = styledAttrs.getDimensionPixelSize(
            R.styleable.GenericTooltip_verticalPadding,
            DEFAULT_MESSAGE_PADDING
        )
        var horizontalPadding = styledAttrs.getDimensionPixelSize(
            R.styleable.GenericTooltip_horizontalPadding,
            DEFAULT_MESSAGE_PADDING
        )
        var messageTextAppearance = styledAttrs.getResourceId(
            R.styleable.GenericTooltip_messageTextAppearance, R.style.TextAppearance_BodyText
        )
        // The TypedArray must be recycled once its values are read, and none are read after this.
        styledAttrs.recycle()

        binding.message.text = message
        binding.message.background.apply {
            // Only a GradientDrawable background is tinted, and any other background keeps its own
            // colour.
            if (this is GradientDrawable) {
                this.colorFilter = PorterDuffColorFilter(messageColor, PorterDuff.Mode.SRC_IN)
            }
        }
        binding.message.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        binding.message.setTextAppearance(messageTextAppearance)
        binding.topArrow.colorFilter = PorterDuffColorFilter(messageColor, PorterDuff.Mode.SRC_IN)
        binding.bottomArrow.colorFilter = PorterDuffColorFilter(messageColor, PorterDuff.Mode.SRC_IN)

        // A call while already visible updates the text and styling but does not move the tooltip,
        // register the listener again or restart the timer.
        if (!isVisible) {
            isVisible = true

            // Place next to the anchor view
            positionRelativeTo(anchorView, above, offsetX)

            // Forward clicks to the caller
            this.setDebouncedClickListener { listener() }

            // Auto-dismiss after duration
            postDelayed({
                isGone = true
            }, durationMillis.toLong())
        }
    }

    fun showBelow(
        message: String,
        durationMillis: Int,
        anchorView: View,
        styleRes: Int,
        listener: () -> Unit
    )
    {
        // Shorthand for show with the tooltip placed below the anchor.
        show(message, durationMillis, anchorView, listener, false, styleRes)
    }

    interface TooltipProvider {
        fun getTooltip(): GenericTooltip
    }

    companion object {
        /**
         * Pixel defaults are computed once through DpConverter when the companion is loaded.
         */
        private val DEFAULT_OFFSET_X = DpConverter.dpToPx(16)
        private val DEFAULT_MESSAGE_PADDING = DpConverter.dpToPx(8)
    }

}
