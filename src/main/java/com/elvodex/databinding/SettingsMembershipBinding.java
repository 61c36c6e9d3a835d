/*
 * Binds the membership section of a settings screen: it shows or hides the subscription tier
 * buttons, boost rows, super-like row and advanced-filters upsell, and sets their colours, icons,
 * backgrounds and text. Values come from a member-info view model, a settings view model and three
 * Boolean flags. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits and recomputes only the views that depend on them. Clicks on
 * the six call-to-action views go through numbered ClickCallback instances into
 * _internalCallbackOnClick, which dispatches a SettingsAction to the settings view model.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.text.CopyTextFormatter;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.model.MemberInfo;
import com.aa.swipe.settings.ui.AdvancedFiltersBinder;
import com.aa.swipe.settings.ui.AdvancedFiltersUpsellView;
import com.aa.swipe.settings2.model.SettingsAction;
import com.aa.swipe.settings2.vm.SettingsViewModel;
import com.aa.swipe.user.MemberInfoViewModel;
import com.elvodex.util.ViewExtensionsKt;

/**
 * Gets its view fields and the m-prefixed variable fields from RateCardButtonsBinding, and
 * implements ClickCallback.ClickListener so that one method can serve every numbered click
 * callback.
 */
public class SettingsMembershipBinding extends RateCardButtonsBinding implements ClickCallback.ClickListener {

