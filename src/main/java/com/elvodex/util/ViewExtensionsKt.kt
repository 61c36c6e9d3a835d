@file:JvmName("ViewExtensionsKt")

package com.elvodex.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.logging2.AppLogger

import com.aa.swipe.R
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView
import com.aa.swipe.user.view.LabelFrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.xw.repo.BubbleSeekBar

import io.apptik.widget.MultiSlider

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

public fun setTextFromString(view: TextView, value: String?) {
    view.text = TextFormatter.format(value)
}

/**
 * Extension function to simplify text setting when the text param is a resource ID (or negative number).
 * If the TextView is given a 0 or negative number, the goal is to maintain the current value.
 * So we won't make any changes to the text.
 */
public fun TextView.setTextFromResourceIfPositive(textRes: Int?) {
    if (textRes != null && textRes > 0) {
        setText(textRes)
    }
}

/**
 * Sets the text for a TextView. If the resource takes precedence. If the resource does not exist, the literal will be used.
 */
public fun TextView.setTextFromResourceOrLiteral(textRes: Int?, textLiteral: String) {
    if (textRes != null && textRes > 0) {
        setText(textRes)
    } else {
        text = textLiteral
    }
}

/**
 * Sets the text of a TextView only if the provided text is not
 * null or blank. Otherwise keeps existing text in place
 * instead of overriding with blank.
 */
public fun TextView.setTextIfNotBlank(text: String?) {
    if (!text.isNullOrBlank()) {
        this.text = text
    }
}

@ColorInt
public fun parseColorHex(colorInHex: String?): Int? {
    var colorInHex = colorInHex
    // Null returns null without logging. A value that cannot be parsed is logged and also returns
    // null.
    if (colorInHex == null) return null

    // Append # to hex string if not present.
    if (!colorInHex.startsWith("#")) colorInHex = "#$colorInHex"
    // "ff0000" becomes "#ff0000". A colour name such as "red" also gets the prefix and then fails
    // to parse.
    return try {
        Color.parseColor(colorInHex)
    } catch (e: IllegalArgumentException) {
        AppLogger.logError("SwipeApplication", e, "Failed to parse color.")
        null
    }
}

/**
 * Tints the Drawable set via the 'android:background' tag in XML. If a background attribute
 * is set in code, that will be tinted instead.
 */
public fun View.setBackgroundTintFromHex(colorInHex: String?) {
    // A null or unparseable colour, or a view with no background, leaves the background untouched.
    val color: Int = parseColorHex(colorInHex) ?: return
    background?.let {
        DrawableCompat.setTint(it, color)
    }
}

/**
 * Sets the background color for a view, provided a hex value for the color.
 * If unable to set the color, default background will be used.
 */
public fun View.setBackgroundColorFromHex(colorInHex: String?, defaultBackgroundDrawable: Drawable) {
    // On failure the whole background drawable is replaced, not just its colour.
    val color: Int = parseColorHex(colorInHex) ?: run {
        // Color was unable to be parsed, resort to the default background.
        background = defaultBackgroundDrawable
        return
    }
    setBackgroundColor(color)
}

/**
 * Sets a card background hex color in a CardView.
 * If the color is not parseable, fallback to a specific color via defaultColor.
 */
public fun CardView.setCardBackgroundFromHex(colorInHex: String?, @ColorInt defaultColor: Int) {
    val color: Int = parseColorHex(colorInHex) ?: defaultColor
    setCardBackgroundColor(color)
}

/**
 * Simplifies setting LinearLayout params
 */
public fun setTextGravity(view: TextView, gravityInt: Int) {
    // This replaces the existing layout params, dropping any margins or weight. Gravity is applied
    // both as layout gravity and as text gravity.
    view.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        gravity = gravityInt
    }
    view.gravity = gravityInt
}

/**
 * Sets the bottom margin if the view has margin layout params.
 */
public fun View.setMarginBottom(dimen: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.bottomMargin = dimen.toInt()
        // Reassigning the params requests a new layout so the margin takes effect. Fractions are
        // truncated, so 12.7f gives 12.
        layoutParams = params
    }
}

/**
 * Sets the top margin if the view has margin layout params.
 */
public fun View.setMarginTop(dimen: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.topMargin = dimen.toInt()
        layoutParams = params
    }
}

/**
 * Extension function to set an ImageView resource if the image resource is positive (greater than 0)
 */
public fun ImageView.setImageResourceIfPositive(imageRes: Int) {
    if (imageRes > 0) {
        setImageResource(imageRes)
    }
}

