/*
 * Binds a survey interstitial to a SurveyInterstitialViewModel and an ImageLoader2. The view
 * model's state flow supplies a SurveyContest whose texts, hex colors and image URL fill the card,
 * and three click callbacks dispatch displayed, acceptSurvey or dismissed actions built from the
 * current contest. In mDirtyFlags, 0x1 is a state emission, 0x2 a new image loader, 0x4 a new view
 * model and 0x8 a full invalidation. executeBindings reads the contest for any bit, refreshes
 * texts and colors for 0xd, attaches listeners only for 0x8 and rebinds the image for any bit, so
 * a loader change alone reloads just the image.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.interstitial.SurveyImageBinder;
import com.aa.swipe.interstitial.SurveyInterstitialAction;
import com.aa.swipe.interstitial.SurveyInterstitialState;
import com.aa.swipe.model.SurveyContest;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;

public class SurveyInterstitialBinding3 extends SurveyInterstitialBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The initial all-ones value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback342;
    private final android.view.View.OnClickListener mCallback344;
    private final android.view.View.OnClickListener mCallback343;

    public SurveyInterstitialBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 and 1 are the frame root and card kept here, and 2 to 6 go to the base
        // class. sViewsWithIds is null, so every slot comes from a tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SurveyInterstitialBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives slot 0, which executeBindings uses for the state flow
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.surveyFullImage.setTag(null);
        this.surveyNegativeBtn.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback342 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback344 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        // Id 1 goes to surveyFullImage, id 2 to button2 and id 3 to surveyNegativeBtn, as attached
        // in executeBindings.
        mCallback343 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x8 discards earlier bits. Nothing is lost because 0x8 passes every mask
            // tested in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChange((StateFlow<SurveyInterstitialState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the state bit 0x1. Other ids return false.
     */
    private boolean onStateChange(StateFlow<SurveyInterstitialState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setImageLoader(com.aa.swipe.image.ImageLoader2 ImageLoader) {
        // Marks 0x2, which reaches the image binding but not the text and color block, since 0x2
        // is outside the 0xd mask.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aa.swipe.interstitial.SurveyInterstitialViewModel ViewModel) {
        // Marks 0x4. The new view model's flow is registered and read in the next executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Image click: dispatches displayed with the current contest. It is skipped if the
            // view model, the action factory, the flow or its value is null, and the contest is
            // passed as read, null or not.
            case 1: {
                // viewModel.dispatchAction(SurveyInterstitialAction.displayed(viewModel.state.value.surveyContest))
                com.aa.swipe.mvi.vm.MviViewModel viewModelCastViewModel = mViewModel;
                // viewModel.state
                StateFlow viewModelState = null;
                // SurveyInterstitialAction
                SurveyInterstitialAction.Factory comAaSwipeInterstitialSurveyInterstitialAction = null;
                // viewModel.state.value
                SurveyInterstitialState viewModelStateValue = null;
                if (viewModelCastViewModel != null) {
                    comAaSwipeInterstitialSurveyInterstitialAction = SurveyInterstitialAction.INSTANCE;
                    if (comAaSwipeInterstitialSurveyInterstitialAction != null) {
                        viewModelState = viewModelCastViewModel.getState();
                        if (viewModelState != null) {
                            viewModelStateValue = (SurveyInterstitialState) viewModelState.getValue();
                            if (viewModelStateValue != null) {
                                viewModelCastViewModel.dispatchAction(comAaSwipeInterstitialSurveyInterstitialAction.displayed(viewModelStateValue.getSurveyContest()));
                            }
                        }
                    }
                }
                break;
            }
            // Negative button click: sends dismissed. A null factory returns early; otherwise the
            // null checks match case 1.
            case 3: {
                // viewModel.dispatchAction(SurveyInterstitialAction.dismissed(viewModel.state.value.surveyContest))
                com.aa.swipe.mvi.vm.MviViewModel viewModelCastViewModel_1 = mViewModel;
                // viewModel.state
                StateFlow viewModelState_1 = null;
                // SurveyInterstitialAction
                SurveyInterstitialAction.Factory comAaSwipeInterstitialSurveyInterstitialAction_1 = null;
                // viewModel.state.value
                SurveyInterstitialState viewModelStateValue_1 = null;
                if (viewModelCastViewModel_1 != null) {
                    comAaSwipeInterstitialSurveyInterstitialAction_1 = SurveyInterstitialAction.INSTANCE;
                    if (comAaSwipeInterstitialSurveyInterstitialAction_1 == null) {
                        return;
                    }
                    viewModelState_1 = viewModelCastViewModel_1.getState();
                    if (viewModelState_1 != null) {
                        viewModelStateValue_1 = (SurveyInterstitialState) viewModelState_1.getValue();
                        if (viewModelStateValue_1 != null) {
                            viewModelCastViewModel_1.dispatchAction(comAaSwipeInterstitialSurveyInterstitialAction_1.dismissed(viewModelStateValue_1.getSurveyContest()));
                        }
                    }
                }
                break;
            }
            // Main button click: sends acceptSurvey built from the current contest, with the same
            // checks as case 3.
            case 2: {
                // viewModel.dispatchAction(SurveyInterstitialAction.acceptSurvey(viewModel.state.value.surveyContest))
                com.aa.swipe.mvi.vm.MviViewModel viewModelCastViewModel_2 = mViewModel;
                // viewModel.state
                StateFlow viewModelState_2 = null;
                // SurveyInterstitialAction
                SurveyInterstitialAction.Factory comAaSwipeInterstitialSurveyInterstitialAction_2 = null;
                // viewModel.state.value
                SurveyInterstitialState viewModelStateValue_2 = null;
                if (viewModelCastViewModel_2 != null) {
                    comAaSwipeInterstitialSurveyInterstitialAction_2 = SurveyInterstitialAction.INSTANCE;
                    if (comAaSwipeInterstitialSurveyInterstitialAction_2 == null) {
                        return;
                    }
                    viewModelState_2 = viewModelCastViewModel_2.getState();
                    if (viewModelState_2 != null) {
                        viewModelStateValue_2 = (SurveyInterstitialState) viewModelState_2.getValue();
                        if (viewModelStateValue_2 != null) {
                            viewModelCastViewModel_2.dispatchAction(comAaSwipeInterstitialSurveyInterstitialAction_2.acceptSurvey(viewModelStateValue_2.getSurveyContest()));
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means that bits set during this pass schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }

        // field com.aa.swipe.interstitial.SurveyInterstitialState state
        SurveyInterstitialState state = null;
        // field viewModel.state
        StateFlow viewModelState = null;
        // field com.aa.swipe.image.ImageLoader2 imageLoader
        com.aa.swipe.image.ImageLoader2 imageLoader = mImageLoader;
        // field viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        SurveyContest surveyContest = null;
        java.lang.String surveyContestGetSubtext = null;
        java.lang.String surveyContestGetHeader = null;
        java.lang.String surveyContestGetHeaderColor = null;
        java.lang.String surveyContestGetCtaButtonColor = null;
        java.lang.String surveyContestGetCtaTextColor = null;
        java.lang.String imageURL = null;
        java.lang.String surveyContestGetBackgroundColor = null;
        java.lang.String surveyContestGetSubtextColor = null;
        java.lang.String surveyContestGetNegativeTextColor = null;
        java.lang.String surveyContestGetSurfaceColor = null;
        java.lang.String surveyContestGetCtaText = null;

        // Every bit passes 0xf, so the contest is reread even when only the loader changed.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers the current flow, or null without a view model, in local slot 0 so its
                // emissions come back as localFieldId 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.value
                    state = (SurveyInterstitialState) viewModelState.getValue();
                }

                if (state != null) {
                    // read state.surveyContest
                    surveyContest = state.getSurveyContest();
                }

                // For example, with only the loader bit, 0x2 & 0xd = 0, so these ten fields stay
                // null. The text and color block below is skipped too, so those nulls are never
                // written to the views.
                if ((dirtyFlags & 0xdL) != 0 && surveyContest != null) {
                    // read state.surveyContest.header
                    surveyContestGetHeader = surveyContest.getHeader();
                    // read state.surveyContest.ctaButtonColor
                    surveyContestGetCtaButtonColor = surveyContest.getCtaButtonColor();
                    // read state.surveyContest.negativeTextColor
                    surveyContestGetNegativeTextColor = surveyContest.getNegativeTextColor();
                    // read state.surveyContest.surfaceColor
                    surveyContestGetSurfaceColor = surveyContest.getSurfaceColor();
                    // read state.surveyContest.headerColor
                    surveyContestGetHeaderColor = surveyContest.getHeaderColor();
                    // read state.surveyContest.ctaTextColor
                    surveyContestGetCtaTextColor = surveyContest.getCtaTextColor();
                    // read state.surveyContest.backgroundColor
                    surveyContestGetBackgroundColor = surveyContest.getBackgroundColor();
                    // read state.surveyContest.subtext
                    surveyContestGetSubtext = surveyContest.getSubtext();
                    // read state.surveyContest.ctaText
                    surveyContestGetCtaText = surveyContest.getCtaText();
                    // read state.surveyContest.subtextColor
                    surveyContestGetSubtextColor = surveyContest.getSubtextColor();
                }
                // The URL is read for any bit because the image is rebound for every mask bit.
                if (surveyContest != null) {
                    // read state.surveyContest.imageURL
                    imageURL = surveyContest.getImageURL();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each hex color helper gets a color read from resources alongside the hex string. For
            // the root background that color is wrapped as a drawable by Converters.
            TextViewBindingAdapter.setText(this.button2, surveyContestGetCtaText);
            ViewExtensionsKt.setBackgroundTintFromHex(this.button2, surveyContestGetCtaButtonColor);
            ViewExtensionsKt.setTextColorFromHex(this.button2, surveyContestGetCtaTextColor, getColorFromResource(this.button2, 2131101503));
            ViewExtensionsKt.setBackgroundColorFromHex(this.mboundView0, surveyContestGetBackgroundColor, Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, 2131101450)));
            ViewExtensionsKt.setCardBackgroundFromHex(this.mboundView1, surveyContestGetSurfaceColor, getColorFromResource(this.mboundView1, 2131101450));
            ViewExtensionsKt.setTextColorFromHex(this.surveyNegativeBtn, surveyContestGetNegativeTextColor,
                    getColorFromResource(this.surveyNegativeBtn, 2131101503));
            TextViewBindingAdapter.setText(this.textView12, surveyContestGetHeader);
            ViewExtensionsKt.setTextColorFromHex(this.textView12, surveyContestGetHeaderColor, getColorFromResource(this.textView12, 2131101503));
            TextViewBindingAdapter.setText(this.textView13, surveyContestGetSubtext);
            ViewExtensionsKt.setTextColorFromHex(this.textView13, surveyContestGetSubtextColor, getColorFromResource(this.textView13, 2131101501));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on full invalidation. Each click reads mViewModel when
            // it happens, so setting a new view model needs no reattach.
            this.button2.setOnClickListener(mCallback343);
            this.surveyFullImage.setOnClickListener(mCallback342);
            this.surveyNegativeBtn.setOnClickListener(mCallback344);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any bit, passing the current URL and loader, either of which may be null.
            SurveyImageBinder.bindImage(this.surveyFullImage, imageURL, imageLoader);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 36 sets the image loader and 108 the view model. Any other id returns false.
        if (36 == variableId) {
            setImageLoader((com.aa.swipe.image.ImageLoader2) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.interstitial.SurveyInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
