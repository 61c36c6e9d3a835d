package com.elvodex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aa.swipe.R;

/**
 * Holds the root and the one required child 'top', looked up by id in bind.
 */
public final class PortalsToolTipBinding {
    /**
     * The root view in the binding. This view matches exactly what you defined in your
     * layout file's top level.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Non-null view. Represents the view with id 'top'.
     */
    @NonNull
    public final TextView top;

    private PortalsToolTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView top) {
        this.rootView = rootView;
        this.top = top;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortalsToolTipBinding bind(@NonNull View rootView) {
        int id;
        // The break leaves the block with id still set, so the error message below names the
        // missing view.
        missingId: {
            id = R.id.top;
            TextView top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }
            // Assumes the root is a ConstraintLayout; any other type throws ClassCastException.
            return new PortalsToolTipBinding((ConstraintLayout) rootView, top);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
