/*
 * Binds an edit-profile interstitial layout with two buttons to a
 * ProfileEditInterstitialViewModel. No view model values are displayed; the binding attaches two
 * click callbacks once, on full invalidation. Each click reads mViewModel at that moment, calling
 * confirmUpdate for the button in slot 1 and dismissDialog for btnLater. setViewModel marks bit
 * 0x1 and requests a rebind, but executeBindings acts only on bit 0x2, so a new view model takes
 * effect through the callbacks alone.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.generated.callback.ClickCallback;

public class EditProfileInterstitialBinding extends EditProfileInterstitialBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback247;
    private final android.view.View.OnClickListener mCallback248;

    public EditProfileInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditProfileInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.btnLater.setTag(null);
        // The button in slot 1 has no field in the base class, so this class keeps it for its
        // click listener.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback247 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        // Id 1 belongs to the slot 1 button and id 2 to btnLater; both route to
        // _internalCallbackOnClick.
        mCallback248 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Click on the slot 1 button. Without a view model it does nothing.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.confirmUpdate()
                com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel viewModel = null;

                viewModelJavaLangObjectNull = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                        viewModel = mViewModel;
                        viewModel.confirmUpdate();
                }
                break;
            }
            // btnLater click, which calls dismissDialog under the same null check.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                // viewModel.dismissDialog()
                com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel viewModel_1 = null;

                viewModelJavaLangObjectNull_1 = (mViewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                        viewModel_1 = mViewModel;
                        viewModel_1.dismissDialog();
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

        // Listeners are attached only on full invalidation. A later setViewModel (bit 0x1) needs
        // no reattach because the callbacks look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLater.setOnClickListener(mCallback248);
            this.mboundView1.setOnClickListener(mCallback247);
        }
    }

    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.aa.swipe.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the generated BR.viewModel id. Any other id returns false.
        if (com.aa.swipe.BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.editprofile.interstitial.viewmodel.ProfileEditInterstitialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
