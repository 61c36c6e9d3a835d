package app.swipe.touch

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import app.logging2.AppLogger
import com.aa.swipe.cards.SwipeView
import com.aa.swipe.swiper.view.pager.SwiperPager

/**
 * Class responsible for tracking touch and velocity for swipe gestures.
 */
class SwipeGestureTracker(
    private val context: Context,
    private val gamePager: SwipeView?,
    private val swiperPager: SwiperPager?
) {
    companion object {
        private val TAG = SwipeGestureTracker::class.java.name
    }

    /**
     * Both base values are multiplied by density in init. At density 2.0, flingDistance is 30 px
     * and minimumVelocity is 600 px/s.
     */
    private val MIN_DISTANCE_FOR_FLING = 15 // Base value, scaled by screen density
    private val MIN_FLING_VELOCITY = 300 // Base value, scaled by screen density

    // Touch tracking
    private val velocityTracker: VelocityTracker by lazy { VelocityTracker.obtain() }
    
    // Touch position tracking
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * dX and dY keep the delta from the last move event until the next one overwrites them.
     */
    private var dX = 0f
    private var dY = 0f

    // Configuration
    private var minimumVelocity: Int
    /**
     * This value comes from ViewConfiguration already scaled for density, so it is not multiplied
     * again.
     */
    private var maximumVelocity: Int
    private var flingDistance: Int
    
    init {
        // Get system-provided configuration for touch sensitivity
        val configuration = ViewConfiguration.get(context)
        val density = context.resources.displayMetrics.density
        
        // Adjust values based on screen density
        minimumVelocity = (MIN_FLING_VELOCITY * density).toInt()
        maximumVelocity = configuration.scaledMaximumFlingVelocity
        flingDistance = (MIN_DISTANCE_FOR_FLING * density).toInt()
    }
    
    /**
     * Compute the velocity for the current gesture
     * @param pointerId The ID of the pointer used for tracking velocity
     * @return The computed X velocity
     */
    fun computeVelocity(pointerId: Int): Int {
        // The 1000 unit gives pixels per second, and speeds above maximumVelocity are clamped to
        // it. The result covers only the events passed to addMovement.
        velocityTracker.computeCurrentVelocity(1000, maximumVelocity.toFloat())
        return velocityTracker.getXVelocity(pointerId).toInt()
    }
    
    /**
     * Check if the gesture qualifies as a "fling escape" based on distance and velocity
     * @param velocity The computed velocity
     * @return true if the gesture is a fling escape
     */
    fun isFlingEscape(velocity: Int): Boolean {
        // Both thresholds must be strictly exceeded, so a value exactly equal to a threshold is
        // not a fling. Only horizontal travel counts, and dY is ignored.
        val escape = Math.abs(dX) > flingDistance && Math.abs(velocity) > minimumVelocity
        AppLogger.logInfo("SwipeApplication", "Escape: $escape - $dX - $flingDistance - $velocity - $minimumVelocity")
        return escape
    }
    
    /**
     * Handle pointer move event
     * @param ev The motion event
     * @param pointerId The ID of the pointer being tracked
     */
    fun onPointerMove(ev: MotionEvent, pointerId: Int) {
        val pointerIndex = ev.findPointerIndex(pointerId)
        // findPointerIndex returns -1 when this pointer is not in the event. The event is then
        // ignored, and the pagers get no update.
        if (pointerIndex >= 0) {
            // Update current touch position
            val currentX = ev.getX(pointerIndex)
            val currentY = ev.getY(pointerIndex)
            
            // Calculate delta from initial position
            dX = currentX - initialTouchX
            dY = currentY - initialTouchY
            
            // Send motion data to both pagers
            gamePager?.animateMotion(
                MotionInfo(
                    initialTouchX = initialTouchX,
                    initialTouchY = initialTouchY,
                    currentX = currentX,
                    currentY = currentY,
                    dX = dX,
                    dY = dY
                )
            )
            swiperPager?.onCardDragged(
                MotionInfo(
                    initialTouchX = initialTouchX,
                    initialTouchY = initialTouchY,
                    currentX = currentX,
                    currentY = currentY,
                    dX = dX,
                    dY = dY
                )
            )
        }
    }
    
    /**
     * Handle pointer up event
     * @param ev The motion event
     * @param pointerId The ID of the pointer being tracked
     */
    fun onPointerUp(ev: MotionEvent, pointerId: Int) {
        val pointerIndex = ev.findPointerIndex(pointerId)
        if (pointerIndex >= 0) {
            // dX and dY come from the last move event and are not recomputed from this position.
            // isFlingEscape runs once per pager, so it logs twice.
            val currentX = ev.getX(pointerIndex)
            val currentY = ev.getY(pointerIndex)
            
            // Calculate final velocity
            val xVelocity = computeVelocity(pointerId)
            
            // Notify both pagers that swipe has ended; each checks for a "fling escape"
            gamePager?.onSwipeEnd(
                MotionInfo(
                    initialTouchX = initialTouchX,
                    initialTouchY = initialTouchY,
                    currentX = currentX,
                    currentY = currentY,
                    dX = dX,
                    dY = dY,
                    velocityX = xVelocity.toFloat(),
                    flingEscape = isFlingEscape(xVelocity)
                )
            )
            swiperPager?.onCardReleased(
                MotionInfo(
                    initialTouchX = initialTouchX,
                    initialTouchY = initialTouchY,
                    currentX = currentX,
                    currentY = currentY,
                    dX = dX,
                    dY = dY,
                    velocityX = xVelocity.toFloat(),
                    flingEscape = isFlingEscape(xVelocity)
                )
            )
        }
    }
    
    /**
     * Set initial touch coordinates
     */
    fun setInitialTouch(x: Float, y: Float) {
        initialTouchX = x
        initialTouchY = y
    }
    
    /**
     * Add motion event to velocity tracker
     */
    fun addMovement(event: MotionEvent) {
        // Every event of the gesture must pass through here before computeVelocity, or the
        // velocity reflects only part of the movement.
        velocityTracker.addMovement(event)
    }
}
