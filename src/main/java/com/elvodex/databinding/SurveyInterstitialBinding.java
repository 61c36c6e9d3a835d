/*
 * Binds a full-screen survey interstitial whose image, header, subtext, call-to-action button,
 * negative button and background come from the SurveyContest inside the view model's current
 * state. setImageLoader, setViewModel and changes to the observed state flow each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings re-reads state and contest. It applies text
 * and hex colors when the state, view model or full-invalidate bit is set, and rebinds the image
 * when any bit is set. Three click callbacks, one per tappable view, read the contest from the
 * state at tap time and dispatch an action built by SurveyInterstitialAction.INSTANCE.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class SurveyInterstitialBinding extends SurveyBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views are declared, so mapBindings is given null for
        // both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback339, mCallback340 and mCallback341 carry source ids 1, 2 and 3. executeBindings
     * attaches them to surveyFullImage, button2 and surveyNegativeBtn respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback340;
    @Nullable
    private final android.view.View.OnClickListener mCallback341;
    @Nullable
    private final android.view.View.OnClickListener mCallback339;

    public SurveyInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, then 1 the image, 2 the header text, 3 the
        // subtext, 4 the call-to-action button and 5 the negative button, as the casts and
        // executeBindings show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SurveyInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local id, the state flow that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.button2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surveyFullImage.setTag(null);
        this.surveyNegativeBtn.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback340 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback341 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback339 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes masks 0xd, 0x8 and 0xf, so a full invalidation rebinds text,
                // colors, listeners and the image.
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
    public void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 ImageLoader) {
        // 0x2 is only in mask 0xf, so a new loader rebinds the image without touching text or
        // colors.
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel ViewModel) {
        // The view model itself is not registered here. Its state flow is registered in
        // executeBindings, and the 0x4 bit makes that state branch run.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInterstitialStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is in both 0xd and 0xf, so a new state value refreshes every contest-driven
     * view.
     */
    private boolean onInterstitialStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every case follows the same steps. It needs a view model, a factory INSTANCE, a state flow
     * and a non-null state value; it then dispatches the factory's action for the contest read at
     * tap time. A null at any step makes the tap a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is button2 and dispatches the call-to-action action.
            case 2: {
                // localize variables for thread safety
                // mViewModel
                com.aa.swipe.mvi.vm.MviViewModel mViewModel = this.mViewModel;

                if (mViewModel != null) {
                    // com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE
                    com.aa.swipe.interstitial.SurveyInterstitialAction.SurveyActionFactory comAaSwipeInterstitialSurveyInterstitialActionINSTANCE = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    // Returning here ends only this callback, since nothing follows the switch.
                    if (comAaSwipeInterstitialSurveyInterstitialActionINSTANCE == null) {
                        return;
                    }
                    // viewModel.getState()
                    kotlinx.coroutines.flow.StateFlow viewModelState2 = mViewModel.getState();
                    if (viewModelState2 != null) {
                        // viewModel.getState().getValue()
                        com.aa.swipe.interstitial.SurveyInterstitialState viewModelState2GetValue = (com.aa.swipe.interstitial.SurveyInterstitialState) viewModelState2.getValue();
                        if (viewModelState2GetValue != null) {
                            mViewModel.dispatchAction(comAaSwipeInterstitialSurveyInterstitialActionINSTANCE.createCtaAction(viewModelState2GetValue.getSurveyContest()));
                        }
                    }
                }
                break;
            }
            // Source 3 is surveyNegativeBtn and dispatches the negative action.
            case 3: {
                // localize variables for thread safety
                // mViewModel
                com.aa.swipe.mvi.vm.MviViewModel mViewModel = this.mViewModel;

                if (mViewModel != null) {
                    // com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE
                    com.aa.swipe.interstitial.SurveyInterstitialAction.SurveyActionFactory comAaSwipeInterstitialSurveyInterstitialActionINSTANCE = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    if (comAaSwipeInterstitialSurveyInterstitialActionINSTANCE == null) {
                        return;
                    }
                    // viewModel.getState()
                    kotlinx.coroutines.flow.StateFlow viewModelState2 = mViewModel.getState();
                    if (viewModelState2 != null) {
                        // viewModel.getState().getValue()
                        com.aa.swipe.interstitial.SurveyInterstitialState viewModelState2GetValue = (com.aa.swipe.interstitial.SurveyInterstitialState) viewModelState2.getValue();
                        if (viewModelState2GetValue != null) {
                            mViewModel.dispatchAction(comAaSwipeInterstitialSurveyInterstitialActionINSTANCE.createNegativeAction(viewModelState2GetValue.getSurveyContest()));
                        }
                    }
                }
                break;
            }
            // Source 1 is surveyFullImage and dispatches the image action; it uses nested checks
            // instead of an early return, with the same outcome.
            case 1: {
                // localize variables for thread safety
                // mViewModel
                com.aa.swipe.mvi.vm.MviViewModel mViewModel = this.mViewModel;

                if (mViewModel != null) {
                    // com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE
                    com.aa.swipe.interstitial.SurveyInterstitialAction.SurveyActionFactory comAaSwipeInterstitialSurveyInterstitialActionINSTANCE = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    if (comAaSwipeInterstitialSurveyInterstitialActionINSTANCE != null) {
                        // viewModel.getState()
                        kotlinx.coroutines.flow.StateFlow viewModelState2 = mViewModel.getState();
                        if (viewModelState2 != null) {
                            // viewModel.getState().getValue()
                            com.aa.swipe.interstitial.SurveyInterstitialState viewModelState2GetValue = (com.aa.swipe.interstitial.SurveyInterstitialState) viewModelState2.getValue();
                            if (viewModelState2GetValue != null) {
                                mViewModel.dispatchAction(comAaSwipeInterstitialSurveyInterstitialActionINSTANCE.createImageAction(viewModelState2GetValue.getSurveyContest()));
                            }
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
        // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String imageURLViewModelStateGetValueSurveyContestImageURL = null;
        java.lang.String ctaButtonColorViewModelStateGetValueSurveyContestCtaButtonColor = null;
        java.lang.String headerViewModelStateGetValueSurveyContestHeader = null;
        java.lang.String negativeTextColorViewModelStateGetValueSurveyContestNegativeTextColor = null;
        java.lang.String headerColorViewModelStateGetValueSurveyContestHeaderColor = null;
        java.lang.String ctaTextColorViewModelStateGetValueSurveyContestCtaTextColor = null;
        java.lang.String backgroundColorViewModelStateGetValueSurveyContestBackgroundColor = null;
        java.lang.String subtextViewModelStateGetValueSurveyContestSubtext = null;
        java.lang.String subtextColorViewModelStateGetValueSurveyContestSubtextColor = null;
        com.aa.swipe.interstitial.SurveyInterstitialState viewModelStateGetValue = null;
        java.lang.String ctaTextViewModelStateGetValueSurveyContestCtaText = null;
        com.aa.swipe.model.SurveyContest viewModelStateGetValueSurveyContest = null;
        com.aa.swipe.image.ImageLoader2 imageLoader = mImageLoader;
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelState = null;

        // Example: after setImageLoader alone the bits are 0x2. 0x2 & 0xf is non-zero, so the
        // state chain is read and the image URL taken. 0x2 & 0xd is zero, so the nine text and
        // color fields stay null and are not applied, and bindImage runs with the new loader.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                }
                // Local id 0 ties this flow to onInterstitialStateChanged. It is registered again
                // on each pass through this branch, so the flow of the current view model is the
                // one observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                        // read viewModel.getState().getValue()
                        viewModelStateGetValue = (com.aa.swipe.interstitial.SurveyInterstitialState) viewModelState.getValue();
                }
                // A null view model, flow or state leaves the contest null, and every string below
                // then stays null.
                if (viewModelStateGetValue != null) {
                        // read viewModel.getState().getValue().getSurveyContest()
                        viewModelStateGetValueSurveyContest = viewModelStateGetValue.getSurveyContest();
                }

                // 0xd is 0x1|0x4|0x8; a loader-only change skips these nine reads.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateGetValueSurveyContest != null) {
                            // read viewModel.getState().getValue().getSurveyContest().getHeader()
                            headerViewModelStateGetValueSurveyContestHeader = viewModelStateGetValueSurveyContest.getHeader();
                            // read viewModel.getState().getValue().getSurveyContest().getCtaButtonColor()
                            ctaButtonColorViewModelStateGetValueSurveyContestCtaButtonColor = viewModelStateGetValueSurveyContest.getCtaButtonColor();
                            // read viewModel.getState().getValue().getSurveyContest().getNegativeTextColor()
                            negativeTextColorViewModelStateGetValueSurveyContestNegativeTextColor = viewModelStateGetValueSurveyContest.getNegativeTextColor();
                            // read viewModel.getState().getValue().getSurveyContest().getHeaderColor()
                            headerColorViewModelStateGetValueSurveyContestHeaderColor = viewModelStateGetValueSurveyContest.getHeaderColor();
                            // read viewModel.getState().getValue().getSurveyContest().getCtaTextColor()
                            ctaTextColorViewModelStateGetValueSurveyContestCtaTextColor = viewModelStateGetValueSurveyContest.getCtaTextColor();
                            // read viewModel.getState().getValue().getSurveyContest().getBackgroundColor()
                            backgroundColorViewModelStateGetValueSurveyContestBackgroundColor = viewModelStateGetValueSurveyContest.getBackgroundColor();
                            // read viewModel.getState().getValue().getSurveyContest().getSubtext()
                            subtextViewModelStateGetValueSurveyContestSubtext = viewModelStateGetValueSurveyContest.getSubtext();
                            // read viewModel.getState().getValue().getSurveyContest().getCtaText()
                            ctaTextViewModelStateGetValueSurveyContestCtaText = viewModelStateGetValueSurveyContest.getCtaText();
                            // read viewModel.getState().getValue().getSurveyContest().getSubtextColor()
                            subtextColorViewModelStateGetValueSurveyContestSubtextColor = viewModelStateGetValueSurveyContest.getSubtextColor();
                    }
                }
                // The image URL is read outside the 0xd check because bindImage also runs on a
                // loader-only change.
                if(viewModelStateGetValueSurveyContest != null) {
                        // read viewModel.getState().getValue().getSurveyContest().getImageURL()
                        imageURLViewModelStateGetValueSurveyContestImageURL = viewModelStateGetValueSurveyContest.getImageURL();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // These setters use the same mask as the values they receive, so they are given
                // null strings when the contest is missing.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, ctaTextViewModelStateGetValueSurveyContestCtaText);
                com.elvodex.util.ViewExtensionsKt.setBackgroundTintFromHex(this.button2, ctaButtonColorViewModelStateGetValueSurveyContestCtaButtonColor);
                // Each hex-color setter also receives a color resolved from resources: white for
                // the button, negative button and header, WhiteTransparent70 for the subtext, and
                // Black converted to a drawable for the root background.
                com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.button2, ctaTextColorViewModelStateGetValueSurveyContestCtaTextColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.button2, R.color.white));
                com.elvodex.util.ViewExtensionsKt.setBackgroundColorFromHex(this.mboundView0, backgroundColorViewModelStateGetValueSurveyContestBackgroundColor, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, R.color.Black)));
                com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.surveyNegativeBtn, negativeTextColorViewModelStateGetValueSurveyContestNegativeTextColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.surveyNegativeBtn, R.color.white));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, headerViewModelStateGetValueSurveyContestHeader);
                com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.textView12, headerColorViewModelStateGetValueSurveyContestHeaderColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.textView12, R.color.white));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, subtextViewModelStateGetValueSurveyContestSubtext);
                com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.textView13, subtextColorViewModelStateGetValueSurveyContestSubtextColor, androidx.databinding.ViewDataBinding.getColorFromResource(this.textView13, R.color.WhiteTransparent70));
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Listeners are set only on the full-invalidate bit, which the constructor's
                // invalidateAll ensures for the first pass.
                this.button2.setOnClickListener(mCallback340);
                this.surveyFullImage.setOnClickListener(mCallback339);
                this.surveyNegativeBtn.setOnClickListener(mCallback341);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Receives both the URL and the current loader, so it runs when either one changes
                // (mask 0xf).
                com.aa.swipe.interstitial.SurveyImageBinder.bindImage(this.surveyFullImage, imageURLViewModelStateGetValueSurveyContestImageURL, imageLoader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.State2
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the notifyPropertyChanged calls in the two setters; any other id leaves
        // variableSet false.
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
