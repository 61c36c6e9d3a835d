/*
 * Gives typed access to the views of layout send_note_edit and holds a SendNoteViewModel. The view
 * model is the same type SendNoteBinding uses, so one view model class can back either layout.
 * Instances come from inflate, which ends in ViewDataBinding.inflateInternal, or from bind, which
 * ends in ViewDataBinding.bind. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The thirteen view fields are final and fixed by the
 * constructor; the view model is the only part that changes later.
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
 * Binding of layout/send_note_edit.
 */
public abstract class SendNoteBindingBase extends ViewDataBinding {
    /**
     * Field names here are used as they stand; each field's declared type, not its name, tells
     * what kind of view it holds. For example, addNoteEndGuideLine is a MaterialCardView and
     * addNoteMiddleGuideLine is a FrameLayout.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView addNoteEndGuideLine;
    @NonNull
    public final android.widget.FrameLayout addNoteMiddleGuideLine;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView imgNoteAddPriority;
    @NonNull
    public final android.widget.Button cta;
    @NonNull
    public final android.widget.ImageView exit;
    /**
     * btnSendTextAnim and loadingView are both animation views but of different classes, so a
     * caller must use each field's declared type when driving them.
     */
    @NonNull
    public final com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView btnSendTextAnim;
    @NonNull
    public final android.widget.ImageView btnSendLoader;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.EditText message;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    /**
     * animCheckOut is declared as a ProgressBar, so progress-bar methods apply to it.
     */
    @NonNull
    public final android.widget.ProgressBar animCheckOut;

    /**
     * Observable view model property. It is null until assigned, and protected, so only subclasses
     * or package classes can write it.
     */
    @Bindable
    protected com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel mViewModel;

    /**
     * Hands the base arguments to ViewDataBinding, then assigns the views in parameter order.
     * exit, btnSendLoader and ivPhoto are all ImageViews, so an argument swap among them would
     * compile but misplace views.
     */
    protected SendNoteBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView addNoteEndGuideLine
        , android.widget.FrameLayout addNoteMiddleGuideLine
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView imgNoteAddPriority
        , android.widget.Button cta
        , android.widget.ImageView exit
        , com.aa.swipe.ui.swipelottieanimationview.SwipeLottieAnimationView btnSendTextAnim
        , android.widget.ImageView btnSendLoader
        , android.widget.ImageView ivPhoto
        , android.widget.EditText message
        , android.widget.TextView name
        , com.airbnb.lottie.LottieAnimationView loadingView
        , android.widget.ProgressBar animCheckOut) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNoteEndGuideLine = addNoteEndGuideLine;
        this.addNoteMiddleGuideLine = addNoteMiddleGuideLine;
        this.container = container;
        this.imgNoteAddPriority = imgNoteAddPriority;
        this.cta = cta;
        this.exit = exit;
        this.btnSendTextAnim = btnSendTextAnim;
        this.btnSendLoader = btnSendLoader;
        this.ivPhoto = ivPhoto;
        this.message = message;
        this.name = name;
        this.loadingView = loadingView;
        this.animCheckOut = animCheckOut;
    }

    /**
     * A subclass supplies the body; null is allowed.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel viewModel);

    /**
     * Returns the stored view model, possibly null.
     */
    @Nullable
    public com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component overload; attachToRoot true adds the inflated tree to root.
     */
    @NonNull
    public static SendNoteBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates send_note_edit with the given component.
     */
    @NonNull
    @Deprecated
    public static SendNoteBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SendNoteBindingBase>inflateInternal(inflater, R.layout.send_note_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static SendNoteBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; passes root null and attachToRoot false along with the component.
     */
    @NonNull
    @Deprecated
    public static SendNoteBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SendNoteBindingBase>inflateInternal(inflater, R.layout.send_note_edit, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static SendNoteBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base bind result to this class; a result of another type raises
     * ClassCastException.
     */
    @Deprecated
    public static SendNoteBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (SendNoteBindingBase) bind(component, view, R.layout.send_note_edit);
    }
}
