/*
 * Screen for picking options of one profile setting, built on a generic select-list base.
 * createIntent packs the setting, its options, the preselected names and the display flags into
 * extras. onCreate reads them back, seeds the view model with the selected positions, fills the
 * list and can add a show-on-profile footer. Each list change goes to the view model and switches
 * between the done button and a warning. buildResultIntent hands back the selections, the
 * setting's identity and minimum, a changes flag and the visibility choice.
 */
package com.aa.swipe.profile.setting.view.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.helpcenter.HelpCenterUrlProvider
import com.aa.swipe.R
import com.elvodex.databinding.SwitchBindingBase
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.profile.setting.viewmodel.ShowOnProfileSettingViewModel
import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.DisclosureSpannable
import com.aa.swipe.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import features.FeatureFlags
import javax.inject.Inject
import profile.settings.state.ProfileSettingVisibility
import profile.setting.toAttributeType

@AndroidEntryPoint
class SelectProfileSettingActivity : BaseSelectActivity<ProfileSettingOption>() {

    /**
     * Lazy, so the intent is read on first use rather than during construction, when the activity
     * has no intent yet; a tag passed to createIntent replaces the class name.
     */
    override val TAG: String by lazy {
        intent.getStringExtra(CUSTOM_TAG_KEY) ?: "SelectProfileSettingActivity"
    }
    @Inject
    lateinit var sensitiveDisclosureUseCase: HelpCenterUrlProvider

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    /**
     * Requires both the feature flag and the current preference value, and is evaluated again on
     * every read.
     */
    val showSensitiveDataDisclosure: Boolean get() =
        FeatureFlags.DockerSensitiveData.isEnabled() &&
            appConfiguration.showSensitiveDisclosure.value

    /**
     * The options shown are given to the adapter in loadSelectedOptions rather than through this
     * list.
     */
    override val pickerList: List<ProfileSettingOption> = emptyList()
    val viewModel: ShowOnProfileSettingViewModel by viewModels()
    /**
     * These defaults remain when the PROFILE_SETTING extra is missing, and they are still written
     * into the result intent.
     */
    private var profileSettingId: Int = -1
    private var profileSettingName: String = ""
    private var minAllowed = 0

    companion object {
        const val CHANGES_WERE_MADE = "WERE_CHANGES_MADE"

        const val PROFILE_SETTING = "PROFILE_SETTING"

        const val PROFILE_SETTING_ID = "PROFILE_SETTING_ID"
        const val PROFILE_SETTING_NAME = "PROFILE_SETTING_NAME"

        const val MIN_ALLOWED = "MIN_ALLOWED"

        const val SHOW_ON_MY_PROFILE = "SHOW_ON_MY_PROFILE"

        const val PROFILE_SETTING_REQUEST_CODE = 92

        const val SHOW_ON_MY_PROFILE_VISIBILITY = "SHOW_ON_MY_PROFILE_VISIBILITY"

        private const val CUSTOM_TAG_KEY = "CUSTOM_TAG_KEY"

        /**
         * Apart from the companion constants, the extras use literal keys. SHOW_ON_MY_PROFILE
         * comes from the setting itself, while the separate visibility flag decides whether
         * onCreate adds the footer at all.
         */
        fun createIntent(
            context: Context,
            showOnMyProfileVisibility: Boolean,
            profileSetting: ProfileSetting,
            allProfileOptions: List<ProfileSettingOption>,
            selectedOptions: List<String> = emptyList(),
            customSubheader: String? = null,
            showHeader: Boolean = false,
            showDone: Boolean = false,
            hideDoneWhenNoSelection: Boolean = false,
            selectionColor: Int = 0,
            themeType: String = "",
            customTag: String? = null
        ): Intent {
            val intent = Intent(context, SelectProfileSettingActivity::class.java).apply {

                putExtra(PROFILE_SETTING, profileSetting)
                putExtra(SHOW_ON_MY_PROFILE_VISIBILITY, showOnMyProfileVisibility)
                putExtra(SHOW_ON_MY_PROFILE, profileSetting.showOnMyProfile)
                putExtra("HIDE_DONE_WHEN_NO_SELECTION", hideDoneWhenNoSelection)
                putExtra("SELECTION_COLOR_RES_ID", selectionColor)
                putExtra("THEME_TYPE", themeType)

                if (showHeader) {
                    putExtra("HEADER", profileSetting.text)
                }
                // Without a custom subheader, maxAllowed picks the text: 1 gives the single-option
                // string, null gives the open multiple-option string, and any other value, such as
                // 3, is formatted into select_multiple_options_n.
                if (customSubheader == null) {
                    when (profileSetting.maxAllowed) {
                        1 -> putExtra("SUBHEADER", context.getString(R.string.select_one_option))

                        null -> putExtra("SUBHEADER", context.getString(R.string.select_multiple_options))

                        else -> putExtra("SUBHEADER", context.getString(R.string.select_multiple_options_n, profileSetting.maxAllowed))
                    }
                } else {
                    putExtra("SUBHEADER", customSubheader)
                }

                // The limit extras are left out entirely when the setting has null for them.
                profileSetting.maxAllowed?.let { putExtra("MAX_SELECTIONS", it) }
                profileSetting.minAllowed?.let { putExtra("MIN_SELECTIONS", it) }

                customTag?.let {
                    putExtra(CUSTOM_TAG_KEY, customTag)
                }

                putExtra("SHOW_DONE", showDone)

                // Options travel as an array of objects, while selections travel as names that
                // onCreate matches against option names.
                putExtra("PICKER_LIST", allProfileOptions.toTypedArray())

                // bold text when selected
                putExtra("BOLD_WHEN_SELECTED", true)

                putStringArrayListExtra("SELECTED_LIST", ArrayList(selectedOptions))
            }

            return intent
        }
    }

