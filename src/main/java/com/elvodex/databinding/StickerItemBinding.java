/*
 * Binds one sticker card. setSticker stores the Sticker and sets dirty bit 1, invalidateAll sets
 * bit 2, and executeBindings then writes the sticker's title, body and image URL onto the views.
 * Nothing is observed, so a change inside a Sticker appears only after setSticker or invalidateAll
 * runs again. The image is loaded through the PhotoBindingAdapter supplied by the binding
 * component.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.network.domains.profile.model.sticker.Sticker;
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter;

public class StickerItemBinding extends StickerCardBinding {

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 is the sticker; bit 2 is a full rebind.
     */
    private long mDirtyFlags;

    @NonNull
    private final CardView mboundView0;

    public StickerItemBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots; slots 4, 5 and 6 are found by id through sViewsWithIds, and the rest by
        // tag.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private StickerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for every
        // notification.
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3], (FrameLayout) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Throws if no binding component was supplied, since executeBindings calls
        // getPhotoBindingAdapter on it.
        ensureBindingComponentIsNotNull(PhotoBindingAdapter.class);

        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag(null);
        this.stickerDescription.setTag(null);
        this.stickerImage.setTag(null);
        this.stickerTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String stickerImageUrl = null;
        String stickerTitleStr = null;
        String stickerDescriptionStr = null;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Sticker sticker = this.mSticker;
        long stickerDirty = 3 & flags;
        // Mask 3 covers both bits. A null sticker leaves all three values null, so both texts are
        // set to null and loadPhoto gets a null URL.
        if (stickerDirty != 0 && sticker != null) {
            stickerImageUrl = sticker.getStickerUrl();
            stickerTitleStr = sticker.getTitle();
            stickerDescriptionStr = sticker.getBody();
        }

        if (stickerDirty != 0) {
            TextViewBindingAdapter.setText(this.stickerDescription, stickerDescriptionStr);
            this.mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.stickerImage, null, stickerImageUrl, null, null);
            TextViewBindingAdapter.setText(this.stickerTitle, stickerTitleStr);
        }
    }

    @Override
    public void setSticker(Sticker sticker) {
        this.mSticker = sticker;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363413, 4);
        sViewsWithIds.put(2131363418, 5);
        sViewsWithIds.put(2131363414, 6);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setSticker((Sticker) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
