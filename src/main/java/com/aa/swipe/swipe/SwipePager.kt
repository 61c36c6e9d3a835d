/*
 * Stacks swipeable cards as child views of a frame layout, follows drags on the top card, and
 * turns a finished gesture or a direct request into a decision that removes that card. Each child
 * view carries its Swipeable as its tag. The last child is drawn on top and is the primary card,
 * and the one beneath it is the secondary. Touch events feed a SwipeMotionTracker, and its motion
 * and release streams drive the CardAnimation. Every animation that ends in a decision calls
 * applyDecision, which removes and releases the primary so the next card takes its place.
 */
package com.aa.swipe.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.util.Pair
import com.aa.swipe.R
import com.aa.swipe.analytics.EventModule
import com.aa.swipe.analytics.EventSection
import com.aa.swipe.model.EventOrigin
import com.aa.swipe.model.User
import com.aa.swipe.prefs.ExperienceCooldown
import com.aa.swipe.cards.animation.SwipeAnimator
import com.aa.swipe.cards.animation.CardViews
import com.aa.swipe.swipe.animation.DefaultCardAnimation
import app.swipe.touch.MotionInfo
import com.aa.swipe.swipe.motion.SwipeMotionTracker
import com.aa.swipe.tracking.EventTrackingManager
import com.aa.swipe.ui.UserView
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class SwipePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {
  /**
   * An outside listener hears of each touch that reaches the tracking switch; touches are not
   * reported while interaction is disabled or the pager is empty.
   */
  interface SwipeTouchListener {
    fun onTouchOccurred()
  }

  var notifySwipeFragmentTouchOccurred: SwipeTouchListener? = null

  val gsonForConversion = Gson()

  /**
   * Returns the second entry of the top-first list, the card just under the primary, or null when
   * fewer than two cards are loaded.
   */
  private fun getSecondary(): Swipeable<*, *, *>? {
    val loaded = getLoadedSwipeables()
    return if (loaded.size > 1) loaded[1]
    else null
  }

  /**
   * For NO, a tagged user view is read as a SwipeableUser, its user is saved to prefs as JSON, and
   * hints are turned off; with no tag, hints are shown and the cooldown starts. Then the primary's
   * view is removed before onDecision and release, so getPrimary already returns the next card.
   */
  fun applyDecision(decision: SwipeDecision) {
    if (decision == SwipeDecision.NO) {
      // do experience cooldown
      val v: Any? = getPrimary()?.getView()?.findViewById<UserView>(R.id.user_view)?.tag
      if (v != null) {
        val user: User? = (getPrimary()?.getView()?.findViewById<UserView>(R.id.user_view)?.getTag() as SwipeableUser).getUser()
        val userJson: String = Gson().toJson(user)
        prefs?.save(userJson)
        SwipeHints.setHintsEnabled(false)
        SwipeHints.setHintsVisible(false)
      } else {
        SwipeHints.setHintsVisible(true)
        ExperienceCooldown.start(context)
      }
    }

    val primary = getPrimary()
    removeSwipeable(primary)
    primary?.let { it.onDecision(decision) } ?: Timber.tag(TAG).e("Primary was null")
    primary?.release()
  }

  /**
   * When null, the save in applyDecision is skipped.
   */
  var prefs: ExperienceCooldown? = ExperienceCooldown(context)

  companion object {
    val TAG = SwipePager::class.java.name

    // Once this many are held, addSwipeable and tryAddSwipeable release a new card instead of
    // adding it.
    var MAX_ITEMS = 4

    // Sentinel held in mActivePointerId between gestures.
    var INVALID_POINTER_ID = -1
  }

  var swipeMotion = SwipeMotionTracker(context)
  private var cardAnimation: CardAnimation = DefaultCardAnimation()
  fun setCardAnimation(value: CardAnimation) {
    cardAnimation = value
  }

  fun getCardAnimation(): CardAnimation {
    return cardAnimation
  }

  private var mActivePointerId = INVALID_POINTER_ID
  private var initialized = false

  var interactionDisabled = false

  /**
   * These are subscribed once, at construction: drag updates move the cards, and a release goes to
   * onMotionReleased.
   */
  init {
    swipeMotion.motionEvents().subscribe(Consumer { motionInfo -> animateMotion(motionInfo) })
    swipeMotion.releaseEvents().subscribe(Consumer { motionInfo -> onMotionReleased(motionInfo) })
  }

  /**
   * Children without a Swipeable tag are skipped, then the list is reversed so index 0 is the top
   * card. Example: children A, B, C give [C, B, A], so C is the primary and B the secondary.
   */
  fun getLoadedSwipeables(): List<Swipeable<*, *, *>> {
    val loadedSwipables = mutableListOf<Swipeable<*, *, *>>()
    (0 until childCount).forEach {
      val it = getChildAt(it)
      if ((it != null) && (it.tag is Swipeable<*, *, *>)) {
        loadedSwipables.add(it.tag as Swipeable<*, *, *>)
      }
    }
    loadedSwipables.reverse()
    return loadedSwipables
  }

  fun logSwipeables() {
    getLoadedSwipeables().forEachIndexed { i, swipeable ->
      if (swipeable is SwipeableUser) {
        Timber.tag(TAG).e("${i}--${swipeable.getUser()!!.name}")
      } else if (swipeable is QuestionSwipeable) {
        Timber.tag(TAG).e("${i}--Question prompt")
      } else {
        Timber.tag(TAG).e("${i}--SwipeAd")
      }
    }
  }

  /**
   * The children are copied first, because removing views while walking them by index would shift
   * the rest and skip views.
   */
  fun resetContents() {
    Timber.tag(TAG).e("Reset contents")
    val children = mutableListOf<View>()
    (0 until childCount).forEach { i ->
      children.add(getChildAt(i))
    }
    children.forEach {
      (it.tag as? Swipeable<*, *, *>)?.release()
      removeView(it)
    }
  }

  /**
   * Inserts at childCount - 1, just under the top card, which pushes the top view up one index so
   * it stays on top. Example: with 3 children the card goes to index 2 and becomes the secondary.
   * This needs 1 to MAX_ITEMS - 1 loaded cards; otherwise the card is released and false returned.
   */
  fun tryAddSwipeable(v: Swipeable<*, *, *>?): Boolean {
    if (v == null) return false
    val intIndex = childCount - 1
    val loaded = getLoadedSwipeables()

    return if ((intIndex > -1) && (loaded.size < MAX_ITEMS) && (loaded.size >= 1)) {
      insertSwipeable(v, intIndex)
      true
    } else {
      v.release()
      false
    }
  }

  /**
   * Index 0 is the bottom of the stack, so this card becomes primary last.
   */
  fun addSwipeable(v: Swipeable<*, *, *>?) {
    if (v == null) {
      Timber.tag(TAG).e("Swipeable was null")
      return
    }

    if (getLoadedSwipeablesCount() < MAX_ITEMS) insertSwipeable(v, 0)
    else {
      v.release()
    }
    logSwipeables()
  }

  /**
   * Counts every child, including untagged ones, so it can differ from getLoadedSwipeables().size.
   */
  fun getLoadedSwipeablesCount(): Int {
    return childCount
  }

  fun isPagerEmpty(): Boolean {
    return getLoadedSwipeablesCount() == 0
  }

  fun getPrimary(): Swipeable<*, *, *>? {
    val swipeables = getLoadedSwipeables()
    return if (swipeables.size == 0) null else swipeables[0]
  }

  /**
   * Child views lose the gesture only while the primary reports that it is being dragged.
   */
  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    val swipe = getPrimary()
    return swipe?.isDragging() ?: false
  }

  override fun onTouchEvent(ev: MotionEvent): Boolean {
    if (interactionDisabled) return true

    // The tracker is fed before the empty check, so it sees events even with no cards.
    swipeMotion.trackEvent(ev)
    val action = ev.action
    if (getPrimary() == null) return true
    notifySwipeFragmentTouchOccurred?.onTouchOccurred()
    return when (action and MotionEvent.ACTION_MASK) {
      MotionEvent.ACTION_DOWN -> {
        swipeMotion.startMotion(
          ev
            .x,
          ev
            .y
        )
        // The first pointer is remembered, so UP and POINTER_UP release the same pointer that
        // began the drag.
        mActivePointerId = ev.getPointerId(0)
        true
      }
      MotionEvent.ACTION_MOVE -> {
        // A move is tracked only while the pointer at index 0 has id 0; otherwise the event is
        // left unhandled.
        when (ev.getPointerId(0)) {
          0 -> {
            swipeMotion.trackPointer(ev, ev.getPointerId(0))
            true
          }
          else -> false
        }
      }
      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        swipeMotion.releasePointer(ev, mActivePointerId)
        true
      }
      MotionEvent.ACTION_POINTER_UP -> {
        // Shifting the action by ACTION_POINTER_INDEX_SHIFT yields the lifted pointer's index; for
        // example, 0x0106 is a POINTER_UP at index 1.
        val pointerIndex = ev.action shr MotionEvent.ACTION_POINTER_INDEX_SHIFT

        val pointerId = ev.getPointerId(pointerIndex)

        if (pointerId == mActivePointerId) swipeMotion.releasePointer(ev, mActivePointerId)
        true
      }
      else -> true
    }
  }

  /**
   * The pointer id is reset before the disabled check, so the next gesture starts clean either
   * way. The event origin JSON is stored in the tracking manager before the release animation
   * reports its decision to applyDecision.
   */
  fun onMotionReleased(motionInfo: MotionInfo) {
    mActivePointerId = INVALID_POINTER_ID
    if (interactionDisabled) return
    val top = getPrimary()
    if (top != null) {
      val origin = EventOrigin(EventSection.MAIN.id(), EventModule.SWIPE.label())
      val conversionInfo = EventTrackingManager.getInstance().analyticInfo
      conversionInfo.value = gsonForConversion.toJson(origin)
      cardAnimation.animateMotionRelease(motionInfo, CardViewPair(top.getView()!!, getSecondary()?.getView())) {
        applyDecision(it)
      }
    }
  }

  fun animateMotion(motionInfo: MotionInfo) {
    val view = getPrimary()

    if (view != null) {
      cardAnimation.animateMotion(motionInfo, CardViewPair(view.getView()!!, getSecondary()?.getView()))
    }
  }

  /**
   * This method, animateReturn and animateDismissal differ only in the CardAnimation call; each
   * ends in applyDecision with the decision it is handed.
   */
  fun animateDecision(directive: SwipeDecision) {
    getPrimary()?.let {
      cardAnimation.animateDecision(CardViewPair(it.getView()!!, getSecondary()?.getView()), directive) {
        applyDecision(it)
      }
    }
  }

  fun animateReturn() {
    getPrimary()?.let {
      cardAnimation.animateReturn(CardViewPair(it.getView()!!, getSecondary()?.getView())) {
        applyDecision(it)
      }
    }
  }

  fun animateDismissal(directive: SwipeDecision) {
    getPrimary()?.let {
      cardAnimation.animateDismissal(CardViewPair(it.getView()!!, getSecondary()?.getView()), directive) {
        applyDecision(it)
      }
    }
  }

  /**
   * Unless the card is already dragging, its motion listener restarts the tracker at the reported
   * point, and a null coordinate becomes 0. Removing the view first keeps a card that is already
   * held from being added twice.
   */
  private fun insertSwipeable(v: Swipeable<*, *, *>, index: Int) {
    v.let {
      if (!it.isDragging()) {
        it.setMotionListener(object : Swipeable.SwipeableMotionListener {
          override fun onMotion(coordinates: Pair<Float, Float>) {
            swipeMotion.startMotion(coordinates.first ?: 0.0f, coordinates.second ?: 0.0f)
          }
        })
      }

      it.setStateListener(object : Swipeable.SwipeableStateListener {})
      val view = it.getView()!!

      removeView(view)

      cardAnimation.prepare(view)

      // A new card placed underneath an existing stack starts hidden
      if ((index == 0) && (childCount >= 2)) {
        view.alpha = 0.0f
      }

      addView(view, index)
      // The primary is notified only when this insert brings the pager to exactly two children.
      if (childCount == 2 && getPrimary() != null) {
        getPrimary()?.onPrimaryChanged()
      }
    }
  }

  /**
   * This requires a loaded primary. When the removal animation ends, the card is removed, released
   * and emitted once on a subject that never completes, so only subscribers present then receive
   * it.
   */
  fun observeRemoval(): Observable<Swipeable<*, *, *>> {
    val subject = PublishSubject.create<Swipeable<*, *, *>>()
    getPrimary()!!.run {
      cardAnimation.animateRemoval(CardViewPair(getView()!!, getSecondary()?.getView())) {
        removeSwipeable(this)
        this.release()
        subject.onNext(this)
      }
    }
    return subject
  }

  fun clear() {
    resetContents()
  }

  /**
   * Returns with nothing done while no card is loaded; otherwise v must be non-null. After
   * removal, the new top card is told it became primary.
   */
  fun removeSwipeable(v: Swipeable<*, *, *>?) {
    if (v is SwipeableUser) {
      Timber.tag(TAG).e("Removing: ${v.getUser()?.name}")
    }
    (v).let {
      val loaded = getLoadedSwipeables()

      if (loaded.isEmpty()) {
        return
      }
      removeView(v!!.getView())
      getPrimary()?.onPrimaryChanged()
    }
  }
}
