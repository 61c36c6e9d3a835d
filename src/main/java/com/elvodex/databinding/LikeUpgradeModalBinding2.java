/*
 * Drives a like-upgrade modal that shows either a super-like panel or a notes panel. Its inputs
 * are a LikeUpgradeModalViewModel's state flow and a thumbnail string. setThumbnail, setViewModel,
 * state emissions and invalidateAll each set one dirty bit (0x2, 0x4, 0x1 and 0x8 respectively)
 * and request a rebind. executeBindings derives visibility and enabled values from the state's
 * isNoteModal and modalButtonsEnabled and loads the thumbnail into both user images. On a full
 * pass it also attaches four debounced click listeners, which route through
 * _internalCallbackOnClick to dispatch one LikeUpgradeModalAction per button.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.swiper.model.LikeUpgradeModalState;

import kotlinx.coroutines.flow.StateFlow;

public class LikeUpgradeModalBinding2 extends LikeUpgradeModalBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take slots 11 to 13. Slots 1 to 10 hold the views that carry
        // bindings.
        sViewsWithIds.put(2131363485, 11);
        sViewsWithIds.put(2131363490, 12);
        sViewsWithIds.put(2131363489, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;

    public LikeUpgradeModalBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root at 0, bound views at 1 to 10, and id-only views at 11 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LikeUpgradeModalBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model's state flow, watched as field id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Thumbnails load through mBindingComponent.getThumbnailBindingAdapter(), so inflating this layout requires a
        // non-null binding component.
        ensureBindingComponentIsNotNull(com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter.class);
        // Clears the tags that mapBindings used to locate each bound view once the views are
        // captured.
        this.likeUpgradeNoteImageContainer.setTag(null);
        this.likeUpgradeNoteUserImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView10 and mboundView9 are not passed to the parent, so this class keeps them in
        // order to set their visibility.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.notesRegularButton.setTag(null);
        this.notesSendButton.setTag(null);
        this.superLikesImageContainer.setTag(null);
        this.superLikesRegularButton.setTag(null);
        this.superLikesSendButton.setTag(null);
        this.superLikesUserImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        mCallback15 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback16 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback14 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Every mask tested in executeBindings (0xd, 0xa
                // and 0x8) includes it, so one pass refreshes everything.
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
    public void setThumbnail(String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            // Only mask 0xa tests 0x2, so a new thumbnail reloads the two images without touching
            // visibility or listeners.
            mDirtyFlags |= 0x2L;
        }
        // 98 is the id that setVariable routes to setThumbnail.
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in mask 0xd. It reruns the state read, the flow re-registration and all
            // visibility and enabled updates, but not the thumbnail load.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChanged((StateFlow<LikeUpgradeModalState>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(StateFlow<LikeUpgradeModalState> State, int fieldId) {
        // fieldId 0 means the flow's value changed. Bit 0x1 triggers the same state-driven updates
        // as a view model swap.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the view model at click time. Clicks before setViewModel, or after it is
        // set to null, dispatch nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.dispatchAction(com.aa.swipe.swiper.model.LikeUpgradeModalAction.SuperLikeSelected.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.dispatchAction(com.aa.swipe.swiper.model.LikeUpgradeModalAction.NotesSelected.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.dispatchAction(com.aa.swipe.swiper.model.LikeUpgradeModalAction.RegularLikeSelected.INSTANCE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean mViewModelJavaLangObjectNull = false;

                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {

                    mViewModel.dispatchAction(com.aa.swipe.swiper.model.LikeUpgradeModalAction.RegularLikeNotesModalSelected.INSTANCE);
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
            // Flags are copied and cleared under the lock. Changes made while this pass runs set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // thumbnail
        java.lang.String Thumbnail = mThumbnail;
        // viewModel
        com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel mViewModel = this.mViewModel;
        // viewModel.state
        StateFlow mViewModelState2 = null;
        // viewModel.state.getValue()
        LikeUpgradeModalState mViewModelStateValue = null;
        // viewModel.state.modalButtonsEnabled
        boolean mViewModelStateValueModalButtonsEnabled = false;
        // viewModel.state.isNoteModal
        boolean mViewModelStateValueIsNoteModal = false;
        // !viewModel.state.isNoteModal
        boolean displayViews = false;
        // viewModel.state.isNoteModal ? View.VISIBLE : View.GONE
        int noteViewsVisibility = 0;
        // viewModel.state.isNoteModal ? View.GONE : View.VISIBLE
        int mboundView10Visibility = 0;
        // viewModel.state.isNoteModal ? View.GONE : View.VISIBLE
        int superLikesViewVisibility = 0;

        // Mask 0xd is 0x1 | 0x4 | 0x8: a state emission, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
            if (mViewModel != null) {
                // read viewModel.state
                mViewModelState2 = mViewModel.getState();
            }
            // Runs even when the flow is null, so field 0 follows whichever view model is current.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mViewModelState2);

            if (mViewModelState2 != null) {
                // read viewModel.state.getValue()
                mViewModelStateValue = (LikeUpgradeModalState) mViewModelState2.getValue();
            }

            // If the view model, flow or state value is null, both values stay false. The modal
            // then falls back to the super-like panel with every button disabled.
            if (mViewModelStateValue != null) {
                // read viewModel.state.getValue().getModalButtonsEnabled()
                mViewModelStateValueModalButtonsEnabled = mViewModelStateValue.getModalButtonsEnabled();
                // read viewModel.state.getValue().isNoteModal()
                mViewModelStateValueIsNoteModal = mViewModelStateValue.isNoteModal();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(mViewModelStateValueIsNoteModal) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

            // Example: when isNoteModal is true, displayViews becomes false, noteViewsVisibility
            // becomes VISIBLE, and mboundView10Visibility and superLikesViewVisibility become
            // GONE. When isNoteModal is false, each of these flips.
            displayViews = !mViewModelStateValueIsNoteModal;
            mboundView10Visibility = ((mViewModelStateValueIsNoteModal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            noteViewsVisibility = ((mViewModelStateValueIsNoteModal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xdL) != 0) {
                if(displayViews) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            superLikesViewVisibility = ((mViewModelStateValueIsNoteModal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Two sets of views are driven by opposite values. The note set is the note image
            // container, mboundView9, notesSendButton and notesRegularButton. The super-like set
            // is the super-like container, mboundView10, superLikesSendButton and
            // superLikesRegularButton.
            this.likeUpgradeNoteImageContainer.setVisibility(noteViewsVisibility);
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.mboundView9.setVisibility(noteViewsVisibility);
            // modalButtonsEnabled feeds the enabled state of all four buttons. The same value
            // reaches them in one pass.
            this.notesRegularButton.setClickable(mViewModelStateValueModalButtonsEnabled);
            this.notesRegularButton.setEnabled(mViewModelStateValueModalButtonsEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.notesRegularButton, mViewModelStateValueIsNoteModal);
            this.notesSendButton.setClickable(mViewModelStateValueModalButtonsEnabled);
            this.notesSendButton.setEnabled(mViewModelStateValueModalButtonsEnabled);
            this.notesSendButton.setVisibility(noteViewsVisibility);
            this.superLikesImageContainer.setVisibility(superLikesViewVisibility);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.superLikesRegularButton, displayViews);
            this.superLikesRegularButton.setClickable(mViewModelStateValueModalButtonsEnabled);
            this.superLikesRegularButton.setEnabled(mViewModelStateValueModalButtonsEnabled);
            this.superLikesSendButton.setEnabled(mViewModelStateValueModalButtonsEnabled);
            this.superLikesSendButton.setVisibility(superLikesViewVisibility);
        }
        // Mask 0xa is 0x2 | 0x8: a new thumbnail or a full invalidation. Both images get the same
        // string, which is null until setThumbnail is called.
        if ((dirtyFlags & 0xaL) != 0) {

            ((binding.SwipeBindingComponent) this.mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.likeUpgradeNoteUserImage, Thumbnail, null, null, 0);
            ((binding.SwipeBindingComponent) this.mBindingComponent).getThumbnailBindingAdapter().loadThumbnail(this.superLikesUserImage, Thumbnail, null, null, 0);
        }
        // The callback objects never change after construction, so they are attached only on full
        // invalidation, through setDebouncedClickListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.notesRegularButton, mCallback17);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.notesSendButton, mCallback15);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.superLikesRegularButton, mCallback16);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.superLikesSendButton, mCallback14);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 98 routes to setThumbnail and 108 to setViewModel. The casts expect a String or the
        // matching view model, and any other id returns false.
        if (98 == variableId) {
            setThumbnail((String) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
