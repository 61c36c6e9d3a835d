/*
 * Typed handle on the avatar_new layout: twenty non-null view references and the same two bindable
 * variables as AvatarBadgeBindingBase, a ConnectionItemViewModel and a nullable Boolean blur flag.
 * Its views match that class apart from differently numbered guideline and view names and the
 * added reactionBadge image. A subclass constructor stores the views by position in final fields.
 * Each variable has an abstract setter for the subclass and a getter returning the protected
 * field, which is null until assigned.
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
 * Binding of layout/avatar_new.
 */
public abstract class AvatarBinding extends ViewDataBinding {
    /**
     * Ten of the twenty views are Guidelines, which are not drawn and only anchor the positions of
     * other views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline25;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline24;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline23;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline26;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline18;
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
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline16;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flare;
    /**
     * A plain View, not an ImageView, so it offers only base View methods without a cast.
     */
    @NonNull
    public final android.view.View avatarNewView22;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline20;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline21;
    @NonNull
    public final android.widget.ImageView newIndicator;
    /**
     * Present here but absent from AvatarBadgeBindingBase, so code written against that class
     * cannot reach this view.
     */
    @NonNull
    public final android.widget.ImageView reactionBadge;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline17;
    /**
     * A circular image view from the de.hdodenhof library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView thumb;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline avatarNewGuideline19;

    @Bindable
    protected com.aa.swipe.connections.viewmodel.ConnectionItemViewModel mAvatarViewModel;

    /**
     * Boxed, so getBlur() returns null until the field is assigned, and unboxing that null to
     * boolean throws NullPointerException.
     */
    @Bindable
    protected java.lang.Boolean mBlur;

    /**
     * Twenty views follow the three base arguments, including ten Guidelines and six ImageViews.
     * The subclass's positional call must keep this exact order, since a swap between two views of
     * one type would compile and bind the wrong view.
     */
    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline25
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline24
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline23
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline26
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline18
        , android.widget.ImageView circleBorderBoost
        , android.widget.ImageView circleBorderGem
        , android.view.View circleBorderMask
        , android.widget.ImageView circleBorderNormal
        , android.widget.ImageView circleBorderSuper
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline16
        , androidx.constraintlayout.widget.ConstraintLayout flare
        , android.view.View avatarNewView22
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline20
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline21
        , android.widget.ImageView newIndicator
        , android.widget.ImageView reactionBadge
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline17
        , de.hdodenhof.circleimageview.CircleImageView thumb
        , androidx.constraintlayout.widget.Guideline avatarNewGuideline19) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarNewGuideline25 = avatarNewGuideline25;
        this.avatarNewGuideline24 = avatarNewGuideline24;
        this.avatarNewGuideline23 = avatarNewGuideline23;
        this.avatarNewGuideline26 = avatarNewGuideline26;
        this.avatarNewGuideline18 = avatarNewGuideline18;
        this.circleBorderBoost = circleBorderBoost;
        this.circleBorderGem = circleBorderGem;
        this.circleBorderMask = circleBorderMask;
        this.circleBorderNormal = circleBorderNormal;
        this.circleBorderSuper = circleBorderSuper;
        this.avatarNewGuideline16 = avatarNewGuideline16;
        this.flare = flare;
        this.avatarNewView22 = avatarNewView22;
        this.avatarNewGuideline20 = avatarNewGuideline20;
        this.avatarNewGuideline21 = avatarNewGuideline21;
        this.newIndicator = newIndicator;
        this.reactionBadge = reactionBadge;
        this.avatarNewGuideline17 = avatarNewGuideline17;
        this.thumb = thumb;
        this.avatarNewGuideline19 = avatarNewGuideline19;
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
     * Implemented in the subclass; takes true, false or null.
     */
    public abstract void setBlur(@Nullable java.lang.Boolean blur);

    @Nullable
    public java.lang.Boolean getBlur() {
        return mBlur;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // End point of the three- and four-argument inflate overloads; attachToRoot decides
        // whether the root is added to the given parent.
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.avatar_new, root, attachToRoot, component);
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, returning a detached root.
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.avatar_new, null, false, component);
    }

    public static AvatarBinding bind(@NonNull View view) {
        // Binds with the default component from DataBindingUtil; the view must be the root of
        // avatar_new for the cast in the next overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (AvatarBinding) bind(component, view, R.layout.avatar_new);
    }
}
