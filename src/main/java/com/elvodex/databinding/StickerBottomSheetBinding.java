/*
 * Binds the sticker_bottom_sheet layout to a StickerDetailsViewModel and exposes four Buttons and
 * a plain divider View as final fields. The model sits in the protected @Bindable field
 * mViewModel. getViewModel reads it directly, while the abstract setViewModel leaves storing and
 * refreshing to a subclass. Static factories either inflate the layout or bind an existing view.
 * Component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which use R.layout.sticker_bottom_sheet.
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
 * Binding of layout/sticker_bottom_sheet.
 */
public abstract class StickerBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    /**
     * Typed only as View, so just the base View methods, such as setVisibility, are available
     * without a cast.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.Button previewProfileButton;
    @NonNull
    public final android.widget.Button startSwipingButton;

    /**
     * Bindable details model; starts as null.
     */
    @Bindable
    protected com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel mViewModel;

    /**
     * The four Button parameters are all the same type, so only their position decides which field
     * gets which button.
     */
    protected StickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.view.View divider
        , android.widget.Button previewProfileButton
        , android.widget.Button startSwipingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.previewProfileButton = previewProfileButton;
        this.startSwipingButton = startSwipingButton;
    }

    /**
     * Abstract; getViewModel returns the field, so it matches this argument only if the
     * implementation writes mViewModel.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel viewModel);

    @Nullable
    public com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree joins root. With false, root, if non-null, only
        // supplies layout parameters.
        return ViewDataBinding.<StickerBottomSheetBinding>inflateInternal(inflater, R.layout.sticker_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach; the caller places the returned root.
        return ViewDataBinding.<StickerBottomSheetBinding>inflateInternal(inflater, R.layout.sticker_bottom_sheet, null, false, component);
    }

    public static StickerBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from sticker_bottom_sheet, cast to this type.
        return (StickerBottomSheetBinding) bind(component, view, R.layout.sticker_bottom_sheet);
    }
}
