/*
 * Concrete binding for a consent category layout whose only mapped view is its ConstraintLayout
 * root, kept in mboundView0. setVariable accepts five variables, matching each BR id in turn and
 * routing the value to a setter that stores it in a field inherited from ConsentCategoryBinding.
 * executeBindings takes and clears the dirty flags under lock and updates no view.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class ViewConsentCategoryBindingImpl extends ConsentCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is looked up by id; the root alone fills the one slot requested
        // from mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewConsentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewConsentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
                // Sets the single bit 0x20, replacing the all-ones start value, so
                // hasPendingBindings returns true until executeBindings zeroes the flags.
                mDirtyFlags = 0x20L;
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
        // A matching id casts the value and calls its setter; a value of the wrong type throws
        // ClassCastException, while null passes every cast and clears the stored reference.
        if (BR.categories == variableId) {
            // The List cast is unchecked, so a list of other element types is accepted here and
            // fails only where an element is read as ConsentCategory.
            setCategories((java.util.List<consent.ConsentCategory>) variable);
        }
        else
        if (BR.category == variableId) {
            setCategory((consent.ConsentCategory) variable);
        }
        else
        if (BR.consentViewModel == variableId) {
            setConsentViewModel((com.aa.swipe.consent.main.viewmodel.ConsentViewModel) variable);
        }
        else
        if (BR.context == variableId) {
            setContext((java.lang.Object) variable);
        }
        else
        if (BR.settingsViewModel == variableId) {
            setSettingsViewModel((com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel) variable);
        }
        else
        {
            // An undeclared id changes nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given; this call sets no dirty bit and requests no rebind.
     */
    public void setCategories(@Nullable java.util.List<consent.ConsentCategory> Categories) {
        this.mCategories = Categories;
    }

    public void setCategory(@Nullable consent.ConsentCategory Category) {
        this.mCategory = Category;
    }

    public void setConsentViewModel(@Nullable com.aa.swipe.consent.main.viewmodel.ConsentViewModel ConsentViewModel) {
        this.mConsentViewModel = ConsentViewModel;
    }

    public void setContext(@Nullable java.lang.Object Context) {
        this.mContext = Context;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
