/*
 * Binds the ad layout by looking up its two required children by id, with no data binding, no
 * variables and no dirty state. inflate builds the view tree and hands its root to bind, which
 * returns a binding only when both children are found and otherwise throws with the missing id's
 * resource name.
 */
package com.elvodex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aa.swipe.R;
import com.aa.swipe.ads.view.VideoControlsView;

/**
 * View binding of layout/ad_layout: a native ad's media (image or video) in its placeholder, with
 * the video controls over it.
 */
public final class AdLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adPlaceholder;

    /**
     * Video controls laid over the ad placeholder.
     */
    @NonNull
    public final VideoControlsView adVideoControls;

    private AdLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adPlaceholder,
            @NonNull VideoControlsView adVideoControls) {
        this.rootView = rootView;
        this.adPlaceholder = adPlaceholder;
        this.adVideoControls = adVideoControls;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which bind needs; the root is then added below if asked.
        View root = inflater.inflate(R.layout.ad_layout, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a failed lookup it names the view
        // that was not found.
        int id;
        // A labelled block: any failed lookup breaks out to the error path below, and success
        // returns from inside the block.
        missingId: {
            // id is set before each lookup, so a break leaves it pointing at the view that was
            // missing.
            id = R.id.ad_placeholder;
            FrameLayout adPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (adPlaceholder == null) {
                break missingId;
            }

            // Example: if ad_placeholder is found but this lookup returns null, id stays
            // R.id.ad_video_controls and the error names that view.
            id = R.id.ad_video_controls;
            VideoControlsView adVideoControls = ViewBindings.findChildViewById(rootView, id);
            if (adVideoControls == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new AdLayoutBinding((FrameLayout) rootView, adPlaceholder, adVideoControls);
        }
        // Turns the numeric id into its resource name, so the exception text names the view
        // instead of giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
