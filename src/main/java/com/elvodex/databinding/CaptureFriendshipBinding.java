/*
 * Binding for the capture_friendship layout, with seven final view references (a RecyclerView,
 * continue and skip views among them) and a CaptureIntentViewModel slot of the same type used by
 * the dating and education bindings. The constructor stores the views after ViewDataBinding has
 * taken the root, and setViewModel is left to the subclass. Instances come from the static inflate
 * overloads for a new tree or from bind for an existing one.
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
 * Binding of layout/capture_friendship.
 */
public abstract class CaptureFriendshipBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout captureFriendshipBottomContainer;
    @NonNull
    public final android.widget.Button captureFriendshipContinue;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView captureFriendshipRecycler;
    @NonNull
    public final android.widget.TextView captureFriendshipSkip;
    @NonNull
    public final android.widget.TextView captureFriendshipTitle;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    /**
     * Separate from the root view handed to the super constructor; the static methods' root
     * parameter is the optional parent instead.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Null until set through the subclass; getViewModel returns it as is.
     */
    @Bindable
    protected com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel mViewModel;

    protected CaptureFriendshipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout captureFriendshipBottomContainer
        , android.widget.Button captureFriendshipContinue
        , androidx.recyclerview.widget.RecyclerView captureFriendshipRecycler
        , android.widget.TextView captureFriendshipSkip
        , android.widget.TextView captureFriendshipTitle
        , android.widget.ProgressBar progressIndicator
        , androidx.constraintlayout.widget.ConstraintLayout root) {
        // Base state first, then the seven view fields in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureFriendshipBottomContainer = captureFriendshipBottomContainer;
        this.captureFriendshipContinue = captureFriendshipContinue;
        this.captureFriendshipRecycler = captureFriendshipRecycler;
        this.captureFriendshipSkip = captureFriendshipSkip;
        this.captureFriendshipTitle = captureFriendshipTitle;
        this.progressIndicator = progressIndicator;
        this.root = root;
    }

    public abstract void setViewModel(@Nullable com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel viewModel);

    @Nullable
    public com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureFriendshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureFriendshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id R.layout.capture_friendship is fixed here, so every inflate path yields
        // this layout.
        return ViewDataBinding.<CaptureFriendshipBinding>inflateInternal(inflater, R.layout.capture_friendship, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureFriendshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureFriendshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root in a container.
        return ViewDataBinding.<CaptureFriendshipBinding>inflateInternal(inflater, R.layout.capture_friendship, null, false, component);
    }

    public static CaptureFriendshipBinding bind(@NonNull View view) {
        // Entry point for a view tree that already came from capture_friendship.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureFriendshipBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding built for this view and layout id; a different binding class throws
        // ClassCastException.
        return (CaptureFriendshipBinding) bind(component, view, R.layout.capture_friendship);
    }
}
