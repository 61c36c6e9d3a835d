/*
 * Binds a photo-capture screen to its view model: six photo slots, each with a container that asks
 * to add a photo and a close control that deletes it, plus continue and skip controls, a progress
 * indicator, a prompt, a badge and three slot backgrounds. Two observed sources drive the views:
 * the live-data integer from getMinimumPhotosRequired and the view model's state flow. A change in
 * either source, or a new view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views tied
 * to the set bits. Clicks come back through _internalCallbackOnClick, which turns each callback
 * number into an action for dispatchAction, and does nothing while no view model is set.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Implements the click-listener interface so that each of the fourteen ClickCallback objects
 * created in the constructor calls back into _internalCallbackOnClick with its own number.
 */
public class CapturePhotoBinding extends CapturePhotoFragmentBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and passed to mapBindings to tell it which slot of the
     * bindings array each listed view goes into.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Each listener is a ClickCallback whose number selects the branch in
     * _internalCallbackOnClick. The names run from 94 to 107 but the callback ids run from 1 to
     * 14, so mCallbackN carries id N minus 93; for example, mCallback100 carries id 7.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;
    /**
     * These slot views are kept only in this class. mboundView3, mboundView7 and mboundView10 get
     * a background chosen from the minimum-photo count, and mboundView4 is shown or hidden by
     * primaryPhotoBadgeVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    /**
     * Bit 0x1 marks a change in the minimum count, 0x2 a state-flow emission, 0x4 a replaced view
     * model and 0x8 a full invalidation. Bits 0x10 to 0x800 are set only on the local copy inside
     * executeBindings. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put maps a key to a slot in the 41-slot array that mapBindings fills. This table
        // covers slots 22 to 40, so a view moved between slots here must also move in the private
        // constructor's casts and field reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362223, 22);
        sViewsWithIds.put(2131363443, 23);
        sViewsWithIds.put(2131363033, 24);
        sViewsWithIds.put(2131363096, 25);
        sViewsWithIds.put(2131362624, 26);
        sViewsWithIds.put(2131363097, 27);
        sViewsWithIds.put(2131362626, 28);
        sViewsWithIds.put(2131363098, 29);
        sViewsWithIds.put(2131362628, 30);
        sViewsWithIds.put(2131363034, 31);
        sViewsWithIds.put(2131363099, 32);
        sViewsWithIds.put(2131362630, 33);
        sViewsWithIds.put(2131363100, 34);
        sViewsWithIds.put(2131362632, 35);
        sViewsWithIds.put(2131363101, 36);
        sViewsWithIds.put(2131362634, 37);
        sViewsWithIds.put(2131362659, 38);
        sViewsWithIds.put(2131362660, 39);
        sViewsWithIds.put(2131363600, 40);
    }

    public CapturePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Allocates 41 slots, one more than the highest index (40) that is used, and hands the
        // filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private CapturePhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed sources, which are local field ids 0 and 1 in
        // onFieldChange. The views follow in the order the parent constructor declares them. Each
        // cast must match the type of the view at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ScrollView) bindings[22]
                , (android.widget.Button) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[26]
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[28]
                , (android.widget.FrameLayout) bindings[6]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
                , (android.widget.FrameLayout) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[33]
                , (android.widget.FrameLayout) bindings[12]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[35]
                , (android.widget.FrameLayout) bindings[14]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.TextView) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.ProgressBar) bindings[27]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.ProgressBar) bindings[32]
                , (android.widget.ProgressBar) bindings[34]
                , (android.widget.ProgressBar) bindings[36]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[40]
                );
        // Fails early when no binding component was supplied, because executeBindings later calls
        // getBindingScope on it to style the prompt.
        this.ensureBindingComponentIsNotNull(app.binding.scope.BindingScope.class);
        // Clears the tag on each bound view once mapBindings has located the views through the
        // array.
        this.close1.setTag(null);
        this.close2.setTag(null);
        this.close3.setTag(null);
        this.close4.setTag(null);
        this.close5.setTag(null);
        this.close6.setTag(null);
        this.continueBtn.setTag(null);
        this.enhancedOnboardingInfo.setTag(null);
        this.image1Container.setTag(null);
        this.image2Container.setTag(null);
        this.image3Container.setTag(null);
        this.image4Container.setTag(null);
        this.image5Container.setTag(null);
        this.image6Container.setTag(null);
        // Views kept only by this class are read from the same array by index; the index must
        // match the table and the layout.
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.progressIndicator.setTag(null);
        this.prompt.setTag(null);
        this.rootContainer.setTag(null);
        this.skip.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback100 = new com.aa.swipe.generated.callback.ClickCallback(this, 7);
        mCallback94 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback101 = new com.aa.swipe.generated.callback.ClickCallback(this, 8);
        mCallback95 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback106 = new com.aa.swipe.generated.callback.ClickCallback(this, 13);
        mCallback107 = new com.aa.swipe.generated.callback.ClickCallback(this, 14);
        mCallback104 = new com.aa.swipe.generated.callback.ClickCallback(this, 11);
        mCallback99 = new com.aa.swipe.generated.callback.ClickCallback(this, 6);
        mCallback105 = new com.aa.swipe.generated.callback.ClickCallback(this, 12);
        mCallback102 = new com.aa.swipe.generated.callback.ClickCallback(this, 9);
        mCallback96 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback103 = new com.aa.swipe.generated.callback.ClickCallback(this, 10);
        mCallback98 = new com.aa.swipe.generated.callback.ClickCallback(this, 5);
        mCallback97 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        // Sets only bit 0x8. Every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8) includes
        // that bit, so the first pass updates every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Reports pending work while any dirty bit is still set. executeBindings clears all the bits
     * at once under the same lock, so a true result stays until the next pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags instead of OR-ing into them. Bit 0x8 alone already makes every branch
     * of executeBindings run, so any earlier bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Called after the lock is released; the views change only when executeBindings runs.
        requestRebind();
    }

    /**
     * Routes a change from one of the two registered sources. Local id 0 is the live data
     * registered through updateLiveDataRegistration(0, ...), and id 1 is the state flow registered
     * through updateStateFlowRegistration(this, 1, ...). Any other id marks nothing and returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedIndexChanged((livedata.MutableEventLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onStateChanged((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.capturephoto.model.CapturePhotoState>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles the source registered as local field 0, the minimum-photos live data, and sets bit
     * 0x1, which drives the three slot backgrounds. It returns true only for field id 0, telling
     * the caller that a rebind is needed; other field ids leave the flags untouched.
     */
    public final boolean onSelectedIndexChanged(livedata.MutableEventLiveData<java.lang.Integer> ViewModelminimumPhotosRequired, int fieldId) {
        // field id 0 means every property of the observed value changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the state flow: bit 0x2 feeds every view updated under mask
     * 0xe, which covers all listeners and visibility except the backgrounds and the fixed continue
     * and skip listeners.
     */
    private boolean onStateChanged(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.capturephoto.model.CapturePhotoState> ViewModelstate2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the new view model and sets bit 0x4. That bit is in both masks 0xd and 0xe, so the
     * next pass reads both sources again from the new view model and moves the observers away from
     * the old one. notifyPropertyChanged uses id 108, the same id setVariable accepts.
     */
    @Override
    public void setViewModel(com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        // The assignment above takes effect on the views only when the requested executeBindings
        // runs.
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so the null check and the dispatchAction
        // call see the same reference even if setViewModel runs in between. For example, close3
        // holds mCallback99, which is id 6, and sends DeletePhotoClicked.build(2); close control k
        // therefore deletes index k minus 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Every image container sends the same AddPhotoClicked action. The slot number
                    // is not passed, so the view model decides where the photo goes.
                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(0)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild0 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild0 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(0);

                    // Slot indexes start at zero, so close1 (id 2) deletes index 0.
                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(0));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(1)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild1 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild1 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(1);

                    // close2 (id 4) deletes index 1. The pattern continues up to close6 (id 12),
                    // which deletes index 5.
                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(1));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(2)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild2 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild2 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(2);

                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(2));
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(3)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild3 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild3 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(3);

                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(3));
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(4)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild4 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild4 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(4);

                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(4));
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.AddPhotoClicked.INSTANCE);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // CapturePhotoAction.DeletePhotoClicked.build(5)
                com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked capturePhotoActionDeletePhotoClickedBuild5 = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    capturePhotoActionDeletePhotoClickedBuild5 = com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(5);

                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.DeletePhotoClicked.build(5));
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 13 belongs to continueBtn, whose listener is attached only under bit 0x8.
                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.ContinueSelected.INSTANCE);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 14 belongs to skip. Its listener stays attached; the state only changes
                    // whether skip is visible.
                    viewModel.dispatchAction(com.aa.swipe.capturephoto.model.CapturePhotoAction.SkipSelected.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock, then works only on the local copy. A
        // change that arrives during the pass sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once. A null view model leaves the state values at false and 0 and
        // the minimum count at 0. With no state, progressIndicator gets visibility 0, which is
        // View.VISIBLE, and the close controls stay clickable because deleteInProgress defaults to
        // false.
        com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel viewModel = mViewModel;
        com.aa.swipe.capturephoto.model.CapturePhotoState state = null;
        boolean statePhotoSlotOneClickable = false;
        boolean statePhotoSlotTwoClickable = false;
        boolean statePhotoSlotThreeClickable = false;
        boolean statePhotoSlotFourClickable = false;
        boolean statePhotoSlotFiveClickable = false;
        boolean statePhotoSlotSixClickable = false;
        boolean stateOnboardingFontUpdatesEnabled = false;
        boolean stateContinueEnabled = false;
        boolean stateEnhancedOnboardingViewVisible = false;
        boolean statePrimaryPhotoBadgeVisibility = false;
        int stateProgressVisibility = 0;
        boolean stateSkipVisible = false;
        boolean stateDeleteInProgressBooleanNot = false;
        boolean stateEnhancedOnboardingViewVisibleBooleanNot = false;
        boolean stateSkipVisibleStateEnhancedOnboardingViewVisibleBooleanNot = false;
        android.graphics.drawable.Drawable viewModelMinimumPhotosRequiredInt3Background = null;
        android.graphics.drawable.Drawable viewModelMinimumPhotosRequiredInt1Background = null;
        android.graphics.drawable.Drawable viewModelMinimumPhotosRequiredInt2Background = null;

        // Mask 0xf covers any source change, a new view model or a full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is 0x1 | 0x4 | 0x8: the live data changed, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xdL) != 0) {
                        livedata.MutableEventLiveData<java.lang.Integer> viewModelMinimumPhotosRequired = null;

                        if (viewModel != null) {
                            // read ViewModel.minimumPhotosRequired
                            viewModelMinimumPhotosRequired = viewModel.getMinimumPhotosRequired();
                        }
                        // Registers the observer again on every pass, so a replaced view model's
                        // live data is observed instead of the old one's. Passing null, when there
                        // is no view model, removes the observer for local field 0.
                        updateLiveDataRegistration(0, viewModelMinimumPhotosRequired);

                        // read ViewModel.minimumPhotosRequired.getValue()
                        int viewModelMinimumPhotosRequiredGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMinimumPhotosRequired != null ? viewModelMinimumPhotosRequired.getValue() : null);
                        // read ViewModel.minimumPhotosRequired.getValue() >= 3
                        boolean viewModelMinimumPhotosRequiredInt3 = viewModelMinimumPhotosRequiredGetValue >= 3;
                        // read ViewModel.minimumPhotosRequired.getValue() >= 1
                        boolean viewModelMinimumPhotosRequiredInt1 = viewModelMinimumPhotosRequiredGetValue >= 1;
                        // read ViewModel.minimumPhotosRequired.getValue() >= 2
                        boolean viewModelMinimumPhotosRequiredInt2 = viewModelMinimumPhotosRequiredGetValue >= 2;
                    // The value is unboxed with safeUnbox, so a missing live data or a null value
                    // becomes 0 and all three thresholds fail. Bits 0x10 to 0x800 record which
                    // branch each threshold took and live only in the local copy.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMinimumPhotosRequiredInt3) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMinimumPhotosRequiredInt1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelMinimumPhotosRequiredInt2) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // Each slot has its own threshold: mboundView3 needs at least 1, mboundView7
                    // at least 2 and mboundView10 at least 3. For example, a minimum of 2 gives
                    // the first drawable to mboundView3 and mboundView7 and the second drawable to
                    // mboundView10.
                    viewModelMinimumPhotosRequiredInt3Background = (viewModelMinimumPhotosRequiredInt3) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), 2131230950) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), 2131230949);
                    viewModelMinimumPhotosRequiredInt1Background = (viewModelMinimumPhotosRequiredInt1) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131230950) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), 2131230949);
                    viewModelMinimumPhotosRequiredInt2Background = (viewModelMinimumPhotosRequiredInt2) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), 2131230950) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), 2131230949);
                }


                // Mask 0xe is 0x2 | 0x4 | 0x8: the state flow emitted, the view model changed, or
                // everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {
                        kotlinx.coroutines.flow.StateFlow<com.aa.swipe.capturephoto.model.CapturePhotoState> ViewmodelState2 = null;
                        boolean stateDeleteInProgress = false;

                        if (viewModel != null) {
                            // read ViewModel.state2
                            ViewmodelState2 = viewModel.getState();
                        }
                        // Registers the flow under local field 1 so that new values reach
                        // onStateChanged. Like the live data above, it is registered again on each
                        // pass so that it follows a replaced view model.
                        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewmodelState2);


                        // Only the current value is read, so states emitted between two passes are
                        // not applied one by one.
                        if (ViewmodelState2 != null) {
                            // read ViewModel.state2.getValue()
                            state = ViewmodelState2.getValue();
                        }


                        // With no state, every flag stays false and progressVisibility stays 0.
                        if (state != null) {
                            // read State.photoSlotFiveClickable
                            statePhotoSlotFiveClickable = state.getPhotoSlotFiveClickable();
                            // read State.onboardingFontUpdatesEnabled
                            stateOnboardingFontUpdatesEnabled = state.getOnboardingFontUpdatesEnabled();
                            // read State.continueEnabled
                            stateContinueEnabled = state.getContinueEnabled();
                            // read State.photoSlotOneClickable
                            statePhotoSlotOneClickable = state.getPhotoSlotOneClickable();
                            // read State.photoSlotSixClickable
                            statePhotoSlotSixClickable = state.getPhotoSlotSixClickable();
                            // read State.photoSlotFourClickable
                            statePhotoSlotFourClickable = state.getPhotoSlotFourClickable();
                            // read State.photoSlotTwoClickable
                            statePhotoSlotTwoClickable = state.getPhotoSlotTwoClickable();
                            // read State.enhancedOnboardingViewVisible
                            stateEnhancedOnboardingViewVisible = state.getEnhancedOnboardingViewVisible();
                            // read State.deleteInProgress
                            stateDeleteInProgress = state.getDeleteInProgress();
                            // read State.primaryPhotoBadgeVisibility
                            statePrimaryPhotoBadgeVisibility = state.getPrimaryPhotoBadgeVisibility();
                            // read State.progressVisibility
                            stateProgressVisibility = state.getProgressVisibility();
                            // read State.photoSlotThreeClickable
                            statePhotoSlotThreeClickable = state.getPhotoSlotThreeClickable();
                            // read State.skipVisible
                            stateSkipVisible = state.getSkipVisible();
                        }


                        // Bit 0x80 means skip is visible, the only case where the
                        // enhanced-onboarding flag must be negated below; bit 0x40 marks the
                        // opposite case.
                        if((dirtyFlags & 0xeL) != 0) {
                            if(stateSkipVisible) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read !State.deleteInProgress
                        stateDeleteInProgressBooleanNot = !stateDeleteInProgress;
                }
        }

        // The negation is computed only when skip is visible, because the combined value below
        // ignores it otherwise and keeps its default of false.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !State.enhancedOnboardingViewVisible
                stateEnhancedOnboardingViewVisibleBooleanNot = !stateEnhancedOnboardingViewVisible;
        }

        // Skip shows only when skipVisible is true and the enhanced onboarding view is not
        // visible. For example, skipVisible true with enhancedOnboardingViewVisible true gives
        // false, so skip is hidden while the info view is shown.
        if ((dirtyFlags & 0xeL) != 0) {
                // read State.skipVisible ? !State.enhancedOnboardingViewVisible : false
                stateSkipVisibleStateEnhancedOnboardingViewVisibleBooleanNot = ((stateSkipVisible) ? (stateEnhancedOnboardingViewVisibleBooleanNot) : false);
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close1, mCallback95, stateDeleteInProgressBooleanNot);
            // ViewBindingAdapter.setOnClick attaches the listener and then sets the clickable
            // flag. Each close control therefore keeps its listener but becomes unclickable while
            // a delete is in progress, which blocks a second delete during the first.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close2, mCallback97, stateDeleteInProgressBooleanNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close3, mCallback99, stateDeleteInProgressBooleanNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close4, mCallback101, stateDeleteInProgressBooleanNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close5, mCallback103, stateDeleteInProgressBooleanNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.close6, mCallback105, stateDeleteInProgressBooleanNot);
            // Continue stays on screen but disabled until the state's continueEnabled allows it.
            this.continueBtn.setEnabled(stateContinueEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.enhancedOnboardingInfo, stateEnhancedOnboardingViewVisible);
            // The slot containers get mCallback94, 96, 98, 100, 102 and 104 (ids 1, 3, 5, 7, 9 and
            // 11). A container is clickable only while its slot flag is true, so a container that
            // is not clickable sends no AddPhotoClicked.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image1Container, mCallback94, statePhotoSlotOneClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image2Container, mCallback96, statePhotoSlotTwoClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image3Container, mCallback98, statePhotoSlotThreeClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image4Container, mCallback100, statePhotoSlotFourClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image5Container, mCallback102, statePhotoSlotFiveClickable);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.image6Container, mCallback104, statePhotoSlotSixClickable);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.mboundView4, statePrimaryPhotoBadgeVisibility);
            // progressVisibility is passed straight to setVisibility, so the state must hold one
            // of View's visibility constants.
            this.progressIndicator.setVisibility(stateProgressVisibility);
            // Font styling is handed to the binding component's scope, which is why the
            // constructor checks that a component was supplied.
            this.mBindingComponent.getBindingScope().applyOnboardingFont(this.prompt, stateOnboardingFontUpdatesEnabled, false, false);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.skip, stateSkipVisibleStateEnhancedOnboardingViewVisibleBooleanNot);
        }
        // The continue and skip listeners never change, so they are attached only on a full
        // invalidation (bit 0x8) instead of on every state change.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.continueBtn.setOnClickListener(mCallback106);
            this.skip.setOnClickListener(mCallback107);
        }
        // The backgrounds are applied under the same mask they were computed under, so the
        // drawables assigned here come from that branch and not from the null initial values.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, viewModelMinimumPhotosRequiredInt3Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelMinimumPhotosRequiredInt1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelMinimumPhotosRequiredInt2Background);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts only variable id 108, the view model; any other id is ignored and returns false.
        // A value of the wrong type throws ClassCastException from the cast, while null is
        // accepted and clears the view model.
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
