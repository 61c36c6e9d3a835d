package ads.swipeable;

import android.view.View;

import com.aa.swipe.cards.SwipeDecision;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ratecard2.SourceEvent;

/**
 * One card of the swipe stack (SwipeView): V is the card's view holder, M what it shows, L its
 * listener. The card's root view carries the card as its tag, which is how SwipeView finds it.
 * Subscriptions added with addSubscription end when the card is released.
 */
public abstract class SwipeableBase<V, M, L> {

    /** Why a card leaves the stack. */
    public enum CloseReason {
        AnimateComplete,
        Reset
    }

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public abstract View getRootView();

    public boolean isSwipeable() {
        return true;
    }

    public abstract boolean isPersistent();

    public abstract void onSwipeDecision(SwipeDecision swipeDecision, SourceEvent sourceEvent);

    protected void addSubscription(Disposable subscription) {
        subscriptions.add(subscription);
    }

    public void release(CloseReason reason) {
        subscriptions.clear();
    }
}
