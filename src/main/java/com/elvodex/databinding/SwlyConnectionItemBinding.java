/*
 * Plain view binding for layout swly_connection_item, without data-binding variables. It holds the
 * root FrameLayout and eighteen child views found by id. bind looks each id up under the root in a
 * fixed order; the first one absent stops the search and throws. Only when all are found does it
 * call the private constructor, so every public field is non-null. inflate always inflates
 * detached, optionally adds the view to the parent itself, and then hands the view to bind.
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

/**
 * View binding of layout/swly_connection_item: a card of the likes-you grid (photo, note banner,
 * name row, green flag and reaction sections, dating badge).
 */
public final class SwlyConnectionItemBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. It is private so callers cannot replace it, and the
     * cast in bind requires the layout's root to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * First id that bind looks up, so a layout missing several views reports this one before any
     * other.
     */
    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.view.View spotlightGradient;

    @NonNull
    public final android.widget.ImageView spotlightNote;

    @NonNull
    public final android.widget.TextView spotlightMessage;

    @NonNull
    public final android.widget.ImageView superLikedReceived;

    @NonNull
    public final android.widget.FrameLayout datingBadge;

    @NonNull
    public final android.widget.ImageView ivYes;

    @NonNull
    public final android.widget.ImageView ivYesIcon;

    @NonNull
    public final android.widget.LinearLayout userInfoHeader;

    @NonNull
    public final com.aa.swipe.swly.obfuscation.ObfuscatedTextView obfuscatedName;

    @NonNull
    public final android.widget.TextView age;

    @NonNull
    public final android.widget.ImageView selfieVerifiedIcon;

    @NonNull
    public final android.widget.LinearLayout userInfoHeaderGreenFlagsSection;

    @NonNull
    public final android.widget.ImageView greenFlagIcon;

    @NonNull
    public final android.widget.TextView greenFlagText;

    @NonNull
    public final android.widget.LinearLayout userInfoReactionSection;

    @NonNull
    public final android.widget.ImageView reactionIcon;

    /**
     * Last id checked; a layout missing only reaction_text passes seventeen lookups before
     * throwing.
     */
    @NonNull
    public final android.widget.TextView reactionText;

    /**
     * Private, so bind is the only way to build one, and all eighteen child references are checked
     * before this runs.
     */
    private SwlyConnectionItemBinding(@NonNull FrameLayout rootView,
            @NonNull android.widget.ImageView profileImage,
            @NonNull android.view.View spotlightGradient,
            @NonNull android.widget.ImageView spotlightNote,
            @NonNull android.widget.TextView spotlightMessage,
            @NonNull android.widget.ImageView superLikedReceived,
            @NonNull android.widget.FrameLayout datingBadge,
            @NonNull android.widget.ImageView ivYes,
            @NonNull android.widget.ImageView ivYesIcon,
            @NonNull android.widget.LinearLayout userInfoHeader,
            @NonNull com.aa.swipe.swly.obfuscation.ObfuscatedTextView obfuscatedName,
            @NonNull android.widget.TextView age,
            @NonNull android.widget.ImageView selfieVerifiedIcon,
            @NonNull android.widget.LinearLayout userInfoHeaderGreenFlagsSection,
            @NonNull android.widget.ImageView greenFlagIcon,
            @NonNull android.widget.TextView greenFlagText,
            @NonNull android.widget.LinearLayout userInfoReactionSection,
            @NonNull android.widget.ImageView reactionIcon,
            @NonNull android.widget.TextView reactionText) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.spotlightGradient = spotlightGradient;
        this.spotlightNote = spotlightNote;
        this.spotlightMessage = spotlightMessage;
        this.superLikedReceived = superLikedReceived;
        this.datingBadge = datingBadge;
        this.ivYes = ivYes;
        this.ivYesIcon = ivYesIcon;
        this.userInfoHeader = userInfoHeader;
        this.obfuscatedName = obfuscatedName;
        this.age = age;
        this.selfieVerifiedIcon = selfieVerifiedIcon;
        this.userInfoHeaderGreenFlagsSection = userInfoHeaderGreenFlagsSection;
        this.greenFlagIcon = greenFlagIcon;
        this.greenFlagText = greenFlagText;
        this.userInfoReactionSection = userInfoReactionSection;
        this.reactionIcon = reactionIcon;
        this.reactionText = reactionText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received as rootView.
        return rootView;
    }

    @NonNull
    public static SwlyConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout's own root
        // rather than parent, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.swly_connection_item, parent, false);
        if (attachToParent) {
            // Adds the view by hand when asked; parent must then be non-null.
            parent.addView(root);
        }
        // The freshly inflated view goes through the same lookups as any other.
        return bind(root);
    }

    @NonNull
    public static SwlyConnectionItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Example: if profile_image and spotlight_gradient exist but spotlight_note does not,
            // id holds R.id.spotlight_note at the break, and that name goes into the exception.
            id = R.id.profile_image;
            // findChildViewById searches the children of rootView and below, not rootView itself.
            // The result is cast to the declared type at assignment.
            android.widget.ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.spotlight_gradient;
            android.view.View spotlightGradient = ViewBindings.findChildViewById(rootView, id);
            if (spotlightGradient == null) {
                break missingId;
            }

            id = R.id.spotlight_note;
            android.widget.ImageView spotlightNote = ViewBindings.findChildViewById(rootView, id);
            if (spotlightNote == null) {
                break missingId;
            }

            id = R.id.spotlight_message;
            android.widget.TextView spotlightMessage = ViewBindings.findChildViewById(rootView, id);
            if (spotlightMessage == null) {
                break missingId;
            }

            id = R.id.super_liked_received;
            android.widget.ImageView superLikedReceived = ViewBindings.findChildViewById(rootView, id);
            if (superLikedReceived == null) {
                break missingId;
            }

            id = R.id.dating_badge;
            // If a view has this id but is of another class, the cast fails here with
            // ClassCastException rather than breaking out.
            android.widget.FrameLayout datingBadge = ViewBindings.findChildViewById(rootView, id);
            if (datingBadge == null) {
                break missingId;
            }

            id = R.id.iv_yes;
            android.widget.ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
            if (ivYes == null) {
                break missingId;
            }

            id = R.id.iv_yes_icon;
            android.widget.ImageView ivYesIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivYesIcon == null) {
                break missingId;
            }

            id = R.id.user_info_header;
            android.widget.LinearLayout userInfoHeader = ViewBindings.findChildViewById(rootView, id);
            if (userInfoHeader == null) {
                break missingId;
            }

            id = R.id.obfuscated_name;
            // Expects the custom view class named in the declaration; a view of another class with
            // this id fails the cast.
            com.aa.swipe.swly.obfuscation.ObfuscatedTextView obfuscatedName = ViewBindings.findChildViewById(rootView, id);
            if (obfuscatedName == null) {
                break missingId;
            }

            id = R.id.age;
            android.widget.TextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.selfie_verified_icon;
            android.widget.ImageView selfieVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selfieVerifiedIcon == null) {
                break missingId;
            }

            // Every id is searched from rootView, so a view is found wherever it sits in the tree,
            // independent of the lookups for its container or children.
            id = R.id.user_info_header_green_flags_section;
            android.widget.LinearLayout userInfoHeaderGreenFlagsSection = ViewBindings.findChildViewById(rootView, id);
            if (userInfoHeaderGreenFlagsSection == null) {
                break missingId;
            }

            id = R.id.green_flag_icon;
            android.widget.ImageView greenFlagIcon = ViewBindings.findChildViewById(rootView, id);
            if (greenFlagIcon == null) {
                break missingId;
            }

            id = R.id.green_flag_text;
            android.widget.TextView greenFlagText = ViewBindings.findChildViewById(rootView, id);
            if (greenFlagText == null) {
                break missingId;
            }

            id = R.id.user_info_reaction_section;
            android.widget.LinearLayout userInfoReactionSection = ViewBindings.findChildViewById(rootView, id);
            if (userInfoReactionSection == null) {
                break missingId;
            }

            id = R.id.reaction_icon;
            android.widget.ImageView reactionIcon = ViewBindings.findChildViewById(rootView, id);
            if (reactionIcon == null) {
                break missingId;
            }

            id = R.id.reaction_text;
            android.widget.TextView reactionText = ViewBindings.findChildViewById(rootView, id);
            if (reactionText == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast throws ClassCastException
            // if the layout root is not a FrameLayout.
            return new SwlyConnectionItemBinding((FrameLayout) rootView,
                    profileImage, spotlightGradient, spotlightNote, spotlightMessage, superLikedReceived, datingBadge, ivYes, ivYesIcon, userInfoHeader, obfuscatedName, age, selfieVerifiedIcon, userInfoHeaderGreenFlagsSection, greenFlagIcon, greenFlagText, userInfoReactionSection, reactionIcon, reactionText);
        }
        // getResourceName gives the full name in the form package:id/entry, for example ending in
        // id/spotlight_note in the case above. It throws Resources.NotFoundException if id has no
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the name, so the exception says which view is missing instead of
        // failing later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
