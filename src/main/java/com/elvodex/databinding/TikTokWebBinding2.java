/*
 * Binds a web-view screen to its view model. The state flow's current value sets the visibility of
 * the mute and unmute buttons, the progress bar and the web view, along with the title text, and
 * close, mute and unmute clicks go to the view model as actions. setViewModel sets 0x2, state
 * emissions set 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings re-reads
 * the state for any of these bits but attaches listeners and the title's top inset margin only on
 * a full refresh. Click handlers read mViewModel at tap time and do nothing while it is null.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.tiktok.model.web.TikTokWebState;
import com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel;
import com.elvodex.util.ViewExtensionsKt;

public class TikTokWebBinding2 extends TikTokWebBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; all seven slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback224;

    public TikTokWebBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TikTokWebBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the state flow under id 0; the slots are not passed in numeric
        // order, so each cast must match the view held at that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteButton.setTag(null);
        this.progressBar.setTag(null);
        this.tikTokWebview.setTag(null);
        this.tiktokTitle.setTag(null);
        this.unmuteButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback226 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback224 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks in executeBindings, 0x7 and 0x4, so the next pass
                // does everything.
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
    public void setViewModel(@Nullable TikTokWebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass fetch the state flow from the new view model but leaves the
            // listeners and the inset margin as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches the updateStateFlowRegistration call in executeBindings.
                return onWebStateChanged((kotlinx.coroutines.flow.StateFlow<TikTokWebState>) object, fieldId);
        }
        return false;
    }
    private boolean onWebStateChanged(kotlinx.coroutines.flow.StateFlow<TikTokWebState> Web, int fieldId) {
        // Only BR._all sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Close button, wired through mCallback224.
            case 1: {
                // localize variables for thread safety
                com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.tiktok.model.web.TikTokWebAction.CloseAction.INSTANCE);
                }
                break;
            }
            // Mute button, wired through mCallback225.
            case 2: {
                // localize variables for thread safety
                com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.tiktok.model.web.TikTokWebAction.MuteAction.INSTANCE);
                }
                break;
            }
            // Unmute button, wired through mCallback226.
            case 3: {
                // localize variables for thread safety
                com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.tiktok.model.web.TikTokWebAction.UnmuteAction.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so emissions that arrive during
        // this pass start another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model, flow or value is null: a null title and
        // visibility 0 (View.VISIBLE) for every view.
        java.lang.String viewModelWebStateTitle = null;
        int viewModelWebStateLoadingVisility = 0;
        kotlinx.coroutines.flow.StateFlow<TikTokWebState> viewModelWebState = null;
        int viewModelWebStateUnmuteVisibility = 0;
        com.aa.swipe.tiktok.viewmodel.TikTokWebViewModel viewModel = mViewModel;
        com.aa.swipe.tiktok.model.web.TikTokWebState viewModelWebStateValue = null;
        int viewModelWebStateMuteVisibility = 0;
        int viewModelWebStateWebviewVisibility = 0;

        // Mask 0x7 covers state (0x1), view model (0x2) and full refresh (0x4). For example, an
        // emission gives 0x1 & 0x7 = 0x1, so every value is re-read, while 0x1 & 0x4 = 0 skips the
        // listener setup.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelWebState = viewModel.getState();
                }
                // Replaces any earlier registration on id 0, so only the current view model's flow
                // reports changes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWebState);


                if (viewModelWebState != null) {
                    // read viewModel.state.value
                    viewModelWebStateValue = viewModelWebState.getValue();
                }

                if ((viewModelWebStateValue) != (null)) {



                    // read viewModel.state.value.unmuteVisibility
                    viewModelWebStateUnmuteVisibility = viewModelWebStateValue.getUnmuteVisibility();
                    // read viewModel.state.value.loadingVisility
                    viewModelWebStateLoadingVisility = viewModelWebStateValue.getLoadingVisility();
                    // read viewModel.state.value.webviewVisibility
                    viewModelWebStateWebviewVisibility = viewModelWebStateValue.getWebviewVisibility();
                    // read viewModel.state.value.title
                    viewModelWebStateTitle = viewModelWebStateValue.getTitle();
                    // read viewModel.state.value.muteVisibility
                    viewModelWebStateMuteVisibility = viewModelWebStateValue.getMuteVisibility();
                }
        }

        // Runs only on a full refresh: the listeners and the title's top inset margin are set
        // once, with the margin read from a dimension resource through the title's resources.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(mCallback224);
            this.muteButton.setOnClickListener(mCallback225);
            ViewExtensionsKt.applyTopInsetMargin(this.tiktokTitle, tiktokTitle.getResources().getDimension(2131166175));
            this.unmuteButton.setOnClickListener(mCallback226);
        }
        // Every view takes its value from the same state snapshot, so all of them agree within one
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.muteButton.setVisibility(viewModelWebStateMuteVisibility);
            this.progressBar.setVisibility(viewModelWebStateLoadingVisility);
            this.tikTokWebview.setVisibility(viewModelWebStateWebviewVisibility);
            TextViewBindingAdapter.setText(this.tiktokTitle, viewModelWebStateTitle);
            this.unmuteButton.setVisibility(viewModelWebStateUnmuteVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 108 is the only accepted variable id.
        if (108 == variableId) {
            setViewModel((TikTokWebViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