public fun ImageView.setCheckedImageResource(checked: Boolean) {
    val resource = if (checked) {
        R.drawable.ic_circle_details_completed_40
    } else {
        R.drawable.ic_circle_details_incomplete_40
    }
    setImageResource(resource)
}

public fun View.setSelectedOrFalse(selected: Boolean?) {
    isSelected = selected ?: false
}

public fun View.setSelectedState(selected: Boolean) {
    isSelected = selected
}

public fun setVisibleOrInvisible(view: View, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.INVISIBLE
}

public fun View.setVisibleOrGone(value: Boolean) {
    when {
        value -> {
            visibility = View.VISIBLE
        }
        else -> {

            // Focus is cleared first so a gone view is not left as the focused view.
            if (this.hasFocus()) {
                clearFocus()
            }

            visibility = View.GONE
        }
    }
}

public fun setColorFilterSrcAtop(view: ImageView, value: Int) {
    view.setColorFilter(value, PorterDuff.Mode.SRC_ATOP)
}

public fun TextView.setSubtitleText(subtitle: String?) {
    // An empty string keeps the current text, but whitespace-only text is still set.
    if (subtitle != null && subtitle.isNotEmpty()) {
        setText(subtitle)
    }
}

public fun TextView.setTextColorFromHex(colorInHex: String?, @ColorInt defaultColor: Int) {
    val color: Int = parseColorHex(colorInHex) ?: defaultColor
    setTextColor(color)
}

public fun TextView.setTextColorFromResource(@ColorRes color: Int) {
    // A resource id of 0 or below leaves the current colour.
    if (color > 0) {
        setTextColor(ContextCompat.getColor(context, color))
    }
}

public fun setHintTextColorFromResource(textInputLayout: TextInputLayout, @ColorRes colorIdRes:  Int) {
    textInputLayout.defaultHintTextColor = ColorStateList.valueOf(ContextCompat.getColor(textInputLayout.context, colorIdRes))
}

public fun TextView.setCompoundDrawablesTint(@ColorInt color: Int?) {
    if (color == null) return
    // Slots are start, top, end and bottom; empty slots are skipped.
    for (drawable in compoundDrawablesRelative) {
        drawable?.let {
            it.setTint(color)
        }
    }
}

@Deprecated(message = "Use TextView.textGradient instead.")
public fun TextView.setLeftToRightGradient(colors: Array<Int>) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The gradient runs along the vertical middle from x 0 to the full width. Null
            // positions spread the colours evenly, and CLAMP repeats the end colours past the
            // edges.
            paint.shader = LinearGradient(
                0f, (height / 2).toFloat(), width.toFloat(), (height / 2).toFloat(),
                colors.toIntArray(), null, Shader.TileMode.CLAMP
            )

            // The listener removes itself so the gradient is built once, from the first measured
            // width and height. Later size changes keep that shader. Returning true lets this
            // frame draw, and invalidate redraws with the new shader.
            viewTreeObserver.removeOnPreDrawListener(this)
            invalidate()
            return true
        }
    })
}

public const val textGradientDirectionLeftRight: Int = 0
public const val textGradientDirectionBottomTop: Int = 1

public fun View.applyTopInsetMargin(bufferSpacing: Float) {
    applyWindowPadding(WindowInsetsCompat.Type.statusBars()) { insets: Insets, view: View ->
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The margin is recomputed on every dispatch, not added to the previous value. For
            // example, bufferSpacing 16.8f with a top inset of 24 gives 16 + 24 = 40.
            topMargin = bufferSpacing.toInt() + insets.top
        }
    }
}

public fun View.applyWindowPadding(windowInsetsCompatType: Int, block: (insets: Insets, view: View) -> Unit) {
    // A view holds one insets listener, so a second apply call on the same view replaces the
    // first. The insets are returned unconsumed so children still receive them.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, windowInsets: WindowInsetsCompat ->
        val insets: Insets = windowInsets.getInsets(windowInsetsCompatType)
        block(insets, v)
        windowInsets
    }
}

public fun View.applyTopInsetPadding(bufferSpacing: Float) {
    applyWindowPadding(WindowInsetsCompat.Type.statusBars()) { insets: Insets, view: View ->
        view.setPadding(
            view.paddingLeft,
            bufferSpacing.toInt() + insets.top,
            view.paddingRight,
            view.paddingBottom
        )
    }
}

