/*
 * Binds the popular-likes overlay: it attaches debounced click listeners to the main button, close
 * icon and no-thanks text, and applies inset margins to the close and no-thanks views. Nothing
 * here is observed (localFieldCount is 0), so the views change only on a full rebind, which sets
 * bit 2 in mDirtyFlags. Setting the view model sets bit 1 but changes no view, because the view
 * model is read only when a click callback fires, inside _internalCallbackOnClick.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.swly.popularlikes.view.PopularLikesClusterView;
import com.aa.swipe.swly.popularlikes.viewmodel.PopularLikesViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class PopularLikesBinding extends PopularLikesBaseBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Callback ids are 1 for close, 2 for the main button and 3 for no-thanks, matching the
     * listeners attached in executeBindings.
     */
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback166;
    private final View.OnClickListener mCallback167;
    /**
     * Starts at -1; the constructor's invalidateAll call replaces it with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.popularLikesTxTitle, 4);
        sViewsWithIds.put(R.id.popularLikesTxSubtitle2, 5);
        sViewsWithIds.put(R.id.popularLikesTxSubtitle, 6);
    }

    public PopularLikesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-slot array: slots 0 to 3 come from tagged views and slots 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopularLikesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (ImageView) bindings[1],
                (PopularLikesClusterView) bindings[4], (TextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5]);
        // The root FrameLayout is held privately because the base class takes no reference to it.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag((Object) null);
        this.popularLikesBtn.setTag((Object) null);
        this.popularLikesClose.setTag((Object) null);
        this.popularLikesNoThanks.setTag((Object) null);
        setRootTag(root);
        this.mCallback166 = new ClickCallback(this, 2);
        this.mCallback167 = new ClickCallback(this, 3);
        this.mCallback165 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings acts on.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setViewModel(PopularLikesViewModel popularLikesViewModel) {
        this.mViewModel = popularLikesViewModel;
        synchronized (this) {
            // Bit 1 marks the view model as new, but executeBindings ignores it because it binds
            // no view-model data.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        int i;
        // Turns the callback id into a branch number; any id other than 1, 2 or 3 becomes 0 and
        // matches no branch.
        if (sourceId == 1) {
            i = 1;
        } else if (sourceId == 2) {
            i = 2;
        } else {
            i = sourceId == 3 ? 3 : 0;
        }
        if (i != 1) {
            if (i == 2) {
                PopularLikesViewModel popularLikesViewModel = this.mViewModel;
                if (popularLikesViewModel != null) {
                    popularLikesViewModel.getCommand();
                }
            } else if (i == 3) {
                PopularLikesViewModel popularLikesViewModel2 = this.mViewModel;
                if (popularLikesViewModel2 != null) {
                    popularLikesViewModel2.getCommand();
                }
            }
        } else {
            PopularLikesViewModel popularLikesViewModel3 = this.mViewModel;
            if (popularLikesViewModel3 != null) {
                popularLikesViewModel3.getCommand();
            }
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Everything runs once per full rebind, so listeners and margins are not applied again
        // when only the view model changes.
        if ((j & 2) != 0) {
            ViewExtensionsKt.setDebouncedClickListener(this.popularLikesBtn, this.mCallback166);
            View view = this.popularLikesClose;
            // The top margin is derived from a dimension resource and passed to
            // applyTopInsetMargin.
            ViewExtensionsKt.applyTopInsetMargin(view, view.getResources().getDimension(2131166175));
            ViewExtensionsKt.setDebouncedClickListener(this.popularLikesClose, this.mCallback165);
            ViewExtensionsKt.setDebouncedClickListener(this.popularLikesNoThanks, this.mCallback167);
            View view2 = this.popularLikesNoThanks;
            // The bottom margin is handled the same way as the top, with an extra false argument
            // passed to applyBottomInsetMargin.
            ViewExtensionsKt.applyBottomInsetMargin(view2, view2.getResources().getDimension(2131166213), false);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 108 is the view model, the same id sent by notifyPropertyChanged in
        // setViewModel.
        if (108 == variableId) {
            setViewModel((PopularLikesViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
