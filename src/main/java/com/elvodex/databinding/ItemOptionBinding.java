/*
 * Typed binding for the item_option layout, exposing a CardView, an EmojiTextView and a TextView
 * as final fields set by the protected constructor. Subclasses supply those views in parameter
 * order. The static inflate methods create the layout and its binding together, and the bind
 * methods wrap an already inflated tree. Each short overload passes the default binding component
 * to a longer one, and no bindable variables are declared.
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
 * Binding of layout/item_option.
 */
public abstract class ItemOptionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView itemOptionCard;
    /**
     * EmojiTextView comes from androidx.emoji2, which handles emoji rendering in its text.
     */
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView itemOptionEmoji;
    @NonNull
    public final android.widget.TextView itemOptionEmojiName;

    /**
     * Views must arrive in the declared order (card, emoji, emoji name), since each parameter is
     * stored into its field by position.
     */
    protected ItemOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView itemOptionCard
        , androidx.emoji2.widget.EmojiTextView itemOptionEmoji
        , android.widget.TextView itemOptionEmojiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOptionCard = itemOptionCard;
        this.itemOptionEmoji = itemOptionEmoji;
        this.itemOptionEmojiName = itemOptionEmojiName;
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters for the inflated view.
        return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionBinding>inflateInternal(inflater, R.layout.item_option, null, false, component);
    }

    public static ItemOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOptionBinding) bind(component, view, R.layout.item_option);
    }
}
