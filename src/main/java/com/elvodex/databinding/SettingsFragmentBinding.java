/*
 * Binds a settings screen's views to four view models. It maps the inflated views into fields,
 * observes a settings-state flow, five other flows, one LiveData and the member-info view model,
 * and on each rebind writes texts, visibilities, the ads switch state and click listeners. Setters
 * and change callbacks OR bits into mDirtyFlags under the object lock. executeBindings takes and
 * clears that mask, then recomputes and writes only the groups whose gate bits are set. Clicks and
 * the switch return through the two callback methods, which dispatch a SettingsAction to the
 * current view model. The three included bindings are invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.elvodex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.aa.swipe.model.VersionInfo;
import com.aa.swipe.settings2.model.SettingsAction;
import com.aa.swipe.settings2.model.SettingsState;

/**
 * Extends SettingsBinding, whose fields hold the named views and includes passed to its
 * constructor. It implements both listener interfaces, so this one object receives the click and
 * checked-change callbacks it creates in its constructor.
 */
public class SettingsFragmentBinding extends SettingsBinding implements com.aa.swipe.generated.callback.ClickCallback.ClickListener, com.aa.swipe.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    /**
     * Include table for mapBindings: for a parent slot it lists the included layout names, the
     * slots their bindings go into, and their layout ids.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * Maps the ids of views that mapBindings finds by id rather than by tag to slots 88 through
     * 103 of the bindings array.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized for 104 slots, the same count the public constructor passes to mapBindings. Slots
        // 0 to 84 hold tagged views, 85 to 87 the included bindings, and 88 to 103 the id-mapped
        // views.
        INCLUDES = new IncludedLayouts(104);
        // The root view in slot 0 includes one layout, bound into slot 85 and later cast to
        // ToolbarBinding.
        INCLUDES.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {85},
            new int[] {2131558794});
        // Slot 2, the LinearLayout later stored in linearLayout2, includes two layouts. They are
        // bound into slots 86 and 87 and later cast to RateCardButtonsBinding and
        // ShowMeSettingBindingBase.
        INCLUDES.setIncludes(2, 
            new String[] {"settings_ratecard_buttons", "settings_visibility_item"},
            new int[] {86, 87},
            new int[] {2131558776,
                2131558777});
        // Each put pairs a view id with a slot. Moving a view to another slot here requires the
        // matching cast in the private constructor to change too, or that constructor receives a
        // different view at that index.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363328, 88);
        VIEWS_WITH_IDS.put(2131363288, 89);
        VIEWS_WITH_IDS.put(2131362224, 90);
        VIEWS_WITH_IDS.put(2131362477, 91);
        VIEWS_WITH_IDS.put(2131362476, 92);
        VIEWS_WITH_IDS.put(2131362976, 93);
        VIEWS_WITH_IDS.put(2131362974, 94);
        VIEWS_WITH_IDS.put(2131362422, 95);
        VIEWS_WITH_IDS.put(2131363332, 96);
        VIEWS_WITH_IDS.put(2131362975, 97);
        VIEWS_WITH_IDS.put(2131363016, 98);
        VIEWS_WITH_IDS.put(2131363074, 99);
        VIEWS_WITH_IDS.put(2131363015, 100);
        VIEWS_WITH_IDS.put(2131362748, 101);
        VIEWS_WITH_IDS.put(2131361879, 102);
        VIEWS_WITH_IDS.put(2131363254, 103);
    }
    // views
    @NonNull
    private final android.widget.TextView textView12;
    @NonNull
    private final android.widget.ImageView imageView13;
    @NonNull
    private final android.widget.TextView textView15;
    @NonNull
    private final android.widget.ImageView imageView16;
    @NonNull
    private final android.widget.FrameLayout frameLayout17;
    @NonNull
    private final android.widget.TextView textView18;
    @NonNull
    private final android.widget.ImageView imageView19;
    @NonNull
    private final android.widget.LinearLayout linearLayout2;
    @NonNull
    private final android.widget.TextView textView21;
    /**
     * Its checked state follows the ads-enabled flow, and its checked-change listener is
     * mCallback306.
     */
    @NonNull
    private final android.widget.Switch toggleSwitch22;
    @NonNull
    private final android.widget.FrameLayout frameLayout23;
    @NonNull
    private final android.widget.TextView textView24;
    @NonNull
    private final android.widget.ImageView imageView25;
    @NonNull
    private final android.widget.FrameLayout frameLayout26;
    @NonNull
    private final android.widget.TextView textView27;
    @NonNull
    private final android.widget.ImageView imageView28;
    @NonNull
    private final android.widget.FrameLayout frameLayout29;
    @NonNull
    private final android.widget.TextView textView30;
    @NonNull
    private final android.widget.ImageView imageView31;
    @NonNull
    private final android.widget.FrameLayout frameLayout32;
    @NonNull
    private final android.widget.TextView textView33;
    @NonNull
    private final android.widget.ImageView imageView34;
    @NonNull
    private final android.widget.FrameLayout frameLayout35;
    @NonNull
    private final android.widget.TextView textView36;
    @NonNull
    private final android.widget.ImageView imageView37;
    @NonNull
    private final android.widget.FrameLayout frameLayout38;
    @NonNull
    private final android.widget.TextView textView39;
    @NonNull
    private final android.widget.ImageView imageView40;
    @NonNull
    private final android.widget.FrameLayout frameLayout41;
    @NonNull
    private final android.widget.TextView textView42;
    @NonNull
    private final android.widget.ImageView imageView43;
    @NonNull
    private final android.widget.FrameLayout frameLayout44;
    @NonNull
    private final android.widget.TextView textView45;
    @NonNull
    private final android.widget.ImageView imageView46;
    @NonNull
    private final android.view.View view47;
    @NonNull
    private final android.widget.FrameLayout frameLayout48;
    @NonNull
    private final android.widget.TextView textView49;
    @NonNull
    private final android.widget.TextView textView51;
    @NonNull
    private final android.widget.ImageView imageView52;
    @NonNull
    private final android.view.View view53;
    @NonNull
    private final android.widget.FrameLayout frameLayout54;
    @NonNull
    private final android.widget.TextView textView55;
    @NonNull
    private final android.widget.ImageView imageView56;
    @NonNull
    private final android.view.View view57;
    @NonNull
    private final android.widget.FrameLayout frameLayout58;
    @NonNull
    private final android.widget.TextView textView59;
    @NonNull
    private final android.view.View view60;
    @NonNull
    private final android.widget.FrameLayout frameLayout61;
    @NonNull
    private final android.widget.TextView textView62;
    @NonNull
    private final android.view.View view63;
    @NonNull
    private final android.view.View view67;
    @NonNull
    private final android.widget.FrameLayout frameLayout68;
    @NonNull
    private final android.widget.TextView textView69;
    @NonNull
    private final android.widget.ImageView imageView70;
    @NonNull
    private final android.view.View view71;
    @NonNull
    private final android.widget.FrameLayout frameLayout72;
    @NonNull
    private final android.widget.TextView textView73;
    @NonNull
    private final android.widget.ImageView imageView74;
    @NonNull
    private final android.view.View view75;
    @NonNull
    private final android.widget.FrameLayout frameLayout76;
    @NonNull
    private final android.view.View view79;
    @NonNull
    private final android.widget.TextView textView82;
    /**
     * Shown or hidden from SettingsState's loading visibility, which is written as a raw View
     * visibility int rather than through setVisibleOrGone.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar84;
    // listeners
    private final View.OnClickListener mCallback314;
    /**
     * Each listener is created once in the private constructor with an integer matching a case in
     * _internalCallbackOnClick (or, for mCallback306, the checked-change handler). Listeners are
     * attached to views only in the full-invalidation pass of executeBindings.
     */
    private final View.OnClickListener mCallback303;
    private final View.OnClickListener mCallback315;
    private final View.OnClickListener mCallback324;
    private final View.OnClickListener mCallback312;
    private final View.OnClickListener mCallback308;
    private final View.OnClickListener mCallback325;
    private final View.OnClickListener mCallback313;
    private final View.OnClickListener mCallback309;
    private final View.OnClickListener mCallback310;
    private final View.OnClickListener mCallback322;
    private final View.OnClickListener mCallback318;
    private final CompoundButton.OnCheckedChangeListener mCallback306;
    private final View.OnClickListener mCallback323;
    private final View.OnClickListener mCallback311;
    private final View.OnClickListener mCallback307;
    private final View.OnClickListener mCallback319;
    private final View.OnClickListener mCallback304;
    private final View.OnClickListener mCallback316;
    private final View.OnClickListener mCallback320;
    private final View.OnClickListener mCallback305;
    private final View.OnClickListener mCallback321;
    private final View.OnClickListener mCallback317;

    /**
     * Public entry point. mapBindings walks the inflated hierarchy under root and fills a 104-slot
     * array using INCLUDES and VIEWS_WITH_IDS; the private constructor then unpacks that array.
     */
    public SettingsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Every cast below depends on the slot layout set up by INCLUDES and VIEWS_WITH_IDS. If a slot
     * holds a view of another type, construction fails with ClassCastException.
     */
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable fields, matching the localFieldIds 0 to 10
        // handled in onFieldChange. The remaining arguments become the named view and include
        // fields of SettingsBinding.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[83]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.aa.swipe.settings.search.SearchPreferencesView) bindings[90]
            , (com.aa.swipe.settings.search.SearchPreferencesView) bindings[4]
            , (android.widget.Button) bindings[81]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.Button) bindings[80]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[94]
            , (android.widget.LinearLayout) bindings[97]
            , (android.view.View) bindings[93]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[98]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[65]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[14]
            , (com.aa.swipe.realtime.RtnToastView) bindings[103]
            , (androidx.compose.ui.platform.ComposeView) bindings[89]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[88]
            , (RateCardButtonsBinding) bindings[86]
            , (android.widget.LinearLayout) bindings[96]
            , (ShowMeSettingBindingBase) bindings[87]
            , (android.view.View) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (ToolbarBinding) bindings[85]
            );
        // Fails during construction when no DataBindingComponent is supplied. The
        // full-invalidation pass of executeBindings casts mBindingComponent to
        // SocialBindingComponent to get the SocialVisibilityHelper, so a missing component would
        // otherwise fail only at first bind.
        ensureBindingComponentIsNotNull(app.ui.visibility.SocialVisibilityHelper.class);
        // Clears the tags that mapBindings used to locate these views, so after binding each
        // view's tag is unset.
        this.account.setTag(null);
        this.adsContainer.setTag(null);
        this.advancedPreferences.setTag(null);
        this.advancedPreferencesDescription.setTag(null);
        this.advancedPreferencesLabel.setTag(null);
        this.content.setTag(null);
        this.contentSearchPreferencesViewSocial.setTag(null);
        this.deleteCta.setTag(null);
        this.emailNotificationsContainer.setTag(null);
        this.logoutCta.setTag(null);
        this.manageSubContainer.setTag(null);
        // Views that only this class uses are kept in private fields here instead of in
        // SettingsBinding; each is read from its slot and its tag is cleared.
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.imageView16 = (android.widget.ImageView) bindings[16];
        this.imageView16.setTag(null);
        this.frameLayout17 = (android.widget.FrameLayout) bindings[17];
        this.frameLayout17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[18];
        this.textView18.setTag(null);
        this.imageView19 = (android.widget.ImageView) bindings[19];
        this.imageView19.setTag(null);
        this.linearLayout2 = (android.widget.LinearLayout) bindings[2];
        this.linearLayout2.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[21];
        this.textView21.setTag(null);
        this.toggleSwitch22 = (android.widget.Switch) bindings[22];
        this.toggleSwitch22.setTag(null);
        this.frameLayout23 = (android.widget.FrameLayout) bindings[23];
        this.frameLayout23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[24];
        this.textView24.setTag(null);
        this.imageView25 = (android.widget.ImageView) bindings[25];
        this.imageView25.setTag(null);
        this.frameLayout26 = (android.widget.FrameLayout) bindings[26];
        this.frameLayout26.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.imageView28 = (android.widget.ImageView) bindings[28];
        this.imageView28.setTag(null);
        this.frameLayout29 = (android.widget.FrameLayout) bindings[29];
        this.frameLayout29.setTag(null);
        this.textView30 = (android.widget.TextView) bindings[30];
        this.textView30.setTag(null);
        this.imageView31 = (android.widget.ImageView) bindings[31];
        this.imageView31.setTag(null);
        this.frameLayout32 = (android.widget.FrameLayout) bindings[32];
        this.frameLayout32.setTag(null);
        this.textView33 = (android.widget.TextView) bindings[33];
        this.textView33.setTag(null);
        this.imageView34 = (android.widget.ImageView) bindings[34];
        this.imageView34.setTag(null);
        this.frameLayout35 = (android.widget.FrameLayout) bindings[35];
        this.frameLayout35.setTag(null);
        this.textView36 = (android.widget.TextView) bindings[36];
        this.textView36.setTag(null);
        this.imageView37 = (android.widget.ImageView) bindings[37];
        this.imageView37.setTag(null);
        this.frameLayout38 = (android.widget.FrameLayout) bindings[38];
        this.frameLayout38.setTag(null);
        this.textView39 = (android.widget.TextView) bindings[39];
        this.textView39.setTag(null);
        this.imageView40 = (android.widget.ImageView) bindings[40];
        this.imageView40.setTag(null);
        this.frameLayout41 = (android.widget.FrameLayout) bindings[41];
        this.frameLayout41.setTag(null);
        this.textView42 = (android.widget.TextView) bindings[42];
        this.textView42.setTag(null);
        this.imageView43 = (android.widget.ImageView) bindings[43];
        this.imageView43.setTag(null);
        this.frameLayout44 = (android.widget.FrameLayout) bindings[44];
        this.frameLayout44.setTag(null);
        this.textView45 = (android.widget.TextView) bindings[45];
        this.textView45.setTag(null);
        this.imageView46 = (android.widget.ImageView) bindings[46];
        this.imageView46.setTag(null);
        this.view47 = (android.view.View) bindings[47];
        this.view47.setTag(null);
        this.frameLayout48 = (android.widget.FrameLayout) bindings[48];
        this.frameLayout48.setTag(null);
        this.textView49 = (android.widget.TextView) bindings[49];
        this.textView49.setTag(null);
        this.textView51 = (android.widget.TextView) bindings[51];
        this.textView51.setTag(null);
        this.imageView52 = (android.widget.ImageView) bindings[52];
        this.imageView52.setTag(null);
        this.view53 = (android.view.View) bindings[53];
        this.view53.setTag(null);
        this.frameLayout54 = (android.widget.FrameLayout) bindings[54];
        this.frameLayout54.setTag(null);
        this.textView55 = (android.widget.TextView) bindings[55];
        this.textView55.setTag(null);
        this.imageView56 = (android.widget.ImageView) bindings[56];
        this.imageView56.setTag(null);
        this.view57 = (android.view.View) bindings[57];
        this.view57.setTag(null);
        this.frameLayout58 = (android.widget.FrameLayout) bindings[58];
        this.frameLayout58.setTag(null);
        this.textView59 = (android.widget.TextView) bindings[59];
        this.textView59.setTag(null);
        this.view60 = (android.view.View) bindings[60];
        this.view60.setTag(null);
        this.frameLayout61 = (android.widget.FrameLayout) bindings[61];
        this.frameLayout61.setTag(null);
        this.textView62 = (android.widget.TextView) bindings[62];
        this.textView62.setTag(null);
        this.view63 = (android.view.View) bindings[63];
        this.view63.setTag(null);
        this.view67 = (android.view.View) bindings[67];
        this.view67.setTag(null);
        this.frameLayout68 = (android.widget.FrameLayout) bindings[68];
        this.frameLayout68.setTag(null);
        this.textView69 = (android.widget.TextView) bindings[69];
        this.textView69.setTag(null);
        this.imageView70 = (android.widget.ImageView) bindings[70];
        this.imageView70.setTag(null);
        this.view71 = (android.view.View) bindings[71];
        this.view71.setTag(null);
        this.frameLayout72 = (android.widget.FrameLayout) bindings[72];
        this.frameLayout72.setTag(null);
        this.textView73 = (android.widget.TextView) bindings[73];
        this.textView73.setTag(null);
        this.imageView74 = (android.widget.ImageView) bindings[74];
        this.imageView74.setTag(null);
        this.view75 = (android.view.View) bindings[75];
        this.view75.setTag(null);
        this.frameLayout76 = (android.widget.FrameLayout) bindings[76];
        this.frameLayout76.setTag(null);
        this.view79 = (android.view.View) bindings[79];
        this.view79.setTag(null);
        this.textView82 = (android.widget.TextView) bindings[82];
        this.textView82.setTag(null);
        this.progressBar84 = (android.widget.ProgressBar) bindings[84];
        this.progressBar84.setTag(null);
        this.oldAdvancedPreferences.setTag(null);
        this.personalizeBadge.setTag(null);
        this.personalizeBadgeNew.setTag(null);
        this.personalizeText.setTag(null);
        this.personalizeTextNew.setTag(null);
        this.privacySectionPauseFlow.setTag(null);
        this.profileFilters.setTag(null);
        this.pushNotificationsContainer.setTag(null);
        this.searchPreferencesDatingDivider.setTag(null);
        // Registering the included bindings ties them to this binding. Their rebinds are then
        // driven from here, and they are executed at the end of every executeBindings call.
        setContainedBinding(this.settingsRatecardButtons);
        setContainedBinding(this.showMeSection);
        this.socialSectionDivider.setTag(null);
        this.sv.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding, so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback314 = new com.aa.swipe.generated.callback.ClickCallback(this, 12);
        mCallback303 = new com.aa.swipe.generated.callback.ClickCallback(this, 1);
        mCallback315 = new com.aa.swipe.generated.callback.ClickCallback(this, 13);
        mCallback324 = new com.aa.swipe.generated.callback.ClickCallback(this, 22);
        mCallback312 = new com.aa.swipe.generated.callback.ClickCallback(this, 10);
        mCallback308 = new com.aa.swipe.generated.callback.ClickCallback(this, 6);
        mCallback325 = new com.aa.swipe.generated.callback.ClickCallback(this, 23);
        mCallback313 = new com.aa.swipe.generated.callback.ClickCallback(this, 11);
        mCallback309 = new com.aa.swipe.generated.callback.ClickCallback(this, 7);
        mCallback310 = new com.aa.swipe.generated.callback.ClickCallback(this, 8);
        mCallback322 = new com.aa.swipe.generated.callback.ClickCallback(this, 20);
        mCallback318 = new com.aa.swipe.generated.callback.ClickCallback(this, 16);
        mCallback306 = new com.aa.swipe.generated.callback.CheckedChangeCallback(this, 4);
        mCallback323 = new com.aa.swipe.generated.callback.ClickCallback(this, 21);
        mCallback311 = new com.aa.swipe.generated.callback.ClickCallback(this, 9);
        mCallback307 = new com.aa.swipe.generated.callback.ClickCallback(this, 5);
        mCallback319 = new com.aa.swipe.generated.callback.ClickCallback(this, 17);
        mCallback304 = new com.aa.swipe.generated.callback.ClickCallback(this, 2);
        mCallback316 = new com.aa.swipe.generated.callback.ClickCallback(this, 14);
        mCallback320 = new com.aa.swipe.generated.callback.ClickCallback(this, 18);
        mCallback305 = new com.aa.swipe.generated.callback.ClickCallback(this, 3);
        mCallback321 = new com.aa.swipe.generated.callback.ClickCallback(this, 19);
        mCallback317 = new com.aa.swipe.generated.callback.ClickCallback(this, 15);
        // Last constructor step: replaces the all-ones initial mask with the single
        // full-invalidation bit 0x8000 and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 instead of OR-ing it, which drops any pending bits. Every top-level gate in
     * executeBindings contains 0x8000, so a full pass recomputes every group anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, so their next pass also redoes everything.
        toolbar.invalidateAll();
        settingsRatecardButtons.invalidateAll();
        showMeSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or if any of the three included
     * bindings has pending work. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (settingsRatecardButtons.hasPendingBindings()) {
            return true;
        }
        if (showMeSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the three included bindings, so their LiveData and flow observers
     * follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.settingsRatecardButtons.setLifecycleOwner(lifecycleOwner);
        this.showMeSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the view model and marks 0x2000. That reruns only the developer-settings group (gate
     * 0xa080): slot 7 moves to the new model's flow, and the four developer-setting views are
     * shown or hidden again. 138 is the variable id that setVariable also maps here.
     */
    @Override
    public void setDevSettingsViewModel(com.aa.swipe.settings.DeveloperSettingsViewModel DeveloperViewModel) {
        this.mDevSettingsViewModel = DeveloperViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    /**
     * Unlike the other setters, this one registers the view model itself as observable slot 4
     * before storing it, so its property changes reach onChangeMemberInfoViewModel. Both paths set
     * 0x10, and the only gate containing that bit passes the model to settingsRatecardButtons.
     */
    @Override
    public void setMemberInfo(com.aa.swipe.user.MemberInfoViewModel MemberInfoViewModel) {
        updateRegistration(4, MemberInfoViewModel);
        this.mMemberInfo = MemberInfoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Marks 0x800, which rereads the dating-preference LiveData (gate 0x8808) and passes the model
     * to showMeSection (gate 0x8800). A null model hides the three dating-preference views,
     * because the unboxed value falls back to false.
     */
    @Override
    public void setProfileFiltersViewModel(com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel ShowProfileFiltersViewModel) {
        this.mProfileFiltersViewModel = ShowProfileFiltersViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Marks 0x4000, which every settings-view-model gate contains. Swapping the view model
     * therefore re-registers the state, user-visibility, ads, badge and stop-live flows, rereads
     * the plain getters, and rewrites every view they drive.
     */
    @Override
    public void setViewModel(com.aa.swipe.settings2.vm.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    /**
     * Called when an observed value changes. localFieldId is the slot used when the value was
     * registered, and the chosen handler sets that slot's dirty bit. Returning true asks the base
     * class to schedule a rebind; a slot with no case returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2, 5, 6, 7 and 10 are the flows registered in executeBindings, 3 is the
        // dating-preference LiveData, 4 is the member-info view model, and 1, 8 and 9 receive the
        // included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((kotlinx.coroutines.flow.StateFlow<SettingsState>) object, fieldId);
            case 1 :
                return onChangeSettingsRatecardButtons((RateCardButtonsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserVisibilityFlow((kotlinx.coroutines.flow.MutableStateFlow<visibility.ProfileVisibility>) object, fieldId);
            case 3 :
                return onChangeShowProfileFiltersViewModelIsDatingProfilePreferencesVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeMemberInfoViewModel((com.aa.swipe.user.MemberInfoViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelAdsEnabledFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCmpBadgeVisibleFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDeveloperViewModelDeveloperSettingsEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9 :
                return onChangeShowMeSection((ShowMeSettingBindingBase) object, fieldId);
            case 10 :
                return onChangeViewModelStopLiveSettingVisibleFlow((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x8 only for fieldId 0, the whole-value change that a LiveData reports; the value is
     * reread in the 0x8808 group of executeBindings.
     */
    public final boolean onChangeShowProfileFiltersViewModelIsDatingProfilePreferencesVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ShowProfileFiltersViewModelIsDatingProfilePreferencesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1 marks a new SettingsState emission. It reruns the state group (gate 0xc001), which also
     * recomputes the pause and cmp-settings visibilities derived from it.
     */
    private boolean onChangeViewModel(kotlinx.coroutines.flow.StateFlow<SettingsState> ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reruns the profile-visibility read and sends the result to settingsRatecardButtons as a
     * plain boolean.
     */
    public final boolean onChangeViewModelUserVisibilityFlow(kotlinx.coroutines.flow.MutableStateFlow<visibility.ProfileVisibility> ViewModelUserVisibilityFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 marks a whole-object change reported by the show-me section. The rebind reaches it
     * through executeBindingsOn at the end of executeBindings.
     */
    public final boolean onChangeShowMeSection(ShowMeSettingBindingBase ShowMeSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 reruns only the developer-settings group, leaving every other view untouched.
     */
    public final boolean onChangeDeveloperViewModelDeveloperSettingsEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> DeveloperViewModelDeveloperSettingsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setMemberInfo, so a change inside the member-info view model sends it
     * to settingsRatecardButtons again.
     */
    private boolean onChangeMemberInfoViewModel(com.aa.swipe.user.MemberInfoViewModel MemberInfoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 marks a toolbar change. The toolbar itself is executed at the end of every
     * executeBindings call, whatever bits are set.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 rereads the stop-live flow, which shows or hides view47 and frameLayout48 together.
     */
    public final boolean onChangeViewModelStopLiveSettingVisibleFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelStopLiveSettingVisibleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 rereads the badge flow for personalizeBadge and personalizeBadgeNew.
     */
    public final boolean onChangeViewModelCmpBadgeVisibleFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelCmpBadgeVisibleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 rereads the ads flow and sets the switch's checked state from it.
     */
    public final boolean onChangeViewModelAdsEnabledFlow(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelAdsEnabledFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 marks a rate-card buttons change; those buttons are executed at the end of every pass.
     */
    public final boolean onChangeSettingsRatecardButtons(RateCardButtonsBinding SettingsRatecardButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and clears it under the lock, then works only from the local copy, so bits
     * set while the pass runs stay for the next pass. Values are computed first in gated groups
     * and then written to views under the same gates. The included bindings run last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running mid-pass cannot change
        // which model a later group reads.
        com.aa.swipe.user.MemberInfoViewModel memberInfoViewModel = mMemberInfo;
        com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel showProfileFiltersViewModel = mProfileFiltersViewModel;
        com.aa.swipe.settings.DeveloperSettingsViewModel developerViewModel = mDevSettingsViewModel;
        com.aa.swipe.settings2.vm.SettingsViewModel viewModel = mViewModel;

        boolean datingProfilePreferencesVisible;
        // Gate 0x8808 is full invalidation, setProfileFiltersViewModel (0x800) or a LiveData
        // emission (0x8).
        if ((dirtyFlags & 0x8808L) != 0) {
            LiveData<Boolean> datingProfilePreferencesVisibility;
            // With no profile-filter view model, null is passed to the registration on slot 3,
            // which stops observing any earlier LiveData.
            if (showProfileFiltersViewModel != null) {
                datingProfilePreferencesVisibility = showProfileFiltersViewModel.getIsDatingProfilePreferencesVisibility();
            } else {
                datingProfilePreferencesVisibility = null;
            }
            updateLiveDataRegistration(3, datingProfilePreferencesVisibility);
            // safeUnbox turns a missing view model, LiveData or value into false, so the three
            // dating-preference views stay hidden until a true value arrives.
            datingProfilePreferencesVisible = ViewDataBinding.safeUnbox(datingProfilePreferencesVisibility != null ? datingProfilePreferencesVisibility.getValue() : null);
        } else {
            // This default is never written: the views it feeds are updated only under the same
            // 0x8808 gate.
            datingProfilePreferencesVisible = false;
        }

        boolean developerSettingsEnabled;
        // Gate 0xa080 covers full invalidation, setDevSettingsViewModel (0x2000) and the
        // developer-settings flow (0x80). It does not include 0x4000, so swapping the main view
        // model does not re-read this flow.
        if ((dirtyFlags & 0xa080L) != 0) {
            kotlinx.coroutines.flow.StateFlow<Boolean> developerSettingsEnabledFlow;
            if (developerViewModel != null) {
                developerSettingsEnabledFlow = developerViewModel.getDeveloperSettingsEnabled();
            } else {
                developerSettingsEnabledFlow = null;
            }
            // Moves slot 7 from any earlier flow to the current view model's flow, or clears it
            // when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, developerSettingsEnabledFlow);
            // A null flow or null value unboxes to false, which hides the developer-setting views.
            developerSettingsEnabled = ViewDataBinding.safeUnbox(developerSettingsEnabledFlow != null ? developerSettingsEnabledFlow.getValue() : null);
        } else {
            developerSettingsEnabled = false;
        }

        boolean cmpSettingsVisible;
        boolean shareVisibility;
        int cmpSettingsVisibility;
        boolean pauseProfilePresentationDisabled;
        boolean tierOneSubscriptionEnabled;
        boolean adToggleVisible;
        String versionText;
        boolean pauseProfilePresentationEnabled;
        boolean monetizationEligible;
        boolean profileVisible;
        String userId;
        int contentVisibility;
        int loadingVisibility;
        boolean adsEnabled;
        boolean stopLiveSettingVisible;
        boolean cmpBadgeVisible;
        // Outer gate 0xc465 combines full invalidation, setViewModel and the five settings flows
        // (0x1, 0x4, 0x20, 0x40, 0x400). Each inner block repeats a narrower gate, so one emission
        // rereads only its own flow. Example: a badge emission sets 0x40, passes 0xc465, fails
        // 0xc001, 0xc000, 0xc004, 0xc020 and 0xc400, and reads only the badge flow.
        if ((dirtyFlags & 0xc465L) != 0) {
            if ((dirtyFlags & 0xc001L) != 0) {
                kotlinx.coroutines.flow.StateFlow<SettingsState> state;
                if (viewModel != null) {
                    state = viewModel.getState();
                } else {
                    state = null;
                }
                // Slot 0 follows the current state flow; a later emission comes back through
                // onChangeViewModel as bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state);
                SettingsState stateValue;
                if (state != null) {
                    stateValue = state.getValue();
                } else {
                    stateValue = null;
                }
                // With no view model or no state value yet, every state-derived value falls back
                // to false or 0. The int 0 equals View.VISIBLE, so sv and progressBar84 are both
                // shown in that case.
                if (stateValue != null) {
                    cmpSettingsVisible = stateValue.getCmpSettingsVisible();
                    pauseProfilePresentationEnabled = stateValue.getPauseProfilePresentationEnabled();
                    contentVisibility = stateValue.getContentVisibility();
                    loadingVisibility = stateValue.getLoadingVisibility();
                    // The state holds share visibility as a View visibility int. It becomes true
                    // only for View.VISIBLE, so any other value, INVISIBLE included, becomes
                    // false.
                    shareVisibility = stateValue.getShareVisibility() == android.view.View.VISIBLE;
                } else {
                    shareVisibility = false;
                    cmpSettingsVisible = false;
                    pauseProfilePresentationEnabled = false;
                    contentVisibility = 0;
                    loadingVisibility = 0;
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= cmpSettingsVisible ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= pauseProfilePresentationEnabled ? 0x2000000L : 0x1000000L;
                }
                // Example: cmpSettingsVisible true gives View.VISIBLE and false gives View.GONE;
                // view79 receives this int directly through setVisibility.
                cmpSettingsVisibility = cmpSettingsVisible ? View.VISIBLE : View.GONE;
                pauseProfilePresentationDisabled = !pauseProfilePresentationEnabled;
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= pauseProfilePresentationDisabled ? 0x8000000L : 0x4000000L;
                }
            } else {
                // Fallbacks for passes that skip the state block. None of them is written, because
                // the state-driven views are updated only under 0xc001.
                cmpSettingsVisibility = 0;
                shareVisibility = false;
                cmpSettingsVisible = false;
                pauseProfilePresentationEnabled = false;
                contentVisibility = 0;
                loadingVisibility = 0;
                pauseProfilePresentationDisabled = false;
            }

            // Gate 0xc000 means only setViewModel or full invalidation. These plain getters are
            // not observed, so a change in them reaches the screen only after the view model is
            // set again or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                VersionInfo versionInfo;
                if (viewModel != null) {
                    versionInfo = viewModel.getVersionInfo();
                    userId = viewModel.getUserId();
                    tierOneSubscriptionEnabled = viewModel.isTierOneSubscriptionEnabled();
                    monetizationEligible = viewModel.isMonetizationEligible();
                    adToggleVisible = viewModel.isAdToggleVisible();
                } else {
                    tierOneSubscriptionEnabled = false;
                    monetizationEligible = false;
                    adToggleVisible = false;
                    versionInfo = null;
                    userId = null;
                }
                // When tier one is off, 0x100000 is set, and that bit enables the tier-two query
                // further down.
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (tierOneSubscriptionEnabled) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // When the ad toggle is visible, 0x20000 is set, and that bit enables the
                // AppBehavior lookup further down. Otherwise the ads container stays hidden.
                if ((dirtyFlags & 0xc000L) != 0) {
                    if (adToggleVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                String environment;
                String versionName;
                String versionCode;
                String debugBuild;
                // A null VersionInfo passes four nulls to the format call below.
                if (versionInfo != null) {
                    versionName = versionInfo.getNormalizedAppVersion();
                    debugBuild = versionInfo.getAdditionalInfo();
                    environment = versionInfo.getNetworkSelectedEnvName();
                    versionCode = versionInfo.getServicesVersion();
                } else {
                    versionName = null;
                    versionCode = null;
                    environment = null;
                    debugBuild = null;
                }
                // The resource string is formatted with four arguments in a fixed order:
                // normalized app version, additional info, services version and network
                // environment name. That order must match the placeholders in the resource.
                versionText = String.format(this.textView82.getResources().getString(2131953948), versionName, debugBuild, versionCode, environment);
            } else {
                versionText = null;
                userId = null;
                tierOneSubscriptionEnabled = false;
                monetizationEligible = false;
                adToggleVisible = false;
            }

            // Slot 2 follows the user-visibility flow. A null flow, a null value or a null
            // ProfileVisibility all yield false.
            if ((dirtyFlags & 0xc004L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow<visibility.ProfileVisibility> userVisibilityFlow;
                if (viewModel != null) {
                    userVisibilityFlow = viewModel.getUserVisibilityFlow();
                } else {
                    userVisibilityFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, userVisibilityFlow);
                visibility.ProfileVisibility userVisibility;
                if (userVisibilityFlow != null) {
                    userVisibility = userVisibilityFlow.getValue();
                } else {
                    userVisibility = null;
                }
                if (userVisibility != null) {
                    profileVisible = userVisibility.isVisible();
                } else {
                    profileVisible = false;
                }
            } else {
                profileVisible = false;
            }

            // Slot 5 follows the ads-enabled flow; its unboxed value drives toggleSwitch22's
            // checked state.
            if ((dirtyFlags & 0xc020L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> adsEnabledFlow;
                if (viewModel != null) {
                    adsEnabledFlow = viewModel.getAdsEnabledFlow();
                } else {
                    adsEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, adsEnabledFlow);
                adsEnabled = ViewDataBinding.safeUnbox(adsEnabledFlow != null ? adsEnabledFlow.getValue() : null);
            } else {
                adsEnabled = false;
            }

            // Slot 6 follows the badge flow for the two personalize badges.
            if ((dirtyFlags & 0xc040L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> cmpBadgeVisibleFlow;
                if (viewModel != null) {
                    cmpBadgeVisibleFlow = viewModel.getCmpBadgeVisibleFlow();
                } else {
                    cmpBadgeVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, cmpBadgeVisibleFlow);
                cmpBadgeVisible = ViewDataBinding.safeUnbox(cmpBadgeVisibleFlow != null ? cmpBadgeVisibleFlow.getValue() : null);
            } else {
                cmpBadgeVisible = false;
            }

            // Slot 10 follows the stop-live flow for view47 and frameLayout48.
            if ((dirtyFlags & 0xc400L) != 0) {
                kotlinx.coroutines.flow.StateFlow<Boolean> stopLiveSettingVisibleFlow;
                if (viewModel != null) {
                    stopLiveSettingVisibleFlow = viewModel.getStopLiveSettingVisibleFlow();
                } else {
                    stopLiveSettingVisibleFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, stopLiveSettingVisibleFlow);
                stopLiveSettingVisible = ViewDataBinding.safeUnbox(stopLiveSettingVisibleFlow != null ? stopLiveSettingVisibleFlow.getValue() : null);
            } else {
                stopLiveSettingVisible = false;
            }
        } else {
            // Defaults for passes that touch neither the settings view model nor its flows. None
            // is written, because every view they feed sits behind a gate containing 0x4000 and
            // 0x8000, and neither bit is set here.
            contentVisibility = 0;
            loadingVisibility = 0;
            cmpSettingsVisibility = 0;
            monetizationEligible = false;
            shareVisibility = false;
            versionText = null;
            userId = null;
            adsEnabled = false;
            cmpBadgeVisible = false;
            stopLiveSettingVisible = false;
            pauseProfilePresentationEnabled = false;
            cmpSettingsVisible = false;
            profileVisible = false;
            pauseProfilePresentationDisabled = false;
            tierOneSubscriptionEnabled = false;
            adToggleVisible = false;
        }

        // tier two is only read when tier one is off
        boolean tierOneOrTwoSubscriptionEnabled;
        // 0x100000 is set only inside the 0xc000 block, so tier two is queried only in a
        // view-model pass where tier one is off.
        if ((dirtyFlags & 0x100000L) != 0 && viewModel != null) {
            tierOneOrTwoSubscriptionEnabled = viewModel.isTierTwoSubscriptionEnabled();
        } else {
            tierOneOrTwoSubscriptionEnabled = false;
        }

        boolean pausedAndCmpSettingsVisible;
        boolean notPausedAndCmpSettingsVisible;
        // pausedAndCmpSettingsVisible is pause on and cmp on; notPausedAndCmpSettingsVisible is
        // pause off and cmp on. Example: pause true and cmp true give true and false, so
        // privacySectionPauseFlow and view67 show while frameLayout76 hides. This method never
        // shows both CMPSettingsClicked entry points at once.
        if ((dirtyFlags & 0xc001L) != 0) {
            pausedAndCmpSettingsVisible = pauseProfilePresentationEnabled ? cmpSettingsVisible : false;
            // pauseProfilePresentationDisabled is the negation of pauseProfilePresentationEnabled,
            // so this reads as pause off and cmp on.
            notPausedAndCmpSettingsVisible = !pauseProfilePresentationDisabled ? false : cmpSettingsVisible;
        } else {
            pausedAndCmpSettingsVisible = false;
            notPausedAndCmpSettingsVisible = false;
        }

        com.aa.swipe.core.configuration.AppBehavior appBehavior;
        boolean adsContainerVisible;
        // Reads the app-wide AppBehavior only when 0x20000 says the ad toggle is visible; a null
        // AppBehavior leaves the ads container hidden. Example: toggle visible and secondary flag
        // true shows adsContainer; toggle visible and flag false hides it.
        if ((dirtyFlags & 0x20000L) != 0 && (appBehavior = com.aa.swipe.core.configuration.AppBehaviorAccessor.INSTANCE.getAppBehavior()) != null) {
            adsContainerVisible = appBehavior.isSecondaryFlagEnabled();
        } else {
            adsContainerVisible = false;
        }

        // The tier chain resolves in order. If tier one is on, the combined flag is forced to true
        // without a tier-two query; otherwise it holds the tier-two answer. The result then sets
        // 0x800000 (one or two on) or 0x400000 (both off).
        if ((dirtyFlags & 0xc000L) != 0) {
            if (!adToggleVisible) {
                adsContainerVisible = false;
            }
            if (tierOneSubscriptionEnabled) {
                tierOneOrTwoSubscriptionEnabled = true;
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                if (tierOneOrTwoSubscriptionEnabled) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            adsContainerVisible = false;
            tierOneOrTwoSubscriptionEnabled = false;
        }

        // tier three is only read when tiers one and two are off
        boolean tierThreeSubscriptionEnabled = (dirtyFlags & 0x400000L) != 0 && viewModel != null ? viewModel.isTierThreeSubscriptionEnabled() : false;

        boolean manageSubscriptionVisible;
        if ((dirtyFlags & 0xc000L) != 0) {
            // Example: tiers one and two off, tier three on. Bits 0x100000 and 0x400000 are set,
            // both later getters run, and manageSubContainer and view53 become visible. With tier
            // one on, neither later getter is called.
            manageSubscriptionVisible = tierOneOrTwoSubscriptionEnabled ? true : tierThreeSubscriptionEnabled;
        } else {
            manageSubscriptionVisible = false;
        }

        // Writes for the plain view-model getters. This gate excludes the flow bits, so a flow
        // emission never reruns these setText or visibility calls.
        if ((dirtyFlags & 0xc000L) != 0) {
            TextViewBindingAdapter.setText(this.account, userId);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.adsContainer, adsContainerVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.manageSubContainer, manageSubscriptionVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view53, manageSubscriptionVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout54, monetizationEligible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view57, monetizationEligible);
            TextViewBindingAdapter.setText(this.textView82, versionText);
            // The included sections receive the same settings view model here and are executed at
            // the end of this method.
            this.settingsRatecardButtons.setSettingsViewModel(viewModel);
            this.showMeSection.setViewModel(viewModel);
        }
        // Runs only after invalidateAll. It attaches every listener and applies fixed
        // social-visibility and text-style settings. Nothing here depends on a view model, so
        // setting one does not rerun this block.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The cast requires the binding component to be a SocialBindingComponent; the
            // constructor's check only ensures a component exists.
            app.ui.visibility.SocialVisibilityHelper socialVisibilityHelper = ((binding.SocialBindingComponent) this.mBindingComponent).getSocialVisibilityHelper();
            socialVisibilityHelper.setSocialVisibility(this.advancedPreferences, true);
            socialVisibilityHelper.setSocialVisibility(this.contentSearchPreferencesViewSocial, true);
            // This view gets both the social call with true and the non-social call with false, in
            // that order.
            socialVisibilityHelper.setNonSocialVisibility(this.contentSearchPreferencesViewSocial, false);
            this.deleteCta.setOnClickListener(mCallback325);
            socialVisibilityHelper.applyTextStyle(this.deleteCta, true);
            this.emailNotificationsContainer.setOnClickListener(mCallback303);
            this.logoutCta.setOnClickListener(mCallback324);
            socialVisibilityHelper.applyTextStyle(this.logoutCta, true);
            this.manageSubContainer.setOnClickListener(mCallback316);
            socialVisibilityHelper.applyTextStyle(this.textView12, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView13, false);
            socialVisibilityHelper.applyTextStyle(this.textView15, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView16, false);
            this.frameLayout17.setOnClickListener(mCallback305);
            socialVisibilityHelper.applyTextStyle(this.textView18, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView19, false);
            socialVisibilityHelper.applyTextStyle(this.textView21, true);
            // Attaches mCallback306 as the checked-change listener; the second argument, the
            // attribute-change listener, is null.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch22, mCallback306, null);
            this.frameLayout23.setOnClickListener(mCallback307);
            socialVisibilityHelper.applyTextStyle(this.textView24, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView25, false);
            this.frameLayout26.setOnClickListener(mCallback308);
            socialVisibilityHelper.applyTextStyle(this.textView27, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView28, false);
            this.frameLayout29.setOnClickListener(mCallback309);
            socialVisibilityHelper.applyTextStyle(this.textView30, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView31, false);
            this.frameLayout32.setOnClickListener(mCallback310);
            socialVisibilityHelper.applyTextStyle(this.textView33, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView34, false);
            this.frameLayout35.setOnClickListener(mCallback311);
            socialVisibilityHelper.applyTextStyle(this.textView36, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView37, false);
            this.frameLayout38.setOnClickListener(mCallback312);
            socialVisibilityHelper.applyTextStyle(this.textView39, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView40, false);
            this.frameLayout41.setOnClickListener(mCallback313);
            socialVisibilityHelper.applyTextStyle(this.textView42, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView43, false);
            this.frameLayout44.setOnClickListener(mCallback314);
            socialVisibilityHelper.applyTextStyle(this.textView45, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView46, false);
            this.frameLayout48.setOnClickListener(mCallback315);
            socialVisibilityHelper.applyTextStyle(this.textView49, true);
            socialVisibilityHelper.applyTextStyle(this.textView51, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView52, false);
            this.frameLayout54.setOnClickListener(mCallback317);
            socialVisibilityHelper.applyTextStyle(this.textView55, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView56, false);
            this.frameLayout58.setOnClickListener(mCallback318);
            socialVisibilityHelper.applyTextStyle(this.textView59, true);
            this.frameLayout61.setOnClickListener(mCallback319);
            socialVisibilityHelper.applyTextStyle(this.textView62, true);
            this.frameLayout68.setOnClickListener(mCallback321);
            socialVisibilityHelper.applyTextStyle(this.textView69, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView70, false);
            this.frameLayout72.setOnClickListener(mCallback322);
            socialVisibilityHelper.applyTextStyle(this.textView73, true);
            socialVisibilityHelper.setSocialVisibility(this.imageView74, false);
            this.frameLayout76.setOnClickListener(mCallback323);
            socialVisibilityHelper.setSocialVisibility(this.oldAdvancedPreferences, false);
            socialVisibilityHelper.applyTextStyle(this.personalizeText, true);
            socialVisibilityHelper.applyTextStyle(this.personalizeTextNew, true);
            this.privacySectionPauseFlow.setOnClickListener(mCallback320);
            this.pushNotificationsContainer.setOnClickListener(mCallback304);
            socialVisibilityHelper.setSocialVisibility(this.searchPreferencesDatingDivider, false);
            socialVisibilityHelper.setSocialVisibility(this.socialSectionDivider, true);
            View scrollView = this.sv;
            // The scroll view's bottom margin and the toolbar root's top padding use the same
            // dimension resource, read in pixels through getDimension.
            com.elvodex.util.ViewExtensionsKt.applyBottomInsetMargin(scrollView, scrollView.getResources().getDimension(2131166175), false);
            com.elvodex.util.ViewExtensionsKt.applyTopInsetPadding(this.toolbar.getRoot(), getRoot().getResources().getDimension(2131166175));
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            // The label, description and profileFilters views share one visibility taken from the
            // dating-preference LiveData.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.advancedPreferencesDescription, datingProfilePreferencesVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.advancedPreferencesLabel, datingProfilePreferencesVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.profileFilters, datingProfilePreferencesVisible);
        }
        // State-driven writes. view79, progressBar84 and sv take raw visibility ints; the other
        // views take booleans through setVisibleOrGone.
        if ((dirtyFlags & 0xc001L) != 0) {
            // Example: a state with pause on and cmp off shows frameLayout68, view71,
            // frameLayout72 and view75, and hides view67, privacySectionPauseFlow and
            // frameLayout76.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout17, shareVisibility);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view67, pausedAndCmpSettingsVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout68, pauseProfilePresentationEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view71, pauseProfilePresentationEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout72, pauseProfilePresentationEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view75, pauseProfilePresentationEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout76, notPausedAndCmpSettingsVisible);
            this.view79.setVisibility(cmpSettingsVisibility);
            this.progressBar84.setVisibility(loadingVisibility);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.privacySectionPauseFlow, pausedAndCmpSettingsVisible);
            this.sv.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // CompoundButtonBindingAdapter.setChecked skips the call when the switch already has
            // that state. When it does flip the switch, the listener attached under 0x8000 fires
            // and dispatches ShowAdsToggleChanged with the new value.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch22, adsEnabled);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // view47 and frameLayout48, whose click sends LiveStreamOptOutClicked, share one
            // value.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view47, stopLiveSettingVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout48, stopLiveSettingVisible);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            // frameLayout58 and frameLayout61, which dispatch DevSettingsClicked and
            // DebugSettingsClicked, follow developerSettingsEnabled together with view60 and
            // view63.
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout58, developerSettingsEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view60, developerSettingsEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.frameLayout61, developerSettingsEnabled);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.view63, developerSettingsEnabled);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.personalizeBadge, cmpBadgeVisible);
            com.elvodex.util.ViewExtensionsKt.setVisibleOrGone(this.personalizeBadgeNew, cmpBadgeVisible);
        }
        // 0x8010 means full invalidation or a member-info set or change; the rate-card buttons
        // receive the member-info view model, which may be null.
        if ((dirtyFlags & 0x8010L) != 0) {
            this.settingsRatecardButtons.setMemberInfoViewModel(memberInfoViewModel);
        }
        // Profile visibility reaches the rate-card buttons as a plain boolean, false when no value
        // is available.
        if ((dirtyFlags & 0xc004L) != 0) {
            this.settingsRatecardButtons.setUserVisibility(profileVisible);
        }
        // Gate 0x8800 is full invalidation or setProfileFiltersViewModel. The
        // dating-preference LiveData bit 0x8 does not re-run this line.
        if ((dirtyFlags & 0x8800L) != 0) {
            // showMeSection gets the filter view model here, in addition to the settings view
            // model it received under 0xc000.
            this.showMeSection.setProfileFiltersViewModel(showProfileFiltersViewModel);
        }
        // The included bindings run after their variables were set above, so each sees this pass's
        // values. They run on every pass, not only when one of the gates matched.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.settingsRatecardButtons);
        ViewDataBinding.executeBindingsOn(this.showMeSection);
    }
    /**
     * Receives every click callback, and sourceId selects the SettingsAction. Each case reads
     * mViewModel once and drops the click when it is null; otherwise it dispatches the action's
     * shared INSTANCE through MviViewModel.dispatchAction. Example: id 3 comes from frameLayout17
     * and sends ShareAppClicked. An id without a case does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 12 comes from frameLayout44 and sends the cookie-policy action.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.CookiePolicyClicked _viewModelCookiePolicyClicked0 = com.aa.swipe.settings2.model.SettingsAction.CookiePolicyClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelCookiePolicyClicked0);
                }
                break;
            }
            // Id 13 comes from frameLayout48, which this binding shows only while the stop-live
            // flow is true.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.LiveStreamOptOutClicked _viewModelLiveStreamOptOutClicked0 = com.aa.swipe.settings2.model.SettingsAction.LiveStreamOptOutClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelLiveStreamOptOutClicked0);
                }
                break;
            }
            // Id 10 comes from frameLayout38 and sends the community-guidelines action.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.CommunityGuidelinesClicked _viewModelCommunityGuidelinesClicked0 = com.aa.swipe.settings2.model.SettingsAction.CommunityGuidelinesClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelCommunityGuidelinesClicked0);
                }
                break;
            }
            // Id 6 comes from frameLayout26.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.FromMatchGroupClicked _viewModelFromMatchGroupClicked2 = com.aa.swipe.settings2.model.SettingsAction.FromMatchGroupClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelFromMatchGroupClicked2);
                }
                break;
            }
            // Id 23 comes from deleteCta and sends the delete-account action.
            case 23: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.OnDeleteAccountClicked _viewModelOnDeleteAccountClicked0 = com.aa.swipe.settings2.model.SettingsAction.OnDeleteAccountClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelOnDeleteAccountClicked0);
                }
                break;
            }
            // Id 11 comes from frameLayout41. The local named privacy holds the safety-tips
            // action, not a privacy one.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.SafetyTipsClicked privacy = com.aa.swipe.settings2.model.SettingsAction.SafetyTipsClicked.INSTANCE;
                    viewModel_1.dispatchAction(privacy);
                }
                break;
            }
            // Id 7 comes from frameLayout29 and sends the contact action.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.ContactUsClicked _viewModelContactUsClicked2 = com.aa.swipe.settings2.model.SettingsAction.ContactUsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelContactUsClicked2);
                }
                break;
            }
            // Id 8 comes from frameLayout32 and sends the terms-of-use action.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.TermsOfUseClicked _viewModelTermsOfUseClicked0 = com.aa.swipe.settings2.model.SettingsAction.TermsOfUseClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelTermsOfUseClicked0);
                }
                break;
            }
            // Id 22 comes from logoutCta.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.LogoutClicked _viewModelLogoutClicked1 = com.aa.swipe.settings2.model.SettingsAction.LogoutClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelLogoutClicked1);
                }
                break;
            }
            // Id 20 comes from frameLayout72, shown only while pausing is enabled. It sends the
            // same LogoutClicked action as logoutCta.
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.LogoutClicked _viewModelLogoutClicked2 = com.aa.swipe.settings2.model.SettingsAction.LogoutClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelLogoutClicked2);
                }
                break;
            }
            // Id 18 comes from privacySectionPauseFlow, shown when pause and cmp settings are both
            // on.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.CMPSettingsClicked _viewModelCMPSettingsClicked3 = com.aa.swipe.settings2.model.SettingsAction.CMPSettingsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelCMPSettingsClicked3);
                }
                break;
            }
            // Id 21 comes from frameLayout76, shown when cmp settings are on and pause is off. It
            // sends the same CMPSettingsClicked action as id 18.
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.CMPSettingsClicked _viewModelCMPSettingsClicked4 = com.aa.swipe.settings2.model.SettingsAction.CMPSettingsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelCMPSettingsClicked4);
                }
                break;
            }
            // Id 16 comes from frameLayout58, shown only while developer settings are enabled.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.DevSettingsClicked _viewModelDevSettingsClicked6 = com.aa.swipe.settings2.model.SettingsAction.DevSettingsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelDevSettingsClicked6);
                }
                break;
            }
            // Id 17 comes from frameLayout61, which has the same visibility as id 16.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.DebugSettingsClicked _viewModelDebugSettingsClicked8 = com.aa.swipe.settings2.model.SettingsAction.DebugSettingsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelDebugSettingsClicked8);
                }
                break;
            }
            // Id 15 comes from frameLayout54, shown when the view model reports monetization
            // eligibility.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.RestorePurchasesClicked _viewModelRestorePurchasesClicked4 = com.aa.swipe.settings2.model.SettingsAction.RestorePurchasesClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelRestorePurchasesClicked4);
                }
                break;
            }
            // Id 14 comes from manageSubContainer, shown when any of the three subscription tier
            // checks passes.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.ManageSubscriptionClicked _viewModelManageSubscriptionClicked7 = com.aa.swipe.settings2.model.SettingsAction.ManageSubscriptionClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelManageSubscriptionClicked7);
                }
                break;
            }
            // Id 1 comes from emailNotificationsContainer.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.EmailClicked _viewModelEmailClicked4 = com.aa.swipe.settings2.model.SettingsAction.EmailClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelEmailClicked4);
                }
                break;
            }
            // Id 5 comes from frameLayout23 and sends the FAQ action.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.FaqClicked _viewModelFaqClicked5 = com.aa.swipe.settings2.model.SettingsAction.FaqClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelFaqClicked5);
                }
                break;
            }
            // Id 2 comes from pushNotificationsContainer.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.PushNotificationsClicked _viewModelPushNotificationsClicked2 = com.aa.swipe.settings2.model.SettingsAction.PushNotificationsClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelPushNotificationsClicked2);
                }
                break;
            }
            // Id 19 comes from frameLayout68, shown only while pausing is enabled.
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.ManageAccountClicked manageAccount = com.aa.swipe.settings2.model.SettingsAction.ManageAccountClicked.INSTANCE;
                    viewModel_1.dispatchAction(manageAccount);
                }
                break;
            }
            // Id 3 comes from frameLayout17, shown when the state's share visibility is
            // View.VISIBLE.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.ShareAppClicked _viewModelShareAppClicked2 = com.aa.swipe.settings2.model.SettingsAction.ShareAppClicked.INSTANCE;
                    viewModel_1.dispatchAction(_viewModelShareAppClicked2);
                }
                break;
            }
            // Id 9 comes from frameLayout35 and sends the privacy-policy action.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
                    com.aa.swipe.settings2.model.SettingsAction.PrivacyPolicyClicked privacy = com.aa.swipe.settings2.model.SettingsAction.PrivacyPolicyClicked.INSTANCE;
                    viewModel_1.dispatchAction(privacy);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback306 is created for this path, so sourceId is not checked. callbackArg_1 is the
     * switch's new checked state; it goes into a ShowAdsToggleChanged action when a view model is
     * set and is dropped otherwise.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.aa.swipe.mvi.vm.MviViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            SettingsAction.ShowAdsToggleChanged.updateShowAdsToggleChanged(callbackArg_1);
            com.aa.swipe.mvi.vm.MviViewModel viewModel_1 = viewModel;
            viewModel_1.dispatchAction(SettingsAction.ShowAdsToggleChanged.updateShowAdsToggleChanged(callbackArg_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Generic setter for callers that know only variable ids. 138, 139, 118 and 108 go to the four
     * typed setters, each of which notifies the same id; any other id returns false and changes
     * nothing. A value of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setDevSettingsViewModel((com.aa.swipe.settings.DeveloperSettingsViewModel) variable);
        }
        else
        if (139 == variableId) {
            setMemberInfo((com.aa.swipe.user.MemberInfoViewModel) variable);
        }
        else
        if (118 == variableId) {
            setProfileFiltersViewModel((com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel) variable);
        }
        else
        if (108 == variableId) {
            setViewModel((com.aa.swipe.settings2.vm.SettingsViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
}
