/*
 * Binds the fragment_sticker_search_bottom_sheet layout to a StickerSearchViewModel and exposes
 * four Buttons and one plain View as final fields. Its button field names match
 * StickerBottomSheetBinding, but it targets a different layout and model. Both classes extend
 * ViewDataBinding directly, so neither can stand in for the other. Component-free inflate and bind
 * overloads fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * pass R.layout.fragment_sticker_search_bottom_sheet to ViewDataBinding.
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
 * Binding of layout/fragment_sticker_search_bottom_sheet.
 */
public abstract class StickerBottomSheetBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.Button confirmButton;
    /**
     * Held as a plain View, so only base View methods apply without a cast.
     */
    @NonNull
    public final android.view.View fragmentStickerSearchBottomSheetView10;
    @NonNull
    public final android.widget.Button previewProfileButton;
    @NonNull
    public final android.widget.Button startSwipingButton;

    /**
     * Bindable search model, null until a subclass setter assigns it.
     */
    @Bindable
    protected com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel mViewModel;

    /**
     * The four Button parameters share a type, so only argument order keeps each field on the
     * right button.
     */
    protected StickerBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button confirmButton
        , android.view.View fragmentStickerSearchBottomSheetView10
        , android.widget.Button previewProfileButton
        , android.widget.Button startSwipingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.fragmentStickerSearchBottomSheetView10 = fragmentStickerSearchBottomSheetView10;
        this.previewProfileButton = previewProfileButton;
        this.startSwipingButton = startSwipingButton;
    }

    /**
     * Abstract; getViewModel returns mViewModel directly, whatever the implementation stores
     * there.
     */
    public abstract void setViewModel(@Nullable com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel viewModel);

    @Nullable
    public com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StickerBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, which may be null, then calls the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerBottomSheetBinding2>inflateInternal(inflater, R.layout.fragment_sticker_search_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static StickerBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StickerBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root comes back detached, with no parent layout
        // parameters.
        return ViewDataBinding.<StickerBottomSheetBinding2>inflateInternal(inflater, R.layout.fragment_sticker_search_bottom_sheet, null, false, component);
    }

    public static StickerBottomSheetBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerBottomSheetBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing fragment_sticker_search_bottom_sheet view and casts the base binding
        // to this type.
        return (StickerBottomSheetBinding2) bind(component, view, R.layout.fragment_sticker_search_bottom_sheet);
    }
}
