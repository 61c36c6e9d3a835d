/*
 * Binds a profile attribute row: a title and a selections text whose content and color come from a
 * LiveData on the detail view model, and whose text sizes depend on whether that view model's
 * setting is in the Important edit mode. The LiveData is the only observed field, in slot 0; when
 * it reports a change, onFieldChange sets bit 0x1 and the row rebinds. Tapping the root view hands
 * the bound profileAttribute to the attributes view model's selectSetting. Setters mark bits, and
 * executeBindings clears them and refreshes only the views that depend on them.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aa.swipe.BR;
import com.aa.swipe.R;
import com.aa.swipe.generated.callback.ClickCallback;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.selection.SelectionOption;
import profile.setting.AttributeImportance;

public class ProfileAttributeBinding extends ProfileAttributeBindingBase implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon and chevron have no expressions and are mapped by id into slots 3 and 4, which
        // go to the base class.
        sViewsWithIds.put(R.id.setting_icon, 3);
        sViewsWithIds.put(R.id.setting_chevron, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.emoji2.widget.EmojiTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback217;

    public ProfileAttributeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from tagged views and 3 and 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileAttributeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData registered in slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.emoji2.widget.EmojiTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x19, 0x18 and 0x10), so all views
                // are filled and the listener is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfileAttribute(com.aa.swipe.network.domains.profile.model.setting.ProfileSetting ProfileAttribute) {
        this.mProfileAttribute = ProfileAttribute;
        synchronized(this) {
            // Bit 0x4 is in none of the executeBindings masks. profileAttribute is read only when
            // the row is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setShowUserAttributesViewModel(com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel ShowUserAttributesViewModel) {
        this.mShowUserAttributesViewModel = ShowUserAttributesViewModel;
        synchronized(this) {
            // Bit 0x2 is in none of the masks either; this view model is used only at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x19 and 0x18 masks, so a new view model causes the state
            // LiveData and the edit mode to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot passed to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.LiveData<SelectionOption>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.LiveData<SelectionOption> ViewModelData, int fieldId) {
        // Only a BR._all notification sets 0x1. Returning true tells the base class a rebind is
        // needed, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // showUserAttributesViewModel != null
        boolean showUserAttributesViewModelJavaLangObjectNull = false;
        // profileAttribute
        com.aa.swipe.network.domains.profile.model.setting.ProfileSetting profileAttribute = mProfileAttribute;
        // showUserAttributesViewModel
        com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel showUserAttributesViewModel = mShowUserAttributesViewModel;



        // With no attributes view model set, a tap does nothing. A null profileAttribute is still
        // passed to selectSetting as is.
        showUserAttributesViewModelJavaLangObjectNull = (showUserAttributesViewModel) != (null);
        if (showUserAttributesViewModelJavaLangObjectNull) {


            showUserAttributesViewModel.selectSetting(profileAttribute);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.profileSettingState.getValue()
        SelectionOption profileSettingAttribute = null;
        // viewModel.profileSetting
        com.aa.swipe.network.domains.profile.model.setting.ProfileSetting viewModelGetProfileSetting = null;
        float androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView1AndroidDimenSettingAttributeDetailImportantAttributeTextHint = 0;
        java.lang.String profileSettingAttributeTitle = null;
        int profileSettingAttributeSelectionsTextColor = 0;
        // viewModel
        com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel viewModel = mViewModel;
        java.lang.String profileSettingAttributeSelections = null;
        float androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView2AndroidDimenSettingSelectionsImportantAttributeTextHint = 0;
        // viewModel.profileSettingState
        androidx.lifecycle.LiveData<SelectionOption> viewModelProfileSetting = null;
        // viewModel.profileSetting.editMode
        AttributeImportance viewModelGetProfileSettingValueEditMode = null;
        // viewModel.profileSetting.editMode == AttributeImportance.Important
        boolean viewModelGetProfileSettingValueAttributeImportance = false;

        // 0x19 means the LiveData emitted (0x1), the view model changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileSettingState
                    viewModelProfileSetting = viewModel.getProfileSettingState();
                }
            // This registration runs on every such pass, even with null. A new view model's
            // LiveData therefore replaces the one watched before, and each later emission sets
            // 0x1.
            updateLiveDataRegistration(0, viewModelProfileSetting);


                if (viewModelProfileSetting != null) {
                    // read viewModel.profileSettingState.getValue()
                    profileSettingAttribute = viewModelProfileSetting.getValue();
                }


                // If the LiveData has no value yet, the title and selections stay null and the
                // color stays 0.
                if (profileSettingAttribute != null) {
                    // read viewModel.profileSettingState.getValue().title
                    profileSettingAttributeTitle = profileSettingAttribute.getTitle();
                    // read viewModel.profileSettingState.getValue().selections
                    profileSettingAttributeSelections = profileSettingAttribute.getSelections();
                    // read viewModel.profileSettingState.getValue().selectionsTextColor
                    profileSettingAttributeSelectionsTextColor = profileSettingAttribute.getSelectionsTextColor();
                }
        }
        // 0x18 leaves out the LiveData bit. getProfileSetting is not observed, so an edit mode
        // change shows only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileSetting
                    viewModelGetProfileSetting = viewModel.getProfileSetting();
                }


                if (viewModelGetProfileSetting != null) {
                    // read viewModel.profileSetting.editMode
                    viewModelGetProfileSettingValueEditMode = viewModelGetProfileSetting.getEditMode();
                }


                // read viewModel.profileSetting.editMode == AttributeImportance.Important
                viewModelGetProfileSettingValueAttributeImportance = (viewModelGetProfileSettingValueEditMode) == (AttributeImportance.Important);
            if((dirtyFlags & 0x18L) != 0) {
                // Example: edit mode Important gives both text views the first of their two
                // dimensions. Any other mode, or a missing view model or setting, compares as not
                // Important and gives the second.
                if(viewModelGetProfileSettingValueAttributeImportance) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.profileSetting.editMode == AttributeImportance.Important ? important selections dimension : selections dimension
                androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView2AndroidDimenSettingSelectionsImportantAttributeTextHint = ((viewModelGetProfileSettingValueAttributeImportance)? (mboundView2.getResources().getDimension(2131165418)):(mboundView2.getResources().getDimension(2131166126)));


                // read viewModel.profileSetting.editMode == AttributeImportance.Important ? important title dimension : title dimension
                androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView1AndroidDimenSettingAttributeDetailImportantAttributeTextHint = ((viewModelGetProfileSettingValueAttributeImportance)? (mboundView1.getResources().getDimension(2131165417)):(mboundView1.getResources().getDimension(2131166125)));
        }
        // The listener is attached only on invalidate all. It is final, so it never needs
        // reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback217);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, profileSettingAttributeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, profileSettingAttributeSelections);
            // When the LiveData has no value the color is 0, the ARGB value for fully transparent,
            // so the selections text is invisible.
            this.mboundView2.setTextColor(profileSettingAttributeSelectionsTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies the size
            // in pixel units, so no further conversion is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView1AndroidDimenSettingAttributeDetailImportantAttributeTextHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxMViewModelProfileAttributeEditModeAttributeImportanceImportantMboundView2AndroidDimenSettingSelectionsImportantAttributeTextHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profileSettingState
        flag 1 (0x2L): showUserAttributesViewModel
        flag 2 (0x4L): profileAttribute
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.profileSetting.editMode != AttributeImportance.Important
        flag 6 (0x40L): viewModel.profileSetting.editMode == AttributeImportance.Important
        flag 7 (0x80L): viewModel.profileSetting.editMode != AttributeImportance.Important
        flag 8 (0x100L): viewModel.profileSetting.editMode == AttributeImportance.Important
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Routes ids 63, 83 and 108 to their setters; any other id returns false.
        boolean variableSet = true;
        if (63 == variableId) {
            setProfileAttribute((com.aa.swipe.network.domains.profile.model.setting.ProfileSetting) variable);
        }
        else
        if (83 == variableId) {
            setShowUserAttributesViewModel((com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.profile.setting.viewmodel.ProfileSettingDetailViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
