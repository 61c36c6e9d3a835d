/*
 * Binds the viewholder_generic_picker layout, which holds an EmojiTextView, a check mark image, an
 * emoji image and a main TextView. It also carries one bindable Boolean, checkmarkVisible. A
 * concrete subclass implements setCheckmarkVisible, while getCheckmarkVisible only returns the
 * field. Instances are created by the inflate overloads or by bind, all resolving to
 * R.layout.viewholder_generic_picker.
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
 * Binding of layout/viewholder_generic_picker.
 */
public abstract class CheckmarkBindingBase extends ViewDataBinding {
    /**
     * An androidx.emoji2 EmojiTextView, so emoji in its text are processed through the emoji2
     * library.
     */
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView viewholderGenericPickerEmojiTextView3;
    /**
     * vhGenericCheckMark and mainMessageEmoji are both ImageViews, so only their names tell them
     * apart.
     */
    @NonNull
    public final android.widget.ImageView vhGenericCheckMark;
    @NonNull
    public final android.widget.ImageView mainMessageEmoji;
    @NonNull
    public final android.widget.TextView mainTextView;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It starts null, and callers
     * unboxing getCheckmarkVisible() must handle that case.
     */
    @Bindable
    protected java.lang.Boolean mCheckmarkVisible;

    /**
     * Parameters follow field order. The two ImageViews share a type, so passing them swapped
     * would compile but wire the wrong views.
     */
    protected CheckmarkBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.emoji2.widget.EmojiTextView viewholderGenericPickerEmojiTextView3
        , android.widget.ImageView vhGenericCheckMark
        , android.widget.ImageView mainMessageEmoji
        , android.widget.TextView mainTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewholderGenericPickerEmojiTextView3 = viewholderGenericPickerEmojiTextView3;
        this.vhGenericCheckMark = vhGenericCheckMark;
        this.mainMessageEmoji = mainMessageEmoji;
        this.mainTextView = mainTextView;
    }

    public abstract void setCheckmarkVisible(@Nullable java.lang.Boolean checkmarkVisible);

    @Nullable
    public java.lang.Boolean getCheckmarkVisible() {
        return mCheckmarkVisible;
    }

    /**
     * Inflates with the default component. With attachToRoot false, root only lends layout
     * parameters.
     */
    @NonNull
    public static CheckmarkBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckmarkBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CheckmarkBindingBase>inflateInternal(inflater, R.layout.viewholder_generic_picker, root, attachToRoot, component);
    }

    @NonNull
    public static CheckmarkBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckmarkBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CheckmarkBindingBase>inflateInternal(inflater, R.layout.viewholder_generic_picker, null, false, component);
    }

    /**
     * Binds an existing view inflated from viewholder_generic_picker.
     */
    public static CheckmarkBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckmarkBindingBase bind(@NonNull View view, @Nullable Object component) {
        return (CheckmarkBindingBase) bind(component, view, R.layout.viewholder_generic_picker);
    }
}
