/*
 * Binds the strictly_necessary_category layout, whose only exposed view is a SwitchCompat, to two
 * inputs: a ConsentCategory and a ConsentSettingsViewModel. Each input has its own abstract setter
 * and a getter that reads its protected field. The two are set separately, and this class imposes
 * no order between them. Instances are made by inflate or bind, both of which defer to
 * ViewDataBinding.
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
 * Binding of layout/strictly_necessary_category.
 */
public abstract class StrictlyNecessaryCategoryBinding extends ViewDataBinding {
    /**
     * Despite its name, contentContainer is typed as a SwitchCompat, so it offers the
     * checked-state methods of a switch.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat contentContainer;

    /**
     * Both bindable fields begin as null and change only when the concrete subclass stores a new
     * value.
     */
    @Bindable
    protected consent.ConsentCategory mCategory;

    @Bindable
    protected com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel mSettingsViewModel;

    /**
     * With a single view there is no risk of misordered arguments. _localFieldCount is still
     * passed straight to ViewDataBinding.
     */
    protected StrictlyNecessaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.SwitchCompat contentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
    }

    /**
     * Abstract; the concrete binding records the category and refreshes the switch from it.
     */
    public abstract void setCategory(@Nullable consent.ConsentCategory category);

    @Nullable
    public consent.ConsentCategory getCategory() {
        return mCategory;
    }

    /**
     * Independent of setCategory; setting one does not set or clear the other.
     */
    public abstract void setSettingsViewModel(@Nullable com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel settingsViewModel);

    @Nullable
    public com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel getSettingsViewModel() {
        return mSettingsViewModel;
    }

    @NonNull
    public static StrictlyNecessaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null. If root is non-null and
        // attachToRoot is false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrictlyNecessaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StrictlyNecessaryCategoryBinding>inflateInternal(inflater, R.layout.strictly_necessary_category, root, attachToRoot, component);
    }

    @NonNull
    public static StrictlyNecessaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StrictlyNecessaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<StrictlyNecessaryCategoryBinding>inflateInternal(inflater, R.layout.strictly_necessary_category, null, false, component);
    }

    public static StrictlyNecessaryCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StrictlyNecessaryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id naming this class's layout.
        return (StrictlyNecessaryCategoryBinding) bind(component, view, R.layout.strictly_necessary_category);
    }
}
