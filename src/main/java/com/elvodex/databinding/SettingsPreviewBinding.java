/*
 * Binds a coordinator-rooted layout with a preview-profile button and a start-swiping button,
 * attaching a click callback to each on a full bind. One observed slot reports changes to a member
 * info object through onChangeUser. A settings view model can be set as a variable.
 * executeBindings acts only on the full-rebind bit.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.settings2.vm.SettingsViewModel;
import com.aa.swipe.user.MemberInfoViewModel;

public class SettingsPreviewBinding extends BoostBottomSheetBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single id entry captures one view that has no bindings, in slot 3, which is the first
     * view passed to super.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boostThanksMessage, 3);
    }

    private final View.OnClickListener mStartSwipingCallback;
    private final View.OnClickListener mPreviewProfileCallback;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    /**
     * Bit 1 records a member info change and bit 8 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SettingsPreviewBinding(DataBindingComponent inputComponent, @NonNull View rootView) {
        this(inputComponent, rootView, mapBindings(inputComponent, rootView, 4, sIncludes, sViewsWithIds));
    }

    private SettingsPreviewBinding(DataBindingComponent inputComponent, View rootView, Object[] bindings) {
        // The 1 passed to super is the count of observed slots, matching the single case in
        // onFieldChange.
        super(inputComponent, rootView, 1,
                (android.view.View) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.Button) bindings[1]);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.previewProfileButton.setTag(null);
        this.startSwipingButton.setTag(null);
        setRootTag(rootView);
        mStartSwipingCallback = new ClickCallback(this, 1);
        mPreviewProfileCallback = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit that executeBindings tests before attaching the button listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object referent, int indexInKey) {
        switch (index) {
            case 0:
                return onChangeUser((MemberInfoViewModel) referent, indexInKey);
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        // Only the field is stored here: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = viewModel;
    }

    public final boolean onChangeUser(MemberInfoViewModel user, int fieldId) {
        // A fieldId equal to BR._all sets bit 1 and returns true; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 1 alone misses this mask, so a member info change leads to a pass with nothing to
        // update; only a full rebind attaches the listeners.
        if ((dirtyFlags & 0x8L) != 0L) {
            previewProfileButton.setOnClickListener(mPreviewProfileCallback);
            startSwipingButton.setOnClickListener(mStartSwipingCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 108 is the only variable accepted.
        if (108 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
