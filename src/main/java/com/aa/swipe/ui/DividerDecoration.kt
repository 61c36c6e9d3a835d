/*
 * getItemOffsets reserves space under each row but the last, and onDraw paints the drawable into
 * that space from the list's left to right padding. Both choose rows with the same position test.
 */
package com.aa.swipe.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

/** Draws the [dividerRes] drawable under every row of a vertical list but the last. */
class DividerDecoration(context: Context, dividerRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Null when the resource cannot be loaded; then no space is reserved and nothing is drawn.
     */
    private val divider: Drawable? = AppCompatResources.getDrawable(context, dividerRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example: 5 items give last 4, so positions 0 to 3 get a divider; a view with no adapter
        // position (-1) gets none.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // A drawable with no intrinsic height (-1) reserves no space.
        outRect.set(0, 0, 0, if (position in 0 until last) divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0 else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            // The divider starts below the row's bottom margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            // Drawn at least 1px tall, even when the drawable reports no height.
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight.coerceAtLeast(1))
            drawable.draw(canvas)
        }
    }
}
