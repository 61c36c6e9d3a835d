/*
 * Binds the see-who-liked-you screen to three variables. A MemberSwlyState's flags drive the
 * visibility, enabled state and styling of the boost, FAB, list, zero-state, tier-three and
 * upgrade-banner views. A SwlyFiltersViewModel's state flow drives the refresh spinner and the
 * support container, and the view model is also passed down to the included categories binding. A
 * SwlyInteractor receives the clicks. Setters and observer callbacks OR bits into mDirtyFlags
 * under the lock; executeBindings() takes a snapshot of those bits, computes values for each mask
 * group, writes the views and then runs both included bindings. Those included bindings share this
 * binding's lifecycle owner, its invalidation and its pending-work check.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.model.MemberInfo;
import com.aa.swipe.swly.SwlyInteractor;
import com.aa.swipe.swly.categories.model.SwlyFiltersState;
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel;
import com.elvodex.util.ViewExtensionsKt;
import app.ui.text.CopyTextFormatter;
import swly.ui.MemberSwlyState;

/**
 * Binds this screen to MemberSwlyState, SwlyFiltersViewModel and SwlyInteractor. Dirty bits: 0x1
 * swly view model, 0x2 filters state, 0x4 connection shade include, 0x8 categories include, 0x10
 * filters view model, 0x20 interactor, 0x40 full rebind from invalidateAll(). Bits from 0x80 up are set only
 * on the local copy inside executeBindings().
 */