    /**
     * Stays null from the static block, so the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding-array slots 16 and 17. Those two views have no binding
     * expressions and are only looked up and passed to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Callback ids 1 to 6 come from the constructor. Each id picks a branch in
     * _internalCallbackOnClick, and only a full rebind attaches the callbacks to their views.
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback22;
    // 0x1 member info, 0x4 settings view model, 0x8 upsell divider, 0x10 user visibility, 0x20 full rebind
    private long mDirtyFlags;

    /**
     * Has mapBindings walk the inflated view tree and fill an 18-slot array, one slot per view
     * that takes part in binding. The constructor below reads that array by index.
     */
    public SettingsMembershipBinding(final DataBindingComponent component, @NonNull final View view) {
        this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private SettingsMembershipBinding(final DataBindingComponent component, final View view, final Object[] bindings) {
        // Slot 0 is the root container. Each other slot goes to the parent constructor in the
        // order of its view fields. The 1 passed along is the number of observed local fields;
        // only member info is observed.
        super(component, view, 1, (AdvancedFiltersUpsellView) bindings[1], (ImageView) bindings[11], (ConstraintLayout) bindings[10], (ImageView) bindings[8], (ConstraintLayout) bindings[7], (TextView) bindings[9], (TextView) bindings[12], (Guideline) bindings[17], (Button) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[13], (ImageView) bindings[14], (TextView) bindings[15], (Barrier) bindings[16], (Button) bindings[2], (LinearLayout) bindings[3]);
        // Overwritten straight away when invalidateAll sets the flags to 0x20, so the first bind
        // recomputes every view.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker the layout used to find the view, so the tag
        // becomes free for other uses.
        this.advancedFiltersUpsell.setTag(null);
        this.boostIcon.setTag(null);
        this.boostLayout.setTag(null);
        this.boostNewIcon.setTag(null);
        this.boostNewLayout.setTag(null);
        this.boostsNewTitle.setTag(null);
        this.boostsTitle.setTag(null);
        this.eliteBtn.setTag(null);
        this.eliteText.setTag(null);
        this.premiumBtn.setTag(null);
        this.settingsRateCardContainer.setTag(null);
        this.superLike.setTag(null);
        this.superlikeIcon.setTag(null);
        this.textView4.setTag(null);
        this.tierThreeBtn.setTag(null);
        this.tierThreeText.setTag(null);
        this.setRootTag(view);
        // Each callback holds this binding and a fixed id. Example: a click on superLike runs
        // callback 6, which dispatches SuperlikeCtaClicked.
        this.mCallback25 = new ClickCallback(this, 6);
        this.mCallback23 = new ClickCallback(this, 4);
        this.mCallback24 = new ClickCallback(this, 5);
        this.mCallback21 = new ClickCallback(this, 2);
        this.mCallback20 = new ClickCallback(this, 1);
        this.mCallback22 = new ClickCallback(this, 3);
        this.invalidateAll();
    }

    /**
     * Only fieldId 0 marks member info dirty (bit 0x1) and returns true, which asks the base class
     * to schedule a rebind. Any other field id returns false and changes nothing, so a change to
     * one property does not trigger a rebind here.
     */
    private boolean onMemberInfoChanged(final MemberInfoViewModel vm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including the 0x20 full-rebind bit set at construction, means
        // executeBindings still has work.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing it drops the narrower bits. The full-rebind bit is
            // included in every mask executeBindings tests, so nothing is lost.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id 0 is the only one registered, by setMemberInfoViewModel. Settings and
        // Boolean variables are never observed, so changes inside them show up only when their
        // setters are called again.
        switch (localFieldId) {
            case 0:
                return this.onMemberInfoChanged((MemberInfoViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setMemberInfoViewModel(final MemberInfoViewModel memberInfoViewModel) {
        // Moves the change listener from the old member-info object to the new one under local id
        // 0. A null argument only removes the old registration.
        this.updateRegistration(0, memberInfoViewModel);
        this.mMemberInfoViewModel = memberInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // The property ids passed to notifyPropertyChanged in these setters are the same ids
        // setVariable matches on: 46 member info, 77 settings view model, 79 upsell divider, 107
        // user visibility.
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSettingsViewModel(final SettingsViewModel viewModel) {
        this.mSettingsViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 feeds tier-button visibility, boost and likes-plus flags, and the upsell
            // binder. It does not feed the user-visibility colour branch.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setShowAdvancedFiltersUpsellDivider(final Boolean showAdvancedFiltersUpsellDivider) {
        this.mShowAdvancedFiltersUpsellDivider = showAdvancedFiltersUpsellDivider;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setUserVisibility(final Boolean userVisibility) {
        this.mUserVisibility = userVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 6: {
                final MviViewModel mSettingsViewModel = this.mSettingsViewModel;
                if (mSettingsViewModel != null) {
                    mSettingsViewModel.dispatchAction(SettingsAction.SuperlikeCtaClicked.INSTANCE);
                }
                return;
            }
            case 5: {
                final MviViewModel mSettingsViewModel2 = this.mSettingsViewModel;
                if (mSettingsViewModel2 != null) {
                    mSettingsViewModel2.dispatchAction(SettingsAction.BoostCtaClicked.INSTANCE);
                }
                return;
            }
            case 4: {
                final MviViewModel mSettingsViewModel3 = this.mSettingsViewModel;
                if (mSettingsViewModel3 != null) {
                    mSettingsViewModel3.dispatchAction(SettingsAction.BoostCtaClicked.INSTANCE);
                }
                return;
            }
            case 3: {
                final MviViewModel mSettingsViewModel4 = this.mSettingsViewModel;
                if (mSettingsViewModel4 != null) {
                    mSettingsViewModel4.dispatchAction(SettingsAction.PremiumCtaClicked.INSTANCE);
                }
                return;
            }
            case 2: {
                final MviViewModel mSettingsViewModel5 = this.mSettingsViewModel;
                if (mSettingsViewModel5 != null) {
                    mSettingsViewModel5.dispatchAction(SettingsAction.EliteCtaClicked.INSTANCE);
                }
                return;
            }
            case 1: {
                final MviViewModel mSettingsViewModel6 = this.mSettingsViewModel;
                if (mSettingsViewModel6 != null) {
                    mSettingsViewModel6.dispatchAction(SettingsAction.TierThreeCtaClicked.INSTANCE);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during this bind
        // marks bits for the next pass instead of having them wiped at the end.
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MemberInfoViewModel mMemberInfoViewModel = this.mMemberInfoViewModel;
        final SettingsViewModel mSettingsViewModel = this.mSettingsViewModel;
        final Boolean mShowAdvancedFiltersUpsellDivider = this.mShowAdvancedFiltersUpsellDivider;
        final Boolean mUserVisibility = this.mUserVisibility;
        // Starts true and turns false only when the boost is inactive and the user is visible. It
        // works out to isBoostActive || !userVisible.
        boolean boostPlainStyle = true;
        Drawable boostIconDrawable;
        boolean boostNewNotSeen;
        Drawable boostNewIconDrawable;
        int superLikeCount;
        boolean superLikeEmpty;
        boolean isBoostActive;
        int boostCount;
        // Mask 0x35 covers full rebind, user visibility, settings and member info. A null
        // member-info view model makes isBoostActive false.
        if ((mDirtyFlags & 0x35L) != 0x0L) {
            if (mMemberInfoViewModel != null) {
                isBoostActive = mMemberInfoViewModel.isBoostActive();
            } else {
                isBoostActive = false;
            }
            // Records which boost-active branch was taken in high bits. Later steps test 0x4000,
            // the inactive mark, when deriving userHidden.
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                if (isBoostActive) {
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
            if ((mDirtyFlags & 0x21L) != 0x0L) {
                mDirtyFlags |= isBoostActive ? 8598323200L : 4299161600L;
            }
            // The icon drawables depend only on member info or a full rebind. The boost icon and
            // the new-boost icon get the same drawable for the active state and the same one for
            // the inactive state.
            final long memberInfoDirty = mDirtyFlags & 0x21L;
            if (memberInfoDirty != 0x0L) {
                final Context context = this.boostNewIcon.getContext();
                if (isBoostActive) {
                    boostNewIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231320);
                } else {
                    boostNewIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, 2131231321);
                }
                boostIconDrawable = isBoostActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostIcon.getContext(), 2131231320)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostIcon.getContext(), 2131231321);
            } else {
                boostIconDrawable = null;
                boostNewIconDrawable = null;
            }
            if (memberInfoDirty != 0x0L) {
                boolean boostNewSeen;
                if (mMemberInfoViewModel != null) {
                    boostNewSeen = mMemberInfoViewModel.isBoostNewSeen();
                } else {
                    boostNewSeen = false;
                }
                // A null view model counts as not seen, so the new-boost icon is shown. Example:
                // seen is false, so boostNewNotSeen is true.
                boostNewNotSeen = !boostNewSeen;
                if (memberInfoDirty != 0x0L) {
                    mDirtyFlags |= !boostNewSeen ? 137438953472L : 68719476736L;
                }
            } else {
                boostNewNotSeen = false;
            }
            // Member info is fetched when settings are dirty too, because the boost-count text is
            // redrawn with the settings-driven rows. A null MemberInfo gives counts of 0.
            if ((mDirtyFlags & 0x25L) != 0x0L) {
                MemberInfo memberInfo;
                if (mMemberInfoViewModel != null) {
                    memberInfo = mMemberInfoViewModel.getMemberInfo();
                } else {
                    memberInfo = null;
                }
                if ((mDirtyFlags & 0x21L) != 0x0L) {
                    if (memberInfo != null) {
                        superLikeCount = memberInfo.getSuperLike();
                    } else {
                        superLikeCount = 0;
                    }
                    // Zero super likes makes the superlike icon visible later. Example:
                    // getSuperLike() returning 0 sets superLikeEmpty to true.
                    superLikeEmpty = superLikeCount == 0;
                } else {
                    superLikeCount = 0;
                    superLikeEmpty = false;
                }
                if (memberInfo != null) {
                    boostCount = memberInfo.getBoost();
                } else {
                    boostCount = 0;
                }
            } else {
                boostCount = 0;
                superLikeCount = 0;
                superLikeEmpty = false;
            }
        } else {
            boostIconDrawable = null;
            boostNewIconDrawable = null;
            boostCount = 0;
            isBoostActive = false;
            boostNewNotSeen = false;
            superLikeCount = 0;
            superLikeEmpty = false;
        }
        boolean boostEnabled;
        boolean likesPlusEnabled;
        boolean tierOneEnabled;
        boolean showAdvancedFilterUpsell;
        boolean tierTwoEnabled;
        boolean showTierThree;
        boolean likesPlusDisabled;
        if ((mDirtyFlags & 0x2dL) != 0x0L) {
            // The four tier flags are read only when settings or a full rebind are dirty, and only
            // those bits apply them further down. A null settings view model hides all four.
            if ((mDirtyFlags & 0x24L) != 0x0L && mSettingsViewModel != null) {
                showAdvancedFilterUpsell = mSettingsViewModel.isShowAdvancedFilterUpsell();
                tierTwoEnabled = mSettingsViewModel.isTierTwoSubscriptionEnabled();
                tierOneEnabled = mSettingsViewModel.isTierOneSubscriptionEnabled();
                showTierThree = mSettingsViewModel.isShowTierThreeButton();
            } else {
                showAdvancedFilterUpsell = false;
                tierTwoEnabled = false;
                tierOneEnabled = false;
                showTierThree = false;
            }
            final long settingsDirty = mDirtyFlags & 0x25L;
            if (settingsDirty != 0x0L) {
                if (mSettingsViewModel != null) {
                    boostEnabled = mSettingsViewModel.isBoostEnabled();
                    likesPlusEnabled = mSettingsViewModel.isLikesPlusEnabled();
                } else {
                    boostEnabled = false;
                    likesPlusEnabled = false;
                }
                // Marks whether boost is enabled. The enabled mark, 0x820000000, is the only
                // condition under which member-flagged status is read further down.
                if (settingsDirty != 0x0L) {
                    if (boostEnabled) {
                        mDirtyFlags |= 0x820000000L;
                    } else {
                        mDirtyFlags |= 0x410000000L;
                    }
                }
                likesPlusDisabled = !likesPlusEnabled;
            } else {
                likesPlusDisabled = false;
                likesPlusEnabled = false;
                boostEnabled = false;
            }
        } else {
            tierOneEnabled = false;
            showTierThree = false;
            likesPlusDisabled = false;
            likesPlusEnabled = false;
            showAdvancedFilterUpsell = false;
            tierTwoEnabled = false;
            boostEnabled = false;
        }
        boolean showUpsellDivider;
        if ((mDirtyFlags & 0x2cL) != 0x0L) {
            // safeUnbox turns a null Boolean into false, so an unset divider flag hides the
            // divider.
            showUpsellDivider = ViewDataBinding.safeUnbox(mShowAdvancedFiltersUpsellDivider);
        } else {
            showUpsellDivider = false;
        }
        boolean userVisible;
        int textView4Color;
        int superlikeIconColor;
        Drawable superLikeBackground;
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            userVisible = ViewDataBinding.safeUnbox(mUserVisibility);
            if ((mDirtyFlags & 0x30L) != 0x0L) {
                // These marks only record the visibility branch. Of them, 0x200 (visible) is read
                // later to gate boostHighlighted.
                mDirtyFlags |= userVisible ? 133248L : 66624L;
            }
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                if (userVisible) {
                    mDirtyFlags |= 0x200L;
                } else {
                    mDirtyFlags |= 0x100L;
                }
            }
            if ((mDirtyFlags & 0x30L) != 0x0L) {
                // The super-like text colour, icon tint and background each pick one of two
                // resources by userVisible alone; the boost state plays no part.
                textView4Color = ViewDataBinding.getColorFromResource(this.textView4, !userVisible ? 2131101503 : 2131099779);
                if (userVisible) {
                    superlikeIconColor = ViewDataBinding.getColorFromResource(this.superlikeIcon, 2131099779);
                } else {
                    superlikeIconColor = ViewDataBinding.getColorFromResource(this.superlikeIcon, 2131099709);
                }
                if (userVisible) {
                    superLikeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.superLike.getContext(), 2131232024);
                } else {
                    superLikeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.superLike.getContext(), 2131232007);
                }
            } else {
                superLikeBackground = null;
                superlikeIconColor = 0;
                textView4Color = 0;
            }
        } else {
            superLikeBackground = null;
            superlikeIconColor = 0;
            textView4Color = 0;
            userVisible = false;
        }
        // Only true when the boost is inactive (mark 0x4000) and the user is not visible. It is
        // what boostPlainStyle takes in the inactive case.
        final boolean userHidden = (mDirtyFlags & 0x4000L) != 0x0L ? !userVisible : false;
        boolean memberFlagged;
        boolean memberNotFlagged;
        // Read only when boost is enabled. memberNotFlagged is its negation, under the same
        // enabled mark. When boost is disabled both stay false.
        if ((mDirtyFlags & 0x820000000L) != 0x0L) {
            if (mMemberInfoViewModel != null) {
                memberFlagged = mMemberInfoViewModel.isMemberFlagged();
            } else {
                memberFlagged = false;
            }
            memberNotFlagged = (mDirtyFlags & 0x20000000L) != 0x0L ? !memberFlagged : false;
        } else {
            memberFlagged = false;
            memberNotFlagged = false;
        }
        boolean boostHighlighted;
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            // Starts as !isBoostActive only when the user is visible, and the branch below clears
            // it when the user is not. So highlighted equals userVisible && !isBoostActive.
            boostHighlighted = !isBoostActive;
        } else {
            boostHighlighted = false;
        }
        boolean showBoostNewIcon;
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            // The new-boost icon shows when the boost is active or the new-boost feature is
            // unseen. Example: seen and inactive gives false, so the icon is hidden.
            showBoostNewIcon = boostNewNotSeen || isBoostActive;
        } else {
            showBoostNewIcon = false;
        }
        final long visibilityDirty = mDirtyFlags & 0x31L;
        int boostTitleColor;
        int boostNewIconColor;
        int boostNewTitleColor;
        Drawable boostLayoutBackground;
        int boostIconColor;
        Drawable boostNewLayoutBackground;
        if (visibilityDirty != 0x0L) {
            // Example of the two styles. With the boost inactive and the user visible,
            // boostHighlighted is true and boostPlainStyle false, so icons and titles get the
            // highlight colours and rows the highlight background. With the boost active, plain
            // style applies whatever the visibility.
            if (!userVisible) {
                boostHighlighted = false;
            }
            if (!isBoostActive) {
                boostPlainStyle = userHidden;
            }
            if (visibilityDirty != 0x0L) {
                // These branch marks are not read again in this method. Only the local booleans
                // drive the colour and drawable choices below.
                mDirtyFlags |= boostHighlighted ? 34078720L : 17039360L;
            }
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                mDirtyFlags |= boostPlainStyle ? 2283806720L : 1141903360L;
            }
            final ImageView boostIcon = this.boostIcon;
            if (boostHighlighted) {
                boostIconColor = ViewDataBinding.getColorFromResource(boostIcon, 2131099772);
            } else {
                boostIconColor = ViewDataBinding.getColorFromResource(boostIcon, 2131099709);
            }
            if (boostHighlighted) {
                boostNewIconColor = ViewDataBinding.getColorFromResource(this.boostNewIcon, 2131099772);
            } else {
                boostNewIconColor = ViewDataBinding.getColorFromResource(this.boostNewIcon, 2131099709);
            }
            if (boostPlainStyle) {
                boostNewTitleColor = ViewDataBinding.getColorFromResource(this.boostsNewTitle, 2131101503);
            } else {
                boostNewTitleColor = ViewDataBinding.getColorFromResource(this.boostsNewTitle, 2131099772);
            }
            if (boostPlainStyle) {
                boostNewLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostNewLayout.getContext(), 2131232007);
            } else {
                boostNewLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostNewLayout.getContext(), 2131231987);
            }
            if (boostPlainStyle) {
                boostLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostLayout.getContext(), 2131232007);
            } else {
                boostLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boostLayout.getContext(), 2131231987);
            }
            if (boostPlainStyle) {
                boostTitleColor = ViewDataBinding.getColorFromResource(this.boostsTitle, 2131101503);
            } else {
                boostTitleColor = ViewDataBinding.getColorFromResource(this.boostsTitle, 2131099772);
            }
        } else {
            boostNewLayoutBackground = null;
            boostTitleColor = 0;
            boostNewIconColor = 0;
            boostIconColor = 0;
            boostLayoutBackground = null;
            boostNewTitleColor = 0;
        }
        final long boostDirty = mDirtyFlags & 0x25L;
        boolean showBoostNewLayout;
        boolean showBoostLayout;
        if (boostDirty != 0x0L) {
            // With boost enabled, exactly one row shows: boostNewLayout for a flagged member,
            // boostLayout otherwise. With boost disabled both are hidden.
            showBoostNewLayout = boostEnabled ? memberFlagged : false;
            showBoostLayout = !boostEnabled ? false : memberNotFlagged;
        } else {
            showBoostLayout = false;
            showBoostNewLayout = false;
        }
        // Applied only on settings or full rebind, so a member-info-only change leaves the tier
        // buttons, upsell and super-like row as they were. The likes-plus flag drives the
        // superLike row.
        if ((mDirtyFlags & 0x24L) != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.advancedFiltersUpsell, showAdvancedFilterUpsell);
            ViewExtensionsKt.setVisibleOrGone(this.eliteBtn, tierTwoEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.eliteText, tierTwoEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.premiumBtn, tierOneEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.superLike, likesPlusEnabled);
            ViewExtensionsKt.setVisibleOrGone(this.tierThreeBtn, showTierThree);
            ViewExtensionsKt.setVisibleOrGone(this.tierThreeText, showTierThree);
        }
        if ((mDirtyFlags & 0x2cL) != 0x0L) {
            // Gets the view model and divider flag whenever either is dirty, even when the view
            // model is null.
            AdvancedFiltersBinder.bind(this.advancedFiltersUpsell, mSettingsViewModel, showUpsellDivider);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            ViewExtensionsKt.setColorFilterSrcAtop(this.boostIcon, boostIconColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boostLayout, boostLayoutBackground);
            ViewExtensionsKt.setColorFilterSrcAtop(this.boostNewIcon, boostNewIconColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boostNewLayout, boostNewLayoutBackground);
            this.boostsNewTitle.setTextColor(boostNewTitleColor);
            this.boostsTitle.setTextColor(boostTitleColor);
        }
        // Both icons get their drawable here, in the same pass that sets their tints in the block
        // above, so the tint and image come from one boost state.
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boostIcon, boostIconDrawable);
            ViewExtensionsKt.setVisibleOrGone(this.boostNewIcon, showBoostNewIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.boostNewIcon, boostNewIconDrawable);
            ViewExtensionsKt.setVisibleOrGone(this.superlikeIcon, superLikeEmpty);
            CopyTextFormatter.setSuperLikesText(this.textView4, superLikeCount);
        }
        // Listeners are attached only on the full rebind, because the callback objects are final
        // and never change after construction.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.boostLayout.setOnClickListener(this.mCallback24);
            this.boostNewLayout.setOnClickListener(this.mCallback23);
            this.eliteBtn.setOnClickListener(this.mCallback21);
            this.premiumBtn.setOnClickListener(this.mCallback22);
            this.superLike.setOnClickListener(this.mCallback25);
            this.tierThreeBtn.setOnClickListener(this.mCallback20);
        }
        if (boostDirty != 0x0L) {
            ViewExtensionsKt.setVisibleOrGone(this.boostLayout, showBoostLayout);
            ViewExtensionsKt.setVisibleOrGone(this.boostNewLayout, showBoostNewLayout);
            // Both boost titles get the same count, active flag and likes-plus-disabled flag. Only
            // one of their rows is visible at a time.
            CopyTextFormatter.setMatchesText(this.boostsNewTitle, boostCount, isBoostActive, likesPlusDisabled);
            CopyTextFormatter.setMatchesText(this.boostsTitle, boostCount, isBoostActive, likesPlusDisabled);
        }
        if ((mDirtyFlags & 0x30L) != 0x0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.superLike, superLikeBackground);
            ViewExtensionsKt.setColorFilterSrcAtop(this.superlikeIcon, superlikeIconColor);
            this.textView4.setTextColor(textView4Color);
        }
        // showBoostPurchase false hides the boost purchase row whatever the other bindings show.
        if (java.lang.Boolean.FALSE.equals(mShowBoostPurchase)) {
            this.boostLayout.setVisibility(android.view.View.GONE);
        }
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131363588, 16);
        SettingsMembershipBinding.sViewsWithIds.put(2131362159, 17);
    }

    @Override
    public void setShowBoostPurchase(@androidx.annotation.Nullable java.lang.Boolean ShowBoostPurchase) {
        this.mShowBoostPurchase = ShowBoostPurchase;
        notifyPropertyChanged(com.aa.swipe.BR.showBoostPurchase);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows the variable does not belong to this
        // layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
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
