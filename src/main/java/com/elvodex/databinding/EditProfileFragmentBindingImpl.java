/*
 * Binds the edit-profile screen's views and its included bindings to nine view models, and turns
 * taps, text edits, the radio group and the switch into actions sent back to those view models.
 * Each setter stores a view model, sets its bit in mDirtyFlags and requests a rebind, while
 * StateFlow and LiveData emissions arrive through onFieldChange, which sets the bit for that local
 * field id. executeBindings takes and clears the flags, re-reads only the state whose mask
 * matches, moves observers onto the current flows, writes the views and then runs every included
 * binding. Every write to mDirtyFlags is made while holding the binding's own lock. The first pass
 * after construction or invalidateAll also installs the listeners and accessibility settings.
 */
package com.elvodex.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.visibility.MviViewModelType;
import profile.settings.state.ProfileSettingsState;
import com.aa.swipe.capturegender.model.CaptureGenderAction;
import com.aa.swipe.capturegender.model.CaptureGenderState;
import com.aa.swipe.editprofile.main.model.EditUserAction;
import com.aa.swipe.editprofile.main.model.EditUserState;
import com.aa.swipe.mvi.vm.MviViewModel;
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsAction;
import com.aa.swipe.prompts.voice.editprofile.model.EditProfileVoicePromptsState;
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt;
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsAction;
import com.aa.swipe.prompts.written.editprofile.model.EditProfileWrittenPromptsState;
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt;
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerAction;
import com.aa.swipe.sticker.editprofile.model.EditProfileStickerState;
import com.aa.swipe.tiktok.model.auth.TikTokAuthAction;
import com.aa.swipe.tiktok.model.auth.TikTokAuthState;
import com.elvodex.util.ViewExtensionsKt;
import kotlinx.coroutines.flow.StateFlow;
import livedata.MutableEventLiveData;

/**
 * One instance takes click, after-text-changed and radio checked-change events, because it
 * implements all three callback listener interfaces. The integer source id given to each listener
 * in the constructor is the value the matching _internalCallback method switches on to pick its
 * view model and action.
 */
