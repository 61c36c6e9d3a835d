package com.aa.swipe.cards

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import ads.swipeable.SwipeableBase
import app.logging2.AppLogger
import app.swipe.touch.MotionInfo
import app.swipe.touch.SwipeGestureTracker
import com.aa.swipe.cards.animation.CardSwipeAnimator
import com.aa.swipe.cards.animation.CardViews
import com.aa.swipe.cards.animation.SwipeAnimator
import com.elvodex.util.Preferences
import androidx.core.view.MotionEventCompat
import ratecard2.SourceEvent
import java.util.Collections

/**
 * A view that allows the swiping of [SwipeableBase] views. A swipe view is used as a stack of swipeables where one a
 * time is displayed, one can interact with the [primary] current card.
 *
 * @constructor Creats a [SwipeView]
 *
 * @param context UI context
 * @param attrs tag attributes
 * @param defStyleAttr default attributes for style
 */
class SwipeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    InjectableFrameLayout(context, attrs, defStyleAttr) {

    /**
     * When true, touches are still consumed but not tracked, and swipe releases apply no decision.
     */
    private var interactionDisabled: Boolean = false
    var swipeMotion: SwipeGestureTracker = SwipeGestureTracker(context, this, null)
    private var notifySwipeFragmentTouchOccurred: SwipeListener? = null

    lateinit var prefs: Preferences
    /**
     * determines the animation for a card
     *
     * user can override to customize the animation beyond the default implementation
     */
    var cardAnimation: SwipeAnimator = CardSwipeAnimator()

    /**
     * Intended as the interface for callbacks from this className
     */
    interface SwipeListener

    companion object {
        /**
         * Log tag
         */
        private val TAG: String = SwipeView::class.java.name
        private var MAX_ITEMS: Int = 4
        private const val INVALID_POINTER_ID = -1
    }

    /**
     * The card's view is removed before it is notified, then it is released. Primary is null only
     * for an empty stack, where removeSwipeable returns early.
     */
    fun applyDecision(decision: SwipeDecision, sourceEvent: SourceEvent) {
        val primary = this.primary
        removeSwipeable(primary)
        if (primary != null) {
            primary.onSwipeDecision(decision, sourceEvent)
        } else {
            AppLogger.logWarning("SwipeApplication", "Primary was null")
        }
        primary?.release(SwipeableBase.CloseReason.AnimateComplete)
    }

    /**
     * Counts all child views in the stack
     *
     * @return the number of child views in the stack
     */
    val loadedSwipeablesCount: Int
        get() {
            return childCount
        }

    fun animateMotion(motionInfo: MotionInfo) {
        val primary = this.primary ?: return
        // The secondary card may be absent, but the primary's root view is asserted non-null.
        cardAnimation.updateDragProgress(motionInfo, CardViews(primary.getRootView()!!, secondary?.getRootView()))
    }

    fun onSwipeEnd(motionInfo: MotionInfo) {
        // The pointer is reset before the disabled check, so the next gesture never reuses a stale
        // id.
        mActivePointerId = INVALID_POINTER_ID
        if (interactionDisabled) {
            return
        }
        val primary = this.primary ?: return
        // The callback applies the resolved decision as a swipe, removing the top card.
        cardAnimation.animateRelease(motionInfo, CardViews(primary.getRootView()!!, secondary?.getRootView())) { decision ->
            applyDecision(decision, SourceEvent.SWIPE)
        }
    }

    /**
     * Helper to return the primary swipeable item displayed in the stack
     *
     * @return [SwipeableBase] item at the top of the stack or null if no swipeable
     */
    val primary: SwipeableBase<*, *, *>?
        get() {
            // Index 0 is the top card because loadedSwipeables reverses child order.
            val swipeables = loadedSwipeables
            if (swipeables.size == 0) {
                return null
            }
            return swipeables[0]
        }

    private val secondary: SwipeableBase<*, *, *>?
        get() {
            val swipeables = loadedSwipeables
            // This is the card directly beneath the primary, and null with fewer than two cards.
            return if (swipeables.size > 1) swipeables[1] else null
        }

    /**
     * Removes the view of the given swipeable from the stack, unless the stack is empty.
     *
     * @param swipeable to remove
     */
    fun removeSwipeable(swipeable: SwipeableBase<*, *, *>?) {
        // An empty stack returns early. Otherwise a null swipeable throws on the assertion.
        if (loadedSwipeables.isEmpty()) {
            return
        }
        removeView(swipeable!!.getRootView())
    }

    val loadedSwipeables: List<SwipeableBase<*, *, *>>
        get() {
            val swipeables = ArrayList<SwipeableBase<*, *, *>>()

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Children without a SwipeableBase tag are skipped, so this can be shorter than
                // loadedSwipeablesCount.
                if (child != null && child.tag != null && child.tag is SwipeableBase<*, *, *>) {
                    val swipeable = child.tag as SwipeableBase<*, *, *>
                    swipeables.add(swipeable)
                }
            }
            // A FrameLayout draws its last child on top, so reversing puts the top card first.
            Collections.reverse(swipeables)
            return swipeables
        }

    private var mActivePointerId = INVALID_POINTER_ID

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val primary = this.primary
        // A persistent primary card takes every touch away from its children.
        return primary != null && primary.isPersistent()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!interactionDisabled) {
            val primary = this.primary
            if (primary == null || primary.isSwipeable()) {
                swipeMotion.addMovement(ev)

                val action = MotionEventCompat.getActionMasked(ev)
                // Checked after recording the movement, so an empty stack consumes the event
                // without gesture handling.
                if (this.primary == null) {
                    return true
                }

                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        val x: Float = ev.x
                        val y: Float = ev.y
                        swipeMotion.setInitialTouch(x, y)
                        // Only the first pointer's lift ends the swipe.
                        mActivePointerId = ev.getPointerId(0)
                    }

                    MotionEvent.ACTION_POINTER_DOWN ->
                        // ignore pointer press
                        return true

                    MotionEvent.ACTION_MOVE -> {
                        // Moves are tracked only while the first pointer has id 0. Otherwise the
                        // event is not consumed.
                        if (ev.getPointerId(0) == 0) {
                            swipeMotion.onPointerMove(ev, ev.getPointerId(0))
                        } else {
                            return false
                        }
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                        swipeMotion.onPointerUp(ev, mActivePointerId)

                    MotionEvent.ACTION_POINTER_UP -> {
                        val pointerIndex: Int = MotionEventCompat.getActionIndex(ev)
                        val pointerId: Int = ev.getPointerId(pointerIndex)

                        // Lifting any other finger does not end the swipe.
                        if (pointerId == mActivePointerId) {
                            swipeMotion.onPointerUp(ev, mActivePointerId)
                        }
                    }
                }
            }
        }
            // The event is consumed even when interaction is disabled or the card is not
            // swipeable.
            return true

    }

    fun setInteractionDisabled(disabled: Boolean) {
        interactionDisabled = disabled
    }
}
