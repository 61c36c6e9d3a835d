/*
 * Binds a button layout to a ConnectionsViewModel's StateFlow of ConnectionsState. The badge text,
 * the root view's visibility and a thumbnail image all come from the current state value. The flow
 * is registered in executeBindings, and each emission sets a dirty bit through onFieldChange. The
 * next executeBindings then refreshes all three views at once. The thumbnail is loaded through a
 * ThumbnailBindingAdapter taken from the binding component, whose presence the constructor checks.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class NotesConnectionsButtonBinding extends com.elvodex.databinding.NotesBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is found by id; the root at slot 0 and the views at slots 1 and 2 make up the
        // rest of the 4 slots.
        sViewsWithIds.put(R.id.notes_btn_badge_view, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit layout: 0x1 state flow emitted, 0x2 view model replaced, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1;

    public NotesConnectionsButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotesConnectionsButtonBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // 1 observable local field: id 0 is the state StateFlow.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        // Throws at construction if no DataBindingComponent was supplied, rather than failing
        // later when executeBindings uses it to load the thumbnail.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter.class);
        this.badgeCounter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swlPreviewImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.connections.model.ConnectionsState>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.connections.model.ConnectionsState> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) marks the state dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionsViewModel ViewModel) {
        // The view model itself is not observed; only its state flow is, once executeBindings
        // registers it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        com.aa.swipe.connections.viewmodel.ConnectionsViewModel viewModel = mViewModel;
        boolean viewModelStateValueNotesBadgeEnabled = false;
        com.aa.swipe.model.Gender viewModelStateValueNotesUserGender = null;
        boolean viewModelStateValueNotesPreviewImageTransformation = false;
        java.lang.String viewModelStateValueNotesPreviewImageUrl = null;
        java.lang.String viewModelStateValueNotesBadgeText = null;
        kotlinx.coroutines.flow.StateFlow viewModelState = null;
        com.aa.swipe.connections.model.ConnectionsState viewModelStateValue = null;

        // 0x7 covers every bit, so any change re-reads the state and rewrites all three views: a
        // state emission, a new view model or a full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Registers the flow under local id 0 so new values reach onChangeViewModelState.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.value
                viewModelStateValue = (com.aa.swipe.connections.model.ConnectionsState) viewModelState.getValue();
            }


            // When the view model, flow or value is null, the defaults are used: the badge text is
            // null, the enabled flag false, and loadThumbnail gets a null URL and gender.
            if (viewModelStateValue != null) {
                // read viewModel.state.value.notesBadgeEnabled
                viewModelStateValueNotesBadgeEnabled = viewModelStateValue.getNotesBadgeEnabled();
                // read viewModel.state.value.notesUserGender
                viewModelStateValueNotesUserGender = viewModelStateValue.getNotesUserGender();
                // read viewModel.state.value.notesPreviewImageTransformation
                viewModelStateValueNotesPreviewImageTransformation = viewModelStateValue.getNotesPreviewImageTransformation();
                // read viewModel.state.value.notesPreviewImageUrl
                viewModelStateValueNotesPreviewImageUrl = viewModelStateValue.getNotesPreviewImageUrl();
                // read viewModel.state.value.notesBadgeText
                viewModelStateValueNotesBadgeText = viewModelStateValue.getNotesBadgeText();
            }
        }
        // The thumbnail call below casts mBindingComponent to binding.SwipeBindingComponent, so a
        // component of any other type throws ClassCastException on the first rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeCounter, viewModelStateValueNotesBadgeText);
            // The root view, not the badge view, is given notesBadgeEnabled to set its visibility.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView0, viewModelStateValueNotesBadgeEnabled);
            ((binding.SwipeBindingComponent) mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.swlPreviewImage, viewModelStateValueNotesPreviewImageUrl, viewModelStateValueNotesUserGender, viewModelStateValueNotesPreviewImageTransformation, 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108, the view model, is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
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
