package com.aa.swipe.swly.obfuscation

import android.content.Context
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.aa.swipe.R
import com.elvodex.util.DpConverter
import kotlin.math.min
import app.logging2.AppLogger
import androidx.core.content.res.getResourceIdOrThrow

class ObfuscatedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converted to pixels once at construction; `bucketedWidth` chooses among these three.
     */
    private val shortBarLength = DpConverter.dpToPx(40f)
    private val mediumBarLength = DpConverter.dpToPx(60f)
    private val longBarLength = DpConverter.dpToPx(80f)
    /**
     * Id of the current child, regenerated by every `updateContent` call so the setters below
     * reach only the view now shown.
     */
    private var visibleViewId = View.NO_ID

    /**
     * One instance is kept and re-added each time text mode is chosen, so its style and paint
     * carry over between switches.
     */
    private val textView: TextView = TextView(context)
    /**
     * Replaced by the `TextView`'s own paint in `applyTextStyle`, so measured widths match the
     * styled text.
     */
    private var textPaint: TextPaint = TextPaint()

    var obfuscatedText: String? = null
        set(value) {
            // In bar mode only the value is stored; the new width takes effect when `onMeasure`
            // next reads `barLength`.
            field = value
            if (!isObfuscated) {
                findViewById<TextView>(visibleViewId)?.let {
                    it.text = value
                }
                invalidate()
                requestLayout()
            }
        }

    var obfuscatedDrawable: Int = R.drawable.bg_obfuscation_text
        set(@DrawableRes value) {
            field = value
            if (isObfuscated) {
                findViewById<ImageView>(visibleViewId)?.let {
                    it.setImageResource(value)
                }
                invalidate()
                requestLayout()
            }
        }

    /**
     * Its setter applies the style at once; `init` assigns it first so later width measurements
     * use the styled paint.
     */
    @StyleRes
    private var obfuscatedTextAppearance: Int? = null
        set(@StyleRes value) {
            field = value
            applyTextStyle(value)
        }

    private var isObfuscated: Boolean = true

    /**
     * Width requested in `onMeasure`: the bucketed bar width in bar mode, else the exact text
     * width.
     */
    val barLength: Float
        get() = if (isObfuscated) {
            bucketedWidth
        } else {
            measureTextWidth()
        }

    // Rounds the text width up to one of the fixed bar lengths.
    val bucketedWidth: Float
        get() {
            // Example: text 50dp wide gives 60dp, 30dp gives 40dp, 90dp is capped at 80dp, and
            // empty or null text gives 0.
            val textWidth = measureTextWidth()
            return when {
                textWidth == 0f -> 0f
                textWidth < shortBarLength -> shortBarLength
                textWidth < mediumBarLength -> mediumBarLength
                else -> longBarLength
            }
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ObfuscatedTextView,
            0, 0
        )

        // When the attribute is absent `getResourceIdOrThrow` throws, and null selects the default
        // style in `applyTextStyle`.
        obfuscatedTextAppearance = try {
            typedArray.getResourceIdOrThrow(
                R.styleable.ObfuscatedTextView_textAppearance
            )
        } catch (e: IllegalArgumentException) {
            AppLogger.logDebug(ObfuscatedTextView::class.java.simpleName, "No text style provided")
            null
        }

        obfuscatedText = typedArray.getString(R.styleable.ObfuscatedTextView_obfuscatedText)
        obfuscatedDrawable = typedArray.getResourceId(
            R.styleable.ObfuscatedTextView_obfuscatedDrawable,
            R.drawable.bg_obfuscation_text
        )

        // Runs after the text and style are set because the bar is sized from `measureTextWidth`;
        // it also creates the child `onMeasure` needs.
        setObfuscated(typedArray.getBoolean(R.styleable.ObfuscatedTextView_isObfuscated, true))

        typedArray.recycle()
    }

    fun updateContent(isObfuscated: Boolean) {
        if (childCount != 0) {
            // `removeAllViewsInLayout` does not request a layout itself, hence the explicit
            // `invalidate` and `requestLayout` at the end.
            visibleViewId = View.NO_ID
            removeAllViewsInLayout()
        }

        visibleViewId = View.generateViewId()

        if (isObfuscated) {
            val imageView = ImageView(context)
            imageView.id = visibleViewId
            // Initial width from the current text; `onMeasure` later measures the child exactly at
            // the chosen width.
            val width = bucketedWidth.toInt()
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.layoutParams = LayoutParams(width, height)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            imageView.setImageResource(obfuscatedDrawable)
            addView(imageView)
        } else {
            textView.id = visibleViewId
            textView.text = obfuscatedText
            this.addView(textView)
        }
        invalidate()
        requestLayout()
    }

    fun measureTextWidth(): Float {
        return textPaint.measureText(obfuscatedText.orEmpty())
    }

    fun applyTextStyle(@StyleRes textStyle: Int?) {
        with(textView) {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )

            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            if (textStyle != null) {
                setTextAppearance(textStyle)
            } else {
                // Set default value if style isn't provided :
                setTextAppearance(R.style.TextAppearance_SWIPE_Body)
                // `TextView.textSize` is in sp, so this replaces the appearance's size with 16sp,
                // and the current typeface is made bold.
                textSize = 16f
                setTypeface(typeface, Typeface.BOLD)
            }
            textPaint = this.paint
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val barWidth = barLength.toInt()

        // Example: `AT_MOST` 300px with a 160px bar gives 160; `EXACTLY` 300px gives 300 whatever
        // the bar; `UNSPECIFIED` gives 160.
        val width = when (mode) {
            MeasureSpec.AT_MOST -> {
                min(widthSpecSize, barWidth)
            }
            MeasureSpec.EXACTLY -> {
                widthSpecSize
            }
            else ->
                barWidth
        }

        // The child is forced to the chosen width, and its measured height becomes this view's
        // height.
        val child = getChildAt(0)
        child.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT)
        )

        setMeasuredDimension(width, child.measuredHeight)
    }

    fun setObfuscated(isObfuscated: Boolean) {
        this.isObfuscated = isObfuscated
        updateContent(isObfuscated = isObfuscated)
    }
}
