/*
 * Binds an interstitial screen: a ConstraintLayout holding an image view, an animation view and a
 * button. The view model setter sets a dirty bit, and the view model's state flow is observed as
 * local field 0, so each emission sets its own bit. executeBindings reads and clears the bits and
 * reloads the animation resource from the current state. Click listeners and the top inset margin
 * are applied only on a full invalidate, and taps forward an action to whatever view model is set
 * at that moment. Bit 0x1 is the state flow, 0x2 the view model and 0x4 a full invalidate.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapters;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.elvodex.util.ViewExtensionsKt;

public class NotesIntroInterstitialBinding extends ActivityNotesIntroBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    private final android.view.View.OnClickListener mCallback298;
    private final android.view.View.OnClickListener mCallback299;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public NotesIntroInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root at 0, the image at 1, the animation at 2 and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotesIntroInterstitialBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the state flow at id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters(), so this check makes a
        // missing component fail at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.animation.setTag(null);
        this.cta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback298 = new ClickCallback(this, 1);
        mCallback299 = new ClickCallback(this, 2);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id reports no change.
                return onStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialState>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialState> ViewModelState2, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks bit 0x1 and leads to a rebind.
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setViewModel(com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls in mask 0x7, so a new view model re-registers the state flow and
            // reloads the animation, but the listeners and margin are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        // 108 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.aa.swipe.mvi.vm.MviViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read at tap time; with none set, the tap is ignored.
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.dispatchAction(com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialAction.CtaTapped.INSTANCE);
                }
                break;
            }
            case 2: {
                com.aa.swipe.mvi.vm.MviViewModel ViewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    ViewModel.dispatchAction(com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialAction.CtaTapped.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int animationRes = 0;
        android.content.res.Resources mboundView1Resources = null;
        float mboundView1ResourcesGetDimensionMboundView1PaddingTopTitlePadding = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass
            // mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialState state2State = null;
        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.spotlight.notesintro.model.NotesIntroInterstitialState> viewModelState2 = null;
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.state2
                    viewModelState2 = viewModel.getState();
                }
            // Registers the flow from the current view model under local field 0, so a replaced
            // view model's old flow stops feeding this binding.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState2);


                if (viewModelState2 != null) {
                    // read viewModel.state2.value
                    state2State = viewModelState2.getValue();
                }


                // animationRes stays 0 when the view model, flow or state is null, and that 0 is
                // still passed to setAnimationRes.
                if (state2State != null) {
                    // read viewModel.state2.value.lottieRes
                    animationRes = state2State.getLottieRes();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mBindingComponent.getBindingAdapters().setAnimationRes(this.animation, animationRes);
        }
        // Example: a state emission gives flags 0x1. Then 0x1 & 0x7 reloads the animation, while
        // 0x1 & 0x4 is zero, so the listeners and margin stay as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            ViewExtensionsKt.setDebouncedClickListener(this.cta, mCallback299);
            mboundView1Resources = mboundView1.getResources();
            // getDimension returns the dimension in pixels as a float, which is then passed to
            // applyTopInsetMargin.
            mboundView1ResourcesGetDimensionMboundView1PaddingTopTitlePadding = mboundView1Resources.getDimension(R.dimen.spotlight_title_padding);
            ViewExtensionsKt.applyTopInsetMargin(this.mboundView1, mboundView1ResourcesGetDimensionMboundView1PaddingTopTitlePadding);
            ViewExtensionsKt.setDebouncedClickListener(this.mboundView1, mCallback298);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 108 is accepted; any other id returns false.
        if (108 == variableId) {
            setViewModel((com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
