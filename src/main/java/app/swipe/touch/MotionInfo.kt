package app.swipe.touch

/**
 * One step of a swipe gesture: where the touch started and is now, the delta between them and,
 * at the end of the gesture, the horizontal velocity and whether it was a fling that escapes.
 */
data class MotionInfo(
    val initialTouchX: Float,
    val initialTouchY: Float,
    val currentX: Float,
    val currentY: Float,
    val dX: Float,
    val dY: Float,
    val velocityX: Float = 0f,
    val flingEscape: Boolean = false,
) {
    val dx: Float get() = dX
    val dy: Float get() = dY
    val translationX: Float get() = dX
    val translationY: Float get() = dY
    val velocity: Float get() = velocityX
    val isFling: Boolean get() = flingEscape
}