public class EditProfileFragmentBindingImpl extends EditProfileFragmentBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener, com.aa.swipe.generated.callback.TextCallback.TextCallbackListener, com.aa.swipe.generated.callback.CheckedChangeCallback2.CheckedChangeListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 89 slots are laid out as follows: 0 to 47 are views located by binding tag, 48 to 64
        // are included bindings, and 65 to 88 are views found by resource id. mapBindings in the
        // public constructor is given the same count, so these numbers must stay in step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(89);
        // Each call gives the slot of the parent view, the include tags under it, the slots the
        // child bindings fill, and their layouts. For example, the toolbar included under the root
        // container (slot 0) lands in slot 48.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {48},
            new int[] {com.aa.swipe.R.layout.toolbar});
        sIncludes.setIncludes(3, 
            new String[] {"photo_edit"},
            new int[] {49},
            new int[] {com.aa.swipe.R.layout.photo_edit});
        // Parent slot 4 holds two photo_edit includes in slots 50 and 51. With slot 3's single
        // include and slot 5's three, this gives six photo bindings in slots 49 to 54, and the
        // constructor casts each of them to PhotoItemBinding.
        sIncludes.setIncludes(4, 
            new String[] {"photo_edit", "photo_edit"},
            new int[] {50, 51},
            new int[] {com.aa.swipe.R.layout.photo_edit, com.aa.swipe.R.layout.photo_edit});
        sIncludes.setIncludes(5, 
            new String[] {"photo_edit", "photo_edit", "photo_edit"},
            new int[] {52, 53, 54},
            new int[] {com.aa.swipe.R.layout.photo_edit, com.aa.swipe.R.layout.photo_edit, com.aa.swipe.R.layout.photo_edit});
        // Six edit_current_interests includes, three under parent slot 6 and three under slot 7,
        // fill slots 55 to 60. The constructor hands these to the base class as
        // BaseEditCurrentInterestBinding.
        sIncludes.setIncludes(6, 
            new String[] {"edit_current_interests", "edit_current_interests", "edit_current_interests"},
            new int[] {55, 56, 57},
            new int[] {com.aa.swipe.R.layout.edit_current_interests, com.aa.swipe.R.layout.edit_current_interests, com.aa.swipe.R.layout.edit_current_interests});
        sIncludes.setIncludes(7, 
            new String[] {"edit_current_interests", "edit_current_interests", "edit_current_interests"},
            new int[] {58, 59, 60},
            new int[] {com.aa.swipe.R.layout.edit_current_interests, com.aa.swipe.R.layout.edit_current_interests, com.aa.swipe.R.layout.edit_current_interests});
        // The single voice prompt include takes slot 61. The three written prompt includes under
        // parent slot 12 take slots 62 to 64.
        sIncludes.setIncludes(9, 
            new String[] {"select_prompt_voice"},
            new int[] {61},
            new int[] {com.aa.swipe.R.layout.select_prompt_voice});
        sIncludes.setIncludes(12, 
            new String[] {"select_prompt_written", "select_prompt_written", "select_prompt_written"},
            new int[] {62, 63, 64},
            new int[] {com.aa.swipe.R.layout.select_prompt_written, com.aa.swipe.R.layout.select_prompt_written, com.aa.swipe.R.layout.select_prompt_written});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aa.swipe.R.id.basic_label, 65);
        sViewsWithIds.put(com.aa.swipe.R.id.male_heterosexual, 66);
        sViewsWithIds.put(com.aa.swipe.R.id.about_me_container, 67);
        sViewsWithIds.put(com.aa.swipe.R.id.about_me_count_label, 68);
        sViewsWithIds.put(com.aa.swipe.R.id.about_me_divider, 69);
        sViewsWithIds.put(com.aa.swipe.R.id.about_me_input, 70);
        sViewsWithIds.put(com.aa.swipe.R.id.male_interested_in_male, 71);
        sViewsWithIds.put(com.aa.swipe.R.id.faith_statement_container, 72);
        sViewsWithIds.put(com.aa.swipe.R.id.male_interested_in_female, 73);
        sViewsWithIds.put(com.aa.swipe.R.id.occupation_container, 74);
        sViewsWithIds.put(com.aa.swipe.R.id.occupation_container_inset, 75);
        sViewsWithIds.put(com.aa.swipe.R.id.male_looking_for, 76);
        sViewsWithIds.put(com.aa.swipe.R.id.female_heterosexual, 77);
        sViewsWithIds.put(com.aa.swipe.R.id.female_interested_in_female, 78);
        sViewsWithIds.put(com.aa.swipe.R.id.female_interested_in_male, 79);
        sViewsWithIds.put(com.aa.swipe.R.id.birthday_label, 80);
        sViewsWithIds.put(com.aa.swipe.R.id.current_interest_header, 81);
        sViewsWithIds.put(com.aa.swipe.R.id.female_looking_for, 82);
        sViewsWithIds.put(com.aa.swipe.R.id.show_my_profile_label, 83);
        sViewsWithIds.put(com.aa.swipe.R.id.female_interested_in_male_header_container, 84);
        sViewsWithIds.put(com.aa.swipe.R.id.female_heterosexual_header, 85);
        sViewsWithIds.put(com.aa.swipe.R.id.basic_details_header, 86);
        sViewsWithIds.put(com.aa.swipe.R.id.male_heterosexual_header, 87);
        sViewsWithIds.put(com.aa.swipe.R.id.rtn_toast_view, 88);
    }
    // views
    @NonNull
    private final android.widget.TextView photoLabel;
    /**
     * Like photoLabel above, each private view from here down is cast from a fixed slot in the
     * private constructor. They are kept here rather than in the base class because only this
     * class writes to them, either in executeBindings or in its setup block.
     */
    @NonNull
    private final android.widget.TextView stickerNameLabel;
    @NonNull
    private final android.widget.TextView stickerDescriptionLabel;
    @NonNull
    private final android.view.View showMyProfileSection;
    /**
     * The switch is bound both ways. executeBindings sets its checked state from
     * captureGenderViewModel.showOnProfile, and showMyProfileCheckedListener writes user changes
     * back. getShowMyProfileSwitch lets that anonymous listener reach this private field.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat showMyProfileSwitch;
    @NonNull
    private final android.widget.TextView aboutMeCountLabel;
    /**
     * This input gets its maximum length and its text from EditUserState. Its after-text-changed
     * events come back through source id 5 as an UpdateAboutMe action, and the faith statement,
     * occupation and education inputs follow the same pattern with ids 6, 7 and 8.
     */
    @NonNull
    private final android.widget.EditText aboutMeInput;
    @NonNull
    private final android.view.View faithStatementContainer;
    @NonNull
    private final android.widget.TextView faithStatementCountLabel;
    @NonNull
    private final android.widget.EditText faithStatementInput;
    @NonNull
    private final android.widget.TextView occupationCountLabel;
    @NonNull
    private final android.widget.EditText occupationInput;
    @NonNull
    private final android.widget.TextView educationCountLabel;
    @NonNull
    private final android.widget.EditText educationInput;
    @NonNull
    private final android.widget.ProgressBar tiktokLoadingIndicator;
    @NonNull
    private final android.widget.TextView tiktokTitleLabel;
    @NonNull
    private final android.widget.TextView tiktokDescriptionLabel;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * The field numbers do not match the source ids. The mapping is: mCallback9 is id 1 (root
     * click), mCallback7 is id 2 (sticker placeholder), mCallback11 is id 3 (sticker image),
     * mCallback10 is id 4 (radio group), mCallback13 is id 5 (about me), mCallback14 is id 6
     * (faith statement), mCallback15 is id 7 (occupation), mCallback12 is id 8 (education), and
     * mCallback8 is id 9 (TikTok button). Check this table before editing any case in the callback
     * switches.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback12;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback15;
    /**
     * This is the only checked-change listener, which is why _internalCallbackOnCheckedChanged
     * ignores its source id.
     */
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // writes the switch state back into captureGenderViewModel.showOnProfile
    private androidx.databinding.InverseBindingListener showMyProfileCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The switch is read through the static accessor, and its current checked state is the
            // value stored. Writing showOnProfile fires local field 19, which sets bit 0x80000.
            // The next pass then calls setChecked with the same value, which the adapter skips
            // when it equals the current state, so the round trip stops there.
            boolean callbackArg_0 = com.elvodex.databinding.EditProfileFragmentBindingImpl.getShowMyProfileSwitch(EditProfileFragmentBindingImpl.this).isChecked();
            // viewModel
            com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel viewModel = mCaptureGenderViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.showOnProfile
            MutableEventLiveData<java.lang.Boolean> viewModelShowOnProfile = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its showOnProfile LiveData is null, the user's toggle is not
            // stored anywhere, and the switch keeps whatever state the user left it in.
            if (viewModelJavaLangObjectNull) {
                viewModelShowOnProfile = viewModel.getShowOnProfile();
                if (viewModelShowOnProfile != null) {
                    viewModelShowOnProfile.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): writtenPromptsState.anyKids
        flag 1 (0x2L): voicePromptsState.anyKids
        flag 2 (0x4L): photoSix.anyKids
        flag 3 (0x8L): currentInterestOne.anyKids
        flag 4 (0x10L): stickerState.anyKids
        flag 5 (0x20L): writtenPromptOne.anyKids
        flag 6 (0x40L): currentInterestThree.anyKids
        flag 7 (0x80L): writtenPromptTwo.anyKids
        flag 8 (0x100L): currentInterestTwo.anyKids
        flag 9 (0x200L): captureGenderState.anyKids
        flag 10 (0x400L): currentInterestFour.anyKids
        flag 11 (0x800L): photoFour.anyKids
        flag 12 (0x1000L): writtenPromptThree.anyKids
        flag 13 (0x2000L): photoThree.anyKids
        flag 14 (0x4000L): tikTokAuthState.anyKids
        flag 15 (0x8000L): showUserAttributesData.anyKids
        flag 16 (0x10000L): currentInterestSix.anyKids
        flag 17 (0x20000L): currentInterestFive.anyKids
        flag 18 (0x40000L): editUserState.anyKids
        flag 19 (0x80000L): showMyProfileToggle.anyKids
        flag 20 (0x100000L): photoItemState.anyKids
        flag 21 (0x200000L): photoPrime.anyKids
        flag 22 (0x400000L): toolbarState.anyKids
        flag 23 (0x800000L): photoFive.anyKids
        flag 24 (0x1000000L): includeVoicePrompt.anyKids
        flag 25 (0x2000000L): editProfileVoicePromptsViewModel
        flag 26 (0x4000000L): editUserPhotoViewModel
        flag 27 (0x8000000L): showUserAttributesViewModel
        flag 28 (0x10000000L): editUserViewModel
        flag 29 (0x20000000L): editCurrentInterestViewModel
        flag 30 (0x40000000L): editProfileStickerViewModel
        flag 31 (0x80000000L): tikTokAuthViewModel
        flag 32 (0x100000000L): editProfileWrittenPromptsViewModel
        flag 33 (0x200000000L): captureGenderViewModel
        flag 34 (0x400000000L): null
    flag mapping end*/


    public EditProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 89-slot array using the include and id
        // tables above. The private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }

    private EditProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 is the number of observable local field ids, 0 to 24. It matches the cases in
        // onFieldChange and the first 25 bits of the flag mapping, so adding an observed value
        // means raising it.
        super(bindingComponent, root, 25
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aa.swipe.capturegender.view.CaptureGenderView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[85]
            , (android.view.View) bindings[69]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[59]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[58]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[55]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[60]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[57]
            , (com.elvodex.databinding.BaseEditCurrentInterestBinding) bindings[56]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[72]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[40]
            , (com.elvodex.databinding.EditProfileVoicePromptBindingBase) bindings[61]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[53]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[52]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[49]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[54]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[51]
            , (com.elvodex.databinding.PhotoItemBinding) bindings[50]
            , (android.view.View) bindings[65]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (com.aa.swipe.realtime.RtnToastView) bindings[88]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[77]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.elvodex.databinding.ToolbarBinding) bindings[48]
            , (android.widget.TextView) bindings[71]
            , (android.widget.RelativeLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.elvodex.databinding.EditUserPromptBindingBase) bindings[62]
            , (com.elvodex.databinding.EditUserPromptBindingBase) bindings[64]
            , (com.elvodex.databinding.EditUserPromptBindingBase) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            );
        // This fails at construction when the supplied component cannot provide
        // the accessibility adapters (MviViewModelType). The one-time setup in executeBindings calls
        // mBindingComponent without a null check.
        this.ensureBindingComponentIsNotNull(MviViewModelType.class);
        // Clearing each view tag removes the marker the layout used during mapping, so the views
        // no longer carry it once they are bound.
        this.basicLabel.setTag(null);
        this.birthdayLabel.setTag(null);
        this.content.setTag(null);
        // setContainedBinding links each included binding to this one as its container. The
        // included bindings are then driven by this binding's rebinds through executeBindingsOn.
        setContainedBinding(this.currentInterestFive);
        setContainedBinding(this.currentInterestFour);
        setContainedBinding(this.currentInterestOne);
        setContainedBinding(this.currentInterestSix);
        setContainedBinding(this.currentInterestThree);
        setContainedBinding(this.currentInterestTwo);
        this.editCurrentInterestRowOne.setTag(null);
        this.editCurrentInterestRowTwo.setTag(null);
        this.editProfileRoot.setTag(null);
        this.editProfileScrollview.setTag(null);
        this.importantProfileAttributes.setTag(null);
        this.importantProfileAttributes2.setTag(null);
        setContainedBinding(this.includeVoicePrompt);
        this.integrationsLayout.setTag(null);
        this.lookingForAttribute.setTag(null);
        // photoLabel is not passed to the base class; it is taken straight from slot 16 and kept
        // in the private field.
        this.photoLabel = (android.widget.TextView) bindings[16];
        this.photoLabel.setTag(null);
        this.stickerNameLabel = (android.widget.TextView) bindings[17];
        this.stickerNameLabel.setTag(null);
        this.stickerDescriptionLabel = (android.widget.TextView) bindings[21];
        this.stickerDescriptionLabel.setTag(null);
        this.showMyProfileSection = (android.view.View) bindings[25];
        this.showMyProfileSection.setTag(null);
        this.showMyProfileSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[28];
        this.showMyProfileSwitch.setTag(null);
        this.aboutMeCountLabel = (android.widget.TextView) bindings[30];
        this.aboutMeCountLabel.setTag(null);
        this.aboutMeInput = (android.widget.EditText) bindings[31];
        this.aboutMeInput.setTag(null);
        this.faithStatementContainer = (android.view.View) bindings[32];
        this.faithStatementContainer.setTag(null);
        this.faithStatementCountLabel = (android.widget.TextView) bindings[34];
        this.faithStatementCountLabel.setTag(null);
        this.faithStatementInput = (android.widget.EditText) bindings[35];
        this.faithStatementInput.setTag(null);
        this.occupationCountLabel = (android.widget.TextView) bindings[36];
        this.occupationCountLabel.setTag(null);
        this.occupationInput = (android.widget.EditText) bindings[37];
        this.occupationInput.setTag(null);
        this.educationCountLabel = (android.widget.TextView) bindings[38];
        this.educationCountLabel.setTag(null);
        this.educationInput = (android.widget.EditText) bindings[39];
        this.educationInput.setTag(null);
        this.tiktokLoadingIndicator = (android.widget.ProgressBar) bindings[43];
        this.tiktokLoadingIndicator.setTag(null);
        this.tiktokTitleLabel = (android.widget.TextView) bindings[46];
        this.tiktokTitleLabel.setTag(null);
        this.tiktokDescriptionLabel = (android.widget.TextView) bindings[47];
        this.tiktokDescriptionLabel.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.myBirthdayLabel.setTag(null);
        this.photoContainerOne.setTag(null);
        setContainedBinding(this.photoFive);
        setContainedBinding(this.photoFour);
        setContainedBinding(this.photoPrime);
        setContainedBinding(this.photoSix);
        setContainedBinding(this.photoThree);
        setContainedBinding(this.photoTwo);
        this.profileAttributes.setTag(null);
        this.showOnMyProfileView.setTag(null);
        this.showProfileRadioGroup.setTag(null);
        this.stickerDeleteImage.setTag(null);
        this.stickerImage.setTag(null);
        this.stickerPlaceholder.setTag(null);
        this.stickersLayout.setTag(null);
        this.tiktokAuthButton.setTag(null);
        this.tiktokAuthLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.userFaithStatement.setTag(null);
        this.userPhotos.setTag(null);
        this.voicePromptHeader.setTag(null);
        this.voicePromptsContainer.setTag(null);
        this.voicePromptsDivider.setTag(null);
        this.writtenPromptHeader.setTag(null);
        setContainedBinding(this.writtenPromptOne);
        setContainedBinding(this.writtenPromptThree);
        setContainedBinding(this.writtenPromptTwo);
        this.writtenPromptsContainer.setTag(null);
        this.writtenPromptsDivider.setTag(null);
        // The root view is tagged with this binding so the binding can be found again from its
        // root view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.aa.swipe.generated.callback.CheckedChangeCallback2(this, 4);
        mCallback7 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback11 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback15 = new com.aa.swipe.generated.callback.TextCallback(this, 7);
        mCallback9 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback12 = new com.aa.swipe.generated.callback.TextCallback(this, 8);
        mCallback8 = new com.aa.swipe.generated.callback.ClickCallback(this, 9);
        mCallback13 = new com.aa.swipe.generated.callback.TextCallback(this, 5);
        mCallback14 = new com.aa.swipe.generated.callback.TextCallback(this, 6);
        // invalidateAll runs last, after every field and listener exists. This way the first pass
        // can evaluate every section and install the listeners.
        invalidateAll();
    }

    /**
     * This is static so the anonymous inverse listener can read the private switch from the outer
     * instance passed in.
     */
    public static SwitchCompat getShowMyProfileSwitch(EditProfileFragmentBindingImpl binding) {
        return binding.showMyProfileSwitch;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 34 is set here, and it replaces the -1L the field starts with. Every
                // section mask in executeBindings includes 0x400000000, so this single bit
                // re-evaluates every section and also reruns the setup block.
                mDirtyFlags = 0x400000000L;
        }
        // The included bindings keep their own dirty flags, so each one is invalidated separately.
        // requestRebind then schedules the pass that picks all of this up.
        toolbar.invalidateAll();
        photoPrime.invalidateAll();
        photoTwo.invalidateAll();
        photoThree.invalidateAll();
        photoFour.invalidateAll();
        photoFive.invalidateAll();
        photoSix.invalidateAll();
        currentInterestOne.invalidateAll();
        currentInterestTwo.invalidateAll();
        currentInterestThree.invalidateAll();
        currentInterestFour.invalidateAll();
        currentInterestFive.invalidateAll();
        currentInterestSix.invalidateAll();
        includeVoicePrompt.invalidateAll();
        writtenPromptOne.invalidateAll();
        writtenPromptTwo.invalidateAll();
        writtenPromptThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. The included bindings are
        // then checked in the same order executeBindings runs them, and the method returns true at
        // the first one with work, giving false only when all are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (photoPrime.hasPendingBindings()) {
            return true;
        }
        if (photoTwo.hasPendingBindings()) {
            return true;
        }
        if (photoThree.hasPendingBindings()) {
            return true;
        }
        if (photoFour.hasPendingBindings()) {
            return true;
        }
        if (photoFive.hasPendingBindings()) {
            return true;
        }
        if (photoSix.hasPendingBindings()) {
            return true;
        }
        if (currentInterestOne.hasPendingBindings()) {
            return true;
        }
        if (currentInterestTwo.hasPendingBindings()) {
            return true;
        }
        if (currentInterestThree.hasPendingBindings()) {
            return true;
        }
        if (currentInterestFour.hasPendingBindings()) {
            return true;
        }
        if (currentInterestFive.hasPendingBindings()) {
            return true;
        }
        if (currentInterestSix.hasPendingBindings()) {
            return true;
        }
        if (includeVoicePrompt.hasPendingBindings()) {
            return true;
        }
        if (writtenPromptOne.hasPendingBindings()) {
            return true;
        }
        if (writtenPromptTwo.hasPendingBindings()) {
            return true;
        }
        if (writtenPromptThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an observed value was registered under. Ids 0, 1, 4, 9, 14, 15,
        // 18 and 19 are registered in executeBindings for StateFlow or LiveData; the other ids
        // belong to included bindings. Each case casts the object to its registered type, and an
        // unknown id returns false so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeWrittenPromptsState((StateFlow<EditProfileWrittenPromptsState>) object, fieldId);
            case 1 :
                return onChangeVoicePromptsState((StateFlow<EditProfileVoicePromptsState>) object, fieldId);
            case 2 :
                return onChangePhotoSix((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 3 :
                return onChangeCurrentInterestOne((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 4 :
                return onChangeStickerState((StateFlow<EditProfileStickerState>) object, fieldId);
            case 5 :
                return onChangeWrittenPromptOne((com.elvodex.databinding.EditUserPromptBindingBase) object, fieldId);
            case 6 :
                return onChangeCurrentInterestThree((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 7 :
                return onChangeWrittenPromptTwo((com.elvodex.databinding.EditUserPromptBindingBase) object, fieldId);
            case 8 :
                return onChangeCurrentInterestTwo((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 9 :
                return onChangeCaptureGenderState((StateFlow<CaptureGenderState>) object, fieldId);
            case 10 :
                return onChangeCurrentInterestFour((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 11 :
                return onChangePhotoFour((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 12 :
                return onChangeWrittenPromptThree((com.elvodex.databinding.EditUserPromptBindingBase) object, fieldId);
            case 13 :
                return onChangePhotoThree((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 14 :
                return onChangeTikTokAuthState((StateFlow<TikTokAuthState>) object, fieldId);
            case 15 :
                return onChangeShowUserAttributesData((androidx.lifecycle.LiveData<ProfileSettingsState>) object, fieldId);
            case 16 :
                return onChangeCurrentInterestSix((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 17 :
                return onChangeCurrentInterestFive((com.elvodex.databinding.BaseEditCurrentInterestBinding) object, fieldId);
            case 18 :
                return onChangeEditUserState((StateFlow<EditUserState>) object, fieldId);
            case 19 :
                return onChangeShowMyProfileToggle((MutableEventLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangePhotoItemState((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 21 :
                return onChangePhotoPrime((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 22 :
                return onChangeToolbarState((com.elvodex.databinding.ToolbarBinding) object, fieldId);
            case 23 :
                return onChangePhotoFive((com.elvodex.databinding.PhotoItemBinding) object, fieldId);
            case 24 :
                return onChangeVoicePromptInclude((com.elvodex.databinding.EditProfileVoicePromptBindingBase) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWrittenPromptsState(StateFlow<EditProfileWrittenPromptsState> WrittenPromptsState, int fieldId) {
        // Each onChange handler marks its bit only for fieldId 0, the change of the whole value;
        // other field ids return false. A true return makes the base class request a rebind. Bit
        // 0x1 falls inside the written prompts mask 0x500000001.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoicePromptsState(StateFlow<EditProfileVoicePromptsState> VoicePromptsState, int fieldId) {
        // Bit 0x2 is tested only by the voice prompts mask 0x402000002. A new voice state
        // therefore re-reads the voice prompt and its visibility, and leaves the other sections
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoSix(com.elvodex.databinding.PhotoItemBinding PhotoSix, int fieldId) {
        // Bit 0x4 falls in none of the section masks in executeBindings. It makes
        // hasPendingBindings true and schedules a pass whose only effect for this include is
        // executeBindingsOn. The other include bits (0x8, 0x20, 0x40, 0x80, 0x100, 0x400, 0x800,
        // 0x1000, 0x2000, 0x10000, 0x20000, 0x100000, 0x200000, 0x400000, 0x800000, 0x1000000)
        // behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestOne(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStickerState(StateFlow<EditProfileStickerState> StickerState, int fieldId) {
        // Bit 0x10 matches the sticker mask 0x440000010. A new sticker state rewrites all seven
        // sticker values and reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWrittenPromptOne(com.elvodex.databinding.EditUserPromptBindingBase WrittenPromptOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestThree(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWrittenPromptTwo(com.elvodex.databinding.EditUserPromptBindingBase WrittenPromptTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestTwo(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCaptureGenderState(StateFlow<CaptureGenderState> CaptureGenderState, int fieldId) {
        // Bit 0x200 matches both the outer mask 0x600080200 and the inner mask 0x600000200. Only
        // the capture gender state is re-read and showOnMyProfileView updated; the switch is left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestFour(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoFour(com.elvodex.databinding.PhotoItemBinding PhotoFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWrittenPromptThree(com.elvodex.databinding.EditUserPromptBindingBase WrittenPromptThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoThree(com.elvodex.databinding.PhotoItemBinding PhotoThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTikTokAuthState(StateFlow<TikTokAuthState> TikTokAuthState, int fieldId) {
        // Bit 0x4000 matches the TikTok mask 0x480004000. The labels, the button background and
        // text, and three visibilities are rewritten from the new state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowUserAttributesData(androidx.lifecycle.LiveData<ProfileSettingsState> ShowUserAttributesData, int fieldId) {
        // Bit 0x8000 is part of the attributes mask 0x408008000. One content visibility is applied
        // to all four attribute containers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestSix(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentInterestFive(com.elvodex.databinding.BaseEditCurrentInterestBinding CurrentInterestFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditUserState(StateFlow<EditUserState> EditUserState, int fieldId) {
        // Bit 0x40000 matches the edit user mask 0x410040000. All fourteen text, length and
        // visibility values for the four inputs and the birthday label are rewritten together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowMyProfileToggle(MutableEventLiveData<java.lang.Boolean> ShowMyProfileToggle, int fieldId) {
        // Bit 0x80000 matches the outer mask and only the second inner mask 0x600080000. Only
        // showOnProfile is re-read and the switch's checked state set; the capture gender state is
        // left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoItemState(com.elvodex.databinding.PhotoItemBinding PhotoItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoPrime(com.elvodex.databinding.PhotoItemBinding PhotoPrime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbarState(com.elvodex.databinding.ToolbarBinding ToolbarState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhotoFive(com.elvodex.databinding.PhotoItemBinding PhotoFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVoicePromptInclude(com.elvodex.databinding.EditProfileVoicePromptBindingBase VoicePromptInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding is given the same owner. The LiveData observers this binding
        // registers, for ids 15 and 19, use the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.photoPrime.setLifecycleOwner(lifecycleOwner);
        this.photoTwo.setLifecycleOwner(lifecycleOwner);
        this.photoThree.setLifecycleOwner(lifecycleOwner);
        this.photoFour.setLifecycleOwner(lifecycleOwner);
        this.photoFive.setLifecycleOwner(lifecycleOwner);
        this.photoSix.setLifecycleOwner(lifecycleOwner);
        this.currentInterestOne.setLifecycleOwner(lifecycleOwner);
        this.currentInterestTwo.setLifecycleOwner(lifecycleOwner);
        this.currentInterestThree.setLifecycleOwner(lifecycleOwner);
        this.currentInterestFour.setLifecycleOwner(lifecycleOwner);
        this.currentInterestFive.setLifecycleOwner(lifecycleOwner);
        this.currentInterestSix.setLifecycleOwner(lifecycleOwner);
        this.includeVoicePrompt.setLifecycleOwner(lifecycleOwner);
        this.writtenPromptOne.setLifecycleOwner(lifecycleOwner);
        this.writtenPromptTwo.setLifecycleOwner(lifecycleOwner);
        this.writtenPromptThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setCaptureGenderViewModel(@Nullable com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel CaptureGenderViewModel) {
        // The field is assigned before the lock is taken, and the bit is set under it. For
        // example, with bit 0x200000000, executeBindings matches mask 0x600080200, re-reads both
        // the state and showOnProfile, and moves observers 9 and 19 onto this view model's flows.
        // notifyPropertyChanged(8) uses the same id that setVariable maps to this setter.
        this.mCaptureGenderViewModel = CaptureGenderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEditCurrentInterestViewModel(@Nullable com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel EditCurrentInterestViewModel) {
        // Bit 0x20000000 is in mask 0x420000000 only. No state is read from this view model here;
        // it is simply handed to the six interest includes.
        this.mEditCurrentInterestViewModel = EditCurrentInterestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEditProfileStickerViewModel(@Nullable com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel EditProfileStickerViewModel) {
        // Bit 0x40000000 re-runs the sticker section, which moves observer 4 onto this view
        // model's state flow. The click handlers for ids 2 and 3 read the field at tap time, so
        // they see the new value at once.
        this.mEditProfileStickerViewModel = EditProfileStickerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEditProfileVoicePromptsViewModel(@Nullable com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel EditProfileVoicePromptsViewModel) {
        // Bit 0x2000000 matches both the voice state mask 0x402000002 and mask 0x402000000. So the
        // state is re-read and the view model is also handed to the voice include.
        this.mEditProfileVoicePromptsViewModel = EditProfileVoicePromptsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setEditProfileWrittenPromptsViewModel(@Nullable com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel EditProfileWrittenPromptsViewModel) {
        // Bit 0x100000000 matches mask 0x500000001 for the prompt state and mask 0x500000000,
        // which hands the view model to the three written prompt includes.
        this.mEditProfileWrittenPromptsViewModel = EditProfileWrittenPromptsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setEditUserPhotoViewModel(@Nullable com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel EditUserPhotoViewModel) {
        // Bit 0x4000000 forms mask 0x404000000 with bit 34. It only passes this view model to the
        // six photo includes.
        this.mEditUserPhotoViewModel = EditUserPhotoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setEditUserViewModel(@Nullable com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel EditUserViewModel) {
        // Bit 0x10000000 re-reads EditUserState. The four text callbacks and the root click also
        // read this field when they fire, and do nothing while it is null.
        this.mEditUserViewModel = EditUserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowUserAttributesViewModel(@Nullable com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel ShowUserAttributesViewModel) {
        // Bit 0x8000000 re-runs the attributes section, which moves the LiveData observer for id
        // 15. The id 83 sent with notifyPropertyChanged is the same id setVariable maps to this
        // setter.
        this.mShowUserAttributesViewModel = ShowUserAttributesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setTikTokAuthViewModel(@Nullable com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel TikTokAuthViewModel) {
        // Bit 0x80000000 re-runs the TikTok section and moves observer 14. The id 102 sent with
        // notifyPropertyChanged is the same id setVariable maps to this setter.
        this.mTikTokAuthViewModel = TikTokAuthViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. Any emission or setter that
            // lands while this pass runs sets fresh bits and schedules another pass, rather than
            // being cleared along with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local, so a setter running mid-pass cannot mix
        // two view models within the same section.
        com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel editProfileVoicePromptsViewModel = mEditProfileVoicePromptsViewModel;
        com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel editUserPhotoViewModel = mEditUserPhotoViewModel;
        com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel showUserAttributesViewModel = mShowUserAttributesViewModel;
        MviViewModel editUserViewModel = mEditUserViewModel;
        com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel editCurrentInterestViewModel = mEditCurrentInterestViewModel;
        MviViewModel editProfileStickerViewModel = mEditProfileStickerViewModel;
        MviViewModel tikTokAuthViewModel = mTikTokAuthViewModel;
        com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel editProfileWrittenPromptsViewModel = mEditProfileWrittenPromptsViewModel;
        com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel captureGenderViewModel = mCaptureGenderViewModel;

        // voice prompts state
        long voicePromptsDirty = dirtyFlags & 0x402000002L;
        // The mask 0x402000002 combines bit 34 (full rebind), bit 25 (voice view model) and bit 1
        // (voice state). For example, dirty 0x2 & mask gives 0x2, so the section runs, while dirty
        // 0x4 from photoSix gives 0 and it is skipped.
        VoicePrompt voicePromptsStateVoicePrompt = null;
        // While the view model or its state is null, this stays 0, which View treats as VISIBLE,
        // and the voice prompt stays null.
        int voicePromptsLayoutVisibility = 0;
        if (voicePromptsDirty != 0L) {
            StateFlow<EditProfileVoicePromptsState> voicePromptsStateFlow = null;
            if (editProfileVoicePromptsViewModel != null) {
                voicePromptsStateFlow = editProfileVoicePromptsViewModel.getState();
            }
            // Registering under local id 1 replaces any earlier flow, and a null flow removes the
            // observer. The observer therefore always follows the current view model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, voicePromptsStateFlow);
            EditProfileVoicePromptsState voicePromptsState = null;
            if (voicePromptsStateFlow != null) {
                voicePromptsState = voicePromptsStateFlow.getValue();
            }
            if (voicePromptsState != null) {
                voicePromptsStateVoicePrompt = voicePromptsState.getVoicePrompt();
                voicePromptsLayoutVisibility = voicePromptsState.getVoicePromptsLayoutVisibility();
            }
        }

        long photoViewModelDirty = dirtyFlags & 0x404000000L;

        // profile attributes state
        long attributesDirty = dirtyFlags & 0x408008000L;
        // The mask 0x408008000 combines bit 34, bit 27 (attributes view model) and bit 15 (its
        // LiveData). Until the LiveData holds a value, the visibility stays 0, which is VISIBLE.
        int profileAttributesVisibility = 0;
        if (attributesDirty != 0L) {
            LiveData<ProfileSettingsState> showUserAttributesViewModelProfileAttributesState = null;
            if (showUserAttributesViewModel != null) {
                showUserAttributesViewModelProfileAttributesState = showUserAttributesViewModel.getProfileAttributesState();
            }
            // The LiveData is observed under local id 15 with the lifecycle owner. Its current
            // value is read straight after, and later changes come back through
            // onChangeShowUserAttributesData.
            updateLiveDataRegistration(15, showUserAttributesViewModelProfileAttributesState);
            ProfileSettingsState profileSettingsState = null;
            if (showUserAttributesViewModelProfileAttributesState != null) {
                profileSettingsState = showUserAttributesViewModelProfileAttributesState.getValue();
            }
            if (profileSettingsState != null) {
                profileAttributesVisibility = profileSettingsState.getContentVisibility();
            }
        }

        // edit user state
        long editUserDirty = dirtyFlags & 0x410040000L;
        // The mask 0x410040000 combines bit 34, bit 28 (edit user view model) and bit 18 (its
        // state). All fourteen values come from one state object, so they are either all read or
        // all left at their defaults: lengths 0, strings null, and faith visibility 0 (VISIBLE).
        int aboutMeMaxCharacterLength = 0;
        int faithStatementVisibility = 0;
        int occupationMaxCharacterLength = 0;
        int educationMaxCharacterLength = 0;
        int faithStatementMaxCharacterLength = 0;
        java.lang.String occupationRemainingCharacters = null;
        java.lang.String birthday = null;
        java.lang.String education = null;
        java.lang.String aboutMeRemainingCharacters = null;
        java.lang.String faithStatementRemainingCharacters = null;
        java.lang.String educationRemainingCharacters = null;
        java.lang.String aboutMe = null;
        java.lang.String occupation = null;
        java.lang.String faithStatement = null;
        if (editUserDirty != 0L) {
            StateFlow editUserStateFlow = null;
            if (editUserViewModel != null) {
                editUserStateFlow = editUserViewModel.getState();
            }
            // The edit user state flow is observed under local id 18.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 18, editUserStateFlow);
            EditUserState editUserState = null;
            if (editUserStateFlow != null) {
                // The state flow is held as a raw StateFlow, because the view model is typed as
                // MviViewModel here, so its value has to be cast to EditUserState.
                editUserState = (EditUserState) editUserStateFlow.getValue();
            }
            if (editUserState != null) {
                aboutMeMaxCharacterLength = editUserState.getAboutMeMaxCharacterLength();
                faithStatementVisibility = editUserState.getFaithStatementVisibility();
                occupationMaxCharacterLength = editUserState.getOccupationMaxCharacterLength();
                occupationRemainingCharacters = editUserState.getOccupationRemainingCharacters();
                birthday = editUserState.getBirthday();
                education = editUserState.getEducation();
                aboutMeRemainingCharacters = editUserState.getAboutMeRemainingCharacters();
                faithStatementRemainingCharacters = editUserState.getFaithStatementRemainingCharacters();
                educationRemainingCharacters = editUserState.getEducationRemainingCharacters();
                aboutMe = editUserState.getAboutMe();
                occupation = editUserState.getOccupation();
                faithStatementMaxCharacterLength = editUserState.getFaithStatementMaxCharacterLength();
                educationMaxCharacterLength = editUserState.getEducationMaxCharacterLength();
                faithStatement = editUserState.getFaithStatement();
            }
        }

        // The mask 0x420000000 is bit 34 plus bit 29. The current interest view model has no
        // observed state in this binding.
        long currentInterestViewModelDirty = dirtyFlags & 0x420000000L;

        // sticker state
        long stickerDirty = dirtyFlags & 0x440000010L;
        // The mask 0x440000010 combines bit 34, bit 30 (sticker view model) and bit 4 (sticker
        // state). With no state, the URL, name and description are null and all four visibilities
        // are 0.
        java.lang.String stickerStateStickerUrl = null;
        int stickerStateStickerImageVisibility = 0;
        int stickerStateStickerPlaceholderVisibility = 0;
        int stickerStateStickerDeleteVisibility = 0;
        int stickerStateStickerLayoutVisibility = 0;
        java.lang.String stickerStateStickerNameText = null;
        java.lang.String stickerStateStickerDescriptionText = null;
        if (stickerDirty != 0L) {
            StateFlow stickerStateFlow = null;
            if (editProfileStickerViewModel != null) {
                stickerStateFlow = editProfileStickerViewModel.getState();
            }
            // The sticker state flow is observed under local id 4. A null view model clears that
            // observer.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, stickerStateFlow);
            EditProfileStickerState stickerState = null;
            if (stickerStateFlow != null) {
                stickerState = (EditProfileStickerState) stickerStateFlow.getValue();
            }
            if (stickerState != null) {
                stickerStateStickerImageVisibility = stickerState.getStickerImageVisibility();
                stickerStateStickerPlaceholderVisibility = stickerState.getStickerPlaceholderVisibility();
                stickerStateStickerDeleteVisibility = stickerState.getStickerDeleteVisibility();
                stickerStateStickerUrl = stickerState.getStickerUrl();
                stickerStateStickerLayoutVisibility = stickerState.getStickerLayoutVisibility();
                stickerStateStickerNameText = stickerState.getStickerNameText();
                stickerStateStickerDescriptionText = stickerState.getStickerDescriptionText();
            }
        }

        // TikTok auth state
        long tikTokAuthDirty = dirtyFlags & 0x480004000L;
        // The mask 0x480004000 combines bit 34, bit 31 (TikTok view model) and bit 14 (its state).
        // With no state, the button drawable stays null and is passed as the background anyway.
        Drawable tikTokAuthStateButtonDrawable = null;
        java.lang.String tikTokAuthStateButtonText = null;
        java.lang.String tikTokAuthStateDescriptionText = null;
        java.lang.String tikTokAuthStateTitleText = null;
        int tikTokAuthStateContentVisibility = 0;
        int tikTokAuthStateLoadingVisibility = 0;
        int tikTokAuthStateIntegrationsVisibility = 0;
        if (tikTokAuthDirty != 0L) {
            StateFlow tikTokAuthStateFlow = null;
            if (tikTokAuthViewModel != null) {
                tikTokAuthStateFlow = tikTokAuthViewModel.getState();
            }
            // The TikTok auth state flow is observed under local id 14.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 14, tikTokAuthStateFlow);
            TikTokAuthState tikTokAuthState = null;
            if (tikTokAuthStateFlow != null) {
                tikTokAuthState = (TikTokAuthState) tikTokAuthStateFlow.getValue();
            }
            if (tikTokAuthState != null) {
                tikTokAuthStateDescriptionText = tikTokAuthState.getDescriptionText();
                tikTokAuthStateTitleText = tikTokAuthState.getTitleText();
                tikTokAuthStateButtonDrawable = tikTokAuthState.getButtonDrawable();
                tikTokAuthStateLoadingVisibility = tikTokAuthState.getLoadingVisibility();
                tikTokAuthStateButtonText = tikTokAuthState.getButtonText();
                tikTokAuthStateIntegrationsVisibility = tikTokAuthState.getIntegrationsVisibility();
                tikTokAuthStateContentVisibility = tikTokAuthState.getContentVisibility();
            }
        }

        // written prompts state
        long writtenPromptsDirty = dirtyFlags & 0x500000001L;
        // The mask 0x500000001 combines bit 34, bit 32 (written prompts view model) and bit 0 (its
        // state). The three prompts are read into separate slots, one for each include.
        EditUserPrompt writtenPromptsStateUserPromptTwo = null;
        EditUserPrompt writtenPromptsStateUserPromptThree = null;
        EditUserPrompt writtenPromptsStateUserPromptOne = null;
        int writtenPromptsStateWrittenPromptsLayoutVisibility = 0;
        if (writtenPromptsDirty != 0L) {
            StateFlow<EditProfileWrittenPromptsState> writtenPromptsStateFlow = null;
            if (editProfileWrittenPromptsViewModel != null) {
                writtenPromptsStateFlow = editProfileWrittenPromptsViewModel.getState();
            }
            // The written prompts state flow is observed under local id 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, writtenPromptsStateFlow);
            EditProfileWrittenPromptsState writtenPromptsState = null;
            if (writtenPromptsStateFlow != null) {
                writtenPromptsState = writtenPromptsStateFlow.getValue();
            }
            if (writtenPromptsState != null) {
                writtenPromptsStateUserPromptTwo = writtenPromptsState.getUserPromptTwo();
                writtenPromptsStateWrittenPromptsLayoutVisibility = writtenPromptsState.getWrittenPromptsLayoutVisibility();
                writtenPromptsStateUserPromptOne = writtenPromptsState.getUserPromptOne();
                writtenPromptsStateUserPromptThree = writtenPromptsState.getUserPromptThree();
            }
        }

        // capture gender state and show-on-profile switch
        boolean captureGenderStateShowMyProfileToggle = false;
        // Both values default to false. A missing view model therefore leaves the switch unchecked
        // and passes false for showOnMyProfileView.
        boolean showOnProfileChecked = false;
        // The outer mask 0x600080200 covers bits 34, 33, 19 and 9, and the two inner masks split
        // it. For example, dirty 0x80000 passes the outer mask, gives 0 against 0x600000200 so the
        // state read is skipped, and is non-zero against 0x600080000, so only showOnProfile is
        // read.
        if ((dirtyFlags & 0x600080200L) != 0L) {
            // The inner mask 0x600000200 combines bit 34, bit 33 (capture gender view model) and
            // bit 9 (its state flow).
            if ((dirtyFlags & 0x600000200L) != 0L) {
                StateFlow<CaptureGenderState> captureGenderStateFlow = null;
                if (captureGenderViewModel != null) {
                    captureGenderStateFlow = captureGenderViewModel.getState();
                }
                // The capture gender state flow is observed under local id 9.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, captureGenderStateFlow);
                CaptureGenderState captureGenderState = null;
                if (captureGenderStateFlow != null) {
                    captureGenderState = captureGenderStateFlow.getValue();
                }
                if (captureGenderState != null) {
                    captureGenderStateShowMyProfileToggle = captureGenderState.getShowMyProfileToggle();
                }
            }
            // The inner mask 0x600080000 combines bit 34, bit 33 and bit 19, which is the
            // showOnProfile LiveData.
            if ((dirtyFlags & 0x600080000L) != 0L) {
                MutableEventLiveData<java.lang.Boolean> captureGenderViewModelShowOnProfile = null;
                if (captureGenderViewModel != null) {
                    captureGenderViewModelShowOnProfile = captureGenderViewModel.getShowOnProfile();
                }
                // This is the same LiveData the inverse listener writes to. Observing it under id
                // 19 is what turns a toggle of the switch into a rebind of the switch.
                updateLiveDataRegistration(19, captureGenderViewModelShowOnProfile);
                // safeUnbox turns a null Boolean, or a missing LiveData, into false.
                showOnProfileChecked = safeUnbox(captureGenderViewModelShowOnProfile != null ? captureGenderViewModelShowOnProfile.getValue() : null);
            }
        }

        // one-time setup on the first binding pass
        if ((dirtyFlags & 0x400000000L) != 0L) {
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setAccessibilityHeading(this.basicLabel, true);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setScreenReaderFocusable(this.birthdayLabel, true);
            // The interest slots get fixed display orders 1 to 6, matching their names. Because
            // bit 34 is set again by invalidateAll, these calls are repeated after every full
            // invalidation as well as on the first pass.
            this.currentInterestFive.setDisplayOrder(5);
            this.currentInterestFour.setDisplayOrder(4);
            this.currentInterestOne.setDisplayOrder(1);
            this.currentInterestSix.setDisplayOrder(6);
            this.currentInterestThree.setDisplayOrder(3);
            this.currentInterestTwo.setDisplayOrder(2);
            // A tap on the root container sends DismissKeyboard through source id 1.
            this.editProfileRoot.setOnClickListener(mCallback9);
            ViewExtensionsKt.applyTopInsetPadding(this.editProfileScrollview, this.editProfileScrollview.getResources().getDimension(2131166175));
            this.includeVoicePrompt.setOnReplaceOrDeletePromptTapped(EditProfileVoicePromptsAction.OnVoicePromptReplaceOrDeleteTapped.INSTANCE);
            this.includeVoicePrompt.setOnVoicePromptPauseTapped(EditProfileVoicePromptsAction.OnVoicePromptPauseTapped.INSTANCE);
            this.includeVoicePrompt.setOnVoicePromptPlayTapped(EditProfileVoicePromptsAction.OnVoicePromptPlayTapped.INSTANCE);
            this.includeVoicePrompt.setOnVoicePromptTapped(EditProfileVoicePromptsAction.OnVoicePromptTapped.INSTANCE);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setAccessibilityHeading(this.photoLabel, true);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setScreenReaderFocusable(this.showMyProfileSection, true);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setAccessibilityFocusable(this.showMyProfileSection, true);
            // Only the inverse listener is installed, with the change listener set to null.
            // Checked changes on the switch therefore reach the view model only through
            // showMyProfileCheckedListener.
            CompoundButtonBindingAdapter.setListeners(this.showMyProfileSwitch, null, showMyProfileCheckedListener);
            // Only the after-text-changed slot is filled. The four inputs map to source ids 5, 6,
            // 7 and 8, which dispatch the about me, faith statement, occupation and education
            // update actions.
            TextViewBindingAdapter.setTextWatcher(this.aboutMeInput, null, null, mCallback13, null);
            TextViewBindingAdapter.setTextWatcher(this.faithStatementInput, null, null, mCallback14, null);
            TextViewBindingAdapter.setTextWatcher(this.occupationInput, null, null, mCallback15, null);
            TextViewBindingAdapter.setTextWatcher(this.educationInput, null, null, mCallback12, null);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setScreenReaderFocusable(this.myBirthdayLabel, true);
            // The photo slots receive positions 1 to 6, with photoPrime in position 1.
            this.photoFive.setPosition(5);
            this.photoFour.setPosition(4);
            this.photoPrime.setPosition(1);
            this.photoSix.setPosition(6);
            this.photoThree.setPosition(3);
            this.photoTwo.setPosition(2);
            // The radio group reports checked ids through source id 4. The sticker image and
            // placeholder both lead to OnStickerTapped, through ids 3 and 2, and the TikTok button
            // uses id 9.
            this.showProfileRadioGroup.setOnCheckedChangeListener(mCallback10);
            this.stickerImage.setOnClickListener(mCallback11);
            this.stickerPlaceholder.setOnClickListener(mCallback7);
            this.tiktokAuthButton.setOnClickListener(mCallback8);
            ViewExtensionsKt.setMarginTop(this.toolbar.getRoot(), getRoot().getResources().getDimension(2131166175));
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setAccessibilityHeading(this.voicePromptHeader, true);
            ((binding.SocialBindingComponent) mBindingComponent).getMviViewModelType().setAccessibilityHeading(this.writtenPromptHeader, true);
            // All three written prompt includes share one view model. Each is given slot-specific
            // action singletons, so the view model can tell prompt one, two and three apart.
            this.writtenPromptOne.setOnReplaceOrDeletePromptTapped(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptOne.INSTANCE);
            this.writtenPromptOne.setOnWrittenPromptTapped(EditProfileWrittenPromptsAction.OnWrittenPromptOneTapped.INSTANCE);
            this.writtenPromptThree.setOnReplaceOrDeletePromptTapped(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptThree.INSTANCE);
            this.writtenPromptThree.setOnWrittenPromptTapped(EditProfileWrittenPromptsAction.OnWrittenPromptThreeTapped.INSTANCE);
            this.writtenPromptTwo.setOnReplaceOrDeletePromptTapped(EditProfileWrittenPromptsAction.OnReplaceOrDeletePromptTwo.INSTANCE);
            this.writtenPromptTwo.setOnWrittenPromptTapped(EditProfileWrittenPromptsAction.OnWrittenPromptTwoTapped.INSTANCE);
        }
        // setText leaves an input alone when its text already matches. So the loop of typing,
        // dispatching the update, receiving new state and calling setText does not rewrite an
        // input whose text is unchanged.
        if (editUserDirty != 0L) {
            TextViewBindingAdapter.setText(this.birthdayLabel, birthday);
            TextViewBindingAdapter.setText(this.aboutMeCountLabel, aboutMeRemainingCharacters);
            // The limit is set before the text, so the text is filtered against the new limit
            // rather than the previous one.
            TextViewBindingAdapter.setMaxLength(this.aboutMeInput, aboutMeMaxCharacterLength);
            TextViewBindingAdapter.setText(this.aboutMeInput, aboutMe);
            this.faithStatementContainer.setVisibility(faithStatementVisibility);
            TextViewBindingAdapter.setText(this.faithStatementCountLabel, faithStatementRemainingCharacters);
            TextViewBindingAdapter.setMaxLength(this.faithStatementInput, faithStatementMaxCharacterLength);
            TextViewBindingAdapter.setText(this.faithStatementInput, faithStatement);
            TextViewBindingAdapter.setText(this.occupationCountLabel, occupationRemainingCharacters);
            TextViewBindingAdapter.setMaxLength(this.occupationInput, occupationMaxCharacterLength);
            TextViewBindingAdapter.setText(this.occupationInput, occupation);
            TextViewBindingAdapter.setText(this.educationCountLabel, educationRemainingCharacters);
            TextViewBindingAdapter.setMaxLength(this.educationInput, educationMaxCharacterLength);
            TextViewBindingAdapter.setText(this.educationInput, education);
            this.userFaithStatement.setVisibility(faithStatementVisibility);
        }
        // All six interest includes receive the same view model whenever bit 29 or bit 34 is set.
        if (currentInterestViewModelDirty != 0L) {
            this.currentInterestFive.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
            this.currentInterestFour.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
            this.currentInterestOne.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
            this.currentInterestSix.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
            this.currentInterestThree.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
            this.currentInterestTwo.setEditCurrentInterestViewModel(editCurrentInterestViewModel);
        }
        // One content visibility value is applied to all four attribute containers.
        if (attributesDirty != 0L) {
            this.importantProfileAttributes.setVisibility(profileAttributesVisibility);
            this.importantProfileAttributes2.setVisibility(profileAttributesVisibility);
            this.lookingForAttribute.setVisibility(profileAttributesVisibility);
            this.profileAttributes.setVisibility(profileAttributesVisibility);
        }
        // This mask covers bits 34 and 25. The view model is handed to the voice include only when
        // it changes, not on every state emission, which sets bit 1 only.
        if ((dirtyFlags & 0x402000000L) != 0L) {
            this.includeVoicePrompt.setEditProfileVoicePromptsViewModel(editProfileVoicePromptsViewModel);
        }
        // The voice prompt goes to the include, and the same visibility is applied to the
        // container and its divider.
        if (voicePromptsDirty != 0L) {
            this.includeVoicePrompt.setVoicePrompt(voicePromptsStateVoicePrompt);
            this.voicePromptsContainer.setVisibility(voicePromptsLayoutVisibility);
            this.voicePromptsDivider.setVisibility(voicePromptsLayoutVisibility);
        }
        // Every TikTok view in this section is written from the same state snapshot, including the
        // null and zero defaults used when there is no state.
        if (tikTokAuthDirty != 0L) {
            this.integrationsLayout.setVisibility(tikTokAuthStateIntegrationsVisibility);
            this.tiktokLoadingIndicator.setVisibility(tikTokAuthStateLoadingVisibility);
            TextViewBindingAdapter.setText(this.tiktokTitleLabel, tikTokAuthStateTitleText);
            TextViewBindingAdapter.setText(this.tiktokDescriptionLabel, tikTokAuthStateDescriptionText);
            ViewBindingAdapter.setBackground(this.tiktokAuthButton, tikTokAuthStateButtonDrawable);
            TextViewBindingAdapter.setText(this.tiktokAuthButton, tikTokAuthStateButtonText);
            this.tiktokAuthLayout.setVisibility(tikTokAuthStateContentVisibility);
        }
        if (stickerDirty != 0L) {
            TextViewBindingAdapter.setText(this.stickerNameLabel, stickerStateStickerNameText);
            TextViewBindingAdapter.setText(this.stickerDescriptionLabel, stickerStateStickerDescriptionText);
            this.stickerDeleteImage.setVisibility(stickerStateStickerDeleteVisibility);
            this.stickerImage.setVisibility(stickerStateStickerImageVisibility);
            // The sticker image is loaded through the binding component's photo adapter, using the
            // state URL. The URL is null when there is no sticker state.
            mBindingComponent.getPhotoBindingAdapter().loadPhoto(this.stickerImage, null, stickerStateStickerUrl, null, null);
            this.stickerPlaceholder.setVisibility(stickerStateStickerPlaceholderVisibility);
            this.stickersLayout.setVisibility(stickerStateStickerLayoutVisibility);
        }
        // setChecked only changes the switch when the value differs from its current state. This
        // breaks the loop with showMyProfileCheckedListener, which writes the same value back into
        // showOnProfile.
        if ((dirtyFlags & 0x600080000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.showMyProfileSwitch, showOnProfileChecked);
        }
        // All six photo includes receive the same photo view model.
        if (photoViewModelDirty != 0L) {
            this.photoFive.setViewModel(editUserPhotoViewModel);
            this.photoFour.setViewModel(editUserPhotoViewModel);
            this.photoPrime.setViewModel(editUserPhotoViewModel);
            this.photoSix.setViewModel(editUserPhotoViewModel);
            this.photoThree.setViewModel(editUserPhotoViewModel);
            this.photoTwo.setViewModel(editUserPhotoViewModel);
        }
        // showOnMyProfileView follows the state's show-my-profile toggle, which is false when the
        // state or the view model is missing.
        if ((dirtyFlags & 0x600000200L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.showOnMyProfileView, captureGenderStateShowMyProfileToggle);
        }
        // This mask covers bits 34 and 32. The view model reaches the three written prompt
        // includes only when it changes or on a full rebind.
        if ((dirtyFlags & 0x500000000L) != 0L) {
            this.writtenPromptOne.setEditProfileWrittenPromptsViewModel(editProfileWrittenPromptsViewModel);
            this.writtenPromptThree.setEditProfileWrittenPromptsViewModel(editProfileWrittenPromptsViewModel);
            this.writtenPromptTwo.setEditProfileWrittenPromptsViewModel(editProfileWrittenPromptsViewModel);
        }
        // Each include gets its own prompt, while the container and divider share one visibility
        // value.
        if (writtenPromptsDirty != 0L) {
            this.writtenPromptOne.setEditUserPrompt(writtenPromptsStateUserPromptOne);
            this.writtenPromptThree.setEditUserPrompt(writtenPromptsStateUserPromptThree);
            this.writtenPromptTwo.setEditUserPrompt(writtenPromptsStateUserPromptTwo);
            this.writtenPromptsContainer.setVisibility(writtenPromptsStateWrittenPromptsLayoutVisibility);
            this.writtenPromptsDivider.setVisibility(writtenPromptsStateWrittenPromptsLayoutVisibility);
        }
        // The included bindings run after this binding's writes. View models, prompts, positions
        // and orders handed to them earlier in this pass are therefore applied in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(photoPrime);
        executeBindingsOn(photoTwo);
        executeBindingsOn(photoThree);
        executeBindingsOn(photoFour);
        executeBindingsOn(photoFive);
        executeBindingsOn(photoSix);
        executeBindingsOn(currentInterestOne);
        executeBindingsOn(currentInterestTwo);
        executeBindingsOn(currentInterestThree);
        executeBindingsOn(currentInterestFour);
        executeBindingsOn(currentInterestFive);
        executeBindingsOn(currentInterestSix);
        executeBindingsOn(includeVoicePrompt);
        executeBindingsOn(writtenPromptOne);
        executeBindingsOn(writtenPromptTwo);
        executeBindingsOn(writtenPromptThree);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2, 3 and 9 are handled here, and any other id does nothing. Each branch reads its
        // view model field at tap time and drops the tap if the field is null.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel viewModel = mEditUserViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchAction(EditUserAction.DismissKeyboard.INSTANCE)
                    viewModel.dispatchAction(com.aa.swipe.editprofile.main.model.EditUserAction.DismissKeyboard.INSTANCE);
                }
                break;
            }
            // Id 2 is the sticker placeholder, and id 3 below is the sticker image. Both dispatch
            // the same OnStickerTapped action.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel viewModel = mEditProfileStickerViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchAction(EditProfileStickerAction.OnStickerTapped.INSTANCE)
                    viewModel.dispatchAction(com.aa.swipe.sticker.editprofile.model.EditProfileStickerAction.OnStickerTapped.INSTANCE);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel viewModel = mEditProfileStickerViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchAction(EditProfileStickerAction.OnStickerTapped.INSTANCE)
                    viewModel.dispatchAction(com.aa.swipe.sticker.editprofile.model.EditProfileStickerAction.OnStickerTapped.INSTANCE);
                }
                break;
            }
            // Id 9 is the TikTok auth button. The same ButtonTapped action is sent whatever text
            // or background the button is showing.
            case 9: {
                // viewModel
                com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel viewModel = mTikTokAuthViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.dispatchAction(TikTokAuthAction.ButtonTapped.INSTANCE)
                    viewModel.dispatchAction(com.aa.swipe.tiktok.model.auth.TikTokAuthAction.ButtonTapped.INSTANCE);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // Ids 5 to 8 map to the about me, faith statement, occupation and education inputs. Each
        // branch wraps the Editable in that field's update action and sends it to the edit user
        // view model.
        switch(sourceId) {
            case 5: {
                // viewModel
                MviViewModel viewModel = mEditUserViewModel;
                if (viewModel != null) {
                    EditUserAction.UpdateAboutMe.updateAboutMe(callbackArg_0);
                    viewModel.dispatchAction(EditUserAction.UpdateAboutMe.updateAboutMe(callbackArg_0));
                }
                break;
            }
            case 6: {
                // viewModel
                MviViewModel viewModel = mEditUserViewModel;
                // Id 6 is the faith statement input. Its watcher is installed even while the
                // container is hidden by faith visibility.
                if (viewModel != null) {
                    EditUserAction.UpdateFaithStatement.updateFaithStatement(callbackArg_0);
                    viewModel.dispatchAction(EditUserAction.UpdateFaithStatement.updateFaithStatement(callbackArg_0));
                }
                break;
            }
            case 7: {
                // viewModel
                MviViewModel viewModel = mEditUserViewModel;
                // Id 7 is the occupation input.
                if (viewModel != null) {
                    EditUserAction.UpdateOccupation.updateOccupation(callbackArg_0);
                    viewModel.dispatchAction(EditUserAction.UpdateOccupation.updateOccupation(callbackArg_0));
                }
                break;
            }
            case 8: {
                // viewModel
                MviViewModel viewModel = mEditUserViewModel;
                // Id 8 is the education input.
                if (viewModel != null) {
                    EditUserAction.UpdateEducation.updateEducation(callbackArg_0);
                    viewModel.dispatchAction(EditUserAction.UpdateEducation.updateEducation(callbackArg_0));
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // viewModel
        MviViewModel viewModel = mCaptureGenderViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            CaptureGenderAction.OnShowMyProfileToGenderOptionChecked.createRadioButtonChecked(callbackArg_1);
            // viewModel.dispatchAction(OnShowMyProfileToGenderOptionChecked.createRadioButtonChecked(checkedId))
            viewModel.dispatchAction(CaptureGenderAction.OnShowMyProfileToGenderOptionChecked.createRadioButtonChecked(callbackArg_1));
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The variable ids here are the same ids each setter passes to notifyPropertyChanged. A
        // value of the wrong type fails at its cast, and an unknown id returns false with nothing
        // stored.
        boolean variableSet = true;
        if (8 == variableId) {
            setCaptureGenderViewModel((com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel) variable);
        }
        else
        if (22 == variableId) {
            setEditCurrentInterestViewModel((com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel) variable);
        }
        else
        if (23 == variableId) {
            setEditProfileStickerViewModel((com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel) variable);
        }
        else
        if (24 == variableId) {
            setEditProfileVoicePromptsViewModel((com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel) variable);
        }
        else
        if (25 == variableId) {
            setEditProfileWrittenPromptsViewModel((com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel) variable);
        }
        else
        if (26 == variableId) {
            setEditUserPhotoViewModel((com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel) variable);
        }
        else
        if (28 == variableId) {
            setEditUserViewModel((com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel) variable);
        }
        else
        if (83 == variableId) {
            setShowUserAttributesViewModel((com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel) variable);
        }
        else
        if (102 == variableId) {
            setTikTokAuthViewModel((com.aa.swipe.tiktok.viewmodel.TikTokAuthViewModel) variable);
        }
        else
        {
            // A false return tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }
}
