/*
 * Declares the typed view references of a developer-settings dialog layout for a subclass to
 * extend. The constructor receives every view already located, stores each one in a public final
 * field, and passes the binding component, root view and observable-field count up to
 * ViewDataBinding.
 */
package com.elvodex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aa.swipe.settings.DeveloperSettingsViewModel;


/**
 * Abstract holder of the developer-settings dialog's views plus a nullable view-model field. Every
 * view field is final and assigned exactly once, in the constructor, and nothing else is done with
 * them here.
 */
public abstract class DialogDevSettingsBinding extends ViewDataBinding {
	
	@NonNull
	public final TextView adNetworkProdStag;
	@NonNull
	public final TextView adStatusLabel;
	@NonNull
	public final TextView adStatusValue;
	@NonNull
	public final TextView developerSettingsHashedId;
	@NonNull
	public final TextView developerSettingsHashedIdValue;
	@NonNull
	public final TextView developerSettingsHashedTrail;
	@NonNull
	public final EditText developerSettingsHashedTrailEdittext;
	@NonNull
	public final TextView dialogDevSettingsClearBack;
	@NonNull
	public final ImageView dialogDevSettingsClearBackIcon;
	@NonNull
	public final LinearLayout dialogDevSettingsClearBackRoot;
	@NonNull
	public final TextView dialogDevSettingsDone;
	/**
	 * Only the list view is held here. No adapter or layout manager is attached in this class.
	 */
	@NonNull
	public final RecyclerView dialogDevSettingsFeatureFlagsList;
	@NonNull
	public final ConstraintLayout dialogDevSettingsGeneralOptionsRoot;
	@NonNull
	public final ConstraintLayout dialogDevSettingsInjectUserRoot;
	@NonNull
	public final ConstraintLayout dialogDevSettingsRoot;
	@NonNull
	public final TextView dialogDevSettingsTitle;
	@NonNull
	public final RelativeLayout dialogDevSettingsTitleRoot;
	@NonNull
	public final TextView experienceSwipes;
	@NonNull
	public final Button hide;
	@NonNull
	public final Button injectUserCheckCta;
	@NonNull
	public final EditText injectUserEditText;
	@NonNull
	public final Button injectUserRemoveCta;
	@NonNull
	public final TextView numSwipesLabel;
	@NonNull
	public final TextView paymentPreferenceOverride;
	@NonNull
	public final Button reset;
	@NonNull
	public final Button showFeatureFlags;
	/**
	 * Typed as ItemFullScreenPhotoBinding rather than as a View. Callers reach that part of the
	 * dialog through this object.
	 */
	@NonNull
	public final ItemFullScreenPhotoBinding singleUserPhoto;
	@NonNull
	public final TextView swipeIndicatorLabel;
	@NonNull
	public final Button userInjectCta;
	/**
	 * Protected so a subclass can store and read it. Nothing in this class assigns it, so it stays
	 * null until a subclass does.
	 */
	@Nullable
	protected DeveloperSettingsViewModel mDeveloperViewModel;
	
	/**
	 * Arguments must arrive in exactly this order. Many of them are TextViews, Buttons or
	 * ConstraintLayouts, so swapping two arguments of the same type still compiles and silently
	 * puts a view in the wrong field.
	 */
	public DialogDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView adNetworkProdStag, TextView adStatusLabel, TextView adStatusValue,
			TextView developerSettingsHashedId, TextView developerSettingsHashedIdValue,
			TextView developerSettingsHashedTrail, EditText developerSettingsHashedTrailEdittext,
			TextView dialogDevSettingsClearBack, ImageView dialogDevSettingsClearBackIcon,
			LinearLayout dialogDevSettingsClearBackRoot, TextView dialogDevSettingsDone,
			RecyclerView dialogDevSettingsFeatureFlagsList,
			ConstraintLayout dialogDevSettingsGeneralOptionsRoot,
			ConstraintLayout dialogDevSettingsInjectUserRoot, ConstraintLayout dialogDevSettingsRoot,
			TextView dialogDevSettingsTitle, RelativeLayout dialogDevSettingsTitleRoot,
			TextView experienceSwipes, Button hide, Button injectUserCheckCta,
			EditText injectUserEditText, Button injectUserRemoveCta, TextView numSwipesLabel,
			TextView paymentPreferenceOverride, Button reset, Button showFeatureFlags,
			ItemFullScreenPhotoBinding singleUserPhoto, TextView swipeIndicatorLabel,
			Button userInjectCta) {
		// _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
		// binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.adNetworkProdStag = adNetworkProdStag;
		this.adStatusLabel = adStatusLabel;
		this.adStatusValue = adStatusValue;
		this.developerSettingsHashedId = developerSettingsHashedId;
		this.developerSettingsHashedIdValue = developerSettingsHashedIdValue;
		this.developerSettingsHashedTrail = developerSettingsHashedTrail;
		this.developerSettingsHashedTrailEdittext = developerSettingsHashedTrailEdittext;
		this.dialogDevSettingsClearBack = dialogDevSettingsClearBack;
		this.dialogDevSettingsClearBackIcon = dialogDevSettingsClearBackIcon;
		this.dialogDevSettingsClearBackRoot = dialogDevSettingsClearBackRoot;
		this.dialogDevSettingsDone = dialogDevSettingsDone;
		this.dialogDevSettingsFeatureFlagsList = dialogDevSettingsFeatureFlagsList;
		this.dialogDevSettingsGeneralOptionsRoot = dialogDevSettingsGeneralOptionsRoot;
		this.dialogDevSettingsInjectUserRoot = dialogDevSettingsInjectUserRoot;
		this.dialogDevSettingsRoot = dialogDevSettingsRoot;
		this.dialogDevSettingsTitle = dialogDevSettingsTitle;
		this.dialogDevSettingsTitleRoot = dialogDevSettingsTitleRoot;
		this.experienceSwipes = experienceSwipes;
		this.hide = hide;
		this.injectUserCheckCta = injectUserCheckCta;
		this.injectUserEditText = injectUserEditText;
		this.injectUserRemoveCta = injectUserRemoveCta;
		this.numSwipesLabel = numSwipesLabel;
		this.paymentPreferenceOverride = paymentPreferenceOverride;
		this.reset = reset;
		this.showFeatureFlags = showFeatureFlags;
		this.singleUserPhoto = singleUserPhoto;
		this.swipeIndicatorLabel = swipeIndicatorLabel;
		this.userInjectCta = userInjectCta;
	}
}