public class SwlyBoostBinding extends FragmentSeeWhoLikedYouBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table holds 19 entries, one per binding-array slot that mapBindings() fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The categories layout is included under the view in slot 0, and its binding is stored in
        // slot 14.
        sIncludes.setIncludes(0, new String[] {"swly_categories"}, new int[] {14}, new int[] {com.aa.swipe.R.layout.swly_categories});
        // The connection-shade layout is included under the view in slot 3, and its binding is
        // stored in slot 15.
        sIncludes.setIncludes(3, new String[] {"swly_connection_shade"}, new int[] {15}, new int[] {com.aa.swipe.R.layout.swly_connection_shade});
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 18 belong to views that have ids but no bound expressions.
        sViewsWithIds.put(com.aa.swipe.R.id.account_avatar_picture_container, 16);
        sViewsWithIds.put(com.aa.swipe.R.id.compose_view, 17);
        sViewsWithIds.put(com.aa.swipe.R.id.ui_container, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    // listeners
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback239;
    private final View.OnClickListener mCallback236;
    private final View.OnClickListener mCallback240;

    public SwlyBoostBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SwlyBoostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots. Slots 0 and 1 hold the swly state and the filters state
        // flow, and slots 2 and 3 hold the two included bindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.Button) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.elvodex.databinding.SwlyCategoriesBinding) bindings[14]
            , (com.elvodex.databinding.SwlyConnectionShadeBinding) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.boost .setTag(null);
        // Unlike the other views, boostText is given a fixed string tag instead of having its
        // mapping tag cleared.
        this.boostText .setTag("boostCopyFullLineAccountTag");
        this.fabBoost .setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.newCountBtn .setTag(null);
        this.refreshView .setTag(null);
        // Makes this binding the container of the included binding, so it can be driven from here.
        setContainedBinding(swlyCategories);
        setContainedBinding(swlyConnectionShadeRoot);
        this.swlyMembershipBtn .setTag(null);
        this.swlySupportContainer .setTag(null);
        this.swlyUpgradeBannerCompose .setTag(null);
        this.tierThreeBtn .setTag(null);
        this.usersList .setTag(null);
        this.zeroStateContainer .setTag(null);
        setRootTag(root);
        // listeners
        mCallback237 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback238 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback239 = new com.aa.swipe.generated.callback.ClickCallback(this, 4);
        mCallback236 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback240 = new com.aa.swipe.generated.callback.ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either included binding also counts as pending work for this screen.
        if (swlyCategories.hasPendingBindings()) {
            return true;
        }
        if (swlyConnectionShadeRoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns, dropping other pending bits. 0x40 alone passes the 0x41, 0x52,
                // 0x50 and 0x40 masks in executeBindings(), and invalidateAll() is forwarded so the included bindings rebind
                // fully too.
                mDirtyFlags = 0x40L;
        }
        // Forwarding the full invalidation lets the included bindings rebind everything as well.
        swlyCategories.invalidateAll();
        swlyConnectionShadeRoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 matches the updateRegistration(0, …) call in setSwlyViewModel and slot 1 the filters state passed
        // in executeBindings(). Slots 2 and 3 carry the included bindings.
        switch (localFieldId) {
            case 0 :
                return onSwlyViewModelChanged((MemberSwlyState) object, fieldId);
            case 1 :
                return onFiltersStateChanged((kotlinx.coroutines.flow.StateFlow<SwlyFiltersState>) object, fieldId);
            case 2 :
                return onConnectionShadeChanged((com.elvodex.databinding.SwlyConnectionShadeBinding) object, fieldId);
            case 3 :
                return onCategoriesChanged((com.elvodex.databinding.SwlyCategoriesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observed object itself changed. Other property ids return false and
     * cause no rebind.
     */
    public final boolean onSwlyViewModelChanged(MemberSwlyState SwlyViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFiltersStateChanged(kotlinx.coroutines.flow.StateFlow<SwlyFiltersState> FiltersState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings() tests 0x4 or 0x8. Setting them leaves mDirtyFlags nonzero so a
     * pass runs, and that pass always ends by running both included bindings.
     */
    public final boolean onConnectionShadeChanged(com.elvodex.databinding.SwlyConnectionShadeBinding ConnectionShade, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCategoriesChanged(com.elvodex.databinding.SwlyCategoriesBinding Categories, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner so that their own observations follow
        // this screen's lifecycle.
        swlyCategories.setLifecycleOwner(lifecycleOwner);
        swlyConnectionShadeRoot.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setInteractor(SwlyInteractor Interactor) {
        this.mInteractor = Interactor;
        synchronized (this) {
            // No mask in executeBindings() tests 0x20; the interactor is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSwlyFiltersViewModel(com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel SwlyFiltersViewModel) {
        this.mSwlyFiltersViewModel = SwlyFiltersViewModel;
        synchronized (this) {
            // The 0x10 bit selects the 0x52 group, which re-reads the filters state, and the 0x50
            // group, which passes the view model to the categories include.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setSwlyViewModel(MemberSwlyState SwlyViewModel) {
        // Observes the new state in slot 0 and stops observing the old one. Later changes arrive
        // through onSwlyViewModelChanged().
        updateRegistration(0, SwlyViewModel);
        this.mSwlyViewModel = SwlyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 2 and 3, for the boost button and the FAB, both call onBoostClicked() with the
        // clicked view and hasBoosts(). Both need the interactor and the state, and if either is
        // null the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SwlyInteractor interactor = mInteractor;
                if (interactor != null) {
                    interactor.onNewCountClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MemberSwlyState swlyViewModel = mSwlyViewModel;
                SwlyInteractor interactor = mInteractor;
                if (interactor != null && swlyViewModel != null) {
                    interactor.onBoostClicked(callbackArg_0, swlyViewModel.hasBoosts());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MemberSwlyState swlyViewModel = mSwlyViewModel;
                SwlyInteractor interactor = mInteractor;
                if (interactor != null && swlyViewModel != null) {
                    interactor.onBoostClicked(callbackArg_0, swlyViewModel.hasBoosts());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SwlyInteractor interactor = mInteractor;
                if (interactor != null) {
                    interactor.onMembershipClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SwlyInteractor interactor = mInteractor;
                if (interactor != null) {
                    interactor.onTierThreeClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from the same pair of
        // objects.
        MemberSwlyState viewModel = mSwlyViewModel;
        SwlyFiltersViewModel swlyFiltersViewModel = mSwlyFiltersViewModel;
        boolean viewModelBoostActive = false;
        int fabBoostVisibility = 0;
        int iconVisibility = 0;
        int usersListVisibility = 0;
        int boostVisibility = 0;
        int tierThreeVisibility = 0;
        int upgradeBannerVisibility = 0;
        int zeroStateVisibility = 0;
        boolean boostEnabled = false;
        Drawable boostBackground = null;
        int memberBoost = 0;

        // Group 0x41 runs when the swly state is replaced or changes, or on a full rebind.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean viewModelFabBoostVisible = false;
            boolean viewModelIconVisible = false;
            boolean viewModelUsersListVisible = false;
            boolean viewModelBoostVisible = false;
            MemberInfo viewModelMemberInfo = null;
            boolean viewModelTierThreeVisible = false;
            boolean viewModelUpgradeBannerVisible = false;
            boolean viewModelHasResults = false;
            if (viewModel != null) {
                viewModelFabBoostVisible = viewModel.isFabBoostVisible();
                viewModelIconVisible = viewModel.isIconVisible();
                viewModelUsersListVisible = viewModel.isUsersListVisible();
                viewModelBoostActive = viewModel.isBoostActive();
                viewModelBoostVisible = viewModel.isBoostVisible();
                viewModelMemberInfo = viewModel.getMemberInfo();
                viewModelTierThreeVisible = viewModel.isTierThreeVisible();
                viewModelUpgradeBannerVisible = viewModel.isUpgradeBannerVisible();
                viewModelHasResults = viewModel.hasResults();
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // Bits from 0x80 up exist only on the local snapshot and record which branch each
                // flag took. Of these, only 0x80 is read again below.
                dirtyFlags |= viewModelFabBoostVisible ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelIconVisible ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelUsersListVisible ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                // Worked example: when a boost is active, 0x1500 sets 0x100, 0x400 and 0x1000 but
                // not 0x80, so hasBoosts() is skipped below. When no boost is active, 0xa80
                // includes 0x80 and hasBoosts() is consulted.
                dirtyFlags |= viewModelBoostActive ? 0x1500L : 0xa80L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelBoostVisible ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelTierThreeVisible ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelUpgradeBannerVisible ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= viewModelHasResults ? 0x10000L : 0x8000L;
            }
            fabBoostVisibility = viewModelFabBoostVisible ? View.VISIBLE : View.GONE;
            iconVisibility = viewModelIconVisible ? View.VISIBLE : View.GONE;
            usersListVisibility = viewModelUsersListVisible ? View.VISIBLE : View.GONE;
            // The boost button and the FAB are enabled only while no boost is active. The
            // background drawable is chosen by that same flag.
            boostEnabled = !viewModelBoostActive;
            boostBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.boost.getContext(), viewModelBoostActive ? 2131232006 : 2131231985);
            boostVisibility = viewModelBoostVisible ? View.VISIBLE : View.GONE;
            tierThreeVisibility = viewModelTierThreeVisible ? View.VISIBLE : View.GONE;
            upgradeBannerVisibility = viewModelUpgradeBannerVisible ? View.VISIBLE : View.GONE;
            // The zero-state view is the inverse of hasResults(), so it is visible when there are
            // no results or when the state is null.
            zeroStateVisibility = viewModelHasResults ? View.GONE : View.VISIBLE;
            // When member info is null, the count passed to setBoostText() stays 0.
            if (viewModelMemberInfo != null) {
                memberBoost = viewModelMemberInfo.getBoost();
            }
        }
        boolean filtersStateLoading = false;
        boolean swlySupportVisible = false;
        // Group 0x52 runs when the filters flow emits, when the filters view model is replaced, or
        // on a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
            kotlinx.coroutines.flow.StateFlow<SwlyFiltersState> filtersState = null;
            SwlyFiltersState filtersStateValue = null;
            if (swlyFiltersViewModel != null) {
                filtersState = swlyFiltersViewModel.getState();
            }
            // Moves the slot 1 observation to the current filters flow, or removes it when the
            // flow is null. Emissions come back as onFieldChange(1, …).
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, filtersState);
            if (filtersState != null) {
                filtersStateValue = filtersState.getValue();
            }
            if (filtersStateValue != null) {
                filtersStateLoading = filtersStateValue.isLoading();
            }
            // The support container is shown only when nothing is loading. With no filters view
            // model or no state value, loading is false, so the container is visible.
            swlySupportVisible = !filtersStateLoading;
        }
        // only evaluated when the boost is not active
        boolean noBoostsLeft = false;
        if ((dirtyFlags & 0x80L) != 0) {
            // When the state is null, hasBoosts() is taken as false, so noBoostsLeft becomes true.
            noBoostsLeft = !(viewModel != null ? viewModel.hasBoosts() : false);
        }
        int boostTextColor = 0;
        // The first color is used when a boost is active, or when none is active and no boosts are
        // left. Worked example: inactive with boosts remaining gives the second color, while
        // inactive with none left gives the first.
        if ((dirtyFlags & 0x41L) != 0) {
            boolean useFirstColor = true;
            if (!viewModelBoostActive) {
                useFirstColor = noBoostsLeft;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                dirtyFlags |= useFirstColor ? 0x4000L : 0x2000L;
            }
            boostTextColor = getColorFromResource(this.boostText, useFirstColor ? 2131101503 : 2131101479);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.boost, boostBackground);
            this.boost.setEnabled(boostEnabled);
            this.boost.setVisibility(boostVisibility);
            this.boostText.setTextColor(boostTextColor);
            // The boost text is built from the member's boost count and from whether a boost is
            // running.
            CopyTextFormatter.setBoostText(this.boostText, memberBoost, viewModelBoostActive);
            this.fabBoost.setEnabled(boostEnabled);
            this.fabBoost.setVisibility(fabBoostVisibility);
            // The container in slot 7 shows and hides together with the boost button.
            this.mboundView7.setVisibility(boostVisibility);
            this.mboundView8.setVisibility(iconVisibility);
            this.swlyUpgradeBannerCompose.setVisibility(upgradeBannerVisibility);
            this.tierThreeBtn.setVisibility(tierThreeVisibility);
            this.usersList.setVisibility(usersListVisibility);
            this.zeroStateContainer.setVisibility(zeroStateVisibility);
        }
        // Listeners are attached only on a full rebind. Each callback reads the current fields
        // when a click arrives, so later variable changes do not need them reattached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.boost.setOnClickListener(mCallback237);
            this.fabBoost.setOnClickListener(mCallback238);
            this.newCountBtn.setOnClickListener(mCallback236);
            this.swlyMembershipBtn.setOnClickListener(mCallback239);
            this.tierThreeBtn.setOnClickListener(mCallback240);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewExtensionsKt.setRefreshingState(this.refreshView, filtersStateLoading);
            ViewExtensionsKt.setVisibleOrGone(this.swlySupportContainer, swlySupportVisible);
        }
        // The 0x50 mask means the categories include is updated only when the filters view model
        // is replaced or on a full rebind, not when only its state flow emits.
        if ((dirtyFlags & 0x50L) != 0) {
            this.swlyCategories.setSwlyFiltersViewModel(swlyFiltersViewModel);
        }
        // The included bindings are run at the end of every pass, whatever bits were set, so their
        // updates follow this binding's own view writes.
        executeBindingsOn(swlyCategories);
        executeBindingsOn(swlyConnectionShadeRoot);
    }
	// dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 119 and 120 go to the interactor, filters and state setters, which each notify
        // listeners with the same id. Any other id returns false.
        if (37 == variableId) {
            setInteractor((SwlyInteractor) variable);
        }
        else
        if (119 == variableId) {
            setSwlyFiltersViewModel((com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel) variable);
        }
        else
        if (120 == variableId) {
            setSwlyViewModel((MemberSwlyState) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