public fun View.applyBottomInsetMargin(bufferSpacing: Float, excludeIme: Boolean = false) {
    var insetType: Int = WindowInsetsCompat.Type.navigationBars()
    // By default the keyboard inset is included so the margin grows while the keyboard is shown.
    // excludeIme keeps only the navigation bar insets.
    if (!excludeIme) insetType = insetType or WindowInsetsCompat.Type.ime()
    applyWindowPadding(insetType) { insets: Insets, view: View ->
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bufferSpacing.toInt() + insets.bottom
        }
    }
}

public fun View.applyBottomInsetPadding(bufferSpacing: Float) {
    applyWindowPadding(
        windowInsetsCompatType = WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.ime()
    ) { insets: Insets, view: View ->
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bufferSpacing.toInt() + insets.bottom
        )
    }
}

public fun ImageView.setImageResourceForToggle(value: Boolean) {
    setImageResource(if (value) 2131231585 else 2131231584)
}

public fun ImageView.setImageResourceForFlag(value: Boolean) {
    setImageResource(if (value) 2131231675 else 2131231672)
}

public fun TextView.setBoldIfTrue(value: Boolean?) {
    when {
        // Null counts as not bold. A null typeface means the default family, so any custom font is
        // dropped.
        value == true -> {
            setTypeface(null, Typeface.BOLD)
        }
        else -> {
            setTypeface(null, Typeface.NORMAL)
        }
    }
}

public fun View.setDebouncedClickListener(clickListener: View.OnClickListener?) {
    clickListener?.let {
        setOnClickListener(DebouncedClickListener(it))
    } ?: run {
        setOnClickListener(null)
    }
}

public fun BubbleSeekBar.setProgressChangedListener(listener: BubbleSeekBar.OnProgressChangedListener) {
    this.setOnProgressChangedListener(listener)
}

public fun LabelFrameLayout.setLabelNames(list: List<ProfileAttributeSelectionView>) {
    val labelNames = ArrayList<String>()
    // Entries with a null name are skipped, so labelList can be shorter than the input.
    list.forEach { naView: ProfileAttributeSelectionView ->
        naView.name?.let { labelNames.add(it) }
    }
    labelList = labelNames
}

public fun SwipeRefreshLayout.setRefreshingState(refreshing: Boolean) {
    isRefreshing = refreshing
}

/**
 * @param trueHeight The height value that will be set if the conditional value is true.
 * @param falseHeight The height value that will be set if the conditional value is false.
 */
public fun View.setMarginsForFlag(
    value: Boolean,
    trueHeight: Float,
    falseHeight: Float
) {
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    // The chosen value becomes the bottom margin, not the height. The left, top and right margins
    // are kept.
    val height: Float = if (value) trueHeight else falseHeight

    params.setMargins(left, top, right, height.toInt())
    this.layoutParams = params
}

public fun MultiSlider.setThumbValueChangeListener(listener: MultiSlider.OnThumbValueChangeListener) {
    this.setOnThumbValueChangeListener(listener)
}

public fun TextView.setSpannableText(spannable: CharSequence?) {
    // Spans with links respond to taps only with a movement method. An existing one is left in
    // place.
    if (this.movementMethod == null) {
        this.movementMethod = LinkMovementMethod.getInstance()
    }

    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * The receiver is visible only while the watched group has fewer than hideCount children. For
 * example, with hideCount 3 it hides when the third child is added and shows again when a removal
 * leaves two. Visibility is updated only on add or remove, never at registration, and this
 * replaces any hierarchy listener already set on the group.
 */
public fun View.observeAndHideIfCountAbove(view: ViewGroup, hideCount: Int) {
    view.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            val viewCount = (parent as? ViewGroup)?.childCount ?: 0
            updateVisibility(viewCount)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
            val viewCount = (parent as? ViewGroup)?.childCount ?: 0
            updateVisibility(viewCount)
        }

        fun updateVisibility(viewCount: Int) {
            this@observeAndHideIfCountAbove.visibility = if (viewCount < hideCount) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    })

}

/**
 * Widens [view]'s tap area by [extra] px on every side, through its parent's TouchDelegate, once
 * the view is laid out; with [inset] the area shrinks by [extra] instead.
 */
public fun expandTouchArea(view: View, extra: Float, inset: Boolean) {
    val parent = view.parent as? View ?: return
    parent.post {
        val area = Rect()
        view.getHitRect(area)
        val delta = if (inset) extra.toInt() else -extra.toInt()
        area.inset(delta, delta)
        parent.touchDelegate = TouchDelegate(area, view)
    }
}

/** Sets the [style] (a Typeface style: NORMAL, BOLD, ITALIC, BOLD_ITALIC) of the text's typeface. */
public fun setTextStyle(view: TextView, style: Int) {
    view.setTypeface(view.typeface, style)
}
