/*
 * Binds the edit_current_interests layout, holding twelve view references and two bindable
 * variables: an int display order and an EditCurrentInterestViewModel. The constructor takes the
 * views in the same order as the fields and assigns each by name, after passing the component and
 * local field count to ViewDataBinding. Both setters are abstract, so a subclass decides how a new
 * value is stored and which views it touches; the getters just return the protected fields. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default and reach
 * ViewDataBinding with R.layout.edit_current_interests.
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
 * Binding of layout/edit_current_interests.
 */
public abstract class BaseEditCurrentInterestBinding extends ViewDataBinding {
    /**
     * Fields are public and final, so any code holding the binding reads the views directly by
     * these names, numeric suffixes included.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline editCurrentInterestsGuideline9;
    @NonNull
    public final android.view.View editCurrentInterestsView6;
    @NonNull
    public final android.widget.ImageView editCurrentInterestsImageView7;
    @NonNull
    public final android.widget.ImageView close;
    @NonNull
    public final android.widget.ImageView editCurrentInterestsImageView3;
    @NonNull
    public final android.widget.ImageView editCurrentInterestsImageView5;
    @NonNull
    public final android.widget.ImageView editCurrentInterestsImageView8;
    @NonNull
    public final android.widget.TextView editCurrentInterestsTextView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editCurrentInterestRootContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyCurrentInterestContainer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView editCurrentInterestsMaterialCardView4;
    /**
     * The ProgressBar is held like any other view; nothing in this class shows or hides it.
     */
    @NonNull
    public final android.widget.ProgressBar editCurrentInterestsProgressBar11;

    /**
     * Being a primitive, this starts at 0 rather than null, so getDisplayOrder returns 0 until a
     * subclass assigns another value.
     */
    @Bindable
    protected int mDisplayOrder;

    /**
     * Null until a subclass assigns it; getEditCurrentInterestViewModel returns it as is.
     */
    @Bindable
    protected com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel mEditCurrentInterestViewModel;

    protected BaseEditCurrentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline editCurrentInterestsGuideline9
        , android.view.View editCurrentInterestsView6
        , android.widget.ImageView editCurrentInterestsImageView7
        , android.widget.ImageView close
        , android.widget.ImageView editCurrentInterestsImageView3
        , android.widget.ImageView editCurrentInterestsImageView5
        , android.widget.ImageView editCurrentInterestsImageView8
        , android.widget.TextView editCurrentInterestsTextView10
        , androidx.constraintlayout.widget.ConstraintLayout editCurrentInterestRootContainer
        , androidx.constraintlayout.widget.ConstraintLayout emptyCurrentInterestContainer
        , com.google.android.material.card.MaterialCardView editCurrentInterestsMaterialCardView4
        , android.widget.ProgressBar editCurrentInterestsProgressBar11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCurrentInterestsGuideline9 = editCurrentInterestsGuideline9;
        this.editCurrentInterestsView6 = editCurrentInterestsView6;
        this.editCurrentInterestsImageView7 = editCurrentInterestsImageView7;
        this.close = close;
        this.editCurrentInterestsImageView3 = editCurrentInterestsImageView3;
        this.editCurrentInterestsImageView5 = editCurrentInterestsImageView5;
        this.editCurrentInterestsImageView8 = editCurrentInterestsImageView8;
        this.editCurrentInterestsTextView10 = editCurrentInterestsTextView10;
        this.editCurrentInterestRootContainer = editCurrentInterestRootContainer;
        this.emptyCurrentInterestContainer = emptyCurrentInterestContainer;
        this.editCurrentInterestsMaterialCardView4 = editCurrentInterestsMaterialCardView4;
        this.editCurrentInterestsProgressBar11 = editCurrentInterestsProgressBar11;
    }

    /**
     * Abstract; how the order is stored and which views react is defined by the subclass.
     */
    public abstract void setDisplayOrder(@Nullable int displayOrder);

    /**
     * Reads the field directly, so an order that was never set and an order explicitly set to 0
     * look the same to a caller.
     */
    @Nullable
    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public abstract void setEditCurrentInterestViewModel(@Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel);

    @Nullable
    public com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel getEditCurrentInterestViewModel() {
        return mEditCurrentInterestViewModel;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the inflated view is not
     * added to it.
     */
    @NonNull
    public static BaseEditCurrentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseEditCurrentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseEditCurrentInterestBinding>inflateInternal(inflater, R.layout.edit_current_interests, root, attachToRoot, component);
    }

    @NonNull
    public static BaseEditCurrentInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseEditCurrentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view has no parent layout params until the
        // caller attaches it.
        return ViewDataBinding.<BaseEditCurrentInterestBinding>inflateInternal(inflater, R.layout.edit_current_interests, null, false, component);
    }

    /**
     * Binds a view already inflated from edit_current_interests instead of inflating a new one.
     */
    public static BaseEditCurrentInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseEditCurrentInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which layout's binding to build for the view; the
        // cast narrows the result to this type.
        return (BaseEditCurrentInterestBinding) bind(component, view, R.layout.edit_current_interests);
    }
}