    /**
     * The selections are taken from the adapter, not the view model. The visibility extra is added
     * only when the footer state is not Hidden.
     */
    override fun buildResultIntent(): Intent {
        val data = Intent()
        data.putParcelableArrayListExtra("PICKER_LIST", ArrayList(listAdapter.getAllSelectedOptions()))
        data.putExtra(PROFILE_SETTING_ID, profileSettingId)
        data.putExtra(PROFILE_SETTING_NAME, profileSettingName)
        data.putExtra(MIN_ALLOWED, minAllowed)
        data.putExtra(CHANGES_WERE_MADE, viewModel.hasUnsavedChanges())
        if (viewModel.showOnMyProfileState.value != ProfileSettingVisibility.Hidden) {
            val value = viewModel.showOnMyProfileState.value?.isChecked
            data.putExtra(SHOW_ON_MY_PROFILE, value)
        }
        return data
    }

    /**
     * Applies the vertical exit animation after finishing; the zero enter animation leaves the
     * screen underneath without an entry animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.vertical_exit)
    }

    /**
     * Inflates the show-on-profile switch into the footer and binds it to the view model. With
     * this activity as lifecycle owner, observed values update the switch. The switch is then
     * seeded from the intent, defaulting to true.
     */
    fun addFooter() {
        val footerBinding = DataBindingUtil.inflate<SwitchBindingBase>(
            layoutInflater,
            R.layout.item_profile_show_on_profile_setting,
            binding.footer,
            false
        )
        footerBinding.lifecycleOwner = this@SelectProfileSettingActivity
        footerBinding.setViewModel(viewModel)
        val view = footerBinding.root
        binding.footer.addView(view)

        viewModel.setShowOnMyProfile(intent.getBooleanExtra(SHOW_ON_MY_PROFILE, true))
    }

    /**
     * Fills the list from the setting's own options and uses the intent's selected names as the
     * starting selection.
     */
    fun loadSelectedOptions(profileSetting: ProfileSetting) {
        listAdapter.setupPickerList(profileSetting.options, getSelectedOptions())
    }

    /**
     * Every list change is passed to the view model. An empty selection swaps the done button for
     * the warning.
     */
    fun observePickerListUpdates() {
        listAdapter.onPickerListUpdate = { it ->
            viewModel.applyProfileOptions(it)
            if (it.isNotEmpty()) {
                showDone()
            } else {
                showWarning()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before the list is filled below, so the callback is already in place for any
        // update that filling triggers.
        observePickerListUpdates()

        // Without this extra the screen is not seeded at all: no view model load, list fill,
        // footer or disclosure update.
        val profileSetting: ProfileSetting? = intent.getParcelableExtra(PROFILE_SETTING)
        if (profileSetting != null) {
            profileSettingId = profileSetting.id
            profileSettingName = profileSetting.text ?: ""
            minAllowed = profileSetting.minAllowed ?: 0

            // Selections arrive as names, but the view model is seeded with positions, and options
            // whose position is null are skipped. For example, selected names A and C at positions
            // 0 and 2 give [0, 2].
            val currentSelectedItems = profileSetting.options.filter {
                getSelectedOptions().contains(it.name)
            }
            val selectedPositions: IntArray = currentSelectedItems
                .mapNotNull { it.position }
                .toIntArray()

            // Gives the view model the starting selection and the starting show-on-profile value.
            viewModel.loadSettings(
                profileSettingId,
                selectedPositions,
                initialShowOnProfile = profileSetting.showOnMyProfile
            )

            loadSelectedOptions(profileSetting)

            // The footer appears only when the caller asked for the visibility toggle.
            val showVisibility =
                intent.getBooleanExtra(SHOW_ON_MY_PROFILE_VISIBILITY, false)
            if (showVisibility) {
                addFooter()
            }

            // With SHOW_DONE set, the first button state follows the starting selection, using the
            // same rule as the list callback: no selection shows the warning.
            if (intent.getBooleanExtra("SHOW_DONE", false)) {
                if (selectedPositions.isEmpty()) {
                    showWarning()
                } else {
                    showDone()
                }
            }

            updateSensitiveDisclosure(profileSetting)
        }
    }

    /**
     * The disclosure row appears only when the setting is non-null, its attribute type is in the
     * configured sensitive list, and the flag and preference gate is also on. The link text and
     * movement method are set even when the row is hidden.
     */
    fun updateSensitiveDisclosure(profileSetting: ProfileSetting?) {
        val show = profileSetting != null && appConfiguration.sensitiveDataAttributeTypes
            .value
            .contains(profileSetting.toAttributeType())
        binding.sensitiveDataDisclosure.visibility = if (show && showSensitiveDataDisclosure) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val text = DisclosureSpannable.createDisclosureSpannable(this) { openSensitiveDisclosure() }
        binding.sensitiveDataDisclosure.apply {
            this.text = text
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Opens the help center URL in WebViewActivity with an empty label.
     */
    private fun openSensitiveDisclosure() {
        startActivity(
            WebViewActivity.createIntentWithLabel(
                this,
                "",
                sensitiveDisclosureUseCase.getHelpCenterUrl(),
                true,
                true
            )
        )
    }
}
