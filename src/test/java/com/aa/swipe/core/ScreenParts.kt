package com.aa.swipe.core

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.view.children

/** Presses this view as a tap would, or the first view under it that takes taps. */
fun View.press(): Boolean =
    if (hasOnClickListeners()) performClick() else (this as? ViewGroup)?.children?.any { it.press() } == true

/**
 * Touches the middle of this view as a finger would, through its window: whatever lies on top there takes the touch.
 * Fails when the view is not shown or has no size, as a user could not touch it either.
 */
fun View.touch() {
    check(isShown && width > 0 && height > 0) { "not to be touched: $this is ${width}x$height, shown=$isShown" }
    val at = IntArray(2).also(::getLocationInWindow)
    touchAt(at[0] + width / 2f, at[1] + height / 2f)
}

/** Touches this view's window at ([x], [y]) as a finger would: whatever lies on top there takes the touch. */
fun View.touchAt(x: Float, y: Float) {
    val now = SystemClock.uptimeMillis()
    dispatchMotion(now, now, MotionEvent.ACTION_DOWN, x, y)
    dispatchMotion(now, now + 50, MotionEvent.ACTION_UP, x, y)
}

/** Hands this view's window one finger event of a gesture that went down at [downTime]. */
private fun View.dispatchMotion(downTime: Long, time: Long, action: Int, x: Float, y: Float) {
    val event = MotionEvent.obtain(downTime, time, action, x, y, 0)
    rootView.dispatchTouchEvent(event)
    event.recycle()
}

/** Drags a finger up over this view, from near its bottom to near its top, through its window. */
fun View.dragUp() = drag(0.5f to 0.8f, 0.5f to 0.2f)

/** Drags a finger over this view through its window, [from] one point [to] another, each a fraction of its width and height. */
fun View.drag(from: Pair<Float, Float>, to: Pair<Float, Float>) {
    val at = IntArray(2).also(::getLocationInWindow)
    val now = SystemClock.uptimeMillis()
    (0..10).forEach { step ->
        val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
        val (x, y) = (from.first + (to.first - from.first) * step / 10) to (from.second + (to.second - from.second) * step / 10)
        dispatchMotion(now, now + step * 20L, action, at[0] + width * x, at[1] + height * y)
    }
}

/** Touches the view that takes this one's taps: its nearest parent with a click listener (a card's name sits on the card), else this view. */
fun View.touchWhereTapped() {
    var v: View? = this
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: this).touch()
    StandInStart.settle()
}

/** Scrolls the screen to this view as a user would, then touches it. */
fun View.scrollToAndTouch() {
    requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
    StandInStart.settle(2)
    touch()
}

/** Draws this view's window once, as the screen draws a frame (Robolectric draws none by itself), and gives the picture. */
fun View.drawFrame(): Bitmap =
    Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888).also { rootView.draw(Canvas(it)) }

/** This view and every view under it, depth first. */
fun View.all(): Sequence<View> =
    sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

/** The merged semantics nodes of every Compose root under [views]. */
fun composeNodes(views: Iterable<View?>): List<SemanticsNode> {
    val roots = mutableListOf<RootForTest>()
    fun walk(v: View) {
        if (v is RootForTest) roots += v
        (v as? ViewGroup)?.children?.forEach(::walk)
    }
    views.forEach { it?.let(::walk) }
    return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

/** The merged semantics nodes of every Compose root under [view]. */
fun composeNodes(view: View?): List<SemanticsNode> = composeNodes(listOf(view))

/** The merged semantics nodes of every Compose root in [activity]'s window. */
fun composeNodes(activity: Activity): List<SemanticsNode> = composeNodes(activity.window.decorView)

/**
 * Touches the middle of the Compose button described as [description] in [activity]'s window, once the screen, drawn as
 * a device draws its frames (Robolectric draws none by itself), has laid it out. Needs GraphicsMode NATIVE to draw.
 */
fun touchDescribed(activity: Activity, description: String) {
    val screen = activity.window.decorView
    val button = StandInStart.waitFor { screen.drawFrame(); composeNodes(activity).firstOrNull {
        description in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } && !it.boundsInWindow.isEmpty } }
        ?: throw AssertionError("no $description button shows")
    button.boundsInWindow.center.let { screen.touchAt(it.x, it.y) }
}

/** The texts a Compose node shows. */
fun SemanticsNode.texts(): List<String> = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
