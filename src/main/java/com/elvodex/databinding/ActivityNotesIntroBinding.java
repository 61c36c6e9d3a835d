/*
 * Gives typed access to the activity_notes_intro layout: a Lottie animation view, a button and a
 * bindable view model slot. Callers either create the view tree through one of the inflate
 * overloads or wrap a view that already exists through bind. Both paths pass the layout id to the
 * data binding library, which builds the concrete subclass and hands the looked-up views to the
 * constructor. The view model is stored through the abstract setter and read back through
 * getViewModel.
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
 * Binding of layout/activity_notes_intro.
 */
public abstract class ActivityNotesIntroBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animation;
    @NonNull
    public final android.widget.Button cta;

    /**
     * Backs getViewModel and stays null until setViewModel is called on the concrete subclass.
     */
    @Bindable
    protected com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel mViewModel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
     * observed fields; the two views arrive already found by the library.
     */
    protected ActivityNotesIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animation
        , android.widget.Button cta) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animation = animation;
        this.cta = cta;
    }

    /**
     * Abstract so the subclass can both store the value and schedule a rebind of any expressions
     * that read it.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel viewModel);

    @Nullable
    public com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNotesIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component is registered as the default with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotesIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotesIntroBinding>inflateInternal(inflater, R.layout.activity_notes_intro, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNotesIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNotesIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back detached and no parent layout
        // params are applied, so the caller must attach it.
        return ViewDataBinding.<ActivityNotesIntroBinding>inflateInternal(inflater, R.layout.activity_notes_intro, null, false, component);
    }

    public static ActivityNotesIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotesIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the cast
        // assumes the view was inflated from activity_notes_intro.
        return (ActivityNotesIntroBinding) bind(component, view, R.layout.activity_notes_intro);
    }
}
