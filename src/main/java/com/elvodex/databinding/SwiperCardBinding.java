/*
 * Binds a full-screen photo card from four variables: the photo item, the user, the swiper view
 * model and the reaction drawer view model. Each setter stores its value, ORs a dirty bit and
 * requests a rebind. executeBindings later takes a snapshot of the bits, clears them, reads the
 * item's display values and pushes visibility, text, icons, backgrounds and bottom padding into
 * the mapped views. The view model's StateFlow is watched as local field 1, so each emission marks
 * the card dirty again. The included gem message binding is invalidated, given the lifecycle owner
 * and rebound together with this one. Three click callbacks turn taps on the photo, the sticker
 * and the intent reveal badge into view model actions.
 */
package com.elvodex.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;
import androidx.lifecycle.LifecycleOwner;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.User;
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel;
import com.aa.swipe.reactions.component.view.ReactionDrawerView;
import com.aa.swipe.swiper.model.SwiperAction;
import com.aa.swipe.swiper.model.SwiperState;
import com.aa.swipe.swiper.viewmodel.SwiperViewModel;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;
import com.elvodex.util.ViewExtensionsKt;
import com.elvodex.util.ViewExtensionsKt;

import kotlinx.coroutines.flow.StateFlow;
import app.profile.header.FullScreenPhotoItem;
import reactions.ReactionDrawerBindings;

/**
 * Implements ClickListener so that the three ClickCallback objects can call back into
 * _internalCallbackOnClick with their source ids.
 */
