/*
 * Exposes the views of the view_rate_limit_card2 layout as public final fields and carries one
 * bindable input, a RateLimitCardViewModel. That model is written by the abstract setViewModel and
 * read back through getViewModel. The fields include named containers, such as communityContainer,
 * pymContainer and rateLimitCardCountdownContainer, and a CountDownTextView, along with several
 * views whose names only combine the layout name with a number. Instances come from the inflate
 * overloads, which create view_rate_limit_card2, or from the bind overloads, which wrap an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.R;

/**
 * Binding of layout/view_rate_limit_card2.
 */
public abstract class RateLimitCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout communityContainer;
    @NonNull
    public final android.widget.ImageView viewRateLimitCard2ImageView17;
    @NonNull
    public final android.widget.LinearLayout viewRateLimitCard2LinearLayout18;
    @NonNull
    public final android.widget.TextView communityTextHeader;
    @NonNull
    public final android.widget.TextView communityTextSubtext;
    @NonNull
    public final android.widget.ImageView communityUsdBadge;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pymContainer;
    @NonNull
    public final android.widget.ImageView viewRateLimitCard2ImageView14;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView15;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView16;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView13;
    /**
     * Typed as the custom CountDownTextView rather than TextView, so its own methods can be called
     * without a cast.
     */
    @NonNull
    public final com.aa.swipe.ui.countdowntextview.CountDownTextView rateLimitCardCountdown;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rateLimitCardCountdownContainer;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView12;
    @NonNull
    public final android.widget.ImageView viewRateLimitCard2ImageView9;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView11;
    @NonNull
    public final android.widget.TextView viewRateLimitCard2TextView10;
    /**
     * A public field separate from the _root argument handed to the base class; getRoot() returns
     * that _root view, not this field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Holds the view model last stored by the subclass setter; getViewModel returns it unchanged
     * and yields null before any assignment.
     */
    @Bindable
    protected com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel mViewModel;

    /**
     * Arguments must come in the order the concrete subclass passes them; swapping two views of
     * the same type would still compile but would wire the wrong view to the field.
     */
    protected RateLimitCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout communityContainer
        , android.widget.ImageView viewRateLimitCard2ImageView17
        , android.widget.LinearLayout viewRateLimitCard2LinearLayout18
        , android.widget.TextView communityTextHeader
        , android.widget.TextView communityTextSubtext
        , android.widget.ImageView communityUsdBadge
        , androidx.constraintlayout.widget.ConstraintLayout pymContainer
        , android.widget.ImageView viewRateLimitCard2ImageView14
        , android.widget.TextView viewRateLimitCard2TextView15
        , android.widget.TextView viewRateLimitCard2TextView16
        , android.widget.TextView viewRateLimitCard2TextView13
        , com.aa.swipe.ui.countdowntextview.CountDownTextView rateLimitCardCountdown
        , androidx.constraintlayout.widget.ConstraintLayout rateLimitCardCountdownContainer
        , android.widget.TextView viewRateLimitCard2TextView12
        , android.widget.ImageView viewRateLimitCard2ImageView9
        , android.widget.TextView viewRateLimitCard2TextView11
        , android.widget.TextView viewRateLimitCard2TextView10
        , androidx.constraintlayout.widget.ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityContainer = communityContainer;
        this.viewRateLimitCard2ImageView17 = viewRateLimitCard2ImageView17;
        this.viewRateLimitCard2LinearLayout18 = viewRateLimitCard2LinearLayout18;
        this.communityTextHeader = communityTextHeader;
        this.communityTextSubtext = communityTextSubtext;
        this.communityUsdBadge = communityUsdBadge;
        this.pymContainer = pymContainer;
        this.viewRateLimitCard2ImageView14 = viewRateLimitCard2ImageView14;
        this.viewRateLimitCard2TextView15 = viewRateLimitCard2TextView15;
        this.viewRateLimitCard2TextView16 = viewRateLimitCard2TextView16;
        this.viewRateLimitCard2TextView13 = viewRateLimitCard2TextView13;
        this.rateLimitCardCountdown = rateLimitCardCountdown;
        this.rateLimitCardCountdownContainer = rateLimitCardCountdownContainer;
        this.viewRateLimitCard2TextView12 = viewRateLimitCard2TextView12;
        this.viewRateLimitCard2ImageView9 = viewRateLimitCard2ImageView9;
        this.viewRateLimitCard2TextView11 = viewRateLimitCard2TextView11;
        this.viewRateLimitCard2TextView10 = viewRateLimitCard2TextView10;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel viewModel);

    @Nullable
    public com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated card is added to root or whether root only
     * provides layout parameters.
     */
    @NonNull
    public static RateLimitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateLimitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates view_rate_limit_card2 through inflateInternal and casts the result to this
        // binding type.
        return ViewDataBinding.<RateLimitCardBinding>inflateInternal(inflater, R.layout.view_rate_limit_card2, root, attachToRoot, component);
    }

    @NonNull
    public static RateLimitCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and attachToRoot false, so the returned root is detached and the caller
     * must add it to a parent.
     */
    @NonNull
    @Deprecated
    public static RateLimitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RateLimitCardBinding>inflateInternal(inflater, R.layout.view_rate_limit_card2, null, false, component);
    }

    public static RateLimitCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when view is the root of a view_rate_limit_card2 hierarchy.
     */
    @Deprecated
    public static RateLimitCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (RateLimitCardBinding) bind(component, view, R.layout.view_rate_limit_card2);
    }
}
