/*
 * Binds a match screen to a view model that exposes a message text flow and a state flow, each
 * observed in its own slot so a change reruns only its group of setters. The message text sets the
 * send button's enabled state and text colour and is echoed into the edit field. The state
 * supplies the profile photo URL plus the message name, text and match flag for the message view.
 * Edits to the field are written back to the text flow by the inverse listener. The two click
 * callbacks route by source id to dispatch a send or keep-looking action on the model.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.aa.swipe.spotlight.match.model.GemMatchState;
import com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.spotlight.SpotlightMessageBindingAdapters;

public class GemMatchBindingImpl extends GemMatchBindingBase implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three views are located by id into slots 6, 7 and 8 of the 9-element bindings array; the
        // remaining slots come from tagged views.
        sViewsWithIds.put(2131363386, 6);
        sViewsWithIds.put(2131362696, 7);
        sViewsWithIds.put(2131362242, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    // listeners
    private InverseBindingListener mutualMatchEtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit field's text into the model's message text flow. With no model or no
        // flow the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModelMutualMatchTextGetValue
            String viewModelMutualMatchTextGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mutualMatchEt);
            com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;
            MutableStateFlow<String> viewModelMutualMatchTextGetValueGetValue = null;
            if (viewModel != null) {
                // viewModel.getMutualMatchText()
                viewModelMutualMatchTextGetValueGetValue = viewModel.getMutualMatchText();
                // viewModel.getMutualMatchText().setValue(((java.lang.String) viewModelMutualMatchTextGetValue))
                if (viewModelMutualMatchTextGetValueGetValue != null) {
                    viewModelMutualMatchTextGetValueGetValue.setValue(viewModelMutualMatchTextGetValue);
                }
            }
        }
    };

    public GemMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-element view array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GemMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the message text flow and slot 1 the state flow.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.aa.swipe.ui.spotlightmessage.SpotlightMessageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Checks that a binding component was supplied, since executeBindings loads the photo
        // through its PhotoBindingAdapter.
        this.ensureBindingComponentIsNotNull((com.aa.swipe.user.bindingadapters.PhotoBindingAdapter.class));
        // Clears the layout tags that mapBindings used to locate these views.
        this.btnMutualMatchSend.setTag(null);
        this.container.setTag(null);
        this.keepLookingTv.setTag(null);
        this.message.setTag(null);
        this.mutualMatchEt.setTag(null);
        this.spotlightResizableImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback193 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback192 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings (0xd, 0xe and 0x8), so one
                // pass rebinds everything and attaches the listeners.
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
        // Slot numbers match updateStateFlowRegistration below: slot 0 is the message text and
        // sets bit 0x1; slot 1 is the state and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMutualMatchText((MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((StateFlow<com.aa.swipe.spotlight.match.model.GemMatchState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMutualMatchText(MutableStateFlow<java.lang.String> ViewModelMutualMatchText, int fieldId) {
        // Only field id 0, the flow's value, is handled; returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 & 0xd = 0x1 while 0x1 & 0xe = 0, so only the text group reruns.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(StateFlow<com.aa.swipe.spotlight.match.model.GemMatchState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 & 0xe = 0x2 while 0x2 & 0xd = 0, so only the state group reruns.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mViewModel at click time and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchAction(com.aa.swipe.spotlight.match.model.GemMatchAction.KeepLookingClicked.INSTANCE);
                }
                break;
            }
            case 1: {
                // viewModel
                com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dispatchAction(com.aa.swipe.spotlight.match.model.GemMatchAction.SendClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMutualMatchTextGetValue = null;
        java.lang.String state_profileUrl = null;
        GemMatchViewModel viewModel = mViewModel;
        int btnMutualMatchSendTextColor = 0;
        java.lang.String state_gemMessageName = null;
        boolean state_isGemMatch = false;
        java.lang.String state_gemMessage = null;
        boolean viewModelMutualMatchTextGetValueIsNotEmpty = false;
        GemMatchState state = null;
        MutableStateFlow<String> viewModelMutualMatchText = null;
        StateFlow<GemMatchState> viewModelState = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Text group mask: bits 0x1 (text changed), 0x4 (model changed) or 0x8 (setup).
            long mutualMatchTextDirty = dirtyFlags & 0xdL;
            if (mutualMatchTextDirty != 0) {
                if (viewModel != null) {
                    // read viewModel.mutualMatchText
                    viewModelMutualMatchText = viewModel.getMutualMatchText();
                }
                // Points slot 0 at the current model's text flow, or at none without a model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMutualMatchText);
                if (viewModelMutualMatchText != null) {
                    viewModelMutualMatchTextGetValue = viewModelMutualMatchText.getValue();
                }
                // Null and empty both count as empty: null is treated as length 0, and 0 > 0 is
                // false.
                viewModelMutualMatchTextGetValueIsNotEmpty = (viewModelMutualMatchTextGetValue != null ? viewModelMutualMatchTextGetValue.length() : 0) > 0;
                if (mutualMatchTextDirty != 0) {
                    // Tags the local snapshot with 0x20 for non-empty text or 0x10 for empty;
                    // mDirtyFlags itself is not changed.
                    dirtyFlags |= viewModelMutualMatchTextGetValueIsNotEmpty ? 0x20L : 0x10L;
                }
                // the send button uses a different text colour while it is enabled
                btnMutualMatchSendTextColor = viewModelMutualMatchTextGetValueIsNotEmpty
                        ? getColorFromResource(this.btnMutualMatchSend, 2131100131)
                        : getColorFromResource(this.btnMutualMatchSend, 2131101436);
            }
            // State group mask: bits 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);
                if (viewModelState != null) {
                    state = viewModelState.getValue();
                }
                // Without a state value the defaults above reach the views: null URL and texts,
                // and false for the match flag.
                if (state != null) {
                    state_profileUrl = state.getProfileUrl();
                    state_isGemMatch = state.isGemMatch();
                    state_gemMessageName = state.getGemMessageName();
                    state_gemMessage = state.getGemMessage();
                }
            }
        }
        // Worked case: typing "hi" sets only bit 0x1, so this group runs with length 2 > 0; the
        // button is enabled and takes the first colour resource.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnMutualMatchSend.setEnabled(viewModelMutualMatchTextGetValueIsNotEmpty);
            this.btnMutualMatchSend.setTextColor(btnMutualMatchSendTextColor);
            // Echoes the flow's value into the field, so a value the model sets appears there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mutualMatchEt, viewModelMutualMatchTextGetValue);
        }
        // Click listeners and the text watcher are attached only on the setup pass. The watcher
        // forwards edits to mutualMatchEtandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnMutualMatchSend.setOnClickListener(mCallback192);
            this.keepLookingTv.setOnClickListener(mCallback193);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mutualMatchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mutualMatchEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The message view gets the name, message and match flag together, all read from one
            // state value.
            SpotlightMessageBindingAdapters.bindMessage(this.message, state_gemMessageName, state_gemMessage, state_isGemMatch);
            // Only the profile URL varies here; the other arguments to loadPhoto are null.
            mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.spotlightResizableImg, null, state_profileUrl, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mutualMatchText
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mutualMatchText is empty
        flag 5 (0x20L): viewModel.mutualMatchText is not empty
    flag mapping end*/

    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel ViewModel) {
        // Bit 0x4 is in both group masks, so a new model makes both flows be re-read and their
        // slots moved to that model's flows.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
