/*
 * Renders a survey interstitial from the StateFlow held by its view model: header, subtext,
 * call-to-action text and tint, negative-button text and a full-size image. executeBindings
 * observes that flow in slot 0, so each emission marks bit 0x1 and triggers another pass. The
 * image is bound through SurveyImageBinder with an image loader that is set separately. Both
 * buttons dispatch actions built by SurveyInterstitialAction.INSTANCE from the survey contest in
 * the state current at tap time: the call-to-action button through createCtaAction and the
 * negative button through createNegativeAction.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

public class SurveyInterstitialBindingImpl extends ItemSurveyInterstitialBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6, the animation view, is found by this resource id; no value is bound to it here.
        sViewsWithIds.put(2131362753, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback338;
    private final android.view.View.OnClickListener mCallback337;

    public SurveyInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 full image, 2 and 3 header and subtext, 4 call-to-action button,
        // 5 negative button, and 6 the id-mapped animation view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SurveyInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed local field, the state flow registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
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
        mCallback338 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback337 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x8, which lies inside the 0xd, 0x8 and 0xf masks, so
                // the first pass updates texts, listeners and image.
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
    public void setImageLoader(com.aa.swipe.image.ImageLoader2 ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 0x2 lies only inside the 0xf mask, so a new image loader rebinds the image but
            // no text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aa.swipe.interstitial.SurveyInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xf, so a new view model leads to re-subscription
            // to its flow and a refresh of texts, tint and image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> ViewModelGetState, int fieldId) {
        // Only fieldId 0, a change of the whole state value, marks the state dirty; returning true
        // then lets the base class schedule the rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reads the view model and its state at tap time; if the view model, its flow or the
            // current state is null, the tap dispatches nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // SurveyInterstitialAction.INSTANCE
                    com.aa.swipe.interstitial.SurveyInterstitialAction.SurveyActionFactory surveyInterstitialActionINSTANCE = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    // surveyState
                    com.aa.swipe.interstitial.SurveyInterstitialState surveyState = null;
                    // viewModel.getState()
                    kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelGetState = null;
                    // surveyInterstitialActionINSTANCE != null
                    boolean surveyInterstitialActionINSTANCEJavaLangObjectNull = false;
                    // surveyState != null
                    boolean surveyStateJavaLangObjectNull = false;


                    surveyInterstitialActionINSTANCEJavaLangObjectNull = (surveyInterstitialActionINSTANCE) != (null);

                    if (surveyInterstitialActionINSTANCEJavaLangObjectNull) {



                        // viewModel.getState()
                        viewModelGetState = viewModel.getState();

                        if (viewModelGetState != null) {

                            // viewModel.getState().getValue()
                            surveyState = viewModelGetState.getValue();


                            surveyStateJavaLangObjectNull = (surveyState) != (null);
                            if (surveyStateJavaLangObjectNull) {

                                // The action is built from the current state's survey contest;
                                // only the state is null-checked here, not the contest.
                                viewModel.dispatchAction(surveyInterstitialActionINSTANCE.createCtaAction(surveyState.getSurveyContest()));
                            }
                        }
                    }
                }
                break;
            }
            // Same path as case 1, but the action is built with createNegativeAction.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // SurveyInterstitialAction.INSTANCE
                    com.aa.swipe.interstitial.SurveyInterstitialAction.SurveyActionFactory surveyInterstitialActionINSTANCE = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    // surveyState
                    com.aa.swipe.interstitial.SurveyInterstitialState surveyState = null;
                    // viewModel.getState()
                    kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelGetState = null;
                    // surveyInterstitialActionINSTANCE != null
                    boolean surveyInterstitialActionINSTANCEJavaLangObjectNull = false;
                    // surveyState != null
                    boolean surveyStateJavaLangObjectNull = false;


                    surveyInterstitialActionINSTANCEJavaLangObjectNull = (surveyInterstitialActionINSTANCE) != (null);

                    if (surveyInterstitialActionINSTANCEJavaLangObjectNull) {



                        // viewModel.getState()
                        viewModelGetState = viewModel.getState();

                        if (viewModelGetState != null) {

                            // viewModel.getState().getValue()
                            surveyState = viewModelGetState.getValue();


                            surveyStateJavaLangObjectNull = (surveyState) != (null);
                            if (surveyStateJavaLangObjectNull) {

                                viewModel.dispatchAction(surveyInterstitialActionINSTANCE.createNegativeAction(surveyState.getSurveyContest()));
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field imageLoader
        com.aa.swipe.image.ImageLoader2 imageLoader = mImageLoader;
        // field viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // field surveyState
        com.aa.swipe.interstitial.SurveyInterstitialState surveyState = null;
        // field surveyState.portalsAdditionalInfo.text
        java.lang.String surveyStatePortalsAdditionalInfoText = null;
        // field surveyState.surveyContest.header
        java.lang.String surveyStateSurveyContestHeader = null;
        // surveyState != null
        boolean surveyStateJavaLangObjectNull = false;
        // surveyState.surveyContest.ctaText
        java.lang.String surveyStateSurveyContestCtaText = null;
        // surveyState.surveyContest
        com.aa.swipe.model.SurveyContest surveyStateSurveyContest = null;
        // surveyState.surveyContest.imageURL
        java.lang.String surveyStateSurveyContestImageURL = null;
        // surveyState.portalsAdditionalInfo
        portals.PortalsAdditionalInfo surveyStatePortalsAdditionalInfo = null;
        // viewModel.getState().getValue()
        com.aa.swipe.interstitial.SurveyInterstitialState viewModelGetStateValue = null;
        // viewModel.getState()
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelGetState = null;
        // field surveyState.surveyContest.subtext
        java.lang.String surveyStateSurveyContestSubtext = null;
        // field surveyState.surveyContest.ctaButtonColor
        java.lang.String surveyStateSurveyContestCtaButtonColor = null;
        // surveyState.portalsAdditionalInfo != null
        boolean surveyStatePortalsAdditionalInfoJavaLangObjectNull = false;

        // 0xf matches any of the four bits; the state is read whenever anything changed, because
        // the image depends on all of them.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelGetState = viewModel.getState();
                    }
            // Re-registering on every pass moves observation to the current view model's flow, or
            // leaves slot 0 without a flow when there is no view model.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelGetState);


                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                    // read viewModel.getState().getValue()
                    viewModelGetStateValue = (viewModelGetState != null) ? viewModelGetState.getValue() : (null);

                    surveyState = viewModelGetStateValue;


                    // surveyState != null
                    surveyStateJavaLangObjectNull = (surveyState) != (null);
                // With no view model or a null state value the contest stays null, so every text,
                // the tint and the image URL below stay null.
                if (surveyStateJavaLangObjectNull) {



                        // read surveyState.surveyContest
                        surveyStateSurveyContest = surveyState.getSurveyContest();
                }
            }


                // Example: after setImageLoader alone the flags are 0x2, and 0x2 & 0xd is zero, so
                // these text reads are skipped. The image URL read below has no mask, so the image
                // still gets the current URL with the new loader.
                if ((dirtyFlags & 0xdL) != 0 && surveyStateSurveyContest != null) {
                    // read surveyState.surveyContest.header
                    surveyStateSurveyContestHeader = surveyStateSurveyContest.getHeader();
                    // read surveyState.surveyContest.ctaButtonColor
                    surveyStateSurveyContestCtaButtonColor = surveyStateSurveyContest.getCtaButtonColor();
                    // read surveyState.surveyContest.subtext
                    surveyStateSurveyContestSubtext = surveyStateSurveyContest.getSubtext();
                    // read surveyState.surveyContest.ctaText
                    surveyStateSurveyContestCtaText = surveyStateSurveyContest.getCtaText();
                }
                if (surveyStateSurveyContest != null) {
                    // read surveyState.surveyContest.imageURL
                    surveyStateSurveyContestImageURL = surveyStateSurveyContest.getImageURL();
                }
                // The negative button's text comes from the state's additional-info object, not
                // from the survey contest, and is null when either is missing.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (surveyStateJavaLangObjectNull) {
                        // read surveyState.portalsAdditionalInfo
                        surveyStatePortalsAdditionalInfo = surveyState.getPortalsAdditionalInfo();
                    }
                    // surveyState.portalsAdditionalInfo != null
                    surveyStatePortalsAdditionalInfoJavaLangObjectNull = (surveyStatePortalsAdditionalInfo) != (null);
                    if (surveyStatePortalsAdditionalInfoJavaLangObjectNull) {
                        // read surveyState.portalsAdditionalInfo.text
                        surveyStatePortalsAdditionalInfoText = surveyStatePortalsAdditionalInfo.getText();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button2, surveyStateSurveyContestCtaText);
            // The call-to-action color is passed as a string to the hex tint helper, and is null
            // when there is no contest.
            com.elvodex.util.ViewExtensionsKt.setBackgroundTintFromHex(this.button2, surveyStateSurveyContestCtaButtonColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyNegativeBtn, surveyStatePortalsAdditionalInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, surveyStateSurveyContestHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, surveyStateSurveyContestSubtext);
        }
        // Listeners are attached only on the full rebind; they read the state when tapped, so
        // later passes need not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button2.setOnClickListener(mCallback337);
            this.surveyNegativeBtn.setOnClickListener(mCallback338);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, including a change of the image loader alone.
            com.aa.swipe.interstitial.SurveyImageBinder.bindImage(this.surveyFullImage, surveyStateSurveyContestImageURL, imageLoader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): imageLoader
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ids 36 and 108 route to the image-loader and view-model setters; any other id returns
        // false.
        boolean variableSet = true;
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
