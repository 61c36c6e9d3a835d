/*
 * Binds a row layout to two view models. A ConnectionSummaryViewModel supplies the title text, its
 * bold style and the heart icon's visibility. A ConnectionItemViewModel is handed on to the
 * included avatar layout, which has its own AvatarBinding. Both view models are registered as
 * observables, so whole-object changes reach onFieldChange and set dirty bits. The included
 * binding is kept in step: invalidateAll and setLifecycleOwner are forwarded to it,
 * hasPendingBindings consults it, and every executeBindings ends by rebinding it.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class ItemNewConnectionBinding extends com.elvodex.databinding.ConnectionItemBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
                new String[]{"avatar_new"},
                new int[]{3},
                new int[]{R.layout.avatar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 4 is found by id; the root, the included binding and slots 1 and 2 are filled
        // by mapBindings without an id entry here.
        sViewsWithIds.put(R.id.username, 4);
    }

    /**
     * Bit layout: 0x1 avatar view model set or changed, 0x2 included avatar binding changed, 0x4
     * summary view model set or changed, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;

    public ItemNewConnectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemNewConnectionBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // 3 observable local fields: 0 the avatar view model, 1 the included avatar binding, 2 the
        // summary view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 3
                , (com.elvodex.databinding.AvatarBinding) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        setContainedBinding(avatar);
        this.heartIcon.setTag(null);
        this.itemNewConnection.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included avatar binding is invalidated too, so a full rebind also refreshes it.
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this row.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included binding uses the same one.
        avatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAvatarViewModel((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) object, fieldId);
            case 1:
                return onChangeAvatarBinding((com.elvodex.databinding.AvatarBinding) object, fieldId);
            case 2:
                return onChangeViewModel((com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvatarViewModel(com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel, int fieldId) {
        // Only BR._all marks a change; notifications for a single property id return false and set
        // no bits. onChangeAvatarBinding and onChangeViewModel below follow the same rule.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvatarBinding(com.elvodex.databinding.AvatarBinding AvatarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAvatarViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel AvatarViewModel) {
        // Registering under local id 0 replaces the earlier avatar view model's registration, so
        // whole-object changes on the new one set bit 0x1.
        updateRegistration(0, AvatarViewModel);
        this.mAvatarViewModel = AvatarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel ViewModel) {
        // Registered under local id 2; whole-object changes on this view model set bit 0x4.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.connections.viewmodel.ConnectionItemViewModel avatarViewModel = mAvatarViewModel;
        com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel viewModel = mViewModel;
        boolean viewModelSocial = false;
        boolean viewModelTitleBold = false;
        int viewModelSocialViewHeartIconVISIBLEViewHeartIconGONE = 0;
        java.lang.String viewModelTitleStrNull = null;

        // 0xc = summary view model (0x4) | full invalidation (0x8). With a null view model the
        // title is null, the heart icon is GONE and the title is not bold.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                // read viewModel.title, viewModel.social and whether the title is bold
                viewModelTitleStrNull = viewModel.getTitle(false);
                viewModelSocial = viewModel.isSocialEnabled();
                viewModelTitleBold = viewModel.isTitleBold();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags = viewModelSocial ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            }
            // The heart icon is VISIBLE only when social is enabled; otherwise it is GONE.
            viewModelSocialViewHeartIconVISIBLEViewHeartIconGONE = viewModelSocial ? View.VISIBLE : View.GONE;
        }
        // 0x9 = avatar view model (0x1) | full invalidation (0x8). Example: setAvatarViewModel
        // alone leaves flags at 0x1, so 0x1 & 0xc is 0 and the title is untouched, while 0x1 & 0x9
        // passes the new model to the avatar.
        if ((dirtyFlags & 0x9L) != 0) {
            this.avatar.setAvatarViewModel(avatarViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.heartIcon.setVisibility(viewModelSocialViewHeartIconVISIBLEViewHeartIconGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelTitleStrNull);
            com.elvodex.util.ViewExtensionsKt.setBoldIfTrue(this.userName, viewModelTitleBold);
        }
        // Runs on every pass, so the included binding applies its own pending changes, including a
        // model just handed to it above. A change to the avatar binding itself (bit 0x2) matches
        // no mask and is handled only by this call.
        androidx.databinding.ViewDataBinding.executeBindingsOn(avatar);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the avatar view model and 108 the summary view model, the same ids the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {
            setAvatarViewModel((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