public class SwiperCardBinding extends ItemFullScreenPhotoBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized to the 32 binding slots. Slot 1, the ConstraintLayout, holds
        // the note_swiper_message include, whose root lands in slot 25 and becomes
        // gemMessageContainer.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
                1,
                new String[]{"note_swiper_message"},
                new int[]{25},
                new int[]{2131558740});
        // Views that have ids but no bindings get slots 26 to 31, so mapBindings can still hand
        // them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362057, 26);
        sViewsWithIds.put(2131362657, 27);
        sViewsWithIds.put(2131363480, 28);
        sViewsWithIds.put(2131363689, 29);
        sViewsWithIds.put(2131363636, 30);
        sViewsWithIds.put(2131363149, 31);
    }

    // bits: 0x1 gem message, 0x2 view model state, 0x4 user, 0x8 photo item,
    // 0x10 reaction drawer model, 0x20 view model, 0x40 everything
    private long mDirtyFlags = -1L;
    /**
     * These views are bound here but not passed to the superclass; each one is named after its
     * slot in the bindings array.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final View mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Created once in the constructor and attached in executeBindings only when everything is
     * invalidated, since these objects never change.
     */
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback122;

    public SwiperCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private SwiperCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields: field 0 is the gem message binding and
        // field 1 is the view model's StateFlow. Each slot is cast to its expected view type, so a
        // layout that doesn't match fails here with ClassCastException.
        super(bindingComponent, root, 2,
                (ImageView) bindings[14],
                (Guideline) bindings[26],
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (LinearLayout) bindings[20],
                (TextView) bindings[21],
                (NoteSwiperMessage) bindings[25],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[27],
                (EmojiTextView) bindings[11],
                (FrameLayout) bindings[10],
                (ImageView) bindings[12],
                (TextView) bindings[8],
                (ComposeView) bindings[31],
                (ReactionDrawerView) bindings[24],
                (ImageView) bindings[5],
                (ImageView) bindings[28],
                (ConstraintLayout) bindings[30],
                (LinearLayout) bindings[29],
                (ConstraintLayout) bindings[6]);
        // executeBindings calls mBindingComponent.getPhotoBindingAdapter(), so construction fails
        // at once when no component provides it, rather than on the first bind.
        ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);
        // Clearing these tags removes the binding markers that mapBindings read while filling the
        // slots.
        this.attributeIcon.setTag(null);
        this.distance.setTag(null);
        this.fullScreenPhoto.setTag(null);
        this.gameCommunityXp.setTag(null);
        this.gameHeader.setTag(null);
        // Links the included gem message binding to this one as its containing binding.
        setContainedBinding(this.gemMessageContainer);
        this.genericAttributeRoot.setTag(null);
        this.intentBadge.setTag(null);
        this.intentContainer.setTag(null);
        this.intentRevealBadge.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameAndAge.setTag(null);
        this.reactionDrawer.setTag(null);
        this.stickerIcon.setTag(null);
        this.userInfoHeader.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // The source ids 1, 2 and 3 match the cases in _internalCallbackOnClick: photo tap,
        // sticker tap and intent reveal tap.
        mCallback120 = new ClickCallback(this, 1);
        mCallback121 = new ClickCallback(this, 2);
        mCallback122 = new ClickCallback(this, 3);
        // Runs last, after every field and callback is assigned, so the first rebind it queues
        // sees a complete object.
        invalidateAll();
    }

    /**
     * Local field 0 is the included gem message binding. Only fieldId 0, a change to the whole
     * object, sets bit 0x1; any other field id returns false and requests no rebind.
     */
    public final boolean onMessageChanged(NoteSwiperMessage swiperMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the StateFlow registered in executeBindings. An emission sets 0x2, which
     * falls under masks 0x7a and 0x6a, so the reaction space and the header padding are worked out
     * again.
     */
    private boolean onStateChanged(StateFlow<SwiperState> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending when this binding has dirty bits or the included gem message binding has pending
     * work. Only the first check is made under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gemMessageContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 instead of OR-ing it in, since 0x40 is part of every mask that
            // executeBindings checks and so covers all the other bits.
            mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so it fully rebinds when executeBindingsOn
        // reaches it.
        gemMessageContainer.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id; a true result makes the base class request a rebind, and
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((NoteSwiperMessage) object, fieldId);
            case 1:
                return onStateChanged((StateFlow<SwiperState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        gemMessageContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable app.profile.header.FullScreenPhotoItem FullScreenPhotoItem) {
        // Bit 0x8 lies in masks 0x48, 0x6a and 0x78, so a new item rebinds every item-driven view,
        // the padding and the reaction drawer. The property id 41 matches the one setVariable
        // routes here.
        this.mItem = FullScreenPhotoItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setReactionDrawerViewModel(@Nullable com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel reactionDrawerViewModel) {
        // Bit 0x10 appears only in mask 0x78, so replacing just this model rebinds only the
        // reaction drawer.
        this.mReactionDrawerViewModel = reactionDrawerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable User User) {
        // Bit 0x4 is in none of the masks that executeBindings checks. The user is read only when
        // the sticker is tapped, so setting it redraws nothing.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel) {
        // Bit 0x20 lies in masks 0x7a, 0x6a and 0x78. A new view model therefore re-reads its
        // state flow when reaction space is not reserved and rebinds the drawer, but does not run
        // the item block under 0x48.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * The fields are read at tap time, so a tap uses the latest item and view model without
     * waiting for a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                FullScreenPhotoItem FullScreenPhotoItem = mItem;
                com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
                // A photo tap needs both the view model and the item; if either is null the tap is
                // ignored.
                boolean viewModelJavaLangObjectNull = ((viewModel) != (null)) && ((FullScreenPhotoItem) != (null));
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.PhotoTapped.getPhotoTapped(FullScreenPhotoItem.getPhoto()));
                }
                break;
            }
            case 2: {
                com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
                // The user is passed on as it is, even when null; only the view model must be
                // present.
                User user = mUser;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.StickerTapped.getStickerTappedAction(user));
                }
                break;
            }
            case 3: {
                com.aa.swipe.swiper.viewmodel.SwiperViewModel viewModel = mViewModel;
                // Needs only the view model, because the action is a fixed instance with no
                // arguments.
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.dispatchAction(com.aa.swipe.swiper.model.SwiperAction.RevealDatingIntentTapped.INSTANCE);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared under the lock. Any change made while the rest of the
        // method runs sets new bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FullScreenPhotoItem FullScreenPhotoItem = mItem;
        ReactionDrawerViewModel reactionDrawerViewModel = mReactionDrawerViewModel;
        SwiperViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the item or the view model is null or its
        // block is skipped.
        StateFlow<SwiperState> viewModelState = null;
        SwiperState viewModelStateValue = null;
        boolean viewModelStateReactionsEnabled = false;
        // true when the photo item reserves reaction space or reactions are enabled
        boolean reactionSpaceShown = true;
        float userInfoHeaderPadding = 0.0F;

        Integer firstIcon = null;
        Integer attributeIconRes = null;
        Integer secondIcon = null;
        boolean intentVisible = false;
        boolean detailTextEmphasized = false;
        boolean attributeIconVisible = false;
        int intentBadgeVisibility = 0;
        boolean gemMessageVisible = false;
        boolean gameCommunityXpVisible = false;
        String distanceText = null;
        boolean stickerVisible = false;
        String stickerUrl = null;
        boolean infoSectionVisible = false;
        String detailText = null;
        boolean distanceVisible = false;
        boolean badgeIconVisible = false;
        int intentRevealBadgeVisibility = 0;
        int gameHeaderStyle = 0;
        boolean iconRowVisible = false;
        String subtitleText = null;
        CharSequence gameText = null;
        String nameAndAgeText = null;
        String intentBadgeText = null;
        boolean genericAttributeVisible = false;
        boolean gameHeaderHighlighted = false;
        boolean reactionSpaceReserved = false;

        int firstIconRes = 0;
        boolean subtitleVisible = false;
        Drawable userInfoHeaderBackground = null;
        int attributeIconResValue = 0;
        boolean detailTextVisible = false;
        int secondIconRes = 0;
        Drawable gameHeaderBackground = null;
        Drawable mboundView22Background = null;

        // 0x7a covers the full invalidate, the view model, the drawer model, the item and the
        // state; the user and gem message bits alone skip it.
        if ((dirtyFlags & 0x7aL) != 0) {
            // 0x48 means the item changed or everything was invalidated; the item's display values
            // are read only then.
            if ((dirtyFlags & 0x48L) != 0) {
                if (FullScreenPhotoItem != null) {
                    firstIcon = FullScreenPhotoItem.getFirstIcon();
                    intentVisible = FullScreenPhotoItem.isIntentVisible();
                    detailTextEmphasized = FullScreenPhotoItem.isDetailTextEmphasized();
                    attributeIconVisible = FullScreenPhotoItem.isAttributeIconVisible();
                    intentBadgeVisibility = FullScreenPhotoItem.getIntentBadgeVisibility();
                    gemMessageVisible = FullScreenPhotoItem.isGemMessageVisible();
                    gameCommunityXpVisible = FullScreenPhotoItem.isGameCommunityXpVisible();
                    distanceText = FullScreenPhotoItem.getDistanceText();
                    stickerVisible = FullScreenPhotoItem.isStickerVisible();
                    stickerUrl = FullScreenPhotoItem.getStickerUrl();
                    infoSectionVisible = FullScreenPhotoItem.isInfoSectionVisible();
                    detailText = FullScreenPhotoItem.getDetailText();
                    distanceVisible = FullScreenPhotoItem.isDistanceVisible();
                    badgeIconVisible = FullScreenPhotoItem.isBadgeIconVisible();
                    intentRevealBadgeVisibility = FullScreenPhotoItem.getIntentRevealBadgeVisibility();
                    gameHeaderStyle = FullScreenPhotoItem.getGameHeaderStyle();
                    attributeIconRes = FullScreenPhotoItem.getAttributeIconRes();
                    iconRowVisible = FullScreenPhotoItem.isIconRowVisible();
                    subtitleText = FullScreenPhotoItem.getSubtitleText();
                    gameText = FullScreenPhotoItem.getGameText();
                    nameAndAgeText = FullScreenPhotoItem.getNameAndAge();
                    intentBadgeText = FullScreenPhotoItem.getIntentBadgeText();
                    genericAttributeVisible = FullScreenPhotoItem.isGenericAttributeVisible();
                    secondIcon = FullScreenPhotoItem.getSecondIcon();
                    gameHeaderHighlighted = FullScreenPhotoItem.isGameHeaderHighlighted();
                }
                // Records which gem message branch was taken in the local copy of the bits.
                if ((dirtyFlags & 0x48L) != 0) {
                    if (gemMessageVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // safeUnbox turns a null Integer into 0. For example, an item with no first icon
                // passes 0 to setImageResourceIfPositive.
                firstIconRes = ViewDataBinding.safeUnbox(firstIcon);
                subtitleVisible = !attributeIconVisible;
                // The header background drawable is dropped while the gem message is visible and
                // loaded from the header's context otherwise.
                userInfoHeaderBackground = gemMessageVisible ? null
                        : AppCompatResources.getDrawable(userInfoHeader.getContext(), 2131230968);
                attributeIconResValue = ViewDataBinding.safeUnbox(attributeIconRes);
                detailTextVisible = !iconRowVisible;
                secondIconRes = ViewDataBinding.safeUnbox(secondIcon);
                if ((dirtyFlags & 0x48L) != 0) {
                    if (gameHeaderHighlighted) {
                        dirtyFlags |= 0x500L;
                    } else {
                        dirtyFlags |= 0x280L;
                    }
                }
                // gameHeader and mboundView22 take the same drawable choice, chosen by
                // gameHeaderHighlighted.
                Context gameHeaderContext = gameHeader.getContext();
                gameHeaderBackground = gameHeaderHighlighted
                        ? AppCompatResources.getDrawable(gameHeaderContext, 2131231474)
                        : AppCompatResources.getDrawable(gameHeaderContext, 2131231475);
                mboundView22Background = gameHeaderHighlighted
                        ? AppCompatResources.getDrawable(mboundView22.getContext(), 2131231474)
                        : AppCompatResources.getDrawable(mboundView22.getContext(), 2131231475);
            }
            // Whether reaction space is reserved is worked out again when the item, the view
            // model, the state or everything changes.
            if ((dirtyFlags & 0x6aL) != 0) {
                if (FullScreenPhotoItem != null) {
                    reactionSpaceReserved = FullScreenPhotoItem.isReactionSpaceReserved();
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    // Of the two bits set here, 0x800 (space not reserved) decides whether the
                    // view model state is read below.
                    if (reactionSpaceReserved) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // the view model state is only read when the photo item does not reserve reaction space
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Re-registers local field 1 each time this block runs, so the binding watches the
            // current view model's flow. A null view model registers null, and reactionsEnabled
            // stays false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
            if (viewModelStateValue != null) {
                viewModelStateReactionsEnabled = viewModelStateValue.getReactionsEnabled();
            }
        }
        // Example: a reserving item sets 0x1000, reactionSpaceShown stays true and the first
        // dimension is used. A non-reserving item whose state has reactionsEnabled false makes it
        // false, and the second dimension is used.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (!reactionSpaceReserved) {
                reactionSpaceShown = viewModelStateReactionsEnabled;
            }
            if ((dirtyFlags & 0x6aL) != 0) {
                if (reactionSpaceShown) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // getDimension returns pixels; the value is applied as bottom padding further down
            // under the same mask.
            userInfoHeaderPadding = userInfoHeader.getResources().getDimension(reactionSpaceShown ? 2131165307 : 2131166193);
        }
        // All writes that depend on the item happen together, only when the item changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x48L) != 0) {
            ViewExtensionsKt.setVisibleOrGone(this.attributeIcon, attributeIconVisible);
            com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(this.attributeIcon, attributeIconResValue);
            TextViewBindingAdapter.setText(this.distance, distanceText);
            ViewExtensionsKt.setVisibleOrGone(this.distance, distanceVisible);
            ViewExtensionsKt.setVisibleOrGone(this.gameCommunityXp, gameCommunityXpVisible);
            ViewBindingAdapter.setBackground(this.gameHeader, gameHeaderBackground);
            ViewExtensionsKt.setTextStyle(this.gameHeader, gameHeaderStyle);
            ViewExtensionsKt.setVisibleOrGone(this.gemMessageContainer.getRoot(), gemMessageVisible);
            ViewExtensionsKt.setVisibleOrGone(this.genericAttributeRoot, genericAttributeVisible);
            TextViewBindingAdapter.setText(this.intentBadge, intentBadgeText);
            this.intentBadge.setVisibility(intentBadgeVisibility);
            ViewExtensionsKt.setVisibleOrGone(this.intentContainer, intentVisible);
            this.intentRevealBadge.setVisibility(intentRevealBadgeVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, subtitleText);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView15, subtitleVisible);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView16, iconRowVisible);
            com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(this.mboundView17, firstIconRes);
            com.elvodex.util.ViewExtensionsKt.setImageResourceIfPositive(this.mboundView18, secondIconRes);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView19, detailTextVisible);
            ViewExtensionsKt.setBoldIfTrue(this.mboundView19, detailTextEmphasized);
            TextViewBindingAdapter.setText(this.mboundView19, detailText);
            ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
            ViewExtensionsKt.setSpannableText(this.mboundView23, gameText);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView3, gemMessageVisible);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView4, infoSectionVisible);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView9, badgeIconVisible);
            TextViewBindingAdapter.setText(this.nameAndAge, nameAndAgeText);
            ViewExtensionsKt.setVisibleOrGone(this.stickerIcon, stickerVisible);
            // The sticker image is loaded through the binding component's photo adapter, which the
            // constructor required to be present.
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.stickerIcon, null, stickerUrl, null, null);
            ViewBindingAdapter.setBackground(this.userInfoHeader, userInfoHeaderBackground);
        }
        // Listeners are attached only on a full invalidate, because the callback objects are final
        // and never change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.fullScreenPhoto, mCallback120);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.intentRevealBadge, mCallback122);
            com.elvodex.util.ViewExtensionsKt.setDebouncedClickListener(this.stickerIcon, mCallback121);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The drawer rebinds when the item, either view model, or everything changes; a state
            // emission alone (0x2) does not reach it.
            ReactionDrawerBindings.bindReactionDrawer(this.reactionDrawer, reactionDrawerViewModel, viewModel, FullScreenPhotoItem, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.userInfoHeader, userInfoHeaderPadding);
        }
        // Runs the included binding's pending work after this one's; gem message changes (0x1) are
        // handled only here, since no mask above contains that bit.
        executeBindingsOn(gemMessageContainer);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters. A value of the wrong
        // type throws ClassCastException, and an unknown id changes nothing and returns false.
        if (41 == variableId) {
            setItem((app.profile.header.FullScreenPhotoItem) variable);
        }
        else
        if (68 == variableId) {
            setReactionDrawerViewModel((com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel) variable);
        }
        else
        if (105 == variableId) {
            setUser((User) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.swiper.viewmodel.SwiperViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
