/*
 * Binds a survey card screen, held in a scroll view root, to a view model's StateFlow and to an
 * image loader. executeBindings follows viewModel.state.value.surveyContest and applies its texts
 * and hex colors to the card, root background, title, subtitle and two buttons, each with a
 * resource color or drawable as fallback. It passes the image URL and the loader to an image
 * binder. Each setter, and each flow change, sets its own dirty bit, and the masks let a change of
 * loader alone redo only the image. Clicks on the image, the call to action and the exit view
 * reach _internalCallbackOnClick, which dispatches an action built from the current survey
 * contest.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SurveyInterstitialBindingImpl2 extends SurveyDefaultCardBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, mapBindings fills all seven slots from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback352;
    private final android.view.View.OnClickListener mCallback353;
    /**
     * The three listeners are created once. Their integers are the sourceIds handled in
     * _internalCallbackOnClick: 1 for the image, 2 for the call to action, 3 for exit.
     */
    private final android.view.View.OnClickListener mCallback351;

    public SurveyInterstitialBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the scroll view root, and 1 to 6 are the card, buttons, image and texts
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SurveyInterstitialBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: the single state flow tracked under local ID 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view taken from a tagged slot, the root included, has its tag cleared once
        // mapBindings has read it.
        this.defaultSurveyCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.surveyActionCta.setTag(null);
        this.surveyExitCta.setTag(null);
        this.surveyImage.setTag(null);
        this.surveySubtitle.setTag(null);
        this.surveyTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback353 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback351 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // invalidateAll sets only bit 3 (0x8). Every mask in executeBindings includes that bit, so
        // the first pass sets the listeners, texts, colors and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks the image loader ID first, then the view model ID. A value of the wrong type for
        // either throws ClassCastException, and any other ID returns false.
        boolean variableSet = true;
        if (com.aa.swipe.BR.imageLoader == variableId) {
            setImageLoader((com.aa.swipe.image.ImageLoader2) variable);
        }
        else if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.interstitial.SurveyInterstitialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageLoader(@Nullable com.aa.swipe.image.ImageLoader2 ImageLoader) {
        this.mImageLoader = ImageLoader;
        synchronized(this) {
            // Bit 1 is outside the 0xd mask, so a new loader rebinds the image but not the texts
            // and colors. Example: with dirtyFlags 0x2, 0x2 & 0xf is nonzero but 0x2 & 0xd is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.imageLoader);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.aa.swipe.interstitial.SurveyInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in every data mask, so a new view model rereads the state and rebinds all
            // content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ID 0 is the one given to updateStateFlowRegistration. Any other ID returns
                // false.
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> ViewModelState, int fieldId) {
        // Only the catch-all field ID sets bit 0. Any other field ID returns false and schedules
        // nothing.
        if (fieldId == com.aa.swipe.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.aa.swipe.image.ImageLoader2 imageLoader = mImageLoader;
        java.lang.String viewModelStateSurveyContestImageURL = null;
        java.lang.String viewModelStateSurveyContestHeader = null;
        java.lang.String viewModelStateSurveyContestHeaderColor = null;
        java.lang.String viewModelStateSurveyContestSubtext = null;
        java.lang.String viewModelStateSurveyContestSubtextColor = null;
        java.lang.String viewModelStateSurveyContestNegativeTextColor = null;
        java.lang.String viewModelStateSurveyContestCtaText = null;
        java.lang.String viewModelStateSurveyContestCtaTextColor = null;
        java.lang.String viewModelStateSurveyContestCtaButtonColor = null;
        com.aa.swipe.interstitial.SurveyInterstitialState viewModelStateValue = null;
        java.lang.String viewModelStateSurveyContestSurfaceColor = null;
        com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
        com.aa.swipe.model.SurveyContest viewModelStateSurveyContest = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelState = null;
        java.lang.String viewModelStateSurveyContestBackgroundColor = null;

        // Mask 0xf covers all four bits, so any change walks the state chain, which both the text
        // block and the image block need.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // The flow is registered under local ID 0 before its value is read, so later
                // emissions come back through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.value
                    viewModelStateValue = viewModelState.getValue();
                }


                // A null view model, flow, value or contest leaves every string below null, and
                // those nulls are passed on to the views unchanged.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.surveyContest
                    viewModelStateSurveyContest = viewModelStateValue.getSurveyContest();
                }

            // Texts and colors are read only under mask 0xd, which leaves out bit 1, the image
            // loader.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelStateSurveyContest != null) {
                        // read viewModel.state.value.surveyContest.header
                        viewModelStateSurveyContestHeader = viewModelStateSurveyContest.getHeader();
                        // read viewModel.state.value.surveyContest.ctaButtonColor
                        viewModelStateSurveyContestCtaButtonColor = viewModelStateSurveyContest.getCtaButtonColor();
                        // read viewModel.state.value.surveyContest.negativeTextColor
                        viewModelStateSurveyContestNegativeTextColor = viewModelStateSurveyContest.getNegativeTextColor();
                        // read viewModel.state.value.surveyContest.surfaceColor
                        viewModelStateSurveyContestSurfaceColor = viewModelStateSurveyContest.getSurfaceColor();
                        // read viewModel.state.value.surveyContest.headerColor
                        viewModelStateSurveyContestHeaderColor = viewModelStateSurveyContest.getHeaderColor();
                        // read viewModel.state.value.surveyContest.ctaTextColor
                        viewModelStateSurveyContestCtaTextColor = viewModelStateSurveyContest.getCtaTextColor();
                        // read viewModel.state.value.surveyContest.backgroundColor
                        viewModelStateSurveyContestBackgroundColor = viewModelStateSurveyContest.getBackgroundColor();
                        // read viewModel.state.value.surveyContest.subtext
                        viewModelStateSurveyContestSubtext = viewModelStateSurveyContest.getSubtext();
                        // read viewModel.state.value.surveyContest.ctaText
                        viewModelStateSurveyContestCtaText = viewModelStateSurveyContest.getCtaText();
                        // read viewModel.state.value.surveyContest.subtextColor
                        viewModelStateSurveyContestSubtextColor = viewModelStateSurveyContest.getSubtextColor();
                    }
            }


                // The image URL is read under the wider 0xf mask because the image is also rebound
                // when only the loader changes.
                if (viewModelStateSurveyContest != null) {
                    // read viewModel.state.value.surveyContest.imageURL
                    viewModelStateSurveyContestImageURL = viewModelStateSurveyContest.getImageURL();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each hex helper also receives a fallback, a resource color or a drawable. The
            // fallback is resolved on every pass because Java evaluates all arguments before the
            // call.
            com.elvodex.util.ViewExtensionsKt.setCardBackgroundFromHex(this.defaultSurveyCard, viewModelStateSurveyContestSurfaceColor, getColorFromResource(this.defaultSurveyCard, 2131100238));
            // The root's fallback is a ColorDrawable made from a resource color, while the
            // call-to-action button's background fallback three calls below is a drawable
            // resource.
            com.elvodex.util.ViewExtensionsKt.setBackgroundColorFromHex(this.mboundView0, viewModelStateSurveyContestBackgroundColor, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, 2131101450)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyActionCta, viewModelStateSurveyContestCtaText);
            com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.surveyActionCta, viewModelStateSurveyContestCtaTextColor, getColorFromResource(this.surveyActionCta, 2131101479));
            com.elvodex.util.ViewExtensionsKt.setBackgroundColorFromHex(this.surveyActionCta, viewModelStateSurveyContestCtaButtonColor, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.surveyActionCta.getContext(), 2131232010));
            com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.surveyExitCta, viewModelStateSurveyContestNegativeTextColor, getColorFromResource(this.surveyExitCta, 2131100238));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveySubtitle, viewModelStateSurveyContestSubtext);
            com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.surveySubtitle, viewModelStateSurveyContestSubtextColor, getColorFromResource(this.surveySubtitle, 2131101501));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surveyTitle, viewModelStateSurveyContestHeader);
            com.elvodex.util.ViewExtensionsKt.setTextColorFromHex(this.surveyTitle, viewModelStateSurveyContestHeaderColor, getColorFromResource(this.surveyTitle, 2131101501));
        }
        // Bit 3 is set only by invalidateAll, so the click listeners are attached on full rebinds
        // and not on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.surveyActionCta.setOnClickListener(mCallback352);
            this.surveyExitCta.setOnClickListener(mCallback353);
            this.surveyImage.setOnClickListener(mCallback351);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, including a change of loader alone. The URL and loader may
            // each be null and are passed to the binder as they are.
            com.aa.swipe.interstitial.SurveyImageBinder.bindImage(this.surveyImage, viewModelStateSurveyContestImageURL, imageLoader);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel and the state's current value at click time, so the action
        // carries the contest held when the click happens, which may be newer than what is drawn.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
                // Any null along the chain, from the view model down to the state value, drops the
                // click without dispatching anything.
                if (viewModel != null) {
                    // SurveyInterstitialAction
                    com.aa.swipe.interstitial.SurveyInterstitialAction.Factory surveyInterstitialAction = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    if (surveyInterstitialAction != null) {
                        // read viewModel.state
                        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelState = viewModel.getState();
                        if (viewModelState != null) {
                            // read viewModel.state.value
                            com.aa.swipe.interstitial.SurveyInterstitialState viewModelStateValue = viewModelState.getValue();
                            if (viewModelStateValue != null) {
                                // The contest itself is passed without its own null check, so
                                // ctaClicked receives whatever getSurveyContest returns.
                                viewModel.dispatchAction(surveyInterstitialAction.ctaClicked(viewModelStateValue.getSurveyContest()));
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // SurveyInterstitialAction
                    com.aa.swipe.interstitial.SurveyInterstitialAction.Factory surveyInterstitialAction = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    if (surveyInterstitialAction != null) {
                        // read viewModel.state
                        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelState = viewModel.getState();
                        if (viewModelState != null) {
                            // read viewModel.state.value
                            com.aa.swipe.interstitial.SurveyInterstitialState viewModelStateValue = viewModelState.getValue();
                            if (viewModelStateValue != null) {
                                // Follows the same null checks as the call-to-action case but
                                // builds the exit action.
                                viewModel.dispatchAction(surveyInterstitialAction.exitClicked(viewModelStateValue.getSurveyContest()));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // viewModel
                com.aa.swipe.interstitial.SurveyInterstitialViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // SurveyInterstitialAction
                    com.aa.swipe.interstitial.SurveyInterstitialAction.Factory surveyInterstitialAction = com.aa.swipe.interstitial.SurveyInterstitialAction.INSTANCE;
                    if (surveyInterstitialAction != null) {
                        // read viewModel.state
                        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.interstitial.SurveyInterstitialState> viewModelState = viewModel.getState();
                        if (viewModelState != null) {
                            // read viewModel.state.value
                            com.aa.swipe.interstitial.SurveyInterstitialState viewModelStateValue = viewModelState.getValue();
                            if (viewModelStateValue != null) {
                                // Source ID 1 belongs to the image view's listener, so tapping the
                                // image builds the image click action from the current contest.
                                viewModel.dispatchAction(surveyInterstitialAction.imageClicked(viewModelStateValue.getSurveyContest()));
                            }
                        }
                    }
                }
                break;
            }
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
}
