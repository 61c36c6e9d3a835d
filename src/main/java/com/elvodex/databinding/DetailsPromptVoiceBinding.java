/*
 * Gives callers a typed binding for the details_prompt_voice layout, with no view fields and no
 * bindable variables. The inflate overloads produce a new view tree and the bind overloads attach
 * to an existing view. Each short overload fills in the default binding component and calls the
 * deprecated overload that takes the component explicitly.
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
 * Binding of layout/details_prompt_voice.
 */
public abstract class DetailsPromptVoiceBinding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count to the superclass without storing
     * anything itself.
     */
    protected DetailsPromptVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DetailsPromptVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsPromptVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.details_prompt_voice under root and adds the views only when
        // attachToRoot is true.
        return ViewDataBinding.<DetailsPromptVoiceBinding>inflateInternal(inflater, R.layout.details_prompt_voice, root, attachToRoot, component);
    }

    @NonNull
    public static DetailsPromptVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailsPromptVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot give a detached root without any parent layout
        // parameters.
        return ViewDataBinding.<DetailsPromptVoiceBinding>inflateInternal(inflater, R.layout.details_prompt_voice, null, false, component);
    }

    public static DetailsPromptVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DetailsPromptVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The shared lookup returns the base binding type, so the cast narrows it to this layout's
        // binding.
        return (DetailsPromptVoiceBinding) bind(component, view, R.layout.details_prompt_voice);
    }
}
