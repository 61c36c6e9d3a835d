/*
 * Binds the main navigation layout: two included streak toast layouts, a selfie verification
 * banner, a tooltip container, the top and bottom nav bars and a content area, all driven by view
 * models passed in through setters or setVariable. Each setter and each observed StateFlow change
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the state whose bits are set, and writes the results to the views. Clicks on
 * the rewards toast and the tooltip container return through _internalCallbackOnClick, which
 * dispatches an action to the matching view model, while the child toast bindings are invalidated
 * and executed along with this one.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.aa.swipe.selfie.status.model.SelfieVerificationStatusState;
import com.aa.swipe.tiktok.tooltip.model.TikTokTooltipState;

public class NavLayoutBinding extends MainActivityBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    /**
     * Slot 0, the root, hosts the two included toast layouts, whose bindings land at indices 9 and
     * 10 of the 25-entry bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its index in the bindings array (11 to 24); none of these views
     * is written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"view_streaks_toast", "view_streaks_rewards_toast"}, new int[]{9, 10}, new int[]{2131558816, 2131558815});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362217, 11);
        sViewsWithIds.put(2131363750, 12);
        sViewsWithIds.put(2131362093, 13);
        sViewsWithIds.put(2131363627, 14);
        sViewsWithIds.put(2131362864, 15);
        sViewsWithIds.put(2131363628, 16);
        sViewsWithIds.put(2131363598, 17);
        sViewsWithIds.put(2131363595, 18);
        sViewsWithIds.put(2131363593, 19);
        sViewsWithIds.put(2131362367, 20);
        sViewsWithIds.put(2131363254, 21);
        sViewsWithIds.put(2131362562, 22);
        sViewsWithIds.put(2131363621, 23);
        sViewsWithIds.put(2131361905, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback141;
    /**
     * mCallback141 (id 1) goes on the rewards toast root and this one (id 2) on mboundView3; both
     * are installed only during a full rebind and reach _internalCallbackOnClick under that id.
     */
    private final android.view.View.OnClickListener mCallback142;

    /**
     * mapBindings walks the root and fills a 25-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot to its view.
     */
    public NavLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NavLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable field ids, 0 to 6, matching the cases in
        // onFieldChange; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 7
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aa.swipe.distance.interrupter.view.DistanceToastView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.FrameLayout) bindings[15]
            , (android.view.View) bindings[4]
            , (com.aa.swipe.realtime.RtnToastView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.elvodex.databinding.StreakToastBindingBase) bindings[10]
            , (com.elvodex.databinding.StreaksToastBindingBase) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.aa.swipe.ui.gradient.GradientFrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.aa.swipe.ui.GenericTooltip) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        this.bottomNavBar.setTag(null);
        this.content.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.navDivider.setTag(null);
        this.selfieBannerDescription.setTag(null);
        this.selfieBannerIcon.setTag(null);
        this.selfieBannerTitle.setTag(null);
        this.selfieVerificationBanner.setTag(null);
        setContainedBinding(this.streaksRewardsToast);
        setContainedBinding(this.streaksToast);
        this.topNavBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback142 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        // Called last so the first executeBindings pass sees every field assigned and performs a
        // full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (streaksToast.hasPendingBindings()) {
            return true;
        }
        if (streaksRewardsToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 4096 is 0x1000, the full-rebind bit. Every mask tested in executeBindings includes it,
        // so the next pass re-reads all state and re-applies every view property, and both
        // children are invalidated as well.
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        streaksToast.invalidateAll();
        streaksRewardsToast.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId picks the handler. executeBindings registers StateFlows under ids 1, 2, 4 and
     * 5, which map here to the tooltip, nav, selfie and nav-config flows. A true return means a
     * dirty bit was set and a rebind is needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStreaksToast(((com.elvodex.databinding.StreaksToastBindingBase) object), fieldId);
            case 1 :
                return onChangeTiktokTooltipState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.tiktok.tooltip.model.TikTokTooltipState>) object, fieldId);
            case 2 :
                return onChangeNavState((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState>) object, fieldId);
            case 3 :
                return onChangeRewardsToast(((com.elvodex.databinding.StreakToastBindingBase) object), fieldId);
            case 4 :
                return onChangeSelfieStatus((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.selfie.status.model.SelfieVerificationStatusState>) object, fieldId);
            case 5 :
                return onChangeNavConfig((kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.config.NavMenuConfig>) object, fieldId);
            case 6 :
                return onChangeMemberInfo((com.aa.swipe.user.MemberInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to fieldId 0, the whole-object change, and records it as
     * one bit: streaks toast 0x1, tooltip 0x2, nav 0x4, rewards toast 0x8, selfie 0x10, nav config
     * 0x20, member info 0x40.
     */
    public final boolean onChangeStreaksToast(com.elvodex.databinding.StreaksToastBindingBase StreaksToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTiktokTooltipState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.tiktok.tooltip.model.TikTokTooltipState> TiktokTooltipState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new nav state sets 0x4, which passes the 0x1124 and 0x1104 tests in
     * executeBindings but not 0x1120. Only the nav flow is re-read and the bottom bar margin
     * re-applied; the background that depends on the config is left as it is.
     */
    public final boolean onChangeNavState(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> NavState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardsToast(com.elvodex.databinding.StreakToastBindingBase RewardsToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelfieStatus(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.selfie.status.model.SelfieVerificationStatusState> SelfieStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNavConfig(kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.config.NavMenuConfig> NavConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberInfo(com.aa.swipe.user.MemberInfoViewModel MemberInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included toast bindings, so all three use one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.streaksToast.setLifecycleOwner(lifecycleOwner);
        this.streaksRewardsToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.aa.swipe.user.MemberInfoViewModel ViewModel) {
        // Only stores the view model; unlike the other setters it sets no dirty bit and requests
        // no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setNavViewModel(com.aa.swipe.nav.NavigationViewModel NavViewModel) {
        this.mNavViewModel = NavViewModel;
        // 0x100 makes the next pass re-read both the nav flow and the nav config from the new view
        // model; 51 is the same id that setVariable maps to this setter.
        synchronized(this) {
                    mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setSelfieStatusViewModel(com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel SelfieStatusViewModel) {
        this.mSelfieStatusViewModel = SelfieStatusViewModel;
        // 0x80 makes the next pass re-read the selfie state from the new view model and
        // re-register its flow under id 4.
        synchronized(this) {
                    mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    public void setStreaksToastsViewModel(com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel StreaksToastsViewModel) {
        this.mStreaksToastsViewModel = StreaksToastsViewModel;
        // 0x800 only causes the new view model to be handed to both child toast bindings on the
        // next pass.
        synchronized(this) {
                    mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    public void setTiktokViewModel(com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel TiktokViewModel) {
        this.mTiktokViewModel = TiktokViewModel;
        // 0x400 makes the next pass re-read the tooltip state and update mboundView3's visibility.
        synchronized(this) {
                    mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    /**
     * sourceId 1 comes from the rewards toast root and 2 from mboundView3. Each case reads the
     * view model field once and drops the click when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.aa.swipe.mvi.vm.MviViewModel streaksViewModel = mStreaksToastsViewModel;
                boolean streaksViewModelJavaLangObjectNull = false;

                streaksViewModelJavaLangObjectNull = (streaksViewModel) != (null);
                if (streaksViewModelJavaLangObjectNull) {
                    streaksViewModel.dispatchAction(com.aa.swipe.streaks.toasts.model.StreaksToastsAction.RewardsToastClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.aa.swipe.mvi.vm.MviViewModel tiktokTooltipViewModel = mTiktokViewModel;
                boolean tiktokTooltipViewModelJavaLangObjectNull = false;

                tiktokTooltipViewModelJavaLangObjectNull = (tiktokTooltipViewModel) != (null);
                if (tiktokTooltipViewModelJavaLangObjectNull) {
                    tiktokTooltipViewModel.dispatchAction(com.aa.swipe.tiktok.tooltip.model.TikTokTooltipAction.TooltipClicked.INSTANCE);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and, through its requestRebind, leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and all values are computed before any view is
        // written, so one pass uses one set of view models.
        com.aa.swipe.mvi.vm.MviViewModel selfieVerificationViewModel = mSelfieStatusViewModel;
        com.aa.swipe.nav.NavigationViewModel navViewModel = mNavViewModel;
        com.aa.swipe.mvi.vm.MviViewModel tiktokTooltipViewModel = mTiktokViewModel;
        com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel streaksViewModel = mStreaksToastsViewModel;
        // Defaults are 0, null or false. Each value reaches a view only under the same mask that
        // computed it, so a default from a skipped block is never written.
        int selfieVerificationViewModelBannerVisibility = 0;
        java.lang.String selfieVerificationViewModelDescription = null;
        java.lang.String selfieVerificationViewModelTitle = null;
        Drawable selfieVerificationViewModelBannerIcon = null;
        com.aa.swipe.nav.NavFlowState navFlowValue = null;
        boolean navFlowValueNotNull = false;
        boolean navConfigAnchorTop = false;
        int contentBackgroundColor = 0;
        int tiktokTooltipViewModelStateToolTipVisibility = 0;
        boolean evveTraSelected = false;

        // 0x1090 covers a full rebind, a new selfie view model (0x80) or a selfie state change
        // (0x10). With a null view model or null state, the text and icon stay null and the
        // visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1090L) != 0) {
            kotlinx.coroutines.flow.StateFlow selfieVerificationViewModelState = (selfieVerificationViewModel != null) ? selfieVerificationViewModel.getState() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selfieVerificationViewModelState);
            SelfieVerificationStatusState selfieVerificationViewModelStateValue = (selfieVerificationViewModelState != null) ? (SelfieVerificationStatusState) selfieVerificationViewModelState.getValue() : null;
            if (selfieVerificationViewModelStateValue != null) {
                selfieVerificationViewModelBannerVisibility = selfieVerificationViewModelStateValue.getBannerVisibility();
                selfieVerificationViewModelDescription = selfieVerificationViewModelStateValue.getDescription();
                selfieVerificationViewModelTitle = selfieVerificationViewModelStateValue.getTitle();
                selfieVerificationViewModelBannerIcon = selfieVerificationViewModelStateValue.getBannerIcon();
            }
        }
        // 0x1124 joins the nav flow mask 0x1104 and the config mask 0x1120. A new nav view model
        // (0x100) passes both inner tests, so both flows are re-read.
        if ((dirtyFlags & 0x1124L) != 0) {
            if ((dirtyFlags & 0x1104L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.NavFlowState> navFlow = (navViewModel != null) ? navViewModel.getNavFlow() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, navFlow);
                navFlowValue = (navFlow != null) ? navFlow.getValue() : null;
                navFlowValueNotNull = navFlowValue != null;
                // 0x4000 gates the EvveTra lookup below and is only set when a nav state
                // value exists.
                if (navFlowValueNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1120L) != 0) {
                kotlinx.coroutines.flow.StateFlow<com.aa.swipe.nav.config.NavMenuConfig> currentConfig = (navViewModel != null) ? navViewModel.getCurrentConfig() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, currentConfig);
                com.aa.swipe.nav.config.NavMenuConfig currentConfigValue = (currentConfig != null) ? currentConfig.getValue() : null;
                // A null config or a null anchor compares unequal to TOP, so either case counts as
                // not anchored at the top.
                navConfigAnchorTop = ((currentConfigValue != null) ? currentConfigValue.getParentAnchor() : null) == com.aa.swipe.nav.config.NavAnchor.TOP;
                if (navConfigAnchorTop) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // The anchor picks which of two colour resources fills the content background; the
                // same flag later shows the nav divider only for a top anchor.
                contentBackgroundColor = getColorFromResource(content, navConfigAnchorTop ? 2131101511 : 2131100238);
            }
        }
        // 0x1402 covers a full rebind, a new tooltip view model (0x400) or a tooltip state change
        // (0x2); without a state the container visibility stays 0.
        if ((dirtyFlags & 0x1402L) != 0) {
            kotlinx.coroutines.flow.StateFlow tiktokTooltipViewModelState = (tiktokTooltipViewModel != null) ? tiktokTooltipViewModel.getState() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, tiktokTooltipViewModelState);
            TikTokTooltipState tiktokTooltipViewModelStateValue = (tiktokTooltipViewModelState != null) ? (TikTokTooltipState) tiktokTooltipViewModelState.getValue() : null;
            if (tiktokTooltipViewModelStateValue != null) {
                tiktokTooltipViewModelStateToolTipVisibility = tiktokTooltipViewModelStateValue.getToolTipVisibility();
            }
        }
        // only evaluated when the current nav flow state is present
        if ((dirtyFlags & 0x4000L) != 0) {
            // A null at any step (state, item, nav item or menu id) leaves evveTraSelected false.
            app.nav.fragment.NavMenuItem navFlowItem = (navFlowValue != null) ? navFlowValue.getItem() : null;
            com.aa.swipe.nav.option.NavMenuOption navItem = (navFlowItem != null) ? navFlowItem.getNavItem() : null;
            evveTraSelected = ((navItem != null) ? navItem.getNavMenuId() : null) == com.aa.swipe.nav.option.NavOption.EvveTra;
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // With no nav state, the last argument is false regardless of evveTraSelected.
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(this.bottomNavBar, bottomNavBar.getResources().getDimension(2131166175), navFlowValueNotNull ? evveTraSelected : false);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.content, androidx.databinding.adapters.Converters.convertColorToDrawable(contentBackgroundColor));
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.navDivider, navConfigAnchorTop);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.mboundView3.setVisibility(tiktokTooltipViewModelStateToolTipVisibility);
        }
        // Only a full rebind installs the two debounced click listeners and the top inset margins
        // of the selfie banner and top bar; later partial passes leave them in place.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.mboundView3, mCallback142);
            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.selfieVerificationBanner, selfieVerificationBanner.getResources().getDimension(2131166175));
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.streaksRewardsToast.getRoot(), mCallback141);
            com.elvodex.util.ViewExtensionsKt.applyTopInsetMargin(this.topNavBar, topNavBar.getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfieBannerDescription, selfieVerificationViewModelDescription);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selfieBannerIcon, selfieVerificationViewModelBannerIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfieBannerTitle, selfieVerificationViewModelTitle);
            this.selfieVerificationBanner.setVisibility(selfieVerificationViewModelBannerVisibility);
        }
        // Hands the streaks view model to both child toast bindings on a full rebind or when it is
        // replaced (0x800).
        if ((dirtyFlags & 0x1800L) != 0) {
            streaksRewardsToast.setStreaksViewModel(streaksViewModel);
            streaksToast.setStreaksViewModel(streaksViewModel);
        }
        // The child toast bindings run at the end of every pass, after any new streaks view model
        // has been passed to them.
        executeBindingsOn(streaksToast);
        executeBindingsOn(streaksRewardsToast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routes each known id to its setter and returns true. An id not listed returns false, and a
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (108 == variableId) {
            setViewModel((com.aa.swipe.user.MemberInfoViewModel) variable);
        }
        else
        if (51 == variableId) {
            setNavViewModel((com.aa.swipe.nav.NavigationViewModel) variable);
        }
        else
        if (134 == variableId) {
            setSelfieStatusViewModel((com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel) variable);
        }
        else
        if (135 == variableId) {
            setStreaksToastsViewModel((com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel) variable);
        }
        else
        if (136 == variableId) {
            setTiktokViewModel((com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
