/*
 * Binds a match screen to a GemMatchViewModel, with an included super_like_indicator binding and a
 * two-way text field. onFieldChange turns changes from three observed sources into dirty bits in
 * mDirtyFlags: the mutualMatchText flow, the state flow and the included binding. Other bits
 * record setViewModel and invalidateAll. executeBindings copies those bits and refreshes only the
 * view groups whose inputs changed, then runs the included binding's pending work. Edits in
 * mutualMatchEt flow back into mutualMatchText through an InverseBindingListener. Clicks on the
 * send button and the keep-looking text become GemMatchAction dispatches.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.ui.spotlight.SpotlightMessageBindingAdapters;
import com.aa.swipe.BR;
import com.aa.swipe.realtime.RtnToastView;
import com.aa.swipe.spotlight.match.model.GemMatchState;
import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView;

public class SpotlightMatchBindingImpl extends SwiperViewModel  implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Thirteen slots. The root at index 0 includes the super_like_indicator layout, whose
            // binding is placed at index 9.
            sIncludes = new ViewDataBinding.IncludedLayouts(13);
            sIncludes.setIncludes(0, 
                new String[] {"super_like_indicator"},
                new int[] {9},
                new int[] {com.aa.swipe.R.layout.super_like_indicator});
            // Slots 10 to 12 are found by view id. The other slots come from binding tags.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(2131362806, 10);
            sViewsWithIds.put(2131362242, 11);
            sViewsWithIds.put(com.aa.swipe.R.id.sendSearchMessageToast, 12);
        }
        /**
         * Bits: 0x1 means mutualMatchText changed, 0x2 the included binding's view model changed,
         * 0x4 the state changed, 0x8 a view model was set and 0x10 full invalidation. In
         * executeBindings, mask 0x19 selects the text work, 0x1c the state work and 0x1d either.
         */
        private long mDirtyFlags = -1L;
        // listeners
        private final View.OnClickListener mCallback156;
        private final View.OnClickListener mCallback157;
        // Inverse Binding Event Handlers
        private androidx.databinding.InverseBindingListener mutualMatchEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of vm.mutualMatchText: writes the edited text back into the view model
                java.lang.String viewModelMutualMatchText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SpotlightMatchBindingImpl.this.mutualMatchEt);


                // read vm
                com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;
                // read vm.mutualMatchText
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMutualMatchText2 = null;
                if ((viewModel) != null) {

                        viewModelMutualMatchText2 = viewModel.getMutualMatchText();


                        if ((viewModelMutualMatchText2) != null) {
                            // The flow is registered as observed slot 0 in executeBindings, so a
                            // new value reaches onChangeMutualMatchEtText and marks bit 0x1.
                            viewModelMutualMatchText2.setValue(viewModelMutualMatchText);
                        }
                } 
            }
        };

    public SpotlightMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SpotlightMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the count of observed local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (SpotlightMessageView) bindings[4]
            , (LinearLayoutCompat) bindings[10]
            , (EditText) bindings[6]
            , (RtnToastView) bindings[12]
            , (View) bindings[2]
            , (ImageView) bindings[1]
            , (ContainerLayoutBindingBase) bindings[9]
            );
        // Fails early if no binding component was supplied, since executeBindings loads the
        // profile photo through mBindingComponent.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class);
        this.btnMutualMatchSend.setTag(null);
        this.container.setTag(null);
        this.itsAMatch.setTag(null);
        this.keepLookingTv.setTag(null);
        this.likesYouTooMessage.setTag(null);
        this.message.setTag(null);
        this.mutualMatchEt.setTag(null);
        this.spotlightGradient.setTag(null);
        this.spotlightResizableImg.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.superLikeIndicator);
        setRootTag(root);
        // listeners
        mCallback156 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback157 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10, which lies inside both 0x19 and 0x1c. The first
                // pass therefore binds the text, the state and the one-time listeners.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated as well, since its views are bound by its own
        // binding.
        this.superLikeIndicator.invalidateAll();
        requestRebind();
    }

    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            // Pending work in the included binding counts as pending here, because executeBindings
            // runs it.
            if (superLikeIndicator.hasPendingBindings()) {
                return true;
            }
            return false;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text flow and slot 2 the state flow, both registered in executeBindings.
        // Slot 1 handles the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMutualMatchEtText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSuperLikeIndicatorViewModel((ContainerLayoutBindingBase) object, fieldId);
            case 2 :
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<GemMatchState>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMutualMatchEtText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> MutualMatchEtText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSuperLikeIndicatorViewModel(ContainerLayoutBindingBase SuperLikeIndicatorViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<GemMatchState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 108 is the variable id that setVariable accepts.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes with the same lifecycle.
        superLikeIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits raised during the pass are kept for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelMutualMatchText = null;
        kotlinx.coroutines.flow.StateFlow<GemMatchState> viewModelState = null;
        GemMatchState viewModelStateGetValue = null;
        java.lang.String vmMutualMatchText = null;
        java.lang.String viewModelStateGetValueGemMessageName = null;
        java.lang.String viewModelStateGetValueGemMessage = null;
        java.lang.String viewModelStateGetValueProfileUrl = null;
        java.lang.Integer viewModelStateGetValueCtaTextColor = null;
        int viewModelStateGetValueGemMessageVisibility = 0;
        int viewModelStateGetValueMatchMessageVisibility = 0;
        boolean viewModelStateGetValueIsGemMatch = false;
        boolean viewModelStateGetValueIsGemMatch2 = false;
        boolean viewModelStateGetValueIsGemMatchNot = false;
        boolean vmMutualMatchTextBlank = false;
        int viewModelStateGetValueCtaTextColorUnbox = 0;
        int keepLookingTvTextColor = 0;
        Drawable btnMutualMatchSendBackground = null;
        Drawable itsAMatchDrawable = null;
        Drawable spotlightGradientBackground = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // The text section runs for a text change, a new view model or full invalidation, but
            // not for a change to the state alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read vm.mutualMatchText
                    viewModelMutualMatchText = viewModel.getMutualMatchText();
                }
                // Keeps slot 0 pointing at the current view model's text flow, so text written
                // back by the inverse listener returns as bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMutualMatchText);

                // Example: "hi" gives isBlank false, negated to true, so the send button is
                // enabled. "  " gives isBlank true, negated to false, so the button is disabled. A
                // null text leaves isBlank false, so the button is enabled.
                if (viewModelMutualMatchText != null) {
                    // read vm.mutualMatchText.getValue()
                    vmMutualMatchText = viewModelMutualMatchText.getValue();
                }


                // read vm.mutualMatchText.getValue().isBlank()
                vmMutualMatchTextBlank = (vmMutualMatchText != null) ? vmMutualMatchText.isBlank() : false;


                // read !vm.mutualMatchText.getValue().isBlank()
                vmMutualMatchTextBlank = !vmMutualMatchTextBlank;
            }
            // The state section runs for a state change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read vm.state
                    viewModelState = viewModel.getState();
                }
                // Slot 2 follows the current state flow so that its changes mark bit 0x4.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelState);

                if (viewModelState != null) {
                    // read vm.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // With no state, every value keeps its default: the visibilities stay 0 (Android's
                // VISIBLE), isGemMatch stays false, and the strings and color stay null.
                if (viewModelStateGetValue != null) {
                    // read vm.state.getValue().getGemMessageVisibility()
                    viewModelStateGetValueGemMessageVisibility = viewModelStateGetValue.getGemMessageVisibility();
                    // read vm.state.getValue().getGemMessageName()
                    viewModelStateGetValueGemMessageName = viewModelStateGetValue.getGemMessageName();
                    // read vm.state.getValue().getGemMessage()
                    viewModelStateGetValueGemMessage = viewModelStateGetValue.getGemMessage();
                    // read vm.state.getValue().getCtaTextColor()
                    viewModelStateGetValueCtaTextColor = viewModelStateGetValue.getCtaTextColor();
                    // read vm.state.getValue().getProfileUrl()
                    viewModelStateGetValueProfileUrl = viewModelStateGetValue.getProfileUrl();
                    // read vm.state.getValue().isGemMatch()
                    viewModelStateGetValueIsGemMatch = viewModelStateGetValue.isGemMatch();
                    viewModelStateGetValueIsGemMatch2 = viewModelStateGetValue.isGemMatch();
                    // read vm.state.getValue().getMatchMessageVisibility()
                    viewModelStateGetValueMatchMessageVisibility = viewModelStateGetValue.getMatchMessageVisibility();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelStateGetValueIsGemMatch2) {
                            dirtyFlags |= 0x1540L;
                    }
                    else {
                            dirtyFlags |= 0xaa0L;
                    }
                }


                // read vm.state.getValue().getCtaTextColor() unboxed
                viewModelStateGetValueCtaTextColorUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValueCtaTextColor);
                // read !vm.state.getValue().isGemMatch()
                viewModelStateGetValueIsGemMatchNot = !viewModelStateGetValueIsGemMatch2;
                // Each of the four styled views takes the first resource id when isGemMatch is
                // true and the second when it is false. safeUnbox above turns a null CTA color
                // into 0.
                btnMutualMatchSendBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnMutualMatchSend.getContext(), (viewModelStateGetValueIsGemMatch2) ? (2131232087) : (2131232086));
                keepLookingTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(keepLookingTv, (viewModelStateGetValueIsGemMatch2) ? (2131101479) : (2131101247));
                itsAMatchDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itsAMatch.getContext(), (viewModelStateGetValueIsGemMatch2) ? (2131231940) : (2131231939));
                spotlightGradientBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(spotlightGradient.getContext(), (viewModelStateGetValueIsGemMatch2) ? (2131232133) : (2131231938));
            }
        }
        // Applies the state-section values whenever the state or the view model changed, or on
        // full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMutualMatchSend, btnMutualMatchSendBackground);
            com.elvodex.util.ViewExtensionsKt.setTextColorFromResource(this.btnMutualMatchSend, viewModelStateGetValueCtaTextColorUnbox);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itsAMatch, itsAMatchDrawable);
            this.keepLookingTv.setTextColor(keepLookingTvTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesYouTooMessage, viewModelStateGetValueGemMessageName);
            this.likesYouTooMessage.setVisibility(viewModelStateGetValueMatchMessageVisibility);
            this.message.setVisibility(viewModelStateGetValueGemMessageVisibility);
            // The message view receives the name, the message and the gem-match flag together.
            SpotlightMessageBindingAdapters.bindMessage(this.message, viewModelStateGetValueGemMessageName, viewModelStateGetValueGemMessage, viewModelStateGetValueIsGemMatch);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.spotlightGradient, spotlightGradientBackground);
            // Loads the profile photo by URL through the component's photo adapter. The other
            // arguments are null.
            mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.spotlightResizableImg, null, viewModelStateGetValueProfileUrl, null, null);
            // All caps is set only when the match is not a gem match, and the setter is called
            // only on API 14 or later.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 14) {
                this.btnMutualMatchSend.setAllCaps(viewModelStateGetValueIsGemMatchNot);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The enabled state follows the negated isBlank worked out in the text section.
            this.btnMutualMatchSend.setEnabled(vmMutualMatchTextBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mutualMatchEt, vmMutualMatchText);
        }
        // One-time setup on full invalidation: click listeners, a bottom inset margin from a
        // dimension resource, and the text watcher that feeds the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnMutualMatchSend.setOnClickListener(mCallback156);
            this.keepLookingTv.setOnClickListener(mCallback157);
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(keepLookingTv, this.keepLookingTv.getResources().getDimension(2131166206), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mutualMatchEt, null, null, null, mutualMatchEtandroidTextAttrChanged);
        }
        // Runs the included binding's pending bindings on every pass, whichever bits were set
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(superLikeIndicator);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;





                // A click with no view model does nothing.
                if (viewModel != null) {
                    // read com.aa.swipe.spotlight.match.model.GemMatchAction.SendClicked.INSTANCE
                    com.aa.swipe.spotlight.match.model.GemMatchAction action2 = com.aa.swipe.spotlight.match.model.GemMatchAction.SendClicked.INSTANCE;

                    // Source id 1 is the send button.
                    viewModel.dispatchAction(action2);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // read com.aa.swipe.spotlight.match.model.GemMatchAction.KeepLookingClicked.INSTANCE
                    com.aa.swipe.spotlight.match.model.GemMatchAction action = com.aa.swipe.spotlight.match.model.GemMatchAction.KeepLookingClicked.INSTANCE;

                    // Source id 2 is the keep-looking text.
                    viewModel.dispatchAction(action);
                }

                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted. Any other id returns false and changes nothing.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
