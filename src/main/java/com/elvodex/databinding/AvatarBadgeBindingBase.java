/*
 * Typed handle on the avatar_new_conversation layout: nineteen non-null view references and two
 * bindable variables, a ConnectionItemViewModel and a nullable Boolean blur flag. The library
 * inflates or binds the layout by its resource id, and a subclass constructor passes the views in
 * by position into final fields. Each variable has an abstract setter for the subclass and a
 * getter returning the protected field, which is null until assigned. AvatarBinding in this
 * package has a near-identical field set plus one extra view.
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
 * Binding of layout/avatar_new_conversation.
 */
public abstract class AvatarBadgeBindingBase extends ViewDataBinding {
    /**
     * Ten of the nineteen views are ConstraintLayout Guidelines, which are not drawn and only
     * serve as anchors for positioning other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline23;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline22;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline21;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline24;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline16;
    /**
     * The four circleBorder images share one type, so only the constructor's positional order
     * keeps Boost, Gem, Normal and Super from being swapped.
     */
    @NonNull
    public final android.widget.ImageView circleBorderBoost;
    @NonNull
    public final android.widget.ImageView circleBorderGem;
    @NonNull
    public final android.view.View circleBorderMask;
    @NonNull
    public final android.widget.ImageView circleBorderNormal;
    @NonNull
    public final android.widget.ImageView circleBorderSuper;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flare;
    @NonNull
    public final android.view.View avatarNewConversationView20;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline18;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline19;
    @NonNull
    public final android.widget.ImageView newIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline15;
    /**
     * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView thumb;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline17;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mAvatarViewModel;

    /**
     * Boxed Boolean, so it can be null; a caller unboxing getBlur() to boolean before the field is
     * assigned gets a NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mBlur;

    /**
     * Nineteen views follow the three base arguments. Many share a type, including ten Guidelines
     * and five ImageViews, so an order mismatch with the subclass's call would still compile and
     * bind the wrong view.
     */
    protected AvatarBadgeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline23
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline22
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline21
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline24
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline16
        , android.widget.ImageView circleBorderBoost
        , android.widget.ImageView circleBorderGem
        , android.view.View circleBorderMask
        , android.widget.ImageView circleBorderNormal
        , android.widget.ImageView circleBorderSuper
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline14
        , androidx.constraintlayout.widget.ConstraintLayout flare
        , android.view.View avatarNewConversationView20
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline18
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline19
        , android.widget.ImageView newIndicator
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline15
        , de.hdodenhof.circleimageview.CircleImageView thumb
        , androidx.constraintlayout.widget.Guideline avatarNewConversationGuideline17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarNewConversationGuideline23 = avatarNewConversationGuideline23;
        this.avatarNewConversationGuideline22 = avatarNewConversationGuideline22;
        this.avatarNewConversationGuideline21 = avatarNewConversationGuideline21;
        this.avatarNewConversationGuideline24 = avatarNewConversationGuideline24;
        this.avatarNewConversationGuideline16 = avatarNewConversationGuideline16;
        this.circleBorderBoost = circleBorderBoost;
        this.circleBorderGem = circleBorderGem;
        this.circleBorderMask = circleBorderMask;
        this.circleBorderNormal = circleBorderNormal;
        this.circleBorderSuper = circleBorderSuper;
        this.avatarNewConversationGuideline14 = avatarNewConversationGuideline14;
        this.flare = flare;
        this.avatarNewConversationView20 = avatarNewConversationView20;
        this.avatarNewConversationGuideline18 = avatarNewConversationGuideline18;
        this.avatarNewConversationGuideline19 = avatarNewConversationGuideline19;
        this.newIndicator = newIndicator;
        this.avatarNewConversationGuideline15 = avatarNewConversationGuideline15;
        this.thumb = thumb;
        this.avatarNewConversationGuideline17 = avatarNewConversationGuideline17;
    }

    /**
     * Implemented in the generated subclass; null is accepted.
     */
    public abstract void setAvatarViewModel(@Nullable com.aa.swipe.connections.viewmodel.ConnectionItemViewModel avatarViewModel);

    @Nullable
    public com.aa.swipe.connections.viewmodel.ConnectionItemViewModel getAvatarViewModel() {
        return mAvatarViewModel;
    }

    /**
     * Implemented in the subclass; accepts null as well as true or false.
     */
    public abstract void setBlur(@Nullable java.lang.Boolean blur);

    @Nullable
    public java.lang.Boolean getBlur() {
        // May return null, not false, when the field has not been assigned.
        return mBlur;
    }

    @NonNull
    public static AvatarBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End point of the three- and four-argument inflate overloads; attachToRoot decides
        // whether the root is added to the given parent.
        return ViewDataBinding.<AvatarBadgeBindingBase>inflateInternal(inflater, R.layout.avatar_new_conversation, root, attachToRoot, component);
    }

    @NonNull
    public static AvatarBadgeBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBadgeBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached.
        return ViewDataBinding.<AvatarBadgeBindingBase>inflateInternal(inflater, R.layout.avatar_new_conversation, null, false, component);
    }

    public static AvatarBadgeBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBadgeBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of avatar_new_conversation.
        return (AvatarBadgeBindingBase) bind(component, view, R.layout.avatar_new_conversation);
    }
}
