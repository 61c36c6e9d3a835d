/*
 * Shows the consent categories in three containers: strictly necessary, do-not-sell and permission
 * categories. It works with two view models: its own ConsentSettingsViewModel, which loads and
 * updates categories and emits confirmation and web view commands, and the activity-scoped
 * ConsentViewModel, which it shares with ConsentActivity to enable or disable save, open category
 * details and close. When the view is created it reports that settings are shown and starts
 * loading. LoadedCategories rebuilds every row, while UpdatedCategories only rebinds rows already
 * built. Toggle and allow-all choices go through a confirmation dialog before the confirmed action
 * reaches the settings view model.
 */
package com.aa.swipe.consent.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.aa.swipe.R
import com.aa.swipe.consent.main.model.ConsentAction
import com.aa.swipe.consent.main.model.ConsentState
import com.aa.swipe.consent.main.viewmodel.ConsentViewModel
import com.aa.swipe.consent.settings.model.ConsentSettingsAction
import com.aa.swipe.consent.settings.model.ConsentSettingsCommand
import com.aa.swipe.consent.settings.model.ConsentSettingsState
import com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel
import com.elvodex.databinding.ConsentCategoryBinding
import com.elvodex.databinding.ConsentCategoryDoNotSellBinding
import com.elvodex.databinding.ConsentSettingsBinding
import com.elvodex.databinding.StrictlyNecessaryCategoryBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.webview.WebViewActivity
import consent.ConsentCategory
import category.CategoryIds
import consentdialogs.ConsentCategoryDialog

class ConsentSettingsFragment : BaseConsentFragment() {
    /**
     * Set in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConsentSettingsBinding
    private val settingsViewModel: ConsentSettingsViewModel by viewModels()
    /**
     * activityViewModels returns the same instance the activity gets from viewModels(), so actions
     * dispatched here reach ConsentActivity's handleCommand.
     */
    private val consentViewModel: ConsentViewModel by activityViewModels()

    /**
     * Kept with categoryBindings so updateCategories can rebind rows by id without inflating them
     * again; both are reset in showCategories.
     */
    private var doNotSellCategoryBinding: ConsentCategoryDoNotSellBinding? = null
    private val categoryBindings = ArrayList<ConsentCategoryBinding>()
    override fun getViewModels(): List<MviViewModel<*>> = listOf(settingsViewModel, consentViewModel)
    private val TAG: String = "ConsentSettingsFragment"

    /**
     * The action is handed to the dialog as its callback, so nothing is dispatched until that
     * callback runs.
     */
    private fun showConfirmDialog(action: () -> Unit) {
        ConsentCategoryDialog.create(requireActivity()) { action() }.show()
    }

    /**
     * The command must be a ShowConfirmConsentDialog; the cast also lets the lines below read its
     * category and allowPermissions.
     */
    private fun confirmToggleCategory(command: MviCommand) {
        command as ConsentSettingsCommand.ShowConfirmConsentDialog

        settingsViewModel.dispatchAction(
            ConsentSettingsAction.ToggleCategoryConfirmed(
                command.category,
                command.allowPermissions,
            ),
        )
    }

    private fun confirmAllowAll() {
        settingsViewModel.dispatchAction(ConsentSettingsAction.AllowAllConfirmed)
    }

    private fun confirmDoNotSellToggle(c: MviCommand) {
        c as ConsentSettingsCommand.ShowConfirmConsentDialogForDoNotSell

        settingsViewModel.dispatchAction(
            ConsentSettingsAction.DoNotSellToggleCategoryConfirmed(
                c.allowPermissions,
            ),
        )
    }

    /**
     * Public so ConsentActivity.onBackPressed and the home button both cancel through the shared
     * view model.
     */
    fun closeWithFailure() {
        consentViewModel.dispatchAction(ConsentAction.CloseWithFailure)
    }

    /**
     * If the fragment is detached, context is null and no dialog is shown.
     */
    private fun showErrorDialog() {
        context?.let {
            AlertDialog
                .Builder(it)
                .setMessage(getString(R.string.consent_save_error_bodyText))
                .setTitle(R.string.consent_save_error_titleText)
                .setPositiveButton(R.string.dialog_got_it, null)
                .create()
                .show()
        }
    }

    /**
     * Save is enabled first, whatever the list holds. Rows are matched by id, so a category with
     * no built row is dropped. For example, if rows exist for A and B and the update holds A and
     * C, only A is rebound. A do-not-sell update is dropped when no do-not-sell row exists.
     */
    private fun updateCategories(categories: List<ConsentCategory>) {
        consentViewModel.dispatchAction(ConsentAction.EnableSave)
        for (newCategory in categories) {
            if (CategoryIds.isDoNotSell(newCategory.id)) {
                doNotSellCategoryBinding?.category = newCategory
            } else {
                categoryBindings
                    .find { it.category?.id == newCategory.id }
                    ?.category = newCategory
            }
        }
    }

    /**
     * Strictly necessary rows get no ConsentViewModel or category list and are not kept in
     * categoryBindings, so updateCategories never rebinds them.
     */
    private fun addStrictlyNecessaryCategory(category: ConsentCategory) {
        val categoryBinding =
            DataBindingUtil.inflate<StrictlyNecessaryCategoryBinding>(
                layoutInflater,
                R.layout.strictly_necessary_category,
                binding.strictlyNecessaryContainer,
                false,
            )
        categoryBinding.lifecycleOwner = this
        categoryBinding.settingsViewModel = settingsViewModel
        categoryBinding.category = category
        binding.strictlyNecessaryContainer.addView(categoryBinding.root)
    }

