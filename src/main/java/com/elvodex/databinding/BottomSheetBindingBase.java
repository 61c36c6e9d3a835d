/*
 * Abstract binding for the fragment_currently_into_bottom_sheet layout. It keeps final references
 * to ten views of that sheet, among them a material card, a category icon, several text fields, a
 * rounded image and the wave button, plus one bindable DordaRiaBottomSheetViewModel. Callers
 * obtain an instance through inflate or bind, which route through the default component into
 * ViewDataBinding. They then supply the model with setViewModel, an abstract setter that a
 * concrete subclass implements. getViewModel only reads back the protected field, so it shows
 * whatever that setter last stored.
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
 * Binding of layout/fragment_currently_into_bottom_sheet.
 */
public abstract class BottomSheetBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView fragmentCurrentlyIntoBottomSheetMaterialCardView10;
    @NonNull
    public final android.widget.ImageView categoryIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.view.View fragmentCurrentlyIntoBottomSheetView9;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imgContainer;
    @NonNull
    public final android.widget.TextView interestName;
    @NonNull
    public final android.widget.TextView updateYourDordaRia;
    @NonNull
    public final android.widget.Button waveBtn;
    @NonNull
    public final android.widget.TextView youChosenCategoryTitle;

    @Bindable
    protected com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel mViewModel;

    protected BottomSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView fragmentCurrentlyIntoBottomSheetMaterialCardView10
        , android.widget.ImageView categoryIcon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView description
        , android.view.View fragmentCurrentlyIntoBottomSheetView9
        , com.makeramen.roundedimageview.RoundedImageView imgContainer
        , android.widget.TextView interestName
        , android.widget.TextView updateYourDordaRia
        , android.widget.Button waveBtn
        , android.widget.TextView youChosenCategoryTitle) {
        // Every view reference is assigned once after the superclass is set up; none of them can
        // later be pointed at another view.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentCurrentlyIntoBottomSheetMaterialCardView10 = fragmentCurrentlyIntoBottomSheetMaterialCardView10;
        this.categoryIcon = categoryIcon;
        this.container = container;
        this.description = description;
        this.fragmentCurrentlyIntoBottomSheetView9 = fragmentCurrentlyIntoBottomSheetView9;
        this.imgContainer = imgContainer;
        this.interestName = interestName;
        this.updateYourDordaRia = updateYourDordaRia;
        this.waveBtn = waveBtn;
        this.youChosenCategoryTitle = youChosenCategoryTitle;
    }

    /**
     * The signature accepts null, so callers may clear the model; how a change schedules a rebind
     * is left to the implementing class.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel getViewModel() {
        // Returns null until an implementing setter has stored a model, because nothing else in
        // this class writes the field.
        return mViewModel;
    }

    @NonNull
    public static BottomSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed through unchanged; only the binding component is
        // filled in, with the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in this call or its sibling below, so both carry the sheet's
        // layout id and must be kept in step.
        return ViewDataBinding.<BottomSheetBindingBase>inflateInternal(inflater, R.layout.fragment_currently_into_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Use this form when the sheet is created without a parent, for example as the content of
        // a dialog, and sized later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached and carries
        // no container layout params.
        return ViewDataBinding.<BottomSheetBindingBase>inflateInternal(inflater, R.layout.fragment_currently_into_bottom_sheet, null, false, component);
    }

    public static BottomSheetBindingBase bind(@NonNull View view) {
        // For a view already inflated elsewhere; the default component is supplied before the real
        // bind call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_currently_into_bottom_sheet, because the
        // layout id passed here selects the binding class.
        return (BottomSheetBindingBase) bind(component, view, R.layout.fragment_currently_into_bottom_sheet);
    }
}
