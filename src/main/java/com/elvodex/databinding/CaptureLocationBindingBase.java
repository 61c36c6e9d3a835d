/*
 * Collects final references to the views of the capture_location layout, which are three Buttons,
 * several TextViews and LinearLayouts, and the root ConstraintLayout, together with a
 * CaptureLocationViewModel slot for layout expressions. The static inflate methods create a fresh
 * view tree from that layout, and bind wraps a tree that already exists. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent(). Each view field is assigned once in the
 * constructor, and a concrete subclass implements setViewModel.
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
 * Binding of layout/capture_location.
 */
public abstract class CaptureLocationBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.Button captureLocationBriefButton;
    @NonNull
    public final android.widget.Button captureLocationRationaleButton;
    @NonNull
    public final android.widget.Button captureLocationSettingsButton;
    @NonNull
    public final android.widget.TextView locationTitle;
    /**
     * sglimageView7, textView33, textView35 and rationaleRequestButton are declared as
     * LinearLayout, so only LinearLayout and ViewGroup methods are available on them without a
     * cast.
     */
    @NonNull
    public final android.widget.LinearLayout sglimageView7;
    @NonNull
    public final android.widget.LinearLayout textView33;
    @NonNull
    public final android.widget.LinearLayout textView35;
    @NonNull
    public final android.widget.LinearLayout rationaleRequestButton;
    @NonNull
    public final android.widget.TextView locationPrompt1;
    @NonNull
    public final android.widget.TextView locationPrompt2;
    @NonNull
    public final android.widget.TextView locationPrompt3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    @Bindable
    protected com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel mViewModel;

    /**
     * The twelve view arguments follow the field order. Many of them share a type: three Buttons,
     * four LinearLayouts and four TextViews. A subclass that passes locationPrompt2 where
     * locationPrompt1 belongs still compiles but leaves the two fields pointing at each other's
     * views.
     */
    protected CaptureLocationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button captureLocationBriefButton
        , android.widget.Button captureLocationRationaleButton
        , android.widget.Button captureLocationSettingsButton
        , android.widget.TextView locationTitle
        , android.widget.LinearLayout sglimageView7
        , android.widget.LinearLayout textView33
        , android.widget.LinearLayout textView35
        , android.widget.LinearLayout rationaleRequestButton
        , android.widget.TextView locationPrompt1
        , android.widget.TextView locationPrompt2
        , android.widget.TextView locationPrompt3
        , androidx.constraintlayout.widget.ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureLocationBriefButton = captureLocationBriefButton;
        this.captureLocationRationaleButton = captureLocationRationaleButton;
        this.captureLocationSettingsButton = captureLocationSettingsButton;
        this.locationTitle = locationTitle;
        this.sglimageView7 = sglimageView7;
        this.textView33 = textView33;
        this.textView35 = textView35;
        this.rationaleRequestButton = rationaleRequestButton;
        this.locationPrompt1 = locationPrompt1;
        this.locationPrompt2 = locationPrompt2;
        this.locationPrompt3 = locationPrompt3;
        this.rootContainer = rootContainer;
    }

    public abstract void setViewModel(@Nullable com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel viewModel);

    @Nullable
    public com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CaptureLocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureLocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates capture_location under the given root and component and returns
        // the binding built for the new root, typed by the explicit type argument.
        return ViewDataBinding.<CaptureLocationBindingBase>inflateInternal(inflater, R.layout.capture_location, root, attachToRoot, component);
    }

    @NonNull
    public static CaptureLocationBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CaptureLocationBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CaptureLocationBindingBase>inflateInternal(inflater, R.layout.capture_location, null, false, component);
    }

    public static CaptureLocationBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CaptureLocationBindingBase bind(@NonNull View view, @Nullable Object component) {
        // This works only on a view that is the root of a capture_location tree, and the cast
        // trusts that the binding found or created for it is of this type.
        return (CaptureLocationBindingBase) bind(component, view, R.layout.capture_location);
    }
}
