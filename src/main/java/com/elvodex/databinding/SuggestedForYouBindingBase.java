/*
 * Exposes the eighteen views of fragment_suggested_for_you and holds the SuggestedForYouViewModel
 * bound to them. The static inflate overloads create the tree, and bind wraps an existing root.
 * ViewDataBinding routes both to a concrete subclass that receives every view in one constructor
 * call. The view model is supplied later through the abstract setViewModel, and getViewModel
 * returns the stored reference.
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
 * Binding of layout/fragment_suggested_for_you.
 */
public abstract class SuggestedForYouBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.LinearLayout dordaRiaRecyclerContainer;
    /**
     * Numbered names such as this one and fragmentSuggestedForYouConstraintLayout20 are the field
     * names used by callers, so renaming them changes the public API.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentSuggestedForYouConstraintLayout18;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dordaRiaTopSection;
    @NonNull
    public final android.widget.ImageView emptyDordaRiaSearch;
    @NonNull
    public final android.widget.TextView fragmentSuggestedForYouTextView21;
    /**
     * Five of the exposed views are ConstraintLayouts: this one, the two numbered ones,
     * dordaRiaTopSection and searchCancelContainer.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView iconClearSearch;
    @NonNull
    public final android.widget.Button moreSuggestionsBtn;
    @NonNull
    public final android.widget.ProgressBar progressIndicator;
    /**
     * The only EditText in this binding. Its content is read and written through this field.
     */
    @NonNull
    public final android.widget.EditText fragmentSuggestedForYouEditText19;
    @NonNull
    public final android.widget.Button searchBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchCancelContainer;
    @NonNull
    public final android.widget.ImageView fragmentSuggestedForYouImageView17;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView suggestedForYouRecyclerView;
    @NonNull
    public final android.widget.TextView suggestedForYouSubText;
    @NonNull
    public final android.widget.TextView suggestedForYouText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentSuggestedForYouConstraintLayout20;

    @Bindable
    protected com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel mViewModel;

    /**
     * Arguments are matched strictly by position. Many of them share a type, including five
     * ConstraintLayouts, four TextViews, three ImageViews and two Buttons. Swapping any two of the
     * same type would compile but attach a field to the wrong view, so callers must keep this
     * exact order.
     */
    protected SuggestedForYouBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelText
        , android.widget.LinearLayout dordaRiaRecyclerContainer
        , androidx.constraintlayout.widget.ConstraintLayout fragmentSuggestedForYouConstraintLayout18
        , androidx.constraintlayout.widget.ConstraintLayout dordaRiaTopSection
        , android.widget.ImageView emptyDordaRiaSearch
        , android.widget.TextView fragmentSuggestedForYouTextView21
        , androidx.constraintlayout.widget.ConstraintLayout fragmentContainer
        , android.widget.ImageView iconClearSearch
        , android.widget.Button moreSuggestionsBtn
        , android.widget.ProgressBar progressIndicator
        , android.widget.EditText fragmentSuggestedForYouEditText19
        , android.widget.Button searchBtn
        , androidx.constraintlayout.widget.ConstraintLayout searchCancelContainer
        , android.widget.ImageView fragmentSuggestedForYouImageView17
        , androidx.recyclerview.widget.RecyclerView suggestedForYouRecyclerView
        , android.widget.TextView suggestedForYouSubText
        , android.widget.TextView suggestedForYouText
        , androidx.constraintlayout.widget.ConstraintLayout fragmentSuggestedForYouConstraintLayout20) {
        // _localFieldCount goes straight to ViewDataBinding to size its observed-field tracking.
        // Every view field is assigned after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.dordaRiaRecyclerContainer = dordaRiaRecyclerContainer;
        this.fragmentSuggestedForYouConstraintLayout18 = fragmentSuggestedForYouConstraintLayout18;
        this.dordaRiaTopSection = dordaRiaTopSection;
        this.emptyDordaRiaSearch = emptyDordaRiaSearch;
        this.fragmentSuggestedForYouTextView21 = fragmentSuggestedForYouTextView21;
        this.fragmentContainer = fragmentContainer;
        this.iconClearSearch = iconClearSearch;
        this.moreSuggestionsBtn = moreSuggestionsBtn;
        this.progressIndicator = progressIndicator;
        this.fragmentSuggestedForYouEditText19 = fragmentSuggestedForYouEditText19;
        this.searchBtn = searchBtn;
        this.searchCancelContainer = searchCancelContainer;
        this.fragmentSuggestedForYouImageView17 = fragmentSuggestedForYouImageView17;
        this.suggestedForYouRecyclerView = suggestedForYouRecyclerView;
        this.suggestedForYouSubText = suggestedForYouSubText;
        this.suggestedForYouText = suggestedForYouText;
        this.fragmentSuggestedForYouConstraintLayout20 = fragmentSuggestedForYouConstraintLayout20;
    }

    /**
     * Abstract; the concrete binding stores the view model and drives the views from it.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel viewModel);

    @Nullable
    public com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was registered. When root
     * is given and attachToRoot is false, root contributes only layout parameters.
     */
    @NonNull
    public static SuggestedForYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestedForYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_suggested_for_you and returns the binding for its
        // root.
        return ViewDataBinding.<SuggestedForYouBindingBase>inflateInternal(inflater, R.layout.fragment_suggested_for_you, root, attachToRoot, component);
    }

    @NonNull
    public static SuggestedForYouBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuggestedForYouBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a tree that is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<SuggestedForYouBindingBase>inflateInternal(inflater, R.layout.fragment_suggested_for_you, null, false, component);
    }

    public static SuggestedForYouBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuggestedForYouBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class, and the cast assumes it is this one. A root
        // inflated from another layout breaks that assumption.
        return (SuggestedForYouBindingBase) bind(component, view, R.layout.fragment_suggested_for_you);
    }
}
