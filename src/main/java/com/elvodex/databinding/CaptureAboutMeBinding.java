/*
 * Connects the about-me capture screen's views to its view model in both directions. The
 * constructor maps the inflated views, creates the click and text callbacks and marks everything
 * dirty. executeBindings then reads the current CaptureAboutMeState from the view model's
 * StateFlow and applies three values: the statement text, the continue button's enabled flag and
 * the title font. User input flows the other way: taps on continue and skip, and each edit of the
 * statement field, become actions dispatched to the view model. mDirtyFlags, guarded by this
 * object's lock, records which inputs changed since the last pass.
 */
package com.elvodex.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.captureaboutme.model.CaptureAboutMeAction;
import com.aa.swipe.captureaboutme.model.CaptureAboutMeState;
import com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.generated.callback.TextCallback;
import com.aa.swipe.mvi.vm.MviViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class CaptureAboutMeBinding extends CaptureAboutMeBindingBase implements ClickCallback.ClickListener, TextCallback.TextCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without binding expressions to slots 5 to 8 of the bindings
     * array; slots 0 to 4 hold the views found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continueGuideline, 5);
        sViewsWithIds.put(R.id.field_about_me, 6);
        sViewsWithIds.put(R.id.field_about_me_layout, 7);
        sViewsWithIds.put(R.id.progress_bar_fax, 8);
    }

    private final View.OnClickListener mCallback269;
    private final View.OnClickListener mCallback270;
    private final TextViewBindingAdapter.AfterTextChanged mCallback268;
    /**
     * Bit 0x1 means the state flow emitted, 0x2 means a new view model was set and 0x4 means a
     * full rebind. Starting at -1 reports everything pending until the constructor's invalidateAll
     * sets a defined value.
     */
    private long mDirtyFlags = -1L;

    public CaptureAboutMeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9
                , sIncludes, sViewsWithIds));
    }

    private CaptureAboutMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        ensureBindingComponentIsNotNull(app.binding.scope.BindingScope.class);
        this.aboutMeContinueButton.setTag(null);
        this.aboutMeStatement.setTag(null);
        this.rootContainer.setTag(null);
        this.skip.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Source ids 2 and 3 select the continue and skip branches of _internalCallbackOnClick; id
        // 1 reaches _internalCallbackAfterTextChanged.
        mCallback269 = new ClickCallback(this, 2);
        mCallback268 = new TextCallback(this, 1);
        mCallback270 = new ClickCallback(this, 3);
        // Must come after the callbacks exist, because the first pass installs them on the views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of OR-ing it drops any partial bits, since a full rebind
            // covers them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((StateFlow<CaptureAboutMeState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(StateFlow<CaptureAboutMeState> CaptureAboutMeState, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change is tracked. Setting 0x1 and returning true makes the base
            // class schedule a pass that rereads the state value.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CaptureAboutMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 108, the same id setVariable accepts for the view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((CaptureAboutMeAction.ContinueTapped.INSTANCE));
                }
                break;
            }
            case 3: {
                MviViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction((CaptureAboutMeAction.SkipTapped.INSTANCE));
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // sourceId is not checked because the statement field is the only text source. Each edit
        // sends the whole Editable as an UpdateAboutMe action, and a change made before a view
        // model is set is dropped.
        MviViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            CaptureAboutMeAction.UpdateAboutMe.updateAboutMe(callbackArg_0);
            viewModel.dispatchAction((CaptureAboutMeAction.UpdateAboutMe.updateAboutMe(callbackArg_0)));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands while views are updated
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MviViewModel viewModel = mViewModel;
        String aboutMe = null;
        boolean continueEnabled = false;
        boolean onboardingFontUpdatesEnabled = false;

        // 0x7 covers all three bits, so a state emission, a new view model or a full rebind all
        // reread the state. For example, an emission sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            StateFlow viewModelState = viewModel != null ? viewModel.getState() : null;
            // Points observation slot 0 at the current view model's flow, or clears it when the
            // view model is null. This stops a replaced view model from driving the layout.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);
            CaptureAboutMeState viewModelStateValue = viewModelState != null ? (CaptureAboutMeState) viewModelState.getValue() : null;
            // With no view model or no state value yet, the defaults leave the statement empty,
            // the continue button disabled and the onboarding font off.
            if (viewModelStateValue != null) {
                aboutMe = viewModelStateValue.getAboutMe();
                continueEnabled = viewModelStateValue.getContinueEnabled();
                onboardingFontUpdatesEnabled = viewModelStateValue.getOnboardingFontUpdatesEnabled();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.aboutMeContinueButton.setEnabled(continueEnabled);
            TextViewBindingAdapter.setText(this.aboutMeStatement, aboutMe);
            // Applies the title font through the binding component's font adapter
            mBindingComponent.getBindingScope().applyOnboardingFont(this.title, onboardingFontUpdatesEnabled, false, false);
        }
        // Listeners depend on nothing that changes, so they are set only on a full rebind. A state
        // emission leaves them in place, because 0x1 & 0x4 is zero.
        if ((dirtyFlags & 0x4L) != 0) {
            this.aboutMeContinueButton.setOnClickListener(mCallback269);
            TextViewBindingAdapter.setTextWatcher(this.aboutMeStatement, null, null, mCallback268, null);
            this.skip.setOnClickListener(mCallback270);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for id 108, which tells the caller the variable belongs to this
        // layout.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((CaptureAboutMeViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