    /**
     * Each permission row gets the full category list as well as its own category, and is recorded
     * so later updates can find it by id.
     */
    private fun addPermissionCategory(
        category: ConsentCategory,
        categories: List<ConsentCategory>,
    ) {
        val categoryBinding =
            DataBindingUtil.inflate<ConsentCategoryBinding>(
                layoutInflater,
                R.layout.consent_category,
                binding.permissionCategoryContainer,
                false,
            )
        categoryBinding.lifecycleOwner = this
        categoryBinding.context = requireContext()
        categoryBinding.settingsViewModel = settingsViewModel
        categoryBinding.consentViewModel = consentViewModel
        categoryBinding.category = category
        categoryBinding.categories = categories
        categoryBindings.add(categoryBinding)
        binding.permissionCategoryContainer.addView(categoryBinding.root)
    }

    /**
     * Only one do-not-sell binding is kept, so if several categories count as do-not-sell, later
     * updates reach only the last one added.
     */
    private fun addDoNotSellCategory(
        category: ConsentCategory,
        categories: List<ConsentCategory>,
    ) {
        val categoryBinding =
            DataBindingUtil.inflate<ConsentCategoryDoNotSellBinding>(
                layoutInflater,
                R.layout.consent_category_do_not_sell,
                binding.doNotSellContainer,
                false,
            )
        categoryBinding.lifecycleOwner = this
        categoryBinding.context = requireContext()
        categoryBinding.settingsViewModel = settingsViewModel
        categoryBinding.consentViewModel = consentViewModel
        categoryBinding.category = category
        categoryBinding.categories = categories
        doNotSellCategoryBinding = categoryBinding
        binding.doNotSellContainer.addView(categoryBinding.root)
    }

    /**
     * All containers and tracked bindings are cleared first, so a repeated LoadedCategories
     * replaces rows instead of duplicating them.
     */
    private fun showCategories(categories: List<ConsentCategory>) {
        doNotSellCategoryBinding = null
        categoryBindings.clear()
        binding.permissionCategoryContainer.removeAllViews()
        binding.strictlyNecessaryContainer.removeAllViews()
        binding.doNotSellContainer.removeAllViews()
        // Build the view per category
        for (category in categories) {
            when {
                // The literal id is checked before isDoNotSell, so a category matching both lands
                // in the strictly necessary container.
                category.id == "strictly_necessary" -> addStrictlyNecessaryCategory(
                    category,
                )
                CategoryIds.isDoNotSell(category.id) -> addDoNotSellCategory(category, categories)
                else -> addPermissionCategory(category, categories)
            }
        }
    }

    /**
     * Command types not listed are ignored; the three dialog cases differ only in which confirmed
     * action runs when the dialog calls back.
     */
    override fun handleCommand(command: MviCommand) {
        when (command) {
            is ConsentSettingsCommand.ShowConfirmConsentDialog ->
                showConfirmDialog { confirmToggleCategory(command) }
            is ConsentSettingsCommand.ShowConfirmConsentDialogForAllowAll ->
                showConfirmDialog { confirmAllowAll() }
            is ConsentSettingsCommand.ShowConfirmConsentDialogForDoNotSell ->
                showConfirmDialog { confirmDoNotSellToggle(command) }
            is ConsentSettingsCommand.LaunchWebView ->
                startActivity(
                    WebViewActivity.createIntentWithLabel(
                        activity,
                        command.label,
                        command.url,
                        command.enableJavascript,
                        true,
                    ),
                )
        }
    }

    override fun handleState(state: MviState) {
        when (state) {
            is ConsentSettingsState.LoadedCategories -> showCategories(state.consentCategories)
            is ConsentSettingsState.UpdatedCategories -> updateCategories(state.consentCategories)
            is ConsentSettingsState.PersonalizeCategory ->
                consentViewModel.dispatchAction(ConsentAction.PersonalizeCategory(state.category))
            is ConsentSettingsState.ConsentSettingsSent -> {
                // Save is disabled before the close is requested, so the save control is off by
                // the time the shared model closes the screen.
                consentViewModel.dispatchAction(ConsentAction.DisableSave)
                consentViewModel.dispatchAction(ConsentAction.CloseWithSuccess)
            }
            is ConsentSettingsState.Failed -> showErrorDialog()
        }
    }

    /**
     * Inflated with attachToParent false because the fragment manager adds the returned root to
     * the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConsentSettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.consentViewModel = consentViewModel
        binding.settingsViewModel = settingsViewModel
        return binding.root
    }

    /**
     * While saving, every menu item is consumed by returning true, so the home button cannot close
     * the screen during a save.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (consentViewModel.state.value == ConsentState.Saving) {
            return true
        }
        return when (item.itemId) {
            android.R.id.home -> {
                // Forward the back event to the activity
                closeWithFailure()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Needed for this fragment's onOptionsItemSelected to receive the home button press.
        setHasOptionsMenu(true)

        // ConsentViewModel is told settings are showing before loading starts, so its state is
        // current when the loaded categories arrive.
        consentViewModel.dispatchAction(ConsentAction.ShowConsentSettings)
        settingsViewModel.loadConsentSettings(requireContext())
    }

    companion object {
        fun createFragment(): ConsentSettingsFragment = ConsentSettingsFragment()
    }
}
