/*
 * Binds the settings membership card's views to a SettingsViewModel, a MemberInfoViewModel and two
 * Boolean flags, and sends button clicks back to the settings view model. Each setter stores its
 * value, ORs its own bit into mDirtyFlags and requests a rebind. The member info view model is
 * also observed, so a whole-object change on it sets the same bit. executeBindings takes the flags
 * under the lock and computes only the values whose masks intersect the pending bits. It then
 * applies them to the tier buttons, the boost row, the super-like count and the advanced-filters
 * upsell. showBoostPurchase has no bit of its own: its setter forces a full rebind, and the last
 * step of every pass hides the boost row when it is FALSE.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.MemberInfo;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.settings.ui.AdvancedFiltersBinder;
import com.aa.swipe.settings2.model.SettingsAction;
import com.aa.swipe.settings2.vm.SettingsViewModel;
import com.aa.swipe.user.MemberInfoViewModel;
import com.elvodex.util.ViewExtensionsKt;
import app.ui.text.CopyTextFormatter;

/**
 * Five click callbacks feed the single _internalCallbackOnClick, and each is identified by the
 * flag it was given at construction.
 */
public class SettingsMembershipBindingImpl extends RateCardButtonsBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts these two ids into bindings slots 12 and 13, which the constructor passes to the
        // base class as the Barrier and Guideline arguments.
        sViewsWithIds.put(R.id.unlimited_rates_title, 12);
        sViewsWithIds.put(R.id.freeCoinsInfoBtn, 13);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    // listeners
    private final View.OnClickListener mCallback257;
    private final View.OnClickListener mCallback253;
    private final View.OnClickListener mCallback254;
    private final View.OnClickListener mCallback255;
    private final View.OnClickListener mCallback256;

    /**
     * Bits: 0x1 means member info was set or changed, 0x2 the settings view model, 0x8 the upsell
     * divider flag, 0x10 user visibility and 0x20 a full rebind. Bits from 0x40 up are only ORed
     * into the local copy inside executeBindings, and among those only 0x100 is ever tested.
     */
    private long mDirtyFlags = -1L;
    public SettingsMembershipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the binding indices 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsMembershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the base-class view parameters that have no view in this layout.
        super(bindingComponent, root, 1
            , (com.aa.swipe.settings.ui.AdvancedFiltersUpsellView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , null
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views before the root is
        // tagged with this binding.
        this.advancedFiltersUpsell.setTag(null);
        this.boostIcon.setTag(null);
        this.boostLayout.setTag(null);
        this.boostsTitle.setTag(null);
        this.eliteBtn.setTag(null);
        this.eliteText.setTag(null);
        // The TextView in slot 11 has no base-class field and is kept here. It receives the
        // super-like count, plus a text colour and drawable tint that depend on visibility.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.premiumBtn.setTag(null);
        this.settingsRateCardContainer.setTag(null);
        this.superLike.setTag(null);
        this.tierThreeBtn.setTag(null);
        this.tierThreeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback257 = new ClickCallback(this, 5);
        // Flag 1 is the tier three button, 2 the elite button, 3 the premium button, 4 the boost
        // row and 5 the super-like view, as wired in executeBindings.
        mCallback253 = new ClickCallback(this, 1);
        mCallback254 = new ClickCallback(this, 2);
        mCallback255 = new ClickCallback(this, 3);
        mCallback256 = new ClickCallback(this, 4);
        // Starts with a full pass (bit 0x20), the only pass that attaches the click listeners.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x20 outright. Every mask that executeBindings tests includes 0x20, except
            // 0x100, which is itself derived under 0x31, so a full pass recomputes and reapplies
            // everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the MemberInfoViewModel registered by setMemberInfoViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberInfoViewModel((com.aa.swipe.user.MemberInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberInfoViewModel(com.aa.swipe.user.MemberInfoViewModel MemberInfoViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1. A change reported under any other property id returns
        // false and does not rebind.
        switch (fieldId) {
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
    public void setMemberInfoViewModel(@Nullable com.aa.swipe.user.MemberInfoViewModel MemberInfoViewModel) {
        // Registers the new observable as local field 0 before storing it, so that changes it
        // reports later arrive in onFieldChange.
        updateRegistration(0, MemberInfoViewModel);
        this.mMemberInfoViewModel = MemberInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setSettingsViewModel(@Nullable com.aa.swipe.settings2.vm.SettingsViewModel SettingsViewModel) {
        // The settings view model is not observed. Changes inside it reach the views only when
        // this setter or invalidateAll runs again.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setShowAdvancedFiltersUpsellDivider(@Nullable Boolean showAdvancedFiltersUpsellDivider) {
        // safeUnbox turns a null value into false before it reaches AdvancedFiltersBinder.
        this.mShowAdvancedFiltersUpsellDivider = showAdvancedFiltersUpsellDivider;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setUserVisibility(@Nullable Boolean userVisibility) {
        // Drives the colours, tints and backgrounds gated by 0x10. safeUnbox turns a null value
        // into false.
        this.mUserVisibility = userVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs during this
            // pass schedules a new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel settingsViewModel = mSettingsViewModel;
        Boolean showAdvancedFiltersUpsellDivider = mShowAdvancedFiltersUpsellDivider;
        Boolean userVisibility = mUserVisibility;
        MemberInfoViewModel memberInfoViewModel = mMemberInfoViewModel;
        // Every derived value starts at false, 0 or null, and the views receive these defaults
        // when the source view model is null.
        boolean settingsViewModelShowAdvancedFilterUpsell = false;
        boolean settingsViewModelTierTwoSubscriptionEnabled = false;
        boolean settingsViewModelBoostEnabled = false;
        boolean settingsViewModelShowTierThreeButton = false;
        boolean settingsViewModelTierOneSubscriptionEnabled = false;
        boolean settingsViewModelLikesPlusEnabled = false;
        boolean settingsViewModelLikesPlusDisabled = false;
        boolean showAdvancedFiltersUpsellDividerValue = false;
        int boostIconTint = 0;
        int mboundView11DrawableTint = 0;
        int mboundView11TextColor = 0;
        Drawable superLikeBackground = null;
        boolean memberInfoViewModelBoostActive = false;
        Drawable boostIconDrawable = null;
        MemberInfo memberInfoViewModelMemberInfo = null;
        int memberInfoViewModelMemberInfoSuperLike = 0;
        int memberInfoViewModelMemberInfoBoost = 0;
        boolean userVisibilityFalse = false;
        boolean boostHighlighted = false;
        Drawable boostLayoutBackground = null;
        int boostsTitleTextColor = 0;

        // Settings getters run only when the member info, settings, divider or full-rebind bit is
        // pending. A userVisibility change alone (0x10) skips them.
        if (((dirtyFlags & 0x2bL) != 0)) {


            if (((dirtyFlags & 0x22L) != 0)) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.isShowAdvancedFilterUpsell
                        settingsViewModelShowAdvancedFilterUpsell = settingsViewModel.isShowAdvancedFilterUpsell();
                        // read settingsViewModel.isTierTwoSubscriptionEnabled
                        settingsViewModelTierTwoSubscriptionEnabled = settingsViewModel.isTierTwoSubscriptionEnabled();
                        // read settingsViewModel.isBoostEnabled
                        settingsViewModelBoostEnabled = settingsViewModel.isBoostEnabled();
                        // read settingsViewModel.isShowTierThreeButton
                        settingsViewModelShowTierThreeButton = settingsViewModel.isShowTierThreeButton();
                        // read settingsViewModel.isTierOneSubscriptionEnabled
                        settingsViewModelTierOneSubscriptionEnabled = settingsViewModel.isTierOneSubscriptionEnabled();
                    }
            }
            // Likes-plus is also read when only member info changed (0x23), because its negation
            // feeds the boosts title text, which is applied under the same mask.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (settingsViewModel != null) {
                        // read settingsViewModel.isLikesPlusEnabled
                        settingsViewModelLikesPlusEnabled = settingsViewModel.isLikesPlusEnabled();
                    }

                // read !(settingsViewModel.isLikesPlusEnabled)
                settingsViewModelLikesPlusDisabled = !(settingsViewModelLikesPlusEnabled);
            }
        }
        // The divider value feeds AdvancedFiltersBinder, which also takes the settings view model,
        // hence mask 0x2a.
        if (((dirtyFlags & 0x2aL) != 0)) {
            // read safeUnbox(showAdvancedFiltersUpsellDivider)
            showAdvancedFiltersUpsellDividerValue = ViewDataBinding.safeUnbox(showAdvancedFiltersUpsellDivider);
        }
        // Each visibility-dependent colour or drawable uses one resource when userVisibility is
        // true and another otherwise. A null userVisibility takes the false branch.
        if (((dirtyFlags & 0x30L) != 0)) {

            // read safeUnbox(userVisibility)
            boolean userVisibilityValue = ViewDataBinding.safeUnbox(userVisibility);
            if ((dirtyFlags & 0x30L) != 0) {
                if (userVisibilityValue) {
                        dirtyFlags |= 0x8a800L;
                }
                else {
                        dirtyFlags |= 0x45400L;
                }
            }


            if (userVisibilityValue) {
                boostIconTint = ViewDataBinding.getColorFromResource(this.boostIcon, 2131099772);
            } else {
                boostIconTint = ViewDataBinding.getColorFromResource(this.boostIcon, 2131099709);
            }


            if (userVisibilityValue) {
                mboundView11DrawableTint = ViewDataBinding.getColorFromResource(this.mboundView11, 2131099779);
            } else {
                mboundView11DrawableTint = ViewDataBinding.getColorFromResource(this.mboundView11, 2131099709);
            }


            if (userVisibilityValue) {
                superLikeBackground = AppCompatResources.getDrawable(this.superLike.getContext(), 2131232024);
            } else {
                superLikeBackground = AppCompatResources.getDrawable(this.superLike.getContext(), 2131232007);
            }


            if (userVisibilityValue) {
                mboundView11TextColor = ViewDataBinding.getColorFromResource(this.mboundView11, 2131099779);
            } else {
                mboundView11TextColor = ViewDataBinding.getColorFromResource(this.mboundView11, 2131101503);
            }
        }

        // boostActive has three consumers: the icon drawable (0x21), the boost row background and
        // title colour (0x31), and the title text (0x23). 0x33 is the union of those masks.
        if (((dirtyFlags & 0x33L) != 0)) {

            if (memberInfoViewModel != null) {
                // read memberInfoViewModel.isBoostActive()
                memberInfoViewModelBoostActive = memberInfoViewModel.isBoostActive();
            }

            // Bit 0x100 marks that boost is inactive, the only case in which the userVisibility
            // fallback below has to be computed.
            if (((dirtyFlags & 0x31L) != 0)) {
                if (memberInfoViewModelBoostActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if (((dirtyFlags & 0x21L) != 0)) {

                    if(memberInfoViewModelBoostActive) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }
            if (((dirtyFlags & 0x21L) != 0)) {
                if (memberInfoViewModelBoostActive) {
                    boostIconDrawable = AppCompatResources.getDrawable(this.boostIcon.getContext(), 2131231320);
                } else {
                    boostIconDrawable = AppCompatResources.getDrawable(this.boostIcon.getContext(), 2131231321);
                }
            }
            // Member info is fetched for the boost count in the title text (0x23). The super-like
            // count is read only under 0x21, the mask that applies it. A null member info leaves
            // both counts at 0.
            if (((dirtyFlags & 0x23L) != 0)) {
                if (memberInfoViewModel != null) {
                    // read memberInfoViewModel.getMemberInfo()
                    memberInfoViewModelMemberInfo = memberInfoViewModel.getMemberInfo();
                }

                if (((dirtyFlags & 0x21L) != 0) && memberInfoViewModelMemberInfo != null) {
                    // read memberInfoViewModel.getMemberInfo().getSuperLike()
                    memberInfoViewModelMemberInfoSuperLike = memberInfoViewModelMemberInfo.getSuperLike();
                }
                if (memberInfoViewModelMemberInfo != null) {
                    // read memberInfoViewModel.getMemberInfo().getBoost()
                    memberInfoViewModelMemberInfoBoost = memberInfoViewModelMemberInfo.getBoost();
                }
            }
        }

        // Runs only when boost is inactive, and computes !userVisibility for the highlight choice
        // below.
        if (((dirtyFlags & 0x100L) != 0)) {

            // read safeUnbox(userVisibility)
            boolean userVisibilityValue = ViewDataBinding.safeUnbox(userVisibility);
            if ((dirtyFlags & 0x30L) != 0) {
                if (userVisibilityValue) {
                        dirtyFlags |= 0x8a800L;
                }
                else {
                        dirtyFlags |= 0x45400L;
                }
            }
            // read !(safeUnbox(userVisibility))
            userVisibilityFalse = !(userVisibilityValue);
        }
        // Examples: an active boost makes highlighted true whatever the visibility. An inactive
        // boost with userVisibility true sets 0x100, gives userVisibilityFalse false and so
        // highlighted false. An inactive boost with userVisibility false or null gives highlighted
        // true.
        if (((dirtyFlags & 0x31L) != 0)) {


            // read memberInfoViewModel.isBoostActive() ? true : !(safeUnbox(userVisibility))
            boostHighlighted = ((memberInfoViewModelBoostActive) ? (true) : (userVisibilityFalse));
            if ((dirtyFlags & 0x31L) != 0) {
                if (boostHighlighted) {
                        dirtyFlags |= 0x20080L;
                }
                else {
                        dirtyFlags |= 0x10040L;
                }
            }


            // When highlighted, the first background and title colour are used; otherwise the
            // second pair.
            if (boostHighlighted) {
                boostLayoutBackground = AppCompatResources.getDrawable(this.boostLayout.getContext(), 2131232007);
            } else {
                boostLayoutBackground = AppCompatResources.getDrawable(this.boostLayout.getContext(), 2131231987);
            }


            if (boostHighlighted) {
                boostsTitleTextColor = ViewDataBinding.getColorFromResource(this.boostsTitle, 2131101503);
            } else {
                boostsTitleTextColor = ViewDataBinding.getColorFromResource(this.boostsTitle, 2131099772);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // The elite button and text share the tier-two flag, the tier three button and text
            // share showTierThreeButton, and the super-like view follows likesPlusEnabled.
            ViewExtensionsKt.setVisibleOrGone(this.advancedFiltersUpsell, settingsViewModelShowAdvancedFilterUpsell);
            ViewExtensionsKt.setVisibleOrGone(this.boostLayout, settingsViewModelBoostEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.eliteBtn, settingsViewModelTierTwoSubscriptionEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.eliteText, settingsViewModelTierTwoSubscriptionEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.premiumBtn, settingsViewModelTierOneSubscriptionEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.superLike, settingsViewModelLikesPlusEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.tierThreeBtn, settingsViewModelShowTierThreeButton);
            ViewExtensionsKt.setVisibleOrGone(this.tierThreeText, settingsViewModelShowTierThreeButton);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Receives the settings view model itself, which may be null, together with the
            // unboxed divider flag.
            AdvancedFiltersBinder.bind(this.advancedFiltersUpsell, settingsViewModel, showAdvancedFiltersUpsellDividerValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Applies the styling that depends on visibility. The super-like count text itself is
            // set separately under 0x21.
            ViewExtensionsKt.setColorFilterSrcAtop(this.boostIcon, boostIconTint);
            this.mboundView11.setTextColor(mboundView11TextColor);
            ViewExtensionsKt.setCompoundDrawablesTint(this.mboundView11, mboundView11DrawableTint);
            ViewBindingAdapter.setBackground(this.superLike, superLikeBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.boostIcon, boostIconDrawable);
            // The super-like count is 0 when the member info view model or its member info is
            // null.
            CopyTextFormatter.setSuperLikesText(this.mboundView11, memberInfoViewModelMemberInfoSuperLike);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full pass. They read mSettingsViewModel when
            // clicked, so later setter calls need no rewiring.
            this.boostLayout.setOnClickListener(mCallback256);
            this.eliteBtn.setOnClickListener(mCallback254);
            this.premiumBtn.setOnClickListener(mCallback255);
            this.superLike.setOnClickListener(mCallback257);
            this.tierThreeBtn.setOnClickListener(mCallback253);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.boostLayout, boostLayoutBackground);
            this.boostsTitle.setTextColor(boostsTitleTextColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The title text combines the boost count, whether boost is active and whether
            // likes-plus is disabled.
            CopyTextFormatter.setMatchesText(this.boostsTitle, memberInfoViewModelMemberInfoBoost, memberInfoViewModelBoostActive, settingsViewModelLikesPlusDisabled);
        }
        // showBoostPurchase false hides the boost purchase row whatever the other bindings show.
        if (java.lang.Boolean.FALSE.equals(mShowBoostPurchase)) {
            // Runs on every pass after the 0x22 visibility update, so it overrides
            // setVisibleOrGone. A null or TRUE value leaves the row to the settings flag. A later
            // TRUE restores the row only on a pass that reapplies 0x22, such as the full pass its
            // setter triggers.
            this.boostLayout.setVisibility(android.view.View.GONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // Each flag maps to one SettingsAction. If no settings view model is set, the click is
        // dropped.
        switch(flag) {
            case 1: {
                // localize variables for thread safety
                MviViewModel settingsViewModel = mSettingsViewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(SettingsAction.TierThreeCtaClicked.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MviViewModel settingsViewModel = mSettingsViewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(SettingsAction.EliteCtaClicked.INSTANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MviViewModel settingsViewModel = mSettingsViewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(SettingsAction.PremiumCtaClicked.INSTANCE);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MviViewModel settingsViewModel = mSettingsViewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(SettingsAction.BoostCtaClicked.INSTANCE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                MviViewModel settingsViewModel = mSettingsViewModel;
                if (settingsViewModel != null) {
                    settingsViewModel.dispatchAction(SettingsAction.SuperlikeCtaClicked.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void setShowBoostPurchase(@androidx.annotation.Nullable java.lang.Boolean ShowBoostPurchase) {
        // There is no dirty bit for this value. invalidateAll forces a full pass, so the final
        // showBoostPurchase check reruns together with every other binding.
        this.mShowBoostPurchase = ShowBoostPurchase;
        notifyPropertyChanged(com.aa.swipe.BR.showBoostPurchase);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // showBoostPurchase is matched by its BR constant, and the others by literal ids equal to
        // those their setters pass to notifyPropertyChanged. An unknown id returns false.
        if (com.aa.swipe.BR.showBoostPurchase == variableId) {
            setShowBoostPurchase((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setMemberInfoViewModel((com.aa.swipe.user.MemberInfoViewModel) variable);
        }
        else
        if (77 == variableId) {
            setSettingsViewModel((com.aa.swipe.settings2.vm.SettingsViewModel) variable);
        }
        else
        if (79 == variableId) {
            setShowAdvancedFiltersUpsellDivider((Boolean) variable);
        }
        else
        if (107 == variableId) {
            setUserVisibility((Boolean) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
