/*
 * Maps the views of layout send_note onto typed final fields and carries one SendNoteViewModel
 * variable. The views include a card, an editable message field, a counter text, a call-to-action
 * button, an exit image, two Lottie-based animation views and a progress bar. Construction happens
 * through inflate, which ends in ViewDataBinding.inflateInternal, or through bind, which ends in
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). After creation only the view model can change, through a
 * setter that a subclass implements.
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
 * Binding of layout/send_note.
 */
public abstract class SendNoteBinding extends ViewDataBinding {
    /**
     * The fourteen view fields are set once by the constructor. message is an EditText, so text
     * typed by the user can be read straight from this field.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView card;
    @NonNull
    public final android.widget.FrameLayout appBarShadow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView counter;
    @NonNull
    public final android.widget.Button cta;
    @NonNull
    public final android.widget.ImageView exit;
    /**
     * gem has an app-specific animation view type, while notesSuccess uses LottieAnimationView
     * directly; the constructor keeps them apart by position.
     */
    @NonNull
    public final com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView gem;
    @NonNull
    public final android.widget.ImageView gemSpinBackground;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.EditText message;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView notes;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView notesSuccess;
    @NonNull
    public final android.widget.ProgressBar progress;

    /**
     * Observable view model property. It starts null and is writable only from subclasses or the
     * package.
     */
    @Bindable
    protected com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel mViewModel;

    /**
     * Initialises ViewDataBinding with the component, root and local field count, then assigns the
     * views in declaration order. exit, gemSpinBackground, ivPhoto and notes are all ImageViews,
     * so their argument order must match the layout or views end up in the wrong fields.
     */
    protected SendNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , android.widget.FrameLayout appBarShadow
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView counter
        , android.widget.Button cta
        , android.widget.ImageView exit
        , com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView gem
        , android.widget.ImageView gemSpinBackground
        , android.widget.ImageView ivPhoto
        , android.widget.EditText message
        , android.widget.TextView name
        , android.widget.ImageView notes
        , com.airbnb.lottie.LottieAnimationView notesSuccess
        , android.widget.ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.appBarShadow = appBarShadow;
        this.container = container;
        this.counter = counter;
        this.cta = cta;
        this.exit = exit;
        this.gem = gem;
        this.gemSpinBackground = gemSpinBackground;
        this.ivPhoto = ivPhoto;
        this.message = message;
        this.name = name;
        this.notes = notes;
        this.notesSuccess = notesSuccess;
        this.progress = progress;
    }

    /**
     * Implemented by a subclass; accepts null, which leaves the layout with no view model.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel viewModel);

    /**
     * Returns the current field value, which is null until set.
     */
    @Nullable
    public com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies the default component. With attachToRoot false, root only provides layout
     * parameters.
     */
    @NonNull
    public static SendNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates send_note with an explicit component through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static SendNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SendNoteBinding>inflateInternal(inflater, R.layout.send_note, root, attachToRoot, component);
    }

    /**
     * Parentless inflate with the default component.
     */
    @NonNull
    public static SendNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; root null and attachToRoot false, so the returned view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static SendNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SendNoteBinding>inflateInternal(inflater, R.layout.send_note, null, false, component);
    }

    /**
     * Binds an existing send_note view with the default component.
     */
    public static SendNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Downcasts the base bind result; a binding of another type raises ClassCastException.
     */
    @Deprecated
    public static SendNoteBinding bind(@NonNull View view, @Nullable Object component) {
        return (SendNoteBinding) bind(component, view, R.layout.send_note);
    }
}
