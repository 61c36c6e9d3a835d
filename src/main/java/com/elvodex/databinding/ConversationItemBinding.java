/*
 * Binds one conversation row: an included avatar binding, name and message text, status icons, and
 * two clickable areas that forward taps to a ConnectionInteractor. Three variables arrive through
 * setVariable (37 interactor, 137 summary, 41 item), and the summary and item are also observed.
 * Each setter or observed change ORs a bit into mDirtyFlags before it requests a rebind.
 * executeBindings copies and clears the bits, recomputes summary-derived values on 0x4 or the
 * full-invalidate bit 0x10, and feeds the item to the avatar on 0x2 or 0x10. It ends by running
 * the avatar's own pending bindings.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class ConversationItemBinding extends ConversationBindingBase
        implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The avatar_new layout is included inside the view at index 0 and lands at
        // index 7; text_container, found only by its id, lands at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] { "avatar_new" },
            new int[] { 7 },
            new int[] { R.layout.avatar_new });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ConversationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConversationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the number of observed objects that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.elvodex.databinding.AvatarBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        // Registers the included avatar as a child binding. invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each reach into it as well.
        setContainedBinding(this.avatar);
        this.conversationContent.setTag(null);
        this.conversationOptions.setTag(null);
        this.heartIcon.setTag(null);
        this.message.setTag(null);
        this.replyArrow.setTag(null);
        this.userName.setTag(null);
        this.verifiedBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback81 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes masks 0x14, 0x12 and 0x10, so the next pass rebuilds every
                // view. The avatar is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x10L;
        }
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the avatar still has work, even when this binding's own
        // flags are clear.
        if (avatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setInteractor(@Nullable com.aa.swipe.connections.ConnectionInteractor Interactor) {
        // Bit 0x8 is in none of the masks in executeBindings, so a new interactor updates no view.
        // The click callbacks pick it up by reading mInteractor when they fire.
        this.mInteractor = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel Summary) {
        // Observing the summary under local id 2 routes its later changes to onViewModelChanged,
        // which sets 0x4.
        updateRegistration(2, Summary);
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel Item) {
        // Observing the item under local id 1 makes its later changes set 0x2, which hands it to
        // the avatar again on the next pass.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included avatar binding observes with the same lifecycle owner as
        // this row.
        this.avatar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given at registration: 0 avatar, 1 item, 2 summary.
     * Returning true asks for a rebind; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((com.elvodex.databinding.AvatarBinding) object, fieldId);
            case 1 :
                return onAvatarViewModelChanged((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) object, fieldId);
            case 2 :
                return onViewModelChanged((com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * 0x1 is in no mask in executeBindings; avatar changes are applied through
     * executeBindingsOn(avatar) at the end of each pass.
     */
    public final boolean onAvatarChanged(com.elvodex.databinding.AvatarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAvatarViewModelChanged(com.aa.swipe.connections.viewmodel.ConnectionItemViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewModelChanged(com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click does nothing unless both interactor and viewModel are set. Every onConversationClicked
            // argument is read from the view model at click time.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel viewModel = mSummary;
                // interactor
                com.aa.swipe.connections.ConnectionInteractor interactor = mInteractor;

                if (interactor != null && viewModel != null) {
                    interactor.onConversationClicked(callbackArg_0, viewModel.getDisplayName(), viewModel.getSubtitle(), viewModel.getImageUrl(), viewModel.getCount(), viewModel.getConnectionType(), viewModel.getMatch(), viewModel.getGender());
                }
                break;
            }
            // Passes only the connection taken from the summary; a missing interactor or summary
            // skips the call, as in case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel viewModel = mSummary;
                // interactor
                com.aa.swipe.connections.ConnectionInteractor interactor = mInteractor;

                if (interactor != null && viewModel != null) {
                    interactor.onOptionsClicked(viewModel.getConnection());
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelAboutText = null;
        java.lang.String viewModelTitleFalse = null;
        int viewModelDatingSocialViewVISIBLEViewGONE = 0;
        android.graphics.Typeface viewModelTypeface = null;
        int viewModelStatusColor = 0;
        int viewModelBadgeVisibility = 0;

        // Both variables are copied to locals once, so a setter that runs mid-pass cannot change
        // which objects this pass reads.
        com.aa.swipe.connections.viewmodel.ConnectionItemViewModel avatarViewModel = mItem;
        com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel viewModel = mSummary;
        boolean viewModelDatingSocial = false;
        boolean viewModelRejected = false;
        boolean viewModelVerified = false;
        boolean viewModelRejectedNot = false;
        int viewModelVerifiedViewVISIBLEViewGONE = 0;

        // 0x14 is the summary bit plus the full-invalidate bit. Example: a summary with isVerified
        // true, isDatingSocial false and isRejected true gives verifiedBadge VISIBLE, heartIcon
        // GONE and setBoldIfTrue(userName, false).
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null summary the defaults stand: both icons GONE, the name bold because
                // !false is true, null texts and typeface, text color 0, and replyArrow visibility
                // 0, which equals View.VISIBLE.
                if (viewModel != null) {

                        // read viewModel.isDatingSocial()
                        viewModelDatingSocial = viewModel.isDatingSocial();
                        // read viewModel.getTypeface()
                        viewModelTypeface = viewModel.getTypeface();
                        // read viewModel.isRejected()
                        viewModelRejected = viewModel.isRejected();
                        // read viewModel.getBadgeVisibility()
                        viewModelBadgeVisibility = viewModel.getBadgeVisibility();
                        // read viewModel.getTitle(false)
                        viewModelTitleFalse = viewModel.getTitle(false);
                        // read viewModel.getStatusColor()
                        viewModelStatusColor = viewModel.getStatusColor();
                        // read viewModel.getAboutText()
                        viewModelAboutText = viewModel.getAboutText();
                        // read viewModel.isVerified()
                        viewModelVerified = viewModel.isVerified();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(viewModelDatingSocial) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {

                    if(viewModelVerified) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.isDatingSocial() ? View.VISIBLE : View.GONE
                viewModelDatingSocialViewVISIBLEViewGONE = ((viewModelDatingSocial) ? (View.VISIBLE) : (View.GONE));
                // read !viewModel.isRejected()
                viewModelRejectedNot = !viewModelRejected;
                // read viewModel.isVerified() ? View.VISIBLE : View.GONE
                viewModelVerifiedViewVISIBLEViewGONE = ((viewModelVerified) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // Runs on an item change (0x2) or a full invalidation (0x10); a summary change
                // alone leaves the avatar's view model as it was.
                this.avatar.setAvatarViewModel(avatarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // Listeners are set only on the invalidation bit, which the constructor's
                // invalidateAll guarantees for the first pass.
                this.conversationContent.setOnClickListener(mCallback80);
                this.conversationOptions.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.heartIcon.setVisibility(viewModelDatingSocialViewVISIBLEViewGONE);
                this.message.setTypeface(viewModelTypeface);
                this.message.setTextColor(viewModelStatusColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelAboutText);
                this.replyArrow.setVisibility(viewModelBadgeVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelTitleFalse);
                com.elvodex.util.ViewExtensionsKt.setBoldIfTrue(this.userName, viewModelRejectedNot);
                this.verifiedBadge.setVisibility(viewModelVerifiedViewVISIBLEViewGONE);
        }
        // Called on every pass whatever the bits are, so pending avatar changes are applied
        // together with this row.
        executeBindingsOn(avatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): avatarViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): interactor
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isVerified() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isVerified() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isDatingSocial() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isDatingSocial() ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the notifyPropertyChanged calls in the setters; any other id returns
        // false.
        if (37 == variableId) {
            setInteractor((com.aa.swipe.connections.ConnectionInteractor) variable);
        }
        else
        if (137 == variableId) {
            setSummary((com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel) variable);
        }
        else
        if (41 == variableId) {
            setItem((com.aa.swipe.connections.viewmodel.ConnectionItemViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
