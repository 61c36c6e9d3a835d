/*
 * Binds the settings rate-card layout. executeBindings reads the settings view model, the
 * member-info view model and two Boolean flags, turns them into row visibilities, backgrounds,
 * text colors and counts, and writes them onto the views. Each setter stores its value, sets a
 * dirty bit and requests a rebind, so a pass recomputes only the outputs whose inputs changed.
 * Member info is the one observed object, so its change notifications come back through
 * onFieldChange and set the same bit as its setter. Five click listeners, attached on a full
 * rebind, forward taps to the settings view model as actions.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.MemberInfo;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.settings.ui.AdvancedFiltersBinder;
import com.aa.swipe.settings.ui.AdvancedFiltersUpsellView;
import com.aa.swipe.settings2.model.SettingsAction;
import com.aa.swipe.settings2.vm.SettingsViewModel;
import com.aa.swipe.user.MemberInfoViewModel;
import com.elvodex.util.BindingUtilsKt;
import app.ui.text.CopyTextFormatter;

public class SettingsTiersBinding extends RateCardButtonsBinding implements ClickCallback.ClickListener {

    /**
     * Maps the two views located by resource id rather than by tag to their binding slots; the
     * static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit set of pending changes. executeBindings reads and clears it under the instance lock, and
     * the setters write it under the same lock; setShowBoostPurchase writes it through
     * invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Text view at binding slot 10, with no field in the base class. It shows the super-like
     * count, and its color follows user visibility.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * The numeric suffixes do not match the source ids: 158 carries id 1 (tier three), 159 id 2
     * (elite), 160 id 3 (premium), 161 id 4 (boost) and 162 id 5 (super like).
     */
    private final View.OnClickListener mCallback160;
    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback159;

    public SettingsTiersBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot count 13 covers indices 0 to 12; slots 11 and 12 are the barrier and guideline
        // found by id through sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private SettingsTiersBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields, used by member info at index 0; the null
        // arguments leave those base-class view fields empty for this layout.
        super(dataBindingComponent, view, 1, (AdvancedFiltersUpsellView) bindings[1], null, (ConstraintLayout) bindings[7], null, null, null, (TextView) bindings[8], (Guideline) bindings[12], (Button) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[9], null, null, (Barrier) bindings[11], (Button) bindings[2], (LinearLayout) bindings[3]);
        // Every bit is set here, then invalidateAll at the end of the constructor replaces the
        // value with 32.
        this.mDirtyFlags = -1;
        // Views located by tag during mapBindings have their tags cleared; slots 11 and 12,
        // located by id, are not touched.
        this.advancedFiltersUpsell.setTag(null);
        this.boostLayout.setTag(null);
        this.boostsTitle.setTag(null);
        this.eliteBtn.setTag(null);
        this.eliteText.setTag(null);
        TextView textView = (TextView) bindings[10];
        this.mboundView10 = textView;
        textView.setTag(null);
        this.premiumBtn.setTag(null);
        this.settingsRateCardContainer.setTag(null);
        this.superLike.setTag(null);
        this.tierThreeBtn.setTag(null);
        this.tierThreeText.setTag(null);
        setRootTag(view);
        // Each ClickCallback carries the source id that _internalCallbackOnClick switches on, so
        // the id, not the field name, decides which action is dispatched.
        this.mCallback160 = new ClickCallback(this, 3);
        this.mCallback161 = new ClickCallback(this, 4);
        this.mCallback158 = new ClickCallback(this, 1);
        this.mCallback162 = new ClickCallback(this, 5);
        this.mCallback159 = new ClickCallback(this, 2);
        // Sets the full-rebind bit, so the first pass computes every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and requests another pass, so its change is not lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Inputs are read once into locals; reassigning a field later does not change the values
        // used in this pass.
        SettingsViewModel settingsViewModel = this.mSettingsViewModel;
        Boolean showDivider = this.mShowAdvancedFiltersUpsellDivider;
        Boolean userVisibility = this.mUserVisibility;
        MemberInfoViewModel memberInfoViewModel = this.mMemberInfoViewModel;

        // Dirty bits: 1 member info, 2 settings view model, 8 upsell divider, 16 user visibility, 32 full rebind.
        boolean showAdvanced;
        boolean showElite;
        boolean likesPlusDisabled;
        boolean showBoost;
        boolean showTierThree;
        boolean showPremium;
        boolean likesPlusEnabled;
        // Mask 43 is bits 1, 2, 8 and 32. If none is set, for example flags 16 after only
        // setUserVisibility, every settings-derived boolean stays false, and none is applied,
        // because the writes below need bit 2 or 32.
        if ((flags & 43) != 0) {
            // The five tier and upsell flags come only from the settings view model, so mask 34
            // (settings or full) gates them; a null view model leaves all five false, and that is
            // what the writes below apply.
            if ((flags & 34) != 0 && settingsViewModel != null) {
                showAdvanced = settingsViewModel.isShowAdvancedFilterUpsell();
                showElite = settingsViewModel.isTierTwoSubscriptionEnabled();
                showBoost = settingsViewModel.isBoostEnabled();
                showTierThree = settingsViewModel.isShowTierThreeButton();
                showPremium = settingsViewModel.isTierOneSubscriptionEnabled();
            } else {
                showAdvanced = false;
                showElite = false;
                showBoost = false;
                showTierThree = false;
                showPremium = false;
            }
            // Mask 35 adds the member-info bit. With a null view model, likesPlusEnabled is false
            // and likesPlusDisabled true, and these are the values that reach superLike and the
            // boost title text.
            if ((flags & 35) != 0) {
                if (settingsViewModel != null) {
                    likesPlusEnabled = settingsViewModel.isLikesPlusEnabled();
                } else {
                    likesPlusEnabled = false;
                }
                likesPlusDisabled = !likesPlusEnabled;
            } else {
                likesPlusEnabled = false;
                likesPlusDisabled = false;
            }
        } else {
            showBoost = false;
            showTierThree = false;
            showAdvanced = false;
            showPremium = false;
            likesPlusEnabled = false;
            likesPlusDisabled = false;
            showElite = false;
        }

        // safeUnbox turns a null divider flag into false; the value is used only when bit 2, 8 or
        // 32 is set.
        boolean showDividerValue = (flags & 42) != 0 ? ViewDataBinding.safeUnbox(showDivider) : false;

        // Mask 48 is bits 16 and 32; the super-like background and count color depend only on user
        // visibility.
        long visibilityDirty = flags & 48;
        Drawable boostDrawable = null;
        Drawable superLikeDrawable;
        int superLikeTextColor;
        if (visibilityDirty != 0) {
            boolean userVisibilityBool = ViewDataBinding.safeUnbox(userVisibility);
            if (visibilityDirty != 0) {
                // These bits are set only in the local copy and are never written back to
                // mDirtyFlags.
                flags |= userVisibilityBool ? 34816 : 17408;
            }

            // A null visibility unboxes to false and picks the second drawable and second color.
            // That hidden branch uses the same drawable and color resources as the default boost
            // style below.
            superLikeDrawable = AppCompatResources.getDrawable(this.superLike.getContext(), userVisibilityBool ? 2131232024 : 2131232007);

            if (userVisibilityBool) {
                superLikeTextColor = ViewDataBinding.getColorFromResource(mboundView10, 2131099779);
            } else {
                superLikeTextColor = ViewDataBinding.getColorFromResource(mboundView10, 2131101503);
            }
        } else {
            superLikeDrawable = null;
            superLikeTextColor = 0;
        }

        int boostCount;
        int superLikeCount;
        boolean boostActive;
        // Mask 51 is bits 1, 2, 16 and 32. boostActive is needed both for the boost style (bits 1,
        // 16, 32) and for the title text (bits 1, 2, 32).
        if ((flags & 51) != 0) {
            if (memberInfoViewModel != null) {
                boostActive = memberInfoViewModel.isBoostActive();
            } else {
                boostActive = false;
            }
            if ((flags & 49) != 0) {
                if (boostActive) {
                    // Bit 256 records that boost is inactive. It is the only trigger for computing
                    // userHidden below, so with boost active userHidden stays false.
                    flags |= 512;
                } else {
                    flags |= 256;
                }
            }
            if ((flags & 35) != 0) {
                MemberInfo memberInfo;
                if (memberInfoViewModel != null) {
                    memberInfo = memberInfoViewModel.getMemberInfo();
                } else {
                    memberInfo = null;
                }
                // The super-like count is read only for bit 1 or 32, while the boost count below
                // is read for any of bits 1, 2 or 32; a null MemberInfo gives zero for both.
                if ((flags & 33) != 0 && memberInfo != null) {
                    superLikeCount = memberInfo.getSuperLike();
                } else {
                    superLikeCount = 0;
                }
                if (memberInfo != null) {
                    boostCount = memberInfo.getBoost();
                } else {
                    boostCount = 0;
                }
            } else {
                superLikeCount = 0;
                boostCount = 0;
            }
        } else {
            boostActive = false;
            superLikeCount = 0;
            boostCount = 0;
        }

        boolean defaultBoostStyle = true;
        boolean userHidden;
        // userHidden is recomputed here instead of reused from the earlier block, because that
        // block runs only for bit 16 or 32, while this one can run for a member-info change alone.
        if ((flags & 256) != 0) {
            boolean userVisibilityBool = ViewDataBinding.safeUnbox(userVisibility);
            userHidden = !userVisibilityBool;
            flags = (flags & 48) != 0 ? userVisibilityBool ? flags | 34816 : flags | 17408 : flags;
        } else {
            userHidden = false;
        }

        // Mask 49 is bits 1, 16 and 32, so the boost row restyles when either boost state or user
        // visibility changes.
        long boostStyleDirty = flags & 49;
        int boostTitleColor;
        if (boostStyleDirty != 0) {
            // The default style holds when boost is active or the user is hidden. Only an inactive
            // boost with a visible user gets the alternate drawable and title color: boostActive
            // false with userVisibility true gives defaultBoostStyle false.
            if (!boostActive) {
                defaultBoostStyle = userHidden;
            }
            if (boostStyleDirty != 0) {
                flags |= defaultBoostStyle ? 8320 : 4160;
            }
            Context context;
            int drawableId;
            if (defaultBoostStyle) {
                context = boostLayout.getContext();
                drawableId = 2131232007;
            } else {
                context = boostLayout.getContext();
                drawableId = 2131231987;
            }
            boostDrawable = AppCompatResources.getDrawable(context, drawableId);
            boostTitleColor = ViewDataBinding.getColorFromResource(boostsTitle, defaultBoostStyle ? 2131101503 : 2131099772);
        } else {
            boostTitleColor = 0;
        }

        // Each row's flag goes to BindingUtilsKt.triple. Elite and tier three each drive a button
        // and its text with one flag, and the super-like row follows likesPlusEnabled rather than
        // a tier flag.
        if ((flags & 34) != 0) {
            BindingUtilsKt.triple(this.advancedFiltersUpsell, showAdvanced);
            BindingUtilsKt.triple(this.boostLayout, showBoost);
            BindingUtilsKt.triple(this.eliteBtn, showElite);
            BindingUtilsKt.triple(this.eliteText, showElite);
            BindingUtilsKt.triple(this.premiumBtn, showPremium);
            BindingUtilsKt.triple(this.superLike, likesPlusEnabled);
            BindingUtilsKt.triple(this.tierThreeBtn, showTierThree);
            BindingUtilsKt.triple(this.tierThreeText, showTierThree);
        }

        if ((flags & 42) != 0) {
            // Runs when the view model or the divider flag changes, passing the possibly null view
            // model together with the unboxed divider flag.
            AdvancedFiltersBinder.bind(this.advancedFiltersUpsell, settingsViewModel, showDividerValue);
        }

        // Listeners are final fields, so they are attached only on a full rebind; the suffix-to-id
        // pairing is listed at the field declarations.
        if ((flags & 32) != 0) {
            this.boostLayout.setOnClickListener(this.mCallback161);
            this.eliteBtn.setOnClickListener(this.mCallback159);
            this.premiumBtn.setOnClickListener(this.mCallback160);
            this.superLike.setOnClickListener(this.mCallback162);
            this.tierThreeBtn.setOnClickListener(this.mCallback158);
        }

        if ((flags & 49) != 0) {
            // boostsTitle gets its color here under mask 49 and its text below under mask 35, so
            // each kind of change updates only its own part.
            ViewBindingAdapter.setBackground(this.boostLayout, boostDrawable);
            this.boostsTitle.setTextColor(boostTitleColor);
        }

        if ((flags & 35) != 0) {
            // likesPlusDisabled is passed with the count and boost state, so toggling likes-plus
            // in the view model also rewrites this text.
            CopyTextFormatter.setMatchesText(this.boostsTitle, boostCount, boostActive, likesPlusDisabled);
        }

        if ((flags & 33) != 0) {
            // Zero is passed when MemberInfo or its view model is null.
            CopyTextFormatter.setSuperLikesText(this.mboundView10, superLikeCount);
        }

        if ((flags & 48) != 0) {
            // mboundView10's text and color are set under separate masks: 33 for the count and 48
            // for the color.
            this.mboundView10.setTextColor(superLikeTextColor);
            ViewBindingAdapter.setBackground(this.superLike, superLikeDrawable);
        }
        // showBoostPurchase false hides the boost purchase row whatever the other bindings show.
        if (java.lang.Boolean.FALSE.equals(mShowBoostPurchase)) {
            // Only an explicit FALSE hides the row; null or TRUE leaves whatever triple set. The
            // check runs at the end of every pass, after the triple call, so FALSE holds even when
            // showBoost is true.
            this.boostLayout.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void setMemberInfoViewModel(MemberInfoViewModel memberInfoViewModel) {
        // Moves the observer on local field 0 to the new view model, so that object's change
        // notifications arrive through onFieldChange.
        updateRegistration(0, memberInfoViewModel);
        this.mMemberInfoViewModel = memberInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 46 is the same id setVariable dispatches to this setter.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSettingsViewModel(SettingsViewModel settingsViewModel) {
        // The settings view model is not registered for observation, so changes inside it reach
        // the views only when this setter or invalidateAll runs again.
        this.mSettingsViewModel = settingsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setShowAdvancedFiltersUpsellDivider(Boolean showAdvancedFiltersUpsellDivider) {
        this.mShowAdvancedFiltersUpsellDivider = showAdvancedFiltersUpsellDivider;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setUserVisibility(Boolean userVisibility) {
        // Bit 16 is part of masks 48, 49 and 51, so a visibility change restyles both the
        // super-like row and the boost row.
        this.mUserVisibility = userVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing it in is enough, because every mask tested in
            // executeBindings includes bit 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the member-info view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onMemberInfoChanged((MemberInfoViewModel) object, fieldId);
    }

    private boolean onMemberInfoChanged(MemberInfoViewModel memberInfo, int fieldId) {
        // Only field id 0 marks bit 1; any other id returns false and leaves the binding clean.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MviViewModel viewModel;
        // A null settings view model makes every tap do nothing; ids 1 to 5 map to tier three,
        // elite, premium, boost and super like.
        if (sourceId == 1) {
            MviViewModel settingsViewModel = this.mSettingsViewModel;
            if (settingsViewModel != null) {
                settingsViewModel.dispatchAction(SettingsAction.TierThreeCtaClicked.INSTANCE);
            }
        } else if (sourceId == 2) {
            MviViewModel settingsViewModel = this.mSettingsViewModel;
            if (settingsViewModel != null) {
                settingsViewModel.dispatchAction(SettingsAction.EliteCtaClicked.INSTANCE);
            }
        } else if (sourceId == 3) {
            MviViewModel settingsViewModel = this.mSettingsViewModel;
            if (settingsViewModel != null) {
                settingsViewModel.dispatchAction(SettingsAction.PremiumCtaClicked.INSTANCE);
            }
        } else if (sourceId == 4) {
            MviViewModel settingsViewModel = this.mSettingsViewModel;
            if (settingsViewModel != null) {
                settingsViewModel.dispatchAction(SettingsAction.BoostCtaClicked.INSTANCE);
            }
        } else if (sourceId == 5 && (viewModel = this.mSettingsViewModel) != null) {
            viewModel.dispatchAction(SettingsAction.SuperlikeCtaClicked.INSTANCE);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 and 12 receive the barrier and the guideline passed to the base constructor.
        sViewsWithIds.put(2131363588, 11);
        sViewsWithIds.put(2131362159, 12);
    }

    @Override
    public void setShowBoostPurchase(@androidx.annotation.Nullable java.lang.Boolean ShowBoostPurchase) {
        // Has no dirty bit of its own. invalidateAll forces a full pass, which also reattaches the
        // click listeners, and the final check in executeBindings reads this field directly.
        this.mShowBoostPurchase = ShowBoostPurchase;
        notifyPropertyChanged(com.aa.swipe.BR.showBoostPurchase);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id returns false; a value of the wrong type for a matched id fails the cast
        // with ClassCastException.
        if (com.aa.swipe.BR.showBoostPurchase == variableId) {
            setShowBoostPurchase((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setMemberInfoViewModel((MemberInfoViewModel) variable);
        }
        else
        if (77 == variableId) {
            setSettingsViewModel((SettingsViewModel) variable);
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
