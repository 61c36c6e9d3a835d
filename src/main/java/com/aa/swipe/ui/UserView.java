/*
 * Hosts one profile card: a data-bound layout with a vertical photo pager and a header, plus
 * keyboard and animation state that decide what a tap on the pager does. After the first layout it
 * subscribes mVertPagerClickObserver to the pager. Each tap then dismisses an open keyboard, or
 * else plays back stored reverse animations, or else opens the details screen when the pager's
 * touch point is inside the header, or else publishes the current photo URL on
 * photoClickedSubject. Most methods read mBinding, which only initBinding sets.
 */
package com.aa.swipe.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.aa.swipe.main.MainActivity;
import com.aa.swipe.model.Image;
import com.aa.swipe.user.UserDetailsActivity;
import com.affinityapps.chispa.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;

import swipe.app.core.analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventBuilder;
import swipe.app.core.common.TransitionUtils;
import swipe.app.core.common.status.SuperLikeStatus;
import swipe.app.core.config.AppConfig;
import swipe.app.core.databinding.UserViewDataBinding;
import swipe.app.core.binding.UserBinding;
import swipe.app.core.binding.UserBindingImpl;
import swipe.app.core.user.UserDetailsLauncher;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class UserView extends RelativeLayout implements UserDetailsLauncher {

    public static final String TAG = UserView.class.getName();

    // Variables
    public UserBinding mBinding;
    /**
     * Written by updateKeyboardState and read by the pager tap observer to decide whether a tap
     * only closes the keyboard.
     */
    public boolean mIsKeyboardOpen;
    public PublishSubject<String> photoClickedSubject;
    /**
     * Animators that return views to an earlier state, keyed by int. reverseAnimations plays all
     * of them together, and undoLastAnimation plays only the one with the highest key.
     */
    public SparseArray<Animator> mAnimationBackstack;

    public int moreWidth = 0;
    public int moreHeight;

    public static final int ANIMATION_DETAILS = 1;
    public static final int ANIMATION_MORE = 2;
    public static final int ANIMATION_RAC = 3;

    /**
     * Milliseconds applied to every replayed reverse animation.
     */
    public static final int DURATION = 200;


    public UserView(Context context) {
        this(context, null);
    }

    public UserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        photoClickedSubject = PublishSubject.create();
        mAnimationBackstack = new SparseArray<>();

        // Looking up the pager is deferred to the first layout pass, after the inflated children
        // have been attached.
        addLayoutListener();
    }

    public boolean hasCurrentPhoto() {
        // Requires initBinding to have run. Returns true only when a view model is bound and it
        // has a profile.
        return mBinding.getViewModel() != null && mBinding.getViewModel().getProfile() != null;
    }

    /*
        Binding Observers
     */


    public Observer<Pair<Float, Float>> mVertPagerClickObserver = new Observer<Pair<Float, Float>>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Pair<Float, Float> point) {

            // Check if keyboard is open
            if (mBinding != null) {
                // The keyboard state is measured again here instead of relying on the value from
                // the last layout pass.
                updateKeyboardState();
            }
            // The branches are exclusive: a tap that closes the keyboard or reverses animations
            // does nothing else.
            if (mIsKeyboardOpen) {
                UserView.this.dismissKeyboard();
            }
            // Check if animations taking place
            else if (UserView.this.hasAnimationBackstack()) {
                reverseAnimations();
            }
            else  {


                // The header bounds, relative to the header's parent, are tested against the
                // pager's last recorded touch coordinates, not against the point that was passed
                // in, whose values go unused.
                View v = UserView.this.findViewById(R.id.userInfoHeader);
                Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                VerticalViewPager vpvGestures = (VerticalViewPager) UserView.this.findViewById(R.id.vertPager);

                // Check for touch in corresponding region
                if (rect.contains((int) Math.floor(vpvGestures.getxCoordinate()), (int) Math.floor(vpvGestures.getyCoordinate())))  {
                    UserView.this.launchUserDetails();
                }
                else {
                    // Nothing is published when the current page has no matching image entry.
                    if (UserView.this.getCurrentPhotoUrl() != null) {
                        photoClickedSubject.onNext(UserView.this.getCurrentPhotoUrl());
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };


    /*
        Helper Methods
     */

    public final void updateKeyboardState() {
        Rect r = new Rect();

        mBinding.getRoot().getWindowVisibleDisplayFrame(r);
        int screenHeight = mBinding.getRoot().getRootView().getHeight();

        // Example: a root height of 2000 px and a visible frame bottom of 1400 give a difference
        // of 600. That is above the 300 threshold, so the keyboard counts as open; a 100 px
        // difference stays below it.
        int heightDiff = screenHeight - r.bottom;

        if (heightDiff > screenHeight * 0.15) { // if more than 15% of the screen, its probably a keyboard
            mIsKeyboardOpen = true;
        } else {
            mIsKeyboardOpen = false;
        }

    }

    public String getCurrentPhotoId() {
        String id = null;

        VerticalViewPager vpv = (VerticalViewPager) findViewById(R.id.vertPager);
        if (vpv != null) {
            // A missing pager, or a position past the end of the image list, yields null instead
            // of an index error.
            int currentPosition = vpv.getCurrentItem();

            List<Image> photos = mBinding.getViewModel().getImages();

            if (photos != null && photos.size() > currentPosition)
                id = photos.get(currentPosition).getId();
        }

        return id;
    }


    public String getCurrentPhotoUrl() {
        String url = null;

        VerticalViewPager vpv = (VerticalViewPager) findViewById(R.id.vertPager);
        if (vpv != null) {
            int currentPosition = vpv.getCurrentItem();

            // Unlike getCurrentPhotoId, this also returns null when no view model is bound.
            List<Image> photos = mBinding.getViewModel() != null ? mBinding.getViewModel().getImages() : null;

            if (photos != null && photos.size() > currentPosition)
                url = photos.get(currentPosition).getUrl();
        }


        return url;
    }

    public float getDeviceScreenHeight() {
        return getContext().getResources().getDisplayMetrics().heightPixels;
    }


    public View getToolbar() {
        // Casts the context to Activity, so this view must be hosted in an Activity context.
        return ((Activity) getContext()).getWindow().getDecorView().findViewById(R.id.toolbar);
    }


    public Observable<Pair<Float, Float>> getPhotoClickObservable() {
        // Without a pager, subscribers receive a single (0,0) pair followed by completion instead
        // of taps.
        Observable<Pair<Float, Float>> observable = Observable.just(new Pair<>(0f, 0f));

        VerticalViewPager vpv = (VerticalViewPager) findViewById(R.id.vertPager);
        if (vpv != null) {
            observable = vpv.getClickObservable();
        }

        return observable;
    }


    public Observable<String> getPhotoClickedObservable() {
        return photoClickedSubject;
    }

    // ******************************************************************************************************
    // ************************************************ Animations ******************************************
    // ******************************************************************************************************

    public final boolean hasAnimationBackstack() {
        return (mAnimationBackstack != null && mAnimationBackstack.size()> 0);
    }


    public void reverseAnimations() {
        dismissKeyboard();

        if (hasAnimationBackstack()) {
            AnimatorSet set = new AnimatorSet();
            // The first animator anchors the builder and the rest are added with with(), so all
            // stored animators start together rather than one after another.
            AnimatorSet.Builder b = set.play(mAnimationBackstack.valueAt(0));

            for (int i =1; i < mAnimationBackstack.size(); i++) {
                b.with(mAnimationBackstack.valueAt(i));
            }
            // The set's duration overrides each child animator's own duration.
            set.setDuration(DURATION);
            set.start();
            // The stored animators are dropped right after they start, so hasAnimationBackstack is
            // false while they are still running.
            mAnimationBackstack.clear();
        }
    }


    public boolean undoLastAnimation() {
        boolean reversed = false;

        if (hasAnimationBackstack()) {
            // SparseArray keeps keys sorted, so the last index holds the highest key, which is not
            // necessarily the animator added most recently.
            Animator mLastAnimation = mAnimationBackstack.valueAt(mAnimationBackstack.size() - 1);
            int key = mAnimationBackstack.keyAt(mAnimationBackstack.size() - 1);
            mLastAnimation.setDuration(DURATION);
            mLastAnimation.start();
            mAnimationBackstack.remove(key);
            reversed = true;
        }

        return reversed;
    }


    public void reset() {
        // Position, translation and alpha all go to zero, so the card stays invisible until
        // something raises its alpha again.
        setX(0);
        setY(0);
        setTranslationX(0);
        setTranslationY(0);
        setAlpha(0);
        reverseAnimations();

     	findViewById(R.id.rewind_image_and_text_container).setVisibility(View.GONE);
    }


    /*
        User Details
     */

    @Override
    public void launchUserDetails() {

        // Only launch user details if photo/user exists and on MainActivity
        if (getContext() instanceof MainActivity && mBinding.getViewModel() != null && mBinding.getViewModel().getUser() != null) {
            Intent intent = UserDetailsActivity.Companion.newIntent(getContext(),  getCurrentPhotoUrl());

            Analytics.getInstance().track(new AnalyticsEventBuilder().setEvent(AnalyticsEvent.PROFILE_EXPANDED).build());

            if (TransitionUtils.TRANSITIONS_SUPPORTED) {


                AppCompatActivity activity = (MainActivity) getContext();
                View fabNo = activity.findViewById(R.id.fabNo);
                View fabYes = activity.findViewById(R.id.fabYes);
                View fabSuper = activity.findViewById(R.id.fabSuperLike);
                View header = this.findViewById(R.id.userInfoHeader);

                VerticalViewPager vertPager = (VerticalViewPager) this.findViewById(R.id.vertPager);
                int currentItem = vertPager.getCurrentItem();

                // The current page's container is found by a tag built as the transition-name
                // string, then "Tag", then the page index, so page 2 ends in "Tag2". Its first
                // child is the shared image.
                ViewGroup pair = (ViewGroup) vertPager.findViewWithTag(getContext().getString(R.string.user_detail_transition) + "Tag" + currentItem);
                View scaleImageView = pair.getChildAt(0);


                // Initiate screen transition for details
                List<Pair<View, String>> sharedElements = new ArrayList<>();
                sharedElements.add(new Pair<>(fabNo, this.getContext().getString(R.string.fab_no_transition)));
                sharedElements.add(new Pair<>(fabYes, this.getContext().getString(R.string.fab_yes_transition)));

                // The super-like button is added to the shared elements only when the super-like
                // status is not NONE.
                if (AppConfig.INSTANCE.getSuperLikeStatus() != SuperLikeStatus.NONE) {
                    sharedElements.add(new Pair<>(fabSuper, this.getContext().getString(R.string.fab_super_transition)));
                }

                sharedElements.add(new Pair<>(header, this.getContext().getString(R.string.user_gradient_transition)));
                sharedElements.add(new Pair<>(scaleImageView, this.getContext().getString(R.string.user_detail_transition)));

                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(activity, TransitionUtils.withNavigationBar(activity, true, sharedElements.toArray(new Pair[sharedElements.size()])));

                // Both branches pass the same request code, 12322.
                ActivityCompat.startActivityForResult(activity, intent, 12322, options.toBundle());

            } else {
                ((MainActivity) getContext()).startActivityForResult(intent, 12322);
            }
            ((MainActivity) getContext()).onUserDetailsOpened();
        }
    }

    /*
        Layout / Bindings
     */

    public final void addLayoutListener() {
        final UserView pv = this;
        pv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed on its first call, so the observer is subscribed to the
                // pager only once rather than on every later layout.
                pv.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                VerticalViewPager vpvGestures = (VerticalViewPager) UserView.this.findViewById(R.id.vertPager);

                // If the pager is absent on that first layout, taps are never wired, because the
                // listener has already been removed.
                if (vpvGestures != null) {
                    vpvGestures.subscribe(mVertPagerClickObserver);
                }
            }
        });
    }


    public void dismissKeyboard() {
        Timber.tag(TAG).e("dismissKeyboard");
        if (this.getContext() instanceof Activity) {
            InputMethodManager mgr = (InputMethodManager) ((Activity) getContext()).getSystemService(Context.INPUT_METHOD_SERVICE);

            // Hides the keyboard only when the input method is accepting text and some view has
            // focus, because hideSoftInputFromWindow needs that view's window token.
            if (mgr.isAcceptingText() && this.getContext() != null && ((Activity) this.getContext()).getCurrentFocus() != null) {
                mgr.hideSoftInputFromWindow(((Activity) this.getContext()).getCurrentFocus().getWindowToken(), 0);
            }
        }
    }


    public void initBinding() {

        // Binds the children already inflated under this view. mBinding wraps the generated
        // binding and is what the rest of the class reads.
        ViewDataBinding bindingRaw = DataBindingUtil.bind(this);
        mBinding = new UserBindingImpl((UserViewDataBinding) bindingRaw);

        // Sets the binding's back-reference to this view only when it has none.
        if (mBinding.getView() == null) {
            mBinding.setView(this);
        }


        ViewTreeObserver vto = mBinding.getRoot().getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateKeyboardState();

                // removeGlobalOnLayoutListener is the older name for the same call and is used
                // below API 16, where removeOnGlobalLayoutListener does not exist.
                if (Build.VERSION.SDK_INT < 16) {
                    mBinding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes any touch that reaches this view's own handler, so it never
        // travels on to ancestors.
        return true;
    }
}
