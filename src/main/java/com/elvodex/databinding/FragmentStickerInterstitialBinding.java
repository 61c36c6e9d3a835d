/*
 * Binds the sticker interstitial screen. Two clickable views send maybe-later or select-sticker
 * actions to a StickerInterstitialViewModel. An Integer array of gradient colors is applied left
 * to right to the profile-stickers title text. gradientColors marks bit 0x1 and the setup pass
 * from invalidateAll marks 0x4. executeBindings attaches plain click listeners only on 0x4 and
 * reapplies the gradient on either bit. Setting the view model marks 0x2, which executeBindings
 * never tests, because clicks read mViewModel when they happen.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

public class FragmentStickerInterstitialBinding extends StickerInterstitialBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three display-only views take slots 4 to 6 in the 7-entry bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stickerImage, 4);
        sViewsWithIds.put(R.id.stickerParagraph, 5);
        sViewsWithIds.put(R.id.stickerTitle, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback197;
    private final android.view.View.OnClickListener mCallback196;

    public FragmentStickerInterstitialBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStickerInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, matching the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.maybeLaterTextView.setTag(null);
        this.rootContainer.setTag(null);
        this.stickerTitleProfileStickers.setTag(null);
        this.termsAgreeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback196 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 and 0x5 masks, so the first pass sets the
                // listeners and applies the gradient, even while gradientColors is still null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Two variables are accepted. A wrongly typed value for either throws ClassCastException,
        // and an unknown id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel) variable);
        }
        else if (BR.gradientColors == variableId) {
            setGradientColors((java.lang.Integer[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGradientColors(@Nullable java.lang.Integer[] GradientColors) {
        this.mGradientColors = GradientColors;
        synchronized(this) {
            // Example: a new colors array sets 0x1. Then 0x1 & 0x5 is nonzero and 0x1 & 0x4 is
            // zero, so only the gradient is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gradientColors);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the gradient applied is the value present when the flags were
        // taken.
        java.lang.Integer[] gradientColors = mGradientColors;

        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.maybeLaterTextView.setOnClickListener(mCallback197);
            this.termsAgreeButton.setOnClickListener(mCallback196);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            ViewExtensionsKt.setLeftToRightGradient(this.stickerTitleProfileStickers, gradientColors);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.aa.swipe.sticker.interstitial.viewmodel.StickerInterstitialViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // A click with no view model set is ignored; the local copy keeps the check and the
        // dispatch on one instance.
        switch(sourceId) {
            case 2: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.sticker.interstitial.model.StickerInterstitialAction.MaybeLaterAction.INSTANCE);
                }
                break;
            }
            case 1: {


                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    ViewModel.dispatchAction(com.aa.swipe.sticker.interstitial.model.StickerInterstitialAction.SelectStickerAction.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradientColors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
