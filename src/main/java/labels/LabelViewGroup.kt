/*
 * Arranges child views in wrapping rows. onMeasure and onLayout walk the children in the same
 * order with the same wrap test, so the size reported matches where the children land. A child
 * starts a new row only when the current row already holds something and the child plus its
 * margins would pass the content width. Both passes skip GONE children. The layout-params
 * overrides give every child MarginLayoutParams, which both passes cast to.
 */
package labels

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays out label chips left to right, starting a new row when the next chip does not fit in the
 * width left (LabelFrameLayout fills it with one chip per label). Child margins are kept.
 */
class LabelViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An UNSPECIFIED width sets no limit, so every child stays on one row.
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var rowWidth = 0
        var rowHeight = 0
        var usedWidth = 0
        var usedHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin
            // The rowWidth > 0 check puts a child wider than the whole width on a row of its own,
            // with no empty row before it. For example, with maxWidth 100 and a row already 60
            // wide, a child 50 wide gives 110 > 100, so that row closes and the child starts row
            // two.
            if (rowWidth > 0 && rowWidth + childWidth > maxWidth) {
                usedWidth = maxOf(usedWidth, rowWidth)
                usedHeight += rowHeight
                rowWidth = 0
                rowHeight = 0
            }
            rowWidth += childWidth
            rowHeight = maxOf(rowHeight, childHeight)
        }
        // The loop never closes the last row, so it is counted here, then the padding is added.
        usedWidth = maxOf(usedWidth, rowWidth) + paddingLeft + paddingRight
        usedHeight += rowHeight + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(maxOf(usedWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(maxOf(usedHeight, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The limit comes from the width actually assigned, which can differ from the one measured
        // when the parent resolved another size.
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            // Checking x > paddingLeft mirrors rowWidth > 0 in onMeasure, so a row is never left
            // empty.
            if (x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            val left = x + lp.leftMargin
            val top = y + lp.topMargin
            // The measured sizes come from onMeasure, so a measure pass must run before this
            // layout.
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            x += childWidth
            rowHeight = maxOf(rowHeight, child.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
