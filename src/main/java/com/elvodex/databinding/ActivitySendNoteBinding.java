/*
 * Binds the send-note screen to a SendNoteViewModel in both directions. Text typed into the
 * message EditText is written back into the view model's message MutableStateFlow. That flow and
 * the state flow drive the CTA button, the name text and the profile photo. Changes mark bits in
 * mDirtyFlags: message 0x1, state 0x2, view model 0x4 and one-time setup 0x8. executeBindings
 * masks these so a message edit refreshes only message-driven views and a state change only
 * state-driven ones. The setup pass installs debounced click listeners, inset margins and the text
 * watcher; CTA and exit clicks dispatch matching actions.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class ActivitySendNoteBinding extends SendNoteBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Display-only views get fixed slots 6 to 13, which is why mapBindings is asked for 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarShadow, 6);
        sViewsWithIds.put(R.id.appBarShadowRight, 7);
        sViewsWithIds.put(R.id.clContainer, 8);
        sViewsWithIds.put(R.id.dividerView, 9);
        sViewsWithIds.put(R.id.ivGradientTextureView, 10);
        sViewsWithIds.put(R.id.ivSendNoteScene, 11);
        sViewsWithIds.put(R.id.message_hint, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message
            java.lang.String messageGetText = TextViewBindingAdapter.getTextString(message);
            // ViewModel
            com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel ViewModel = mViewModel;

            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            // ViewModel.message
            MutableStateFlow<java.lang.String> viewModelMessage = null;
            // ViewModel.message.setValue(((java.lang.String) messageGetText))

            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                viewModelMessage = ViewModel.getMessage();

                if (viewModelMessage != null) {
                    // Writing the flow leads to onMessageChanged and a rebind that sets the same
                    // text back. A StateFlow ignores an equal value, and
                    // TextViewBindingAdapter.setText skips unchanged text, so this round trip does
                    // not loop or reset the cursor.
                    viewModelMessage.setValue(messageGetText);
                }
            }
        }
    };

    public ActivitySendNoteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySendNoteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for viewModel.message and 1 for
        // viewModel.state.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            );
        // Throws at construction if the DataBindingComponent gives no PhotoBindingAdapter, which
        // executeBindings uses to load the photo.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class);
        this.container.setTag(null);
        this.cta.setTag(null);
        this.exit.setTag(null);
        this.ivPhoto.setTag(null);
        this.message.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback85 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes the 0xf, 0xd and 0xe masks, so a full invalidate rebinds
                // every view as well as doing the setup work.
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
        // Only viewModel is accepted. Other ids return false, and a wrongly typed value throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model refreshes message and
            // state views and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registrations in executeBindings: 0 is the message flow and 1 the
        // state flow.
        switch (localFieldId) {
            case 0 :
                return onMessageChanged((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onSendNoteStateChanged((StateFlow<com.aa.swipe.spotlight.sendnote.model.SendNoteState>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(MutableStateFlow<java.lang.String> ViewModelMessage, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change marks the message bit; returning true lets the base class
            // schedule a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSendNoteStateChanged(StateFlow<com.aa.swipe.spotlight.sendnote.model.SendNoteState> ViewModelSendNoteState, int fieldId) {
        switch (fieldId) {
            // Same rule for the state flow, marking bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so an edit made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel ViewModel = mViewModel;
        boolean viewModelStateIsDiamond = false;
        com.aa.swipe.spotlight.sendnote.model.SendNoteState viewModelState = null;
        StateFlow<com.aa.swipe.spotlight.sendnote.model.SendNoteState> viewModelState1 = null;
        java.lang.String viewModelStateName = null;
        java.lang.String viewModelStateUrl = null;
        java.lang.String viewModelMessageGetValue = null;
        MutableStateFlow<java.lang.String> viewModelMessage = null;
        int ctaTextColor = 0;
        java.lang.String ctaText = null;
        boolean viewModelMessageGetValueJavaLangStringLength = false;

        // Example: a message change sets 0x1. Then 0x1 & 0xd is nonzero while 0x1 & 0xe is zero,
        // so only the CTA's enabled state, its color and the message text are recomputed. A state
        // change (0x2) does the reverse.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.message
                    viewModelMessage = ViewModel.getMessage();
                }
                // With no view model this registers null for local field 0, which drops any
                // listener on an earlier message flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMessage);


                // read viewModel.message.getValue()
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }


                // read viewModel.message.getValue().length() > 0
                viewModelMessageGetValueJavaLangStringLength = ((viewModelMessageGetValue != null) ? viewModelMessageGetValue.length() : 0) > 0;
                // A null message counts as length 0. So null or "" gives false and later disables
                // the CTA, while "a" has length 1 and enables it.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelMessageGetValueJavaLangStringLength) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // CTA text color depends on whether a message was entered
                ctaTextColor = ((viewModelMessageGetValueJavaLangStringLength) ? (getColorFromResource(this.cta, 2131101442)) : (getColorFromResource(this.cta, 2131101436)));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.state
                    viewModelState1 = ViewModel.getState();
                }
                // Local field 1 tracks the state flow; passing null when there is no view model
                // unregisters it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState1);


                // read viewModel.state.getValue()
                if (viewModelState1 != null) {
                    viewModelState = viewModelState1.getValue();
                }


                // With no state, name and url stay null and isDiamond stays false, so the
                // non-diamond CTA string is used.
                if (viewModelState != null) {
                    // read viewModel.state.getValue().getName()
                    viewModelStateName = viewModelState.getName();
                    // read viewModel.state.getValue().isDiamond()
                    viewModelStateIsDiamond = viewModelState.isDiamond();
                    // read viewModel.state.getValue().getUrl()
                    viewModelStateUrl = viewModelState.getUrl();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelStateIsDiamond) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // CTA text depends on viewModel.state.getValue().isDiamond()
                ctaText = this.cta.getResources().getString((viewModelStateIsDiamond) ? (2131953591) : (2131953364));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.cta.setEnabled(viewModelMessageGetValueJavaLangStringLength);
            // Enabled state, color and message text all come from the same read of the message
            // flow, so they always agree.
            this.cta.setTextColor(ctaTextColor);
            TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cta, ctaText);
            // A null url is passed straight to loadPhoto.
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.ivPhoto, null, viewModelStateUrl, null, null);
            TextViewBindingAdapter.setText(this.name, viewModelStateName);
        }
        // Runs only after invalidateAll, so listeners, the watcher and margins are attached once
        // per full invalidate, not on each message or state change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            ViewExtensionsKt.setDebouncedClickListener(this.cta, mCallback86);
            // The CTA gets a bottom inset margin, and the exit and name views get top inset
            // margins, each from its own dimension resource in pixels.
            ViewExtensionsKt.applyBottomInsetMargin(this.cta, this.cta.getResources().getDimension(2131166204), false);
            ViewExtensionsKt.setDebouncedClickListener(this.exit, mCallback85);
            ViewExtensionsKt.applyTopInsetMargin(this.exit, this.exit.getResources().getDimension(2131166175));
            // No before, on or after callbacks are given, so the watcher only calls
            // messageandroidTextAttrChanged, which pushes each edit into the view model.
            TextViewBindingAdapter.setTextWatcher(this.message, null, null, null, messageandroidTextAttrChanged);
            ViewExtensionsKt.applyTopInsetMargin(this.name, this.name.getResources().getDimension(2131166198));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel ViewModel = mViewModel;



        // Source 2 is the CTA and source 1 the exit view, as wired in the constructor.
        switch(sourceId) {
            case 2: {


                // The local copy of mViewModel keeps the null check and the dispatch on one
                // instance; with no view model the click is dropped.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.spotlight.sendnote.model.SendNoteAction.CTAClicked.INSTANCE);
                }
                break;
            }
            case 1: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.spotlight.sendnote.model.SendNoteAction.ExitClicked.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.message.getValue().length() > 0 (false)
        flag 5 (0x20L): viewModel.message.getValue().length() > 0 (true)
        flag 6 (0x40L): viewModel.state.getValue().isDiamond() (false)
        flag 7 (0x80L): viewModel.state.getValue().isDiamond() (true)
    flag mapping end*/
}
