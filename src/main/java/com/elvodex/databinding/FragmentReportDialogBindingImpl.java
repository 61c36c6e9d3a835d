package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;

public class FragmentReportDialogBindingImpl extends FragmentReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_dialog_free_response, 1);
        sViewsWithIds.put(R.id.report_dialog_free_response_details, 2);
        sViewsWithIds.put(R.id.report_dialog_free_response_option, 3);
        sViewsWithIds.put(R.id.report_dialog_free_response_submit, 4);
        sViewsWithIds.put(R.id.report_dialog_reasons, 5);
        sViewsWithIds.put(R.id.report_dialog_reasons_recycler, 6);
        sViewsWithIds.put(R.id.report_dialog_progress, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentReportDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReportDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.aa.swipe.user.report.ReportButtonView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else
        if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else
        if (BR.handler == variableId) {
            setHandler((java.lang.Object) variable);
        }
        else
        if (BR.viewModel == variableId) {
            setViewModel((com.aa.swipe.user.report.ReportUserViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
    }

    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    public void setHandler(@Nullable java.lang.Object Handler) {
        this.mHandler = Handler;
    }

    public void setViewModel(@Nullable com.aa.swipe.user.report.ReportUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True shows the progress bar and hides the reasons list, false does the reverse, and a
        // null loading value shows both.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean loading = mLoading;
            boolean showReasons = !ViewDataBinding.safeUnbox(loading);
            boolean showProgress = loading == null || loading;
            this.mboundView7.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            this.reportDialogReasonsRecycler.setVisibility(showReasons ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
