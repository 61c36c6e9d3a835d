/*
 * Binds one entry of the connections list to the ConnectionsState held in the state StateFlow of a
 * connections view model. It fills a badge counter, a display text and a preview thumbnail, and
 * sets the visibility of three image views from an empty-state flag. Calling setViewModel or a new
 * value in the flow sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, registers the flow again as local field 0, reads every field
 * of the current state and applies them all together. The thumbnail is loaded through the binding
 * component's ThumbnailBindingAdapter, so this binding needs a component of type
 * binding.SwipeBindingComponent.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

import com.aa.swipe.connections.model.ConnectionsState;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.model.Gender;
import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter;

public class ConnectionsItemBindingImpl extends ConnectionsItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is found only through its id, which mapBindings places at index 7 for the
        // FrameLayout cast in the constructor.
        sViewsWithIds.put(com.aa.swipe.R.id.guideline, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView5;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Bit 0x1 marks a change in the state flow, 0x2 a new view model and 0x4 a full invalidation.
     * The 0x7 mask in executeBindings covers all three bits.
     */
    private long mDirtyFlags = -1L;

    public ConnectionsItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for the registration of the state flow.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // This fails during construction when no binding component was passed, instead of later
        // when the thumbnail load casts mBindingComponent.
        ensureBindingComponentIsNotNull(ThumbnailBindingAdapter.class);
        this.badgeCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.swlPreviewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits. This loses nothing, because 0x4 on its own
                // already runs every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the flow passed to updateStateFlowRegistration. Any other id
                // reports no change.
                return onConnectionsStateChanged((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onConnectionsStateChanged(StateFlow<ConnectionsState> ConnectionsState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Only fieldId 0 marks the state as dirty. The value is read again in
                        // executeBindings and is not taken from this call.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the same id that setVariable sends to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock. Bits set by another thread after this point
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs in the meantime.
        MviViewModel viewModel = mViewModel;
        int viewModelStateSwlyEmptyStateEnabledViewVisibleViewGONE6 = 0;
        int viewModelStateSwlyEmptyStateEnabledViewGONEViewVisible7 = 0;
        int viewModelStateSwlyBadgeEnabledViewVisibleViewGONE = 0;
        Gender viewModelStateSwlyUserGender8 = null;
        boolean viewModelStateSwlyPreviewImageTransformation9 = false;
        java.lang.String viewModelStateSwlyDisplayText10 = null;
        java.lang.String viewModelStateSwlyBadgeText11 = null;
        java.lang.String viewModelStateSwlyPreviewImageUrl12 = null;
        ConnectionsState viewModelStateValue = null;
        boolean viewModelStateSwlyEmptyStateEnabled = false;
        StateFlow viewModelState = null;
        boolean viewModelStateSwlyBadgeEnabled = false;
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                }
                // Passing a null flow here removes the registration on a flow from an earlier view
                // model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.getState().getValue()
                    viewModelStateValue = (ConnectionsState) viewModelState.getValue();
                }

                // If the view model, the flow or its value is null, both flags stay false and the
                // texts, the gender and the URL all stay null.
                if (viewModelStateValue != null) {
                    // read viewModel.state.value.swlyEmptyStateEnabled
                    viewModelStateSwlyEmptyStateEnabled = viewModelStateValue.getSwlyEmptyStateEnabled();
                    // read viewModel.state.value.swlyUserGender
                    viewModelStateSwlyUserGender8 = viewModelStateValue.getSwlyUserGender();
                    // read viewModel.state.value.swlyPreviewImageTransformation
                    viewModelStateSwlyPreviewImageTransformation9 = viewModelStateValue.getSwlyPreviewImageTransformation();
                    // read viewModel.state.value.swlyDisplayText
                    viewModelStateSwlyDisplayText10 = viewModelStateValue.getSwlyDisplayText();
                    // read viewModel.state.value.swlyBadgeText
                    viewModelStateSwlyBadgeText11 = viewModelStateValue.getSwlyBadgeText();
                    // read viewModel.state.value.swlyBadgeEnabled
                    viewModelStateSwlyBadgeEnabled = viewModelStateValue.getSwlyBadgeEnabled();
                    // read viewModel.state.value.swlyPreviewImageUrl
                    viewModelStateSwlyPreviewImageUrl12 = viewModelStateValue.getSwlyPreviewImageUrl();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateSwlyEmptyStateEnabled ? 80L : 40L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= viewModelStateSwlyBadgeEnabled ? 256L : 128L;
            }

                // read viewModel.state.value.swlyEmptyStateEnabled ? View.VISIBLE : View.GONE
                viewModelStateSwlyEmptyStateEnabledViewVisibleViewGONE6 = (viewModelStateSwlyEmptyStateEnabled) ? (View.VISIBLE) : (View.GONE);
                // read viewModel.state.value.swlyEmptyStateEnabled ? View.GONE : View.VISIBLE
                viewModelStateSwlyEmptyStateEnabledViewGONEViewVisible7 = (viewModelStateSwlyEmptyStateEnabled) ? (View.GONE) : (View.VISIBLE);
                // read viewModel.state.value.swlyBadgeEnabled ? View.VISIBLE : View.GONE
                viewModelStateSwlyBadgeEnabledViewVisibleViewGONE = (viewModelStateSwlyBadgeEnabled) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: when swlyEmptyStateEnabled is true, mboundView1 is VISIBLE and mboundView2,
        // mboundView5 and the preview are GONE; when it is false the two groups swap, so exactly
        // one group shows. With no state at all the flag is false, so the second group shows and
        // the badge is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // The badge text is set even while the badge is GONE, so it is already current when
            // swlyBadgeEnabled turns true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(badgeCounter, viewModelStateSwlyBadgeText11);
            this.badgeCounter.setVisibility(viewModelStateSwlyBadgeEnabledViewVisibleViewGONE);
            this.mboundView1.setVisibility(viewModelStateSwlyEmptyStateEnabledViewVisibleViewGONE6);
            this.mboundView2.setVisibility(viewModelStateSwlyEmptyStateEnabledViewGONEViewVisible7);
            this.mboundView5.setVisibility(viewModelStateSwlyEmptyStateEnabledViewGONEViewVisible7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, viewModelStateSwlyDisplayText10);
            // The preview image follows the second group, yet the thumbnail load below runs on
            // every pass whatever the visibility and whatever the URL. Its cast throws
            // ClassCastException unless the component given at construction is a
            // binding.SwipeBindingComponent.
            this.swlPreviewImage.setVisibility(viewModelStateSwlyEmptyStateEnabledViewGONEViewVisible7);
            // loadThumbnail
            ((binding.SwipeBindingComponent) mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.swlPreviewImage, viewModelStateSwlyPreviewImageUrl12, viewModelStateSwlyUserGender8, viewModelStateSwlyPreviewImageTransformation9, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is handled. The value must be a ConnectionsViewModel or the cast throws, and
        // any other id returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.connections.viewmodel.ConnectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
