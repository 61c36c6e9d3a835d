/*
 * Binds a show-me setting row to SettingsViewModel through two state flows. A Boolean show-me flow
 * chooses the row's text and which of two view pairs is shown, and a ProfileVisibility flow sets
 * the switch's checked state. executeBindings registers both flows under local ids 0 and 1, and
 * their emissions set bits 0x1 and 0x2 through onFieldChange; setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings takes and clears these bits and uses masks to redo only
 * the affected part. Section taps and switch changes go to the view model as actions, and the
 * binding component must supply a SocialVisibilityHelper.
 */
package com.elvodex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aa.swipe.generated.callback.CheckedChangeCallback;
import com.aa.swipe.generated.callback.ClickCallback;
import com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel;
import com.aa.swipe.settings2.vm.SettingsViewModel;
import com.elvodex.util.ViewExtensionsKt;

import visibility.ProfileVisibility;
import app.ui.visibility.SocialVisibilityHelper;

public class ShowMeSettingBinding extends ShowMeSettingBindingBase implements ClickCallback.ClickListener,  CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views; every view in the six slots is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Switch mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback249;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback250;

    public ShowMeSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShowMeSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which are the two flows registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
    // Fails at construction when no binding component is given, because executeBindings casts
    // mBindingComponent to SocialBindingComponent to reach its SocialVisibilityHelper.
    this.ensureBindingComponentIsNotNull(SocialVisibilityHelper.class);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.sectionLayout.setTag(null);
        this.showMeSectionDescription.setTag(null);
        this.showMeSectionValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback250 = new com.aa.swipe.generated.callback.CheckedChangeCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and lies inside the 0x1b, 0x19, 0x1a and 0x10
                // masks, so the next pass reads both flows, sets every view and attaches the
                // listeners.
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
    public void setProfileFiltersViewModel(@Nullable ProfileFilterViewModel ProfileFiltersViewModel) {
        this.mProfileFiltersViewModel = ProfileFiltersViewModel;
    }
    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside both 0x19 and 0x1a, so both flows are fetched again from the new
            // view model and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match the updateStateFlowRegistration calls for showMe and
                // userVisibility in executeBindings.
                return onShowMeChanged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibilityChanged((kotlinx.coroutines.flow.MutableStateFlow<ProfileVisibility>) object, fieldId);
        }
        return false;
    }
    public final boolean onShowMeChanged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ShowMe, int fieldId) {
        // Only BR._all (fieldId 0) sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityChanged(kotlinx.coroutines.flow.MutableStateFlow<ProfileVisibility> Visibility, int fieldId) {
        // Works like onShowMeChanged but for the visibility flow, setting bit 0x2.
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.aa.swipe.settings2.vm.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model the tap is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // There is only one click callback here, so sourceId is not checked.
            viewModel.dispatchAction(com.aa.swipe.settings2.model.SettingsAction.ProfileVisibilityClicked.INSTANCE);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.aa.swipe.settings2.vm.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            com.aa.swipe.settings2.model.SettingsAction.ShowMeToggleChanged.updateShowMeToggleChanged(callbackArg_1);
            // callbackArg_1 is the switch's new checked state, which is carried in the action.
            viewModel.dispatchAction(com.aa.swipe.settings2.model.SettingsAction.ShowMeToggleChanged.updateShowMeToggleChanged(callbackArg_1));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes made during this
            // pass start a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every path below assigns these locals, with each branch setting its own defaults, so the
        // update blocks can always read them.
        java.lang.String showMeGetValueMboundView1AndroidStringShowMeMboundView1AndroidStringNotShowMe;
        boolean showMeGetValue;
        com.aa.swipe.settings2.vm.SettingsViewModel viewModel = mViewModel;
        boolean showMeGetValueBooleanNotShowMe;
        boolean viewModelUserVisibilityValueVisible;

        // 0x1b is showMe (0x1), userVisibility (0x2), view model (0x8) and full refresh (0x10);
        // outside this mask nothing is read and every local gets false or null.
        if ((dirtyFlags & 0x1bL) != 0) {
                    // 0x19 leaves out 0x2, so a visibility emission alone does not re-read showMe.
                    // For example, dirtyFlags 0x2 gives 0x2 & 0x19 = 0 and skips this branch,
                    // while 0x2 & 0x1a = 0x2 runs the visibility branch.
                    if ((dirtyFlags & 0x19L) != 0) {
                        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShowMe = null;

                        if (viewModel != null) {
                            // read viewModel.showMe
                            viewModelShowMe = viewModel.getShowMe();
                        }
                        // Registering on id 0 sends this flow's emissions to onShowMeChanged; a
                        // null flow means no emissions arrive.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowMe);

                        // read viewModel.showMe.value
                        showMeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMe != null ? viewModelShowMe.getValue() : null);

                        if ((dirtyFlags & 0x19L) != 0) {
                            if (showMeGetValue) {
                                dirtyFlags |= 0x40L;
                            }
                            else {
                                dirtyFlags |= 0x20L;
                            }
                        }

                        // The text is picked from two string resources by the flag; a null flow or
                        // null value unboxes to false and picks the second one.
                        showMeGetValueMboundView1AndroidStringShowMeMboundView1AndroidStringNotShowMe = mboundView1.getResources().getString(showMeGetValue ? 2131953139 : 2131953389);

                        // The negated flag drives the other view pair, so for either value one
                        // pair gets true and the other gets false.
                        showMeGetValueBooleanNotShowMe = androidx.databinding.ViewDataBinding.safeUnbox(!showMeGetValue);
                    }
                    else {
                        showMeGetValueMboundView1AndroidStringShowMeMboundView1AndroidStringNotShowMe = null;
                        showMeGetValue = false;
                        showMeGetValueBooleanNotShowMe = false;
                    }

                if ((dirtyFlags & 0x1aL) != 0) {
                            kotlinx.coroutines.flow.MutableStateFlow<ProfileVisibility> viewModelUserVisibility = null;

                            if (viewModel != null) {
                                // read viewModel.userVisibility
                                viewModelUserVisibility = viewModel.getUserVisibilityFlow();
                            }
                            // Id 1 sends this flow's emissions to onVisibilityChanged.
                            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserVisibility);

                            // read viewModel.userVisibility.value == ProfileVisibility.Visible
                            viewModelUserVisibilityValueVisible = (viewModelUserVisibility != null ? viewModelUserVisibility.getValue() : null) == ProfileVisibility.Visible;
                }
                else {
                            viewModelUserVisibilityValueVisible = false;
                }
        }
        else {
            showMeGetValueMboundView1AndroidStringShowMeMboundView1AndroidStringNotShowMe = null;
            showMeGetValue = false;
            showMeGetValueBooleanNotShowMe = false;
            viewModelUserVisibilityValueVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, showMe true passes true for the image and the section value and false
            // for the switch and the description, and showMe false passes the reverse.
            TextViewBindingAdapter.setText(this.mboundView1, showMeGetValueMboundView1AndroidStringShowMeMboundView1AndroidStringNotShowMe);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView4, showMeGetValueBooleanNotShowMe);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView5, showMeGetValue);
            ViewExtensionsKt.setVisibleOrGone(this.showMeSectionDescription, showMeGetValueBooleanNotShowMe);
            ViewExtensionsKt.setVisibleOrGone(this.showMeSectionValue, showMeGetValue);
        }
        // Runs once per full refresh: it applies the text style and social visibility from the
        // helper and attaches the listeners, with the helper reached through the binding component
        // checked in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            ((binding.SocialBindingComponent) this.mBindingComponent).getSocialVisibilityHelper().applyTextStyle(this.mboundView1, false);
            // Only the checked-change callback is attached; the null InverseBindingListener means
            // no two-way binding writes the switch state back into a variable.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback250, (androidx.databinding.InverseBindingListener)null);
            ((binding.SocialBindingComponent) this.mBindingComponent).getSocialVisibilityHelper().setSocialVisibility(this.mboundView5, false);
            // Taps on the section reach _internalCallbackOnClick through this listener.
            this.sectionLayout.setOnClickListener(mCallback249);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The switch is checked only when userVisibility's value equals
            // ProfileVisibility.Visible, and a null flow or value leaves it unchecked. On a full
            // refresh this runs after the listener above is attached, so a change to the checked
            // state here also reaches _internalCallbackOnCheckedChanged.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelUserVisibilityValueVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showMe
        flag 1 (0x2L): viewModel.userVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 118 sets the profile filters view model, 108 sets the settings view model, and any other
        // id returns false.
        if (118 == variableId) {
            setProfileFiltersViewModel((ProfileFilterViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
