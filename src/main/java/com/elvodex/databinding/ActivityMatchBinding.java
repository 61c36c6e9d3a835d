/*
 * Base binding for activity_match that holds twenty view references and a MatchViewModel variable.
 * A concrete subclass finds the views and passes them to the protected constructor, which assigns
 * each one to its public final field. The inflate overloads end in inflateInternal with this
 * layout id, and bind casts the library's binding for an existing view. The overloads without a
 * component use DataBindingUtil's default component.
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
 * Binding of layout/activity_match.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
    /**
     * Every view field is non-null and final: the constructor sets it once and nothing reassigns
     * it.
     */
    @NonNull
    public final android.widget.Button btnMutualMatchSend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final android.widget.TextView done;
    @NonNull
    public final android.widget.ImageView itsAMatch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout activityMatchConstraintLayout14;
    /**
     * An app view type rather than a platform widget, so its own methods are reachable from this
     * field without a cast.
     */
    @NonNull
    public final com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message;
    /**
     * The only EditText among the fields, and so the one view here that takes typed input.
     */
    @NonNull
    public final android.widget.EditText mutualMatchEt;
    /**
     * A Guideline only positions other views in its ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline activityMatchGuideline13;
    @NonNull
    public final android.widget.ImageView profileImage;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View profileImageBorder;
    @NonNull
    public final android.widget.ImageView theyWavedIcon;
    @NonNull
    public final android.widget.LinearLayout theyWavedLayout;
    @NonNull
    public final android.widget.TextView theyWavedMatchType;
    @NonNull
    public final android.widget.TextView theyWavedText;
    /**
     * A TextView, not a ViewGroup, so it cannot hold child views.
     */
    @NonNull
    public final android.widget.TextView vibesLayout;
    @NonNull
    public final android.widget.LinearLayout waveLayout;
    @NonNull
    public final android.widget.ImageView youWavedIcon;
    @NonNull
    public final android.widget.TextView youWavedMatchType;
    @NonNull
    public final android.widget.TextView youWavedText;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns whatever is
     * current.
     */
    @Bindable
    protected com.aa.swipe.match.viewmodel.MatchViewModel mViewModel;

    /**
     * Subclasses pass views by position, and seven of them are TextViews and four are ImageViews,
     * so swapping two of the same type still compiles but puts the wrong view into a field.
     */
    protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMutualMatchSend
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , android.widget.TextView counter
        , android.widget.TextView done
        , android.widget.ImageView itsAMatch
        , androidx.constraintlayout.widget.ConstraintLayout activityMatchConstraintLayout14
        , com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message
        , android.widget.EditText mutualMatchEt
        , androidx.constraintlayout.widget.Guideline activityMatchGuideline13
        , android.widget.ImageView profileImage
        , android.view.View profileImageBorder
        , android.widget.ImageView theyWavedIcon
        , android.widget.LinearLayout theyWavedLayout
        , android.widget.TextView theyWavedMatchType
        , android.widget.TextView theyWavedText
        , android.widget.TextView vibesLayout
        , android.widget.LinearLayout waveLayout
        , android.widget.ImageView youWavedIcon
        , android.widget.TextView youWavedMatchType
        , android.widget.TextView youWavedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMutualMatchSend = btnMutualMatchSend;
        this.contentContainer = contentContainer;
        this.counter = counter;
        this.done = done;
        this.itsAMatch = itsAMatch;
        this.activityMatchConstraintLayout14 = activityMatchConstraintLayout14;
        this.message = message;
        this.mutualMatchEt = mutualMatchEt;
        this.activityMatchGuideline13 = activityMatchGuideline13;
        this.profileImage = profileImage;
        this.profileImageBorder = profileImageBorder;
        this.theyWavedIcon = theyWavedIcon;
        this.theyWavedLayout = theyWavedLayout;
        this.theyWavedMatchType = theyWavedMatchType;
        this.theyWavedText = theyWavedText;
        this.vibesLayout = vibesLayout;
        this.waveLayout = waveLayout;
        this.youWavedIcon = youWavedIcon;
        this.youWavedMatchType = youWavedMatchType;
        this.youWavedText = youWavedText;
    }

    /**
     * Implemented by the concrete binding, which decides how the new value reaches the views.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.match.viewmodel.MatchViewModel viewModel);

    @Nullable
    public com.aa.swipe.match.viewmodel.MatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes both the inflated layout and the binding type returned.
        return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout params.
        return ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, component);
    }

    public static ActivityMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_match.
        return (ActivityMatchBinding) bind(component, view, R.layout.activity_match);
    }
}
