/*
 * Binds a survey interstitial card whose button text, background color and full image come from
 * the survey view model's state flow. mDirtyFlags bits are 1 for a new state value, 2 for the
 * swiper view model, 4 for the image loader, 8 for the survey view model and 16 for a full rebind.
 * executeBindings recomputes each view only for the bits it depends on. Taps on the button and the
 * image go through two ClickCallback ids to the swiper view model, which is read only when the tap
 * happens.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.interstitial.SurveyImageBinder;
import com.aa.swipe.interstitial.SurveyInterstitialState;
import com.aa.swipe.interstitial.SurveyInterstitialViewModel;
import com.aa.swipe.model.SurveyContest;
import com.aa.swipe.swiper.model.SwiperAction;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class SurveyInterstitialBinding2 extends SurveyInterstitialBaseBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every mapped view carries a binding tag; none is found by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mboundView0;
    private final View.OnClickListener mCallback261;
    private final View.OnClickListener mCallback260;
    private long mDirtyFlags = -1L;

    public SurveyInterstitialBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root card at 0, the container at 1, the image at 2 and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SurveyInterstitialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the survey state flow.
        super(bindingComponent, root, 1, (Button) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[1]);
        this.button2.setTag((Object) null);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag((Object) null);
        this.surveyFullImage.setTag((Object) null);
        this.surveyRoot.setTag((Object) null);
        setRootTag(root);
        this.mCallback261 = new ClickCallback(this, 2);
        this.mCallback260 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the highest bit and means a full rebind; it replaces any pending bits.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeSurveyState((StateFlow) obj, fieldId);
    }

    public final boolean onChangeSurveyState(StateFlow<SurveyInterstitialState> stateFlow, int fieldId) {
        // Only field id 0 (a new flow value) sets bit 1, and returning true lets the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setImageLoader(ImageLoader2 imageLoader2) {
        this.mImageLoader = imageLoader2;
        synchronized (this) {
            // The image loader is passed only to SurveyImageBinder, so bit 4 affects the image
            // alone.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setSurveyViewModel(SurveyInterstitialViewModel surveyInterstitialViewModel) {
        this.mSurveyViewModel = surveyInterstitialViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setSwiperViewModel(SwiperViewModel swiperViewModel) {
        this.mSwiperViewModel = swiperViewModel;
        synchronized (this) {
            // Bit 2 appears in neither executeBindings mask, because the swiper view model is read
            // only inside click callbacks.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int i;
        // Turns the callback id into a branch: 1 is the image, 2 is the button, and any other id
        // is 0 and does nothing.
        if (sourceId != 1) {
            i = sourceId == 2 ? 2 : 0;
        } else {
            i = 1;
        }
        if (i == 1) {
            SwiperViewModel swiperViewModel = this.mSwiperViewModel;
            // A tap before a swiper view model is set does nothing.
            if (swiperViewModel != null) {
                swiperViewModel.dispatchAction(SwiperAction.YesTapped.INSTANCE);
            }
        } else if (i == 2) {
            SwiperViewModel swiperViewModel2 = this.mSwiperViewModel;
            if (swiperViewModel2 != null) {
                swiperViewModel2.dispatchAction(SwiperAction.YesTapped.INSTANCE);
            }
        }
    }

    @Override
    public void executeBindings() {
        String ctaText;
        String str;
        String str2;
        String str3;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so an update that arrives during binding sets the
            // flags again.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageLoader2 imageLoader2 = this.mImageLoader;
        SurveyInterstitialViewModel surveyInterstitialViewModel = this.mSurveyViewModel;
        // survey state, image loader, survey view model and full invalidation bits
        long dirtyFlags2 = dirtyFlags & 29;
        // Mask 29 leaves out bit 2, since a new swiper view model changes no bound view.
        if (dirtyFlags2 != 0) {
            StateFlow<SurveyInterstitialState> surveyState2 = surveyInterstitialViewModel != null ? surveyInterstitialViewModel.getState() : null;
            // Registers local field 0 to the current view model's flow, so its later values reach
            // onChangeSurveyState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, surveyState2);
            SurveyInterstitialState surveyInterstitialState2 = surveyState2 != null ? surveyState2.getValue() : null;
            SurveyContest surveyContest = surveyInterstitialState2 != null ? surveyInterstitialState2.getSurveyContest() : null;
            // Mask 25 leaves out the image loader bit; for example, only setImageLoader gives
            // flags 4, so 4 and 25 is 0 and text and color are not read, while the image URL still
            // is.
            if ((dirtyFlags & 25) == 0 || surveyContest == null) {
                str = null;
                str2 = null;
            } else {
                str = surveyContest.getCtaText();
                str2 = surveyContest.getBackgroundColor();
            }
            String imageURL = surveyContest != null ? surveyContest.getImageURL() : null;
            str3 = str2;
            ctaText = str;
            str = imageURL;
        } else {
            str = null;
            str3 = null;
            ctaText = null;
        }
        // Text and background are written for the same mask 25 they were read for, so a
        // loader-only change leaves them as they were.
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, ctaText);
            // Passes a drawable built from a color resource to setBackgroundColorFromHex along
            // with the hex string from the contest.
            ViewExtensionsKt.setBackgroundColorFromHex(this.surveyRoot, str3, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.surveyRoot, 2131101450)));
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are set only on a full rebind; both callbacks are final and read the view
            // model at tap time, so they do not need setting again.
            this.button2.setOnClickListener(this.mCallback261);
            this.surveyFullImage.setOnClickListener(this.mCallback260);
        }
        if (dirtyFlags2 != 0) {
            // Runs for mask 29, so a change to the state, the loader or the survey view model
            // reloads the image, with a null URL when there is no contest.
            SurveyImageBinder.bindImage(this.surveyFullImage, str, imageLoader2);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36, 91 and 92 match those sent by notifyPropertyChanged in the three setters; any
        // other id returns false.
        if (36 == variableId) {
            setImageLoader((ImageLoader2) variable);
        }
        else
        if (91 == variableId) {
            setSurveyViewModel((SurveyInterstitialViewModel) variable);
        }
        else
        if (92 == variableId) {
            setSwiperViewModel((SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
