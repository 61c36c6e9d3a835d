/*
 * Binds an interstitial layout. Text for the title, header, subheader and two buttons comes from
 * an observable UI model, and three clickable views forward to an actions object. A full refresh
 * applies top inset margins to the close view and the title and attaches the click callbacks.
 * Later passes only read the texts again, when the UI model is replaced or reports a whole-object
 * change. The actions object is read at click time, so replacing it needs no view updates.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.elvodex.util.ViewExtensionsKt;

public class InterstitialBindingImpl extends InterstitialBinding2 implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loader is found by id into slot 7 of the 8-slot array; every other view is found by
        // its binding tag.
        sViewsWithIds.put(R.id.loader, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback2 serves the CTA button with source id 1, mCallback8 the decline button with id 2,
     * and mCallback9 the close view with id 3; the suffixes in the names are not the ids.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback8;
    // general purpose variables
    private long mDirtyFlags = -1;

    public InterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the UI model that setUiModel registers.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.close.setTag(null);
        this.ctaBtn.setTag(null);
        this.declineBtn.setTag(null);
        this.header.setTag(null);
        this.interstitialRoot.setTag(null);
        this.subheader.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback8 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback9 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        // The full-refresh bit 0x4 is the only bit that attaches listeners and inset margins, and
        // it also passes the 0x5 mask, so the first pass sets the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setFragment(com.aa.swipe.interstitial.InterstitialActions Interactor) {
        // Marks bit 0x2, which no block in executeBindings tests. The click handlers read
        // mFragment when they fire, so the new interactor takes effect on the next tap.
        this.mFragment = Interactor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setUiModel(com.aa.swipe.interstitial.InterstitialUiModel ViewModel) {
        // Registering at slot 0 observes the new model and drops any previous one, so its
        // whole-object change notices reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mUiModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 130 and 131 are the variable ids that setVariable routes to setUiModel and setFragment.
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((com.aa.swipe.interstitial.InterstitialUiModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelState(com.aa.swipe.interstitial.InterstitialUiModel ViewModelState, int fieldId) {
        // Only a BR._all notification marks the texts dirty; a notification for a single property
        // returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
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
            // Snapshot and reset happen under the lock, so notifications that arrive during
            // binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.header
        java.lang.String viewModelHeader = null;
        // viewModel.subheader
        java.lang.String viewModelSubheader = null;
        // viewModel.declineText
        java.lang.String viewModelDeclineText = null;
        // viewModel.ctaText
        java.lang.String viewModelCtaText = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel
        com.aa.swipe.interstitial.InterstitialUiModel viewModel = mUiModel;

        // 0x5 is the UI model bit plus the full-refresh bit. With a null model all five strings
        // stay null and are bound as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.getHeader();
                    // read viewModel.subheader
                    viewModelSubheader = viewModel.getSubheader();
                    // read viewModel.declineText
                    viewModelDeclineText = viewModel.getDeclineText();
                    // read viewModel.ctaText
                    viewModelCtaText = viewModel.getCtaText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            View viewClose = this.close;
            // The margin is a dimension read from the view's own resources, and only on a full
            // refresh.
            ViewExtensionsKt.applyTopInsetMargin(viewClose, viewClose.getResources().getDimension(2131166233));
            this.close.setOnClickListener(mCallback9);
            this.ctaBtn.setOnClickListener(mCallback2);
            this.declineBtn.setOnClickListener(mCallback8);
            View viewTitle = this.title;
            ViewExtensionsKt.applyTopInsetMargin(viewTitle, viewTitle.getResources().getDimension(2131166243));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctaBtn, viewModelCtaText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.declineBtn, viewModelDeclineText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheader, viewModelSubheader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at the moment of the click, and a null interactor makes the
        // click do nothing. Source 1 is the CTA, 2 the decline button and 3 the close view;
        // sources 2 and 3 both call onDismiss.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // interactor
                com.aa.swipe.interstitial.InterstitialActions interactor = mFragment;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;



                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {


                    interactor.onCta();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // interactor
                com.aa.swipe.interstitial.InterstitialActions interactor = mFragment;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;



                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {


                    interactor.onDismiss();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // interactor
                com.aa.swipe.interstitial.InterstitialActions interactor = mFragment;
                // interactor != null
                boolean interactorJavaLangObjectNull = false;



                interactorJavaLangObjectNull = (interactor) != (null);
                if (interactorJavaLangObjectNull) {


                    interactor.onDismiss();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): interactor
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 131 and 130 go to the two setters; any other id returns false without changes.
        if (131 == variableId) {
            setFragment((com.aa.swipe.interstitial.InterstitialActions) variable);
        }
        else
        if (130 == variableId) {
            setUiModel((com.aa.swipe.interstitial.InterstitialUiModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
