/*
 * Gives access to the spotlight message view in layout note_swiper_message and holds a compactMode
 * flag for it, with factories that inflate the layout or wrap a view already inflated from it. The
 * setter is abstract and belongs to the concrete subclass. The getter returns the stored Boolean,
 * which is null until set, so a caller that unboxes it has to handle null.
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
 * Binding of layout/note_swiper_message.
 */
public abstract class NoteSwiperMessage extends ViewDataBinding {
    /**
     * Set once in the constructor; the only view this binding references by field.
     */
    @NonNull
    public final com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message;

    /**
     * Boxed Boolean, so null, true and false are three distinct states here.
     */
    @Bindable
    protected java.lang.Boolean mCompactMode;

    protected NoteSwiperMessage(Object _bindingComponent, View _root, int _localFieldCount
        , com.aa.swipe.ui.spotlightmessage.SpotlightMessageView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    /**
     * Accepts null; how the value reaches the layout is up to the concrete class.
     */
    public abstract void setCompactMode(@Nullable java.lang.Boolean compactMode);

    @Nullable
    public java.lang.Boolean getCompactMode() {
        return mCompactMode;
    }

    @NonNull
    public static NoteSwiperMessage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoteSwiperMessage inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoteSwiperMessage>inflateInternal(inflater, R.layout.note_swiper_message, root, attachToRoot, component);
    }

    @NonNull
    public static NoteSwiperMessage inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoteSwiperMessage inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NoteSwiperMessage>inflateInternal(inflater, R.layout.note_swiper_message, null, false, component);
    }

    /**
     * Wraps an inflated note_swiper_message root, using the default component.
     */
    public static NoteSwiperMessage bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoteSwiperMessage bind(@NonNull View view, @Nullable Object component) {
        return (NoteSwiperMessage) bind(component, view, R.layout.note_swiper_message);
    }
}
