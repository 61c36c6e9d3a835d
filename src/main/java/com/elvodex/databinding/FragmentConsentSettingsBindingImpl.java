/*
 * Binds the consent settings layout, handing three LinearLayout containers found by id to the
 * superclass and accepting two view model variables, one for consent and one for settings. The
 * constructor maps four slots, passes slots 1 to 3 to the superclass in the order do_not_sell,
 * permission_category, strictly_necessary, and calls invalidateAll. The view model setters only
 * store references, and executeBindings applies nothing beyond clearing the dirty flags.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentConsentSettingsBindingImpl extends ConsentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide the constructor's casts: the container put at 1 becomes the
        // first LinearLayout argument, and so on up to 3, with the root at 0.
        sViewsWithIds.put(R.id.do_not_sell_container, 1);
        sViewsWithIds.put(R.id.permission_category_container, 2);
        sViewsWithIds.put(R.id.strictly_necessary_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConsentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentConsentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three containers share the LinearLayout type, so a swapped slot would compile and
        // silently mix up the fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 and requests a rebind; executeBindings tests no bit, so the flag
                // only keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // The two ids are checked in turn; a value of the wrong type throws ClassCastException at
        // the cast, and any other id returns false.
        if (BR.consentViewModel == variableId) {
            setConsentViewModel((com.aa.swipe.consent.main.viewmodel.ConsentViewModel) variable);
        }
        else
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsentViewModel(@Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel ConsentViewModel) {
        // Each setter stores the reference without raising a flag or requesting a rebind.
        this.mConsentViewModel = ConsentViewModel;
    }

    public void setSettingsViewModel(@Nullable com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, though no bit is then read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
