/*
 * Holds typed references to the tooltip arrow layout's views: inflate builds the layout and passes
 * it to bind, which looks up each required child by id before constructing the binding. A missing
 * child stops bind with a NullPointerException naming the resource of the first id not found,
 * checked in the order bottomArrow, message, topArrow.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aa.swipe.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TooltipArrowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout arrowContainer;

    @NonNull
    public final ImageView bottomArrow;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView topArrow;

    private TooltipArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomArrow,
            @NonNull TextView message, @NonNull ImageView topArrow) {
        this.rootView = rootView;
        // The root itself serves as the arrow container, so both fields refer to the same view.
        this.arrowContainer = rootView;
        this.bottomArrow = bottomArrow;
        this.message = message;
        this.topArrow = topArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand afterwards; parent must be non-null
        // when attachToParent is true, or addView fails.
        View root = inflater.inflate(2131558607, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipArrowBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.bottomArrow;
            ImageView bottomArrow = ViewBindings.findChildViewById(rootView, id);
            if (bottomArrow == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.topArrow;
            ImageView topArrow = ViewBindings.findChildViewById(rootView, id);
            if (topArrow == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded, so every field of the binding is
            // non-null.
            return new TooltipArrowBinding((LinearLayout) rootView, bottomArrow, message, topArrow);
        }
        // Reached only after a break, with id holding the lookup that failed; it is turned into a
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
