/*
 * Binds portals_full_dialog by mapping its seven views and observing the view model's state flow
 * as field 0. A four-bit dirty mask records what changed. Setters and state emissions set bits and
 * request a rebind. executeBindings then takes the mask, reads the current contest, and updates
 * only the views whose bits are set. Two ClickCallback listeners carry source ids 1 and 2 into
 * _internalCallbackOnClick, which reads the contest again at click time and dispatches an action
 * to the view model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.interstitial.SurveyImageBinder;
import com.aa.swipe.interstitial.SurveyInterstitialAction;
import com.aa.swipe.interstitial.SurveyInterstitialState;
import com.aa.swipe.model.SurveyContest;
import com.elvodex.util.ViewExtensionsKt;

/**
 * portals_full_dialog bound to the survey interstitial's view model: the contest's header, subtext,
 * image and call to action in the contest's colours (white on black by default); the call to
 * action accepts the contest and the negative button declines it.
 */
public class PortalsFullDialogBindingImpl extends PortalsFullDialogBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1 to 6 are the six fields,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey_full_image, 1);
        sViewsWithIds.put(R.id.survey_negative_btn, 2);
        sViewsWithIds.put(R.id.lottie_portals, 3);
        sViewsWithIds.put(R.id.textView12, 4);
        sViewsWithIds.put(R.id.textView13, 5);
        sViewsWithIds.put(R.id.button2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallbackCta;
    /**
     * Created once in the constructor and never replaced, which is why they are attached only on
     * the first bind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallbackNegative;

    public PortalsFullDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PortalsFullDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, id 0: the view model's state flow.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout, which has no id entry and is kept privately for the
        // background colour.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the mapping step used to find this view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        // listeners
        mCallbackCta = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Ids 1 and 2 are the source ids that _internalCallbackOnClick branches on. The listeners
        // must exist before invalidateAll, because the first bind attaches them.
        mCallbackNegative = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-bind bit is set, not every bit. 0x8 still matches the 0xf, 0xd
                // and 0x8 masks, so the first pass runs every block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 imageLoader) {
        this.mImageLoader = imageLoader;
        synchronized(this) {
            // 0x2 is outside the 0xd mask. A new loader alone (0x2 & 0xd = 0) therefore skips the
            // texts and colours and reruns only the state block and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageLoader);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xf and 0xd. A new view model therefore re-registers the state
            // flow and refreshes every text and colour.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.imageLoader == variableId) {
            setImageLoader((com.aa.swipe.image.ImageLoader2) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.interstitial.SurveyInterstitialViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller learns this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a new state of the view model's flow (field 0) rebinds.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The contest on screen now; null without a view model or a contest. */
    @Nullable
    private SurveyContest currentContest() {
        // Reads the field once, so the null check and the getState call use the same object.
        com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
        if (viewModel == null) return null;
        // A state flow whose value is still null yields no contest.
        SurveyInterstitialState state = viewModel.getState().getValue();
        return state != null ? state.getSurveyContest() : null;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        SurveyContest contest = currentContest();
        // Clicks before any contest is shown do nothing.
        if (contest == null) return;
        // Id 1 is mCallbackCta on button2 and sends accepted; id 2 is mCallbackNegative on
        // surveyNegativeBtn and sends declined.
        if (sourceId == 1) {
            mViewModel.dispatchAction(SurveyInterstitialAction.Companion.accepted(contest));
        } else if (sourceId == 2) {
            mViewModel.dispatchAction(SurveyInterstitialAction.Companion.declined(contest));
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change after this point sets fresh bits and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots both variables so the whole pass works with one view model and one loader.
        com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
        com.aa.swipe.image.ImageLoader2 imageLoader = mImageLoader;
        kotlinx.coroutines.flow.StateFlow<SurveyInterstitialState> state = null;
        SurveyContest contest = null;
        // Any dirty bit re-registers the state as observed field 0. With no view model the state
        // is null, and both value and contest stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                state = viewModel.getState();
            }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
            SurveyInterstitialState value = state != null ? state.getValue() : null;
            contest = value != null ? value.getSurveyContest() : null;
        }
        // 0xd covers 0x1 state, 0x4 view model and 0x8 first bind, leaving out 0x2. For example, a
        // state emission gives 0x1 & 0xd = 1, so the texts and colours update.
        if ((dirtyFlags & 0xdL) != 0) {
            // The white resource is the fallback colour passed for the header, call-to-action text
            // and negative button text.
            int white = getColorFromResource(this.button2, R.color.white);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, contest != null ? contest.getHeader() : null);
            ViewExtensionsKt.setTextColorFromHex(this.textView12, contest != null ? contest.getHeaderColor() : null, white);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, contest != null ? contest.getSubtext() : null);
            // The subtext falls back to the WhiteTransparent70 resource instead of white.
            ViewExtensionsKt.setTextColorFromHex(this.textView13, contest != null ? contest.getSubtextColor() : null, getColorFromResource(this.textView13, R.color.WhiteTransparent70));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, contest != null ? contest.getCtaText() : null);
            ViewExtensionsKt.setBackgroundTintFromHex(this.button2, contest != null ? contest.getCtaButtonColor() : null);
            ViewExtensionsKt.setTextColorFromHex(this.button2, contest != null ? contest.getCtaTextColor() : null, white);
            ViewExtensionsKt.setTextColorFromHex(this.surveyNegativeBtn, contest != null ? contest.getNegativeTextColor() : null, white);
            // The background falls back to the Black resource, wrapped as a colour drawable by
            // Converters.
            ViewExtensionsKt.setBackgroundColorFromHex(this.mboundView0, contest != null ? contest.getBackgroundColor() : null,
                androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, R.color.Black)));
        }
        // Listeners are attached only on the first bind, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button2.setOnClickListener(mCallbackCta);
            this.surveyNegativeBtn.setOnClickListener(mCallbackNegative);
        }
        // Runs for any bit, including 0x2, so a new loader reloads the image; with no contest the
        // URL passed is null.
        if ((dirtyFlags & 0xfL) != 0) {
            SurveyImageBinder.bindImage(this.surveyFullImage, contest != null ? contest.getImageURL() : null, imageLoader);
        }
    }
    // dirty flags: 0x1 the view model's state, 0x2 imageLoader, 0x4 viewModel, 0x8 everything (first bind)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
