/*
 * Binds a banner layout to a ConnectionsViewModel so that its circular thumbnail shows the primary
 * photo of the priority-likes banner user in the view model's state. Three events each set one bit
 * in mDirtyFlags and request a rebind: setViewModel, a StateFlow emission reported through
 * onFieldChange, and invalidateAll. executeBindings later takes and clears those bits under the
 * lock. It then re-registers the observer on the current state flow and reloads the thumbnail. All
 * later reads and writes of mDirtyFlags happen inside synchronized(this).
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.StateFlow;

public class ConnectionsBannerBinding extends com.elvodex.databinding.ConnectionsBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings
        // array. The four entries fill slots 2 to 5, which leaves slot 0 for the root and slot 1
        // for the thumbnail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362170, 2);
        sViewsWithIds.put(2131363587, 3);
        sViewsWithIds.put(2131363601, 4);
        sViewsWithIds.put(2131363463, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConnectionsBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array that mapBindings fills, one slot per view,
        // indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectionsBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the single state flow that
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The thumbnail loads through mBindingComponent.getThumbnailBindingAdapter(), so a non-null binding component is
        // required.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the thumbnail carried tags that mapBindings used to find them. Those tags
        // are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.thumb.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only bit 0x4, so the first executeBindings
        // takes the full path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings are 0x1 for a state flow emission, 0x2 for a new view model and 0x4
                // for everything invalid. Assigning rather than OR-ing drops pending bits safely,
                // because any bit triggers the same full path under mask 0x7.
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
    public void setViewModel(com.aa.swipe.connections.viewmodel.ConnectionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 108 is the id that setVariable routes to this setter, so property observers hear about
        // the swap.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow registered in executeBindings. Any other id is
                // not observed and returns false.
                return onConnectionsStateChanged((StateFlow<com.aa.swipe.connections.model.ConnectionsState>) object, fieldId);
        }
        return false;
    }
    private boolean onConnectionsStateChanged(StateFlow<com.aa.swipe.connections.model.ConnectionsState> ConnectionsState, int fieldId) {
        // Only fieldId 0, the flow's own value change, marks the binding dirty. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A change that arrives during the rest
            // of this method sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.state.priorityLikesBannerUser
        com.aa.swipe.network.domains.interactions.model.Connection mViewModelStatePriorityLikesBannerUser = null;
        // viewModel.state
        StateFlow mViewModelState2 = null;
        // viewModel
        com.aa.swipe.connections.viewmodel.ConnectionsViewModel mViewModel = this.mViewModel;
        // viewModel.state.priorityLikesBannerUser.PrimaryPhotoThumbnailUri
        java.lang.String mViewModelStatePriorityLikesBannerUserPrimaryPhotoThumbnailUri = null;
        // viewModel.state
        com.aa.swipe.connections.model.ConnectionsState mViewModelStateValue = null;

        // Every dirty bit lies in mask 0x7, so any change reruns the whole chain. A null link
        // (view model, flow, state value or user) leaves the URI null instead of throwing.
        if ((dirtyFlags & 0x7L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.state
                    mViewModelState2 = mViewModel.getState();
                }
            // Runs even when the flow is null, so field 0 is re-pointed at whatever flow the
            // current view model exposes.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mViewModelState2);

            if (mViewModelState2 != null) {
                // read viewModel.state.getValue()
                mViewModelStateValue = (com.aa.swipe.connections.model.ConnectionsState) mViewModelState2.getValue();
            }

            if (mViewModelStateValue != null) {
                // read viewModel.state.getValue().getPriorityLikesBannerUser()
                mViewModelStatePriorityLikesBannerUser = mViewModelStateValue.getPriorityLikesBannerUser();
            }

            if (mViewModelStatePriorityLikesBannerUser != null) {
                // read viewModel.state.getValue().getPriorityLikesBannerUser().getPrimaryPhotoThumbnailUri()
                mViewModelStatePriorityLikesBannerUserPrimaryPhotoThumbnailUri = mViewModelStatePriorityLikesBannerUser.getPrimaryPhotoThumbnailUri();
            }
        }
        // The cast assumes the binding component passed at construction is a
        // binding.SwipeBindingComponent. A null URI is still passed on, for example when the state
        // has no banner user.
        if ((dirtyFlags & 0x7L) != 0) {

            ((binding.SwipeBindingComponent) this.mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.thumb, mViewModelStatePriorityLikesBannerUserPrimaryPhotoThumbnailUri, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 108 is accepted. Any other id returns false, so the caller learns this
        // layout has no such variable.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.connections.viewmodel.ConnectionsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
