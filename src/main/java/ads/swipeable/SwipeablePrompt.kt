package ads.swipeable

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.cards.DecisionData
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel
import ratecard2.SourceEvent

/**
 * T is the type of the view model passed to PromptBinding.bind. isSwipeable defaults to true and
 * is returned by isSwipeable().
 */
class SwipeablePrompt<T>(
    private val lifecycleOwner: LifecycleOwner,
    private val isSwipeable: Boolean = true) :
    SwipeableBase<PromptBinding<T>, T, SwipeablePrompt.PromptListener<T>>() {

    interface PromptListener<T> {
        /**
         *  This is called when a swipe action occurs on the prompt,
         *  @param swipeablePrompt The prompt that is acted on.
         *  @param decisionData Decision data for the swipe.
         */
        fun onSwipe(swipeablePrompt: SwipeablePrompt<T>, decisionData: DecisionData)
    }

    companion object {
        private val TAG: String = SwipeablePrompt::class.java.name
    }

    private var binding: PromptBinding<T>? = null
    private var listener: PromptListener<T>? = null
    private var viewModel: RateLimitCardViewModel? = null

    override fun getRootView(): View? {
        return binding?.root
    }

    override fun isSwipeable(): Boolean {
        return isSwipeable
    }

    override fun isPersistent(): Boolean {
        return false
    }

    /**
     *  Binds the view and view data to the prompt. This will bind the interface and view model for
     *  communication with the prompt.
     *
     *  @param promptWapper The prompt view holder to bind.
     *  @param viewModel The view model to bind. Can be any type.
     *  @param listener The prompt listener.
     */
    fun bind(promptWapper: PromptBinding<T>, viewModel: T, listener: PromptListener<T>) {
        // Tagging the root with this prompt lets code that holds only the view find it; release
        // clears it.
        promptWapper.root.tag = this
        promptWapper.bind(viewModel, lifecycleOwner)
        this.binding = promptWapper
        this.listener = listener
        this.viewModel = viewModel as? RateLimitCardViewModel
    }

    override fun onSwipeDecision(swipeDecision: SwipeDecision, sourceEvent: SourceEvent) {
        // The swipe is wrapped in DecisionData together with the event that caused it.
        listener?.onSwipe(this, DecisionData(swipeDecision, "", sourceEvent))
    }

    override fun release(reason: SwipeableBase.CloseReason) {
        binding?.root?.tag = null
        // The view model is unbound before the root's view state is reset.
        binding?.bind(null)

        // Undo any fade or drag left by a swipe, so a reused root starts visible, opaque and at
        // 0,0.
        binding?.root?.visibility = View.VISIBLE
        binding?.root?.alpha = 1f
        binding?.root?.x = 0f
        binding?.root?.y = 0f

        binding?.reset()
        binding = null
        listener = null
        viewModel?.resetSlowdownState()
        super.release(reason)
    }
}
