/*
 * Binds the rate-card screen to a NotesRateCardViewModel through its StateFlow<NoteRateCardState>,
 * observed as local field 0. Bit 1 of mDirtyFlags marks a state emission, bit 2 a new view model
 * and bit 4 setup. executeBindings() turns the state into the header image, spinner visibility,
 * title texts, redirect CTA visibility and the packages list's bottom margin. It also hands the
 * view model itself to the redirect CTA view. The only click listener, on close, dispatches
 * NotesRateCardAction.Close.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.spotlight.notesratecard.model.NoteRateCardState;
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardAction;
import com.aa.swipe.spotlight.notesratecard.view.NotesRedirectCtaView;
import com.aa.swipe.spotlight.notesratecard.view.NotesRedirectCtaViewBindings;
import com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel;
import com.elvodex.util.ViewExtensionsKt;
import com.elvodex.util.ViewExtensionsKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class NotesRateCardBinding extends FragmentRateCardBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0 and 7 are not passed to the base constructor, so this class keeps them itself to
     * clear their tags and drive the spinner.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CircularProgressIndicator mboundView7;
    private final View.OnClickListener mCallback191;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362560, 8);
        viewsWithIds.put(2131362241, 9);
    }

    public NotesRateCardBinding(DataBindingComponent bc, @NonNull View root) {
        // Ten slots: 0 to 7 are tagged views, and 8 and 9 come from the id map above.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 10, sIncludes, sViewsWithIds));
    }

    private NotesRateCardBinding(DataBindingComponent bc, View root, Object bindings[]) {
        super(bc, root, 1, (ImageView)bindings[2], (ComposeView)bindings[9], (View)bindings[8], (ImageView)bindings[1], (RecyclerView)bindings[5], (NotesRedirectCtaView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        close.setTag(null);
        ivHeader.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        mboundView7 = (CircularProgressIndicator)bindings[7];
        mboundView7.setTag(null);
        packages.setTag(null);
        thirdTierView.setTag(null);
        tvSubtitle.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // With a single callback id, _internalCallbackOnClick needs no switch: every click means
        // close.
        mCallback191 = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onNoteRateCardStateChanged(kotlinx.coroutines.flow.StateFlow<NoteRateCardState> stateFlow, int fieldId) {
        // Only a whole-value emission (fieldId 0) marks bit 1 and asks for a rebind.
        if(fieldId != 0)
            return false;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            boolean pending = false;
            if(dirtyFlags != 0L)
                pending = true;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers setup, and because it lies inside the 7 mask it also re-reads
            // the state.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        default:
            return false;

        case 0:
            return onNoteRateCardStateChanged((kotlinx.coroutines.flow.StateFlow)object, fieldId);
        }
    }

    @Override
    public void setViewModel(NotesRateCardViewModel viewModel) {
        mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // 108 is the variable id setVariable maps to this view model.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time, so a null view model drops the tap.
        NotesRateCardViewModel viewModel = mViewModel;
        if(viewModel != null)
            viewModel.dispatchAction(NotesRateCardAction.Close.INSTANCE);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NotesRateCardViewModel viewModel = mViewModel;
        long stateDirty = 7L & dirtyFlags;
        Integer image = null;
        boolean loading;
        boolean redirectCtaEnabled;
        String subTitle;
        String title;
        float packagesBottomMargin;
        int imageRes;
        if(stateDirty != 0L) {
            kotlinx.coroutines.flow.StateFlow<NoteRateCardState> stateFlow;
            if(viewModel != null)
                stateFlow = viewModel.getState();
            else
                stateFlow = null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            NoteRateCardState state;
            if(stateFlow != null)
                state = stateFlow.getValue();
            else
                state = null;
            // With no state, title and subtitle become null, both flags false, and image stays
            // null.
            if(state != null) {
                title = state.getTitle();
                loading = state.isLoading();
                redirectCtaEnabled = state.isRedirectCtaEnabled();
                subTitle = state.getSubTitle();
                image = state.getImage();
            } else {
                loading = false;
                redirectCtaEnabled = false;
                title = null;
                subTitle = null;
            }
            if(stateDirty != 0L) {
                if(redirectCtaEnabled)
                    dirtyFlags |= 16L;
                else
                    dirtyFlags |= 8L;
            }
            // The packages list's bottom margin comes from one of two dimension resources, chosen
            // by redirectCtaEnabled. With no state the flag is false, so the second dimension is
            // used.
            if(redirectCtaEnabled)
                packagesBottomMargin = packages.getResources().getDimension(2131166196);
            else
                packagesBottomMargin = packages.getResources().getDimension(2131166211);
            // safeUnbox turns a null image into 0 instead of throwing.
            imageRes = ViewDataBinding.safeUnbox(image);
        } else {
            // These defaults are never pushed to views, because the updates below are gated by the
            // same 7 mask.
            packagesBottomMargin = 0.0F;
            loading = false;
            redirectCtaEnabled = false;
            title = null;
            subTitle = null;
            imageRes = 0;
        }
        // On setup only, wires the close listener and gives thirdTierView a bottom inset margin
        // read from a dimension resource.
        if((dirtyFlags & 4L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(close, mCallback191);
            View view = thirdTierView;
            float bottomInset = view.getResources().getDimension(2131166175);
            ViewExtensionsKt.applyBottomInsetMargin(view, bottomInset, false);
        }
        // Every state-derived value is pushed together whenever bit 1, 2 or 4 is set.
        if((7L & dirtyFlags) != 0L) {
            com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(ivHeader, imageRes);
            ViewExtensionsKt.setVisibleOrGone(mboundView7, loading);
            ViewExtensionsKt.setMarginBottom(packages, packagesBottomMargin);
            ViewExtensionsKt.setVisibleOrGone(thirdTierView, redirectCtaEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSubtitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
        }
        // Mask 6 is bits 2 and 4, so the CTA view gets the view model on replacement or setup but
        // not on each state emission.
        if((dirtyFlags & 6L) != 0L)
            NotesRedirectCtaViewBindings.bindViewModel(thirdTierView, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((NotesRateCardViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
