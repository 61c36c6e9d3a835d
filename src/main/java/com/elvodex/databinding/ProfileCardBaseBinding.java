/*
 * Holds final references to the views of the profile_card layout, each passed once through the
 * protected constructor and never reassigned. The class has no bindable variables and no static
 * inflate or bind helpers. A subclass constructor therefore has to supply every view, and callers
 * read them straight from the public fields.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/profile_card: the likes carousel's profile card (CarouselUserViewHolder fills
 * its photo, sticker, name, age and attribute line through ProfileCardBinding2, whose ids the layout
 * holds; of this binding's ids it holds only info_txt_container, so the other views are null here).
 * The layout has no variables.
 */
public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView consPositive;
    @NonNull
    public final android.widget.FrameLayout bottom;
    @NonNull
    public final android.widget.ImageView attributeIcon;
    @NonNull
    public final android.widget.TextView attributeText;
    @NonNull
    public final android.widget.ImageView managementLevelHeader;
    @NonNull
    public final android.widget.ImageView infoTxtContainer2;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView leftTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout education;
    /**
     * Typed as the app's own text view class rather than TextView, so code that uses it must work
     * through that declared type.
     */
    @NonNull
    public final com.aa.swipe.swly.obfuscation.ObfuscatedTextView industryTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout card;
    @NonNull
    public final android.widget.FrameLayout jobTitleTxt;
    @NonNull
    public final android.widget.FrameLayout leftBox;
    @NonNull
    public final android.widget.ImageView titleHeadline;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Declared only as View, so anything beyond View methods needs a cast to the real widget type.
     */
    @NonNull
    public final android.view.View profileCardAge;
    @NonNull
    public final android.widget.TextView age;
    @NonNull
    public final android.widget.ImageView gl;
    @NonNull
    public final android.widget.ImageView ivSticker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout industryResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout managementLevelResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPlaceholder;
    /**
     * The only view here typed from AppCompat, so AppCompat image features such as tinting apply
     * to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView hardToSay;

    /**
     * Takes 24 views in the same order as the fields. Swapping two arguments of the same type,
     * such as two ImageViews, still compiles and wires the wrong view.
     */
    protected ProfileCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView consPositive
        , android.widget.FrameLayout bottom
        , android.widget.ImageView attributeIcon
        , android.widget.TextView attributeText
        , android.widget.ImageView managementLevelHeader
        , android.widget.ImageView infoTxtContainer2
        , android.widget.ImageView leftIcon
        , android.widget.ImageView leftTxt
        , androidx.constraintlayout.widget.ConstraintLayout education
        , com.aa.swipe.swly.obfuscation.ObfuscatedTextView industryTitle
        , androidx.constraintlayout.widget.ConstraintLayout card
        , android.widget.FrameLayout jobTitleTxt
        , android.widget.FrameLayout leftBox
        , android.widget.ImageView titleHeadline
        , android.widget.TextView name
        , android.view.View profileCardAge
        , android.widget.TextView age
        , android.widget.ImageView gl
        , android.widget.ImageView ivSticker
        , androidx.constraintlayout.widget.ConstraintLayout industryResult
        , androidx.constraintlayout.widget.ConstraintLayout managementLevelResult
        , androidx.constraintlayout.widget.ConstraintLayout layoutPlaceholder
        , androidx.appcompat.widget.AppCompatImageView ivPhoto
        , android.widget.ImageView hardToSay) {
        // The base constructor must run first, as Java requires; _localFieldCount tells
        // ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one argument into the field of the same name; because the fields are
        // final, this constructor is the only place they can be set.
        this.consPositive = consPositive;
        this.bottom = bottom;
        this.attributeIcon = attributeIcon;
        this.attributeText = attributeText;
        this.managementLevelHeader = managementLevelHeader;
        this.infoTxtContainer2 = infoTxtContainer2;
        this.leftIcon = leftIcon;
        this.leftTxt = leftTxt;
        this.education = education;
        this.industryTitle = industryTitle;
        this.card = card;
        this.jobTitleTxt = jobTitleTxt;
        this.leftBox = leftBox;
        this.titleHeadline = titleHeadline;
        this.name = name;
        this.profileCardAge = profileCardAge;
        this.age = age;
        this.gl = gl;
        this.ivSticker = ivSticker;
        this.industryResult = industryResult;
        this.managementLevelResult = managementLevelResult;
        this.layoutPlaceholder = layoutPlaceholder;
        this.ivPhoto = ivPhoto;
        this.hardToSay = hardToSay;
    }

}
