/*
 * Turns an inflated activity_base_select layout into typed view references. inflate creates the
 * views and passes the root to bind, which looks up each required child by id and hands the
 * results to the private constructor. A layout missing any of the seven required ids makes bind
 * throw instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aa.swipe.R;

/**
 * View binding of layout/activity_base_select, the option picker of BaseSelectActivity: back
 * arrow, header and Done above the subheader, the option list, a footer the screen may fill and
 * the sensitive data disclosure.
 */
public final class ActivityBaseSelectBinding implements ViewBinding {
    /**
     * The inflated root; bind casts it to LinearLayout, so a layout whose root is any other view
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView doneText;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView headerBack;

    @NonNull
    public final RecyclerView pickerRecyclerView;

    @NonNull
    public final TextView sensitiveDataDisclosure;

    @NonNull
    public final TextView subheader;

    @NonNull
    public final TextView toolbarHeader;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field here is ever
     * null.
     */
    private ActivityBaseSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView doneText,
            @NonNull LinearLayout footer, @NonNull ImageView headerBack,
            @NonNull RecyclerView pickerRecyclerView, @NonNull TextView sensitiveDataDisclosure,
            @NonNull TextView subheader, @NonNull TextView toolbarHeader) {
        this.rootView = rootView;
        this.doneText = doneText;
        this.footer = footer;
        this.headerBack = headerBack;
        this.pickerRecyclerView = pickerRecyclerView;
        this.sensitiveDataDisclosure = sensitiveDataDisclosure;
        this.subheader = subheader;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachToRoot false so the inflater can build the root's
        // layout params from it; the add is done by hand below, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_base_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whichever way the view was created, bind runs the same required-view checks.
        return bind(root);
    }

    @NonNull
    public static ActivityBaseSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run in field order, and id is set before each one, so after a break it names the
        // view that failed. For example, if footer is missing, id holds R.id.footer and
        // header_back and the later ids are never looked up.
        missingId: {
            id = R.id.done_text;
            TextView doneText = ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.header_back;
            ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
            if (headerBack == null) {
                break missingId;
            }

            id = R.id.picker_recycler_view;
            RecyclerView pickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pickerRecyclerView == null) {
                break missingId;
            }

            id = R.id.sensitive_data_disclosure;
            TextView sensitiveDataDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (sensitiveDataDisclosure == null) {
                break missingId;
            }

            id = R.id.subheader;
            TextView subheader = ViewBindings.findChildViewById(rootView, id);
            if (subheader == null) {
                break missingId;
            }

            id = R.id.toolbar_header;
            TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // Reached only when all seven views were found.
            return new ActivityBaseSelectBinding((LinearLayout) rootView, doneText, footer, headerBack,
                    pickerRecyclerView, sensitiveDataDisclosure, subheader, toolbarHeader);
        }
        // getResourceName returns the full name in the form package:id/footer, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
