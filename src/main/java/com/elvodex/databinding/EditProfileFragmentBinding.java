/*
 * Abstract binding for the activity_edit_user layout. It exposes the layout's views as final
 * fields, including nested bindings for included sections: six current interests, six photos,
 * three written prompts, a voice prompt and the toolbar. It also keeps nine bindable view-model
 * slots. A concrete subclass builds it by passing every view positionally into the constructor and
 * implements the nine abstract setters; the matching getters only read the protected fields. Every
 * inflate and bind overload ends in ViewDataBinding's helpers with R.layout.activity_edit_user.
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
 * Binding of layout/activity_edit_user.
 */
public abstract class EditProfileFragmentBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once in the constructor from the parameter of the
     * same name. No setters exist, so a binding stays tied to the views it was built with.
     */
    @NonNull
    public final android.widget.TextView birthdayLabel;
    @NonNull
    public final android.widget.TextView basicLabel;
    @NonNull
    public final android.widget.TextView birthdayLabelTextView;
    @NonNull
    public final android.widget.TextView basicDetailsHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    /**
     * occupationContainerInset holds a CaptureGenderView, a custom view class rather than a layout
     * type, so code reaching it gets that class's methods.
     */
    @NonNull
    public final com.aa.swipe.capturegender.view.CaptureGenderView occupationContainerInset;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout occupationContainer;
    @NonNull
    public final android.widget.TextView femaleHeterosexualHeader;
    /**
     * aboutMeDivider, basicLabelView, femaleHeterosexual, voicePromptsDivider and
     * writtenPromptsDivider are typed as plain View, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View aboutMeDivider;
    /**
     * The six current-interest entries are nested BaseEditCurrentInterestBinding objects, not
     * views, so their inner views and variables are reached through each binding. They are
     * declared Five, Four, One, Six, Three, Two, not in numeric order.
     */
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestFive;
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestFour;
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestOne;
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestSix;
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestThree;
    @NonNull
    public final com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestTwo;
    @NonNull
    public final android.widget.TextView showMyProfileLabel;
    @NonNull
    public final android.widget.TextView aboutMeContainer;
    @NonNull
    public final android.widget.TextView aboutMeCountLabel;
    @NonNull
    public final android.widget.LinearLayout editCurrentInterestRowOne;
    @NonNull
    public final android.widget.LinearLayout editCurrentInterestRowTwo;
    @NonNull
    public final android.widget.LinearLayout editProfileRoot;
    @NonNull
    public final android.widget.ScrollView editProfileScrollview;
    @NonNull
    public final android.widget.TextView currentInterestHeader;
    @NonNull
    public final android.widget.TextView faithStatementContainer;
    @NonNull
    public final android.widget.LinearLayout importantProfileAttributes;
    @NonNull
    public final android.widget.LinearLayout importantProfileAttributes2;
    /**
     * includeVoicePrompt is a nested EditProfileVoicePromptBindingBase, separate from the
     * voicePromptsContainer ConstraintLayout declared further down.
     */
    @NonNull
    public final com.elvodex.databinding.EditProfileVoicePromptBindingBase includeVoicePrompt;
    @NonNull
    public final android.widget.LinearLayout integrationsLayout;
    @NonNull
    public final android.widget.LinearLayout lookingForAttribute;
    @NonNull
    public final android.widget.TextView myBirthdayLabel;
    @NonNull
    public final android.widget.LinearLayout photoContainerOne;
    /**
     * The six photo slots are PhotoItemBinding objects named photoPrime and photoTwo through
     * photoSix, declared Five, Four, Prime, Six, Three, Two. Code that walks them in sequence must
     * list them explicitly rather than rely on field order.
     */
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoFive;
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoFour;
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoPrime;
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoSix;
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoThree;
    @NonNull
    public final com.elvodex.databinding.PhotoItemBinding photoTwo;
    @NonNull
    public final android.view.View basicLabelView;
    @NonNull
    public final android.widget.LinearLayout profileAttributes;
    @NonNull
    public final android.widget.LinearLayout aboutMeInput;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout maleInterestedInFemale;
    /**
     * rtnToastView is held directly as a RtnToastView instance, not through a nested binding.
     */
    @NonNull
    public final com.aa.swipe.realtime.RtnToastView rtnToastView;
    @NonNull
    public final android.widget.TextView femaleInterestedInFemale;
    @NonNull
    public final android.view.View femaleHeterosexual;
    @NonNull
    public final android.widget.FrameLayout showOnMyProfileView;
    /**
     * showProfileRadioGroup is a RadioGroup, so its selection is read and changed through
     * RadioGroup's checked-id methods.
     */
    @NonNull
    public final android.widget.RadioGroup showProfileRadioGroup;
    /**
     * stickerDeleteImage, stickerImage and stickerPlaceholder are three distinct ImageViews, each
     * addressed on its own.
     */
    @NonNull
    public final android.widget.ImageView stickerDeleteImage;
    @NonNull
    public final android.widget.ImageView stickerImage;
    @NonNull
    public final android.widget.ImageView stickerPlaceholder;
    @NonNull
    public final android.widget.LinearLayout stickersLayout;
    /**
     * tiktokAuthButton is typed TextView, not Button, so clicks on it are handled through View's
     * generic listener methods.
     */
    @NonNull
    public final android.widget.TextView tiktokAuthButton;
    @NonNull
    public final android.widget.ImageView maleHeterosexualHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tiktokAuthLayout;
    /**
     * toolbar is a nested ToolbarBinding, so the toolbar's own views are reached as members of
     * that binding, not directly on this class.
     */
    @NonNull
    public final com.elvodex.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView maleInterestedInMale;
    @NonNull
    public final android.widget.RelativeLayout femaleInterestedInMale;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout maleHeterosexual;
    @NonNull
    public final android.widget.RelativeLayout femaleInterestedInMaleHeaderContainer;
    @NonNull
    public final android.widget.RelativeLayout userFaithStatement;
    @NonNull
    public final android.widget.RelativeLayout femaleLookingFor;
    @NonNull
    public final android.widget.RelativeLayout userPhotos;
    @NonNull
    public final android.widget.LinearLayout maleLookingFor;
    @NonNull
    public final android.widget.TextView voicePromptHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePromptsContainer;
    @NonNull
    public final android.view.View voicePromptsDivider;
    @NonNull
    public final android.widget.TextView writtenPromptHeader;
    /**
     * The three written prompts are nested EditUserPromptBindingBase objects, declared One, Three,
     * Two. The constructor takes them in that same order, so the caller must match it.
     */
    @NonNull
    public final com.elvodex.databinding.EditUserPromptBindingBase writtenPromptOne;
    @NonNull
    public final com.elvodex.databinding.EditUserPromptBindingBase writtenPromptThree;
    @NonNull
    public final com.elvodex.databinding.EditUserPromptBindingBase writtenPromptTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout writtenPromptsContainer;
    @NonNull
    public final android.view.View writtenPromptsDivider;

    @Bindable
    protected com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel mCaptureGenderViewModel;

    @Bindable
    protected com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel mEditCurrentInterestViewModel;

    @Bindable
    protected com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel mEditProfileStickerViewModel;

    @Bindable
    protected com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel mEditProfileVoicePromptsViewModel;

    @Bindable
    protected com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel mEditProfileWrittenPromptsViewModel;

    /**
     * The property is named editUserPhotoViewModel while its type is EditUserPhotosViewModel; the
     * setter and getter use the property name.
     */
    @Bindable
    protected com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel mEditUserPhotoViewModel;

    @Bindable
    protected com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel mEditUserViewModel;

    /**
     * Named showUserAttributesViewModel but typed ProfileAttributesViewModel, so callers go
     * through setShowUserAttributesViewModel and getShowUserAttributesViewModel.
     */
    @Bindable
    protected com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel mShowUserAttributesViewModel;

    @Bindable
    protected com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel mTikTokAuthViewModel;

    /**
     * Takes the binding component, root and local-field count, then every view in the same order
     * as the field declarations. Many parameters share a type, such as TextView, LinearLayout,
     * ConstraintLayout or the nested binding types. A positional mix-up therefore still compiles
     * but silently wires the wrong view to a field.
     */
    protected EditProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView birthdayLabel
        , android.widget.TextView basicLabel
        , android.widget.TextView birthdayLabelTextView
        , android.widget.TextView basicDetailsHeader
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.aa.swipe.capturegender.view.CaptureGenderView occupationContainerInset
        , androidx.constraintlayout.widget.ConstraintLayout occupationContainer
        , android.widget.TextView femaleHeterosexualHeader
        , android.view.View aboutMeDivider
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestFive
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestFour
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestOne
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestSix
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestThree
        , com.elvodex.databinding.BaseEditCurrentInterestBinding currentInterestTwo
        , android.widget.TextView showMyProfileLabel
        , android.widget.TextView aboutMeContainer
        , android.widget.TextView aboutMeCountLabel
        , android.widget.LinearLayout editCurrentInterestRowOne
        , android.widget.LinearLayout editCurrentInterestRowTwo
        , android.widget.LinearLayout editProfileRoot
        , android.widget.ScrollView editProfileScrollview
        , android.widget.TextView currentInterestHeader
        , android.widget.TextView faithStatementContainer
        , android.widget.LinearLayout importantProfileAttributes
        , android.widget.LinearLayout importantProfileAttributes2
        , com.elvodex.databinding.EditProfileVoicePromptBindingBase includeVoicePrompt
        , android.widget.LinearLayout integrationsLayout
        , android.widget.LinearLayout lookingForAttribute
        , android.widget.TextView myBirthdayLabel
        , android.widget.LinearLayout photoContainerOne
        , com.elvodex.databinding.PhotoItemBinding photoFive
        , com.elvodex.databinding.PhotoItemBinding photoFour
        , com.elvodex.databinding.PhotoItemBinding photoPrime
        , com.elvodex.databinding.PhotoItemBinding photoSix
        , com.elvodex.databinding.PhotoItemBinding photoThree
        , com.elvodex.databinding.PhotoItemBinding photoTwo
        , android.view.View basicLabelView
        , android.widget.LinearLayout profileAttributes
        , android.widget.LinearLayout aboutMeInput
        , androidx.constraintlayout.widget.ConstraintLayout maleInterestedInFemale
        , com.aa.swipe.realtime.RtnToastView rtnToastView
        , android.widget.TextView femaleInterestedInFemale
        , android.view.View femaleHeterosexual
        , android.widget.FrameLayout showOnMyProfileView
        , android.widget.RadioGroup showProfileRadioGroup
        , android.widget.ImageView stickerDeleteImage
        , android.widget.ImageView stickerImage
        , android.widget.ImageView stickerPlaceholder
        , android.widget.LinearLayout stickersLayout
        , android.widget.TextView tiktokAuthButton
        , android.widget.ImageView maleHeterosexualHeader
        , androidx.constraintlayout.widget.ConstraintLayout tiktokAuthLayout
        , com.elvodex.databinding.ToolbarBinding toolbar
        , android.widget.TextView maleInterestedInMale
        , android.widget.RelativeLayout femaleInterestedInMale
        , androidx.constraintlayout.widget.ConstraintLayout maleHeterosexual
        , android.widget.RelativeLayout femaleInterestedInMaleHeaderContainer
        , android.widget.RelativeLayout userFaithStatement
        , android.widget.RelativeLayout femaleLookingFor
        , android.widget.RelativeLayout userPhotos
        , android.widget.LinearLayout maleLookingFor
        , android.widget.TextView voicePromptHeader
        , androidx.constraintlayout.widget.ConstraintLayout voicePromptsContainer
        , android.view.View voicePromptsDivider
        , android.widget.TextView writtenPromptHeader
        , com.elvodex.databinding.EditUserPromptBindingBase writtenPromptOne
        , com.elvodex.databinding.EditUserPromptBindingBase writtenPromptThree
        , com.elvodex.databinding.EditUserPromptBindingBase writtenPromptTwo
        , androidx.constraintlayout.widget.ConstraintLayout writtenPromptsContainer
        , android.view.View writtenPromptsDivider) {
        // Java requires the super call first, so ViewDataBinding is set up before any view is
        // stored; _localFieldCount sizes its observable tracking.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies with no null checks; the @NonNull annotations on the fields are
        // not enforced here.
        this.birthdayLabel = birthdayLabel;
        this.basicLabel = basicLabel;
        this.birthdayLabelTextView = birthdayLabelTextView;
        this.basicDetailsHeader = basicDetailsHeader;
        this.content = content;
        this.occupationContainerInset = occupationContainerInset;
        this.occupationContainer = occupationContainer;
        this.femaleHeterosexualHeader = femaleHeterosexualHeader;
        this.aboutMeDivider = aboutMeDivider;
        this.currentInterestFive = currentInterestFive;
        this.currentInterestFour = currentInterestFour;
        this.currentInterestOne = currentInterestOne;
        this.currentInterestSix = currentInterestSix;
        this.currentInterestThree = currentInterestThree;
        this.currentInterestTwo = currentInterestTwo;
        this.showMyProfileLabel = showMyProfileLabel;
        this.aboutMeContainer = aboutMeContainer;
        this.aboutMeCountLabel = aboutMeCountLabel;
        this.editCurrentInterestRowOne = editCurrentInterestRowOne;
        this.editCurrentInterestRowTwo = editCurrentInterestRowTwo;
        this.editProfileRoot = editProfileRoot;
        this.editProfileScrollview = editProfileScrollview;
        this.currentInterestHeader = currentInterestHeader;
        this.faithStatementContainer = faithStatementContainer;
        this.importantProfileAttributes = importantProfileAttributes;
        this.importantProfileAttributes2 = importantProfileAttributes2;
        this.includeVoicePrompt = includeVoicePrompt;
        this.integrationsLayout = integrationsLayout;
        this.lookingForAttribute = lookingForAttribute;
        this.myBirthdayLabel = myBirthdayLabel;
        this.photoContainerOne = photoContainerOne;
        this.photoFive = photoFive;
        this.photoFour = photoFour;
        this.photoPrime = photoPrime;
        this.photoSix = photoSix;
        this.photoThree = photoThree;
        this.photoTwo = photoTwo;
        this.basicLabelView = basicLabelView;
        this.profileAttributes = profileAttributes;
        this.aboutMeInput = aboutMeInput;
        this.maleInterestedInFemale = maleInterestedInFemale;
        this.rtnToastView = rtnToastView;
        this.femaleInterestedInFemale = femaleInterestedInFemale;
        this.femaleHeterosexual = femaleHeterosexual;
        this.showOnMyProfileView = showOnMyProfileView;
        this.showProfileRadioGroup = showProfileRadioGroup;
        this.stickerDeleteImage = stickerDeleteImage;
        this.stickerImage = stickerImage;
        this.stickerPlaceholder = stickerPlaceholder;
        this.stickersLayout = stickersLayout;
        this.tiktokAuthButton = tiktokAuthButton;
        this.maleHeterosexualHeader = maleHeterosexualHeader;
        this.tiktokAuthLayout = tiktokAuthLayout;
        this.toolbar = toolbar;
        this.maleInterestedInMale = maleInterestedInMale;
        this.femaleInterestedInMale = femaleInterestedInMale;
        this.maleHeterosexual = maleHeterosexual;
        this.femaleInterestedInMaleHeaderContainer = femaleInterestedInMaleHeaderContainer;
        this.userFaithStatement = userFaithStatement;
        this.femaleLookingFor = femaleLookingFor;
        this.userPhotos = userPhotos;
        this.maleLookingFor = maleLookingFor;
        this.voicePromptHeader = voicePromptHeader;
        this.voicePromptsContainer = voicePromptsContainer;
        this.voicePromptsDivider = voicePromptsDivider;
        this.writtenPromptHeader = writtenPromptHeader;
        this.writtenPromptOne = writtenPromptOne;
        this.writtenPromptThree = writtenPromptThree;
        this.writtenPromptTwo = writtenPromptTwo;
        this.writtenPromptsContainer = writtenPromptsContainer;
        this.writtenPromptsDivider = writtenPromptsDivider;
    }

    /**
     * Abstract: storing the value and any rebind are left to the concrete subclass, and null is
     * accepted by the annotation.
     */
    public abstract void setCaptureGenderViewModel(@Nullable com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel captureGenderViewModel);

    /**
     * Returns mCaptureGenderViewModel as currently held; no lazy creation, so it may be null.
     */
    @Nullable
    public com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel getCaptureGenderViewModel() {
        return mCaptureGenderViewModel;
    }

    /**
     * Same shape as the other slots: the abstract setter belongs to the subclass, and the getter
     * below only reads mEditCurrentInterestViewModel.
     */
    public abstract void setEditCurrentInterestViewModel(@Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel);

    @Nullable
    public com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel getEditCurrentInterestViewModel() {
        return mEditCurrentInterestViewModel;
    }

    public abstract void setEditProfileStickerViewModel(@Nullable com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel editProfileStickerViewModel);

    @Nullable
    public com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel getEditProfileStickerViewModel() {
        return mEditProfileStickerViewModel;
    }

    public abstract void setEditProfileVoicePromptsViewModel(@Nullable com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel editProfileVoicePromptsViewModel);

    @Nullable
    public com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel getEditProfileVoicePromptsViewModel() {
        return mEditProfileVoicePromptsViewModel;
    }

    public abstract void setEditProfileWrittenPromptsViewModel(@Nullable com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel editProfileWrittenPromptsViewModel);

    @Nullable
    public com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel getEditProfileWrittenPromptsViewModel() {
        return mEditProfileWrittenPromptsViewModel;
    }

    /**
     * The setter's name follows the property editUserPhotoViewModel even though its parameter type
     * is EditUserPhotosViewModel.
     */
    public abstract void setEditUserPhotoViewModel(@Nullable com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel editUserPhotoViewModel);

    @Nullable
    public com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel getEditUserPhotoViewModel() {
        return mEditUserPhotoViewModel;
    }

    public abstract void setEditUserViewModel(@Nullable com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel editUserViewModel);

    @Nullable
    public com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel getEditUserViewModel() {
        return mEditUserViewModel;
    }

    public abstract void setShowUserAttributesViewModel(@Nullable com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel showUserAttributesViewModel);

    @Nullable
    public com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel getShowUserAttributesViewModel() {
        return mShowUserAttributesViewModel;
    }

    public abstract void setTikTokAuthViewModel(@Nullable com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel tikTokAuthViewModel);

    /**
     * Last of the nine getters; like the others it returns the stored field unchanged and may
     * return null.
     */
    @Nullable
    public com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel getTikTokAuthViewModel() {
        return mTikTokAuthViewModel;
    }

    /**
     * Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called, then delegates to the four-argument overload.
     */
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to inflateInternal. With attachToRoot true the inflated view is
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and the XML root's layout parameters are
     * not resolved against a parent.
     */
    @NonNull
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EditProfileFragmentBinding>inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
    }

    /**
     * Binds a view that is already inflated. The view is expected to come from activity_edit_user,
     * given the layout id and cast used in the overload below.
     */
    public static EditProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The (Object, View, int) arguments resolve to ViewDataBinding's static bind helper, not
        // to this class's bind(View, Object); the result is cast to this abstract type.
        return (EditProfileFragmentBinding) bind(component, view, R.layout.activity_edit_user);
    }
}
