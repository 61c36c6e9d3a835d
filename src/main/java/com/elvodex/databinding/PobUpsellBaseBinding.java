/*
 * Abstract data binding for the fragment_pob_upsell layout with eight views and one bindable
 * MviViewModel. The views are yes and no call-to-action controls, a recycler view, a scroll view,
 * two plain views, an image and a title. The subclass passes the views to the constructor in order
 * and implements setViewModel. Static inflate and bind methods create or adopt the layout through
 * ViewDataBinding, defaulting to DataBindingUtil's binding component.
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
 * Binding of layout/fragment_pob_upsell.
 */
public abstract class PobUpsellBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView ctaNo;
    /**
     * ctaYes is a Button while ctaNo is a TextView, so only ctaYes offers Button methods from its
     * field.
     */
    @NonNull
    public final android.widget.Button ctaYes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fragmentPobUpsellRecyclerView6;
    /**
     * Typed only as View, so this field and fragmentPobUpsellView8 give no widget-specific
     * methods.
     */
    @NonNull
    public final android.view.View fragmentPobUpsellView7;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.view.View fragmentPobUpsellView8;
    @NonNull
    public final android.widget.ScrollView fragmentPobUpsellScrollView5;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Bindable; written only by the subclass's setViewModel and returned by getViewModel.
     */
    @Bindable
    protected com.aa.swipe.mvi.vm.MviViewModel mViewModel;

    /**
     * Stores the eight views after ViewDataBinding takes the component, root and observed-field
     * count. The argument order must match the parameter list, since assignment is positional.
     */
    protected PobUpsellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ctaNo
        , android.widget.Button ctaYes
        , androidx.recyclerview.widget.RecyclerView fragmentPobUpsellRecyclerView6
        , android.view.View fragmentPobUpsellView7
        , android.widget.ImageView image
        , android.view.View fragmentPobUpsellView8
        , android.widget.ScrollView fragmentPobUpsellScrollView5
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaNo = ctaNo;
        this.ctaYes = ctaYes;
        this.fragmentPobUpsellRecyclerView6 = fragmentPobUpsellRecyclerView6;
        this.fragmentPobUpsellView7 = fragmentPobUpsellView7;
        this.image = image;
        this.fragmentPobUpsellView8 = fragmentPobUpsellView8;
        this.fragmentPobUpsellScrollView5 = fragmentPobUpsellScrollView5;
        this.title = title;
    }

    /**
     * Implemented by the subclass; a null view model is accepted.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.mvi.vm.MviViewModel viewModel);

    @Nullable
    public com.aa.swipe.mvi.vm.MviViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component inflation; root supplies layout parameters and attachToRoot decides
     * whether the view joins it.
     */
    @NonNull
    public static PobUpsellBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PobUpsellBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_pob_upsell and returns its binding under the given
        // component.
        return ViewDataBinding.<PobUpsellBaseBinding>inflateInternal(inflater, R.layout.fragment_pob_upsell, root, attachToRoot, component);
    }

    @NonNull
    public static PobUpsellBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PobUpsellBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless, unattached inflation with a caller-chosen component.
        return ViewDataBinding.<PobUpsellBaseBinding>inflateInternal(inflater, R.layout.fragment_pob_upsell, null, false, component);
    }

    public static PobUpsellBaseBinding bind(@NonNull View view) {
        // Adopts an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PobUpsellBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding for the view, which must have been inflated from
        // fragment_pob_upsell.
        return (PobUpsellBaseBinding) bind(component, view, R.layout.fragment_pob_upsell);
    }
}
