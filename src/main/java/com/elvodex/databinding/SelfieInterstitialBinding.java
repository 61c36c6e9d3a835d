/*
 * Binds the selfie interstitial layout, whose only dynamic parts are a click handler and a string
 * on the learn-more view. No fields are observed, so state changes never trigger rebinds; bit 2 of
 * mDirtyFlags marks setup and bit 1 a new view model. The setup pass attaches a ClickCallback that
 * dispatches LearnMore to whichever view model is current when the tap happens.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.selfie.interstitial.model.SelfieVerificationInterstitialAction;
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class SelfieInterstitialBinding extends SelfieInterstitialLayoutBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback274;
    private long mDirtyFlags;

    static {
        // No includes. Three view ids map to slots 2 to 4, which hold views with ids but no
        // expressions.
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(2131362003, 2);
        viewsWithIds.put(2131363601, 3);
        viewsWithIds.put(2131362318, 4);
    }

    public SelfieInterstitialBinding(DataBindingComponent bc, @NonNull View root) {
        // Five slots, 0 to 4, are scanned.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 5, sIncludes, sViewsWithIds));
    }

    private SelfieInterstitialBinding(DataBindingComponent bc, View root, Object bindings[]) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bc, root, 0, (ImageView)bindings[2], (TextView)bindings[4], (TextView)bindings[1], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        learnMore.setTag(null);
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The only callback id is 1, so _internalCallbackOnClick ignores sourceId.
        mCallback274 = new ClickCallback(this, 1);
        invalidateAll();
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
            // Sets only the setup bit, which is the sole bit executeBindings() acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(SelfieInterstitialViewModel viewModel) {
        mViewModel = viewModel;
        // This marks bit 1, but executeBindings() acts only on bit 2, so no views are rebound. onClick reads
        // mViewModel at click time and still reaches the new model.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A null view model drops the tap.
        SelfieInterstitialViewModel viewModel = mViewModel;
        if(viewModel != null)
            viewModel.dispatchAction(SelfieVerificationInterstitialAction.LearnMore.INSTANCE);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs only after invalidateAll(). It uses the plain setOnClickListener, and the text is
        // read from a string resource at bind time and applied through setTextFromString.
        if((dirtyFlags & 2L) != 0L) {
            learnMore.setOnClickListener(mCallback274);
            TextView learnMoreView = learnMore;
            String text = learnMoreView.getResources().getString(2131953343);
            ViewExtensionsKt.setTextFromString(learnMoreView, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the id notifyPropertyChanged reports for this view model; any other id returns
        // false.
        if (108 == variableId) {
            setViewModel((SelfieInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
