/*
 * Wraps the profile card layout in view binding. inflate creates the view tree, and bind looks up
 * each required child by id. bind returns a holder whose final fields give direct access to those
 * views. Children are checked in a fixed order, and bind throws on the first id it cannot find. A
 * layout that drops or renames one of them therefore fails at bind time rather than leaving a null
 * field.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.aa.swipe.R;
import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding2 {

    @NonNull
    public final TextView age;

    @NonNull
    public final ImageView attributeIcon;

    @NonNull
    public final TextView attributeText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivSticker;

    @NonNull
    public final TextView name;

    @NonNull
    private final MaterialCardView rootView;

    /**
     * rootView and card are the same MaterialCardView, because bind passes the root for both.
     */
    private ProfileCardBinding2(@NonNull MaterialCardView rootView, @NonNull TextView age,
            @NonNull ImageView attributeIcon, @NonNull TextView attributeText,
            @NonNull MaterialCardView card, @NonNull Guideline guideline,
            @NonNull ImageView ivPhoto, @NonNull ImageView ivSticker, @NonNull TextView name) {
        this.rootView = rootView;
        this.age = age;
        this.attributeIcon = attributeIcon;
        this.attributeText = attributeText;
        this.card = card;
        this.guideline = guideline;
        this.ivPhoto = ivPhoto;
        this.ivSticker = ivSticker;
        this.name = name;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view by hand, so parent must be non-null
        // when attachToParent is true. When it is false, parent only supplies layout params.
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileCardBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null check, so a break leaves id naming the
        // missing view. For example, if iv_photo is absent, id holds R.id.iv_photo at the break,
        // and the exception message ends with that resource's full name.
        missingId: {
            id = R.id.age;
            TextView age = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.attribute_icon;
            ImageView attributeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attributeIcon == null) {
                break missingId;
            }

            id = R.id.attribute_text;
            TextView attributeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attributeText == null) {
                break missingId;
            }

            // The card is the root itself, not a child, so the cast throws ClassCastException when
            // rootView is of another type.
            MaterialCardView card = (MaterialCardView) rootView;

            id = R.id.guideline;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.iv_sticker;
            ImageView ivSticker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivSticker == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new ProfileCardBinding2((MaterialCardView) rootView, age, attributeIcon,
                    attributeText, card, guideline, ivPhoto, ivSticker, name);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
