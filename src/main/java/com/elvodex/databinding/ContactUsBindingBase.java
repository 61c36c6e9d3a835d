/*
 * Abstract binding for the contact_us layout. It carries five views and no bindable variables, so
 * it offers no setters and no data flows through it. The inflate and bind factories pass
 * contact_us to ViewDataBinding and use DataBindingUtil's default component when the caller gives
 * none.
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
 * Binding of layout/contact_us.
 */
public abstract class ContactUsBindingBase extends ViewDataBinding {
    /**
     * The layout's only Button; the two images and two texts beside it are plain references.
     */
    @NonNull
    public final android.widget.Button contactUs;
    @NonNull
    public final android.widget.ImageView contactUsImageView3;
    @NonNull
    public final android.widget.ImageView contactUsImageView4;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView contactUsTextView5;

    protected ContactUsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button contactUs
        , android.widget.ImageView contactUsImageView3
        , android.widget.ImageView contactUsImageView4
        , android.widget.TextView textView2
        , android.widget.TextView contactUsTextView5) {
        // _localFieldCount passes to ViewDataBinding unchanged, and each view is then stored in
        // its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUs = contactUs;
        this.contactUsImageView3 = contactUsImageView3;
        this.contactUsImageView4 = contactUsImageView4;
        this.textView2 = textView2;
        this.contactUsTextView5 = contactUsTextView5;
    }

    @NonNull
    public static ContactUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type holds because contact_us is the layout inflated.
        return ViewDataBinding.<ContactUsBindingBase>inflateInternal(inflater, R.layout.contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ContactUsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContactUsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
        return ViewDataBinding.<ContactUsBindingBase>inflateInternal(inflater, R.layout.contact_us, null, false, component);
    }

    public static ContactUsBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactUsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must come from contact_us for the cast to hold.
        return (ContactUsBindingBase) bind(component, view, R.layout.contact_us);
    }
}
