/*
 * Shows a configurable picker screen whose settings all come from the launching intent's extras,
 * while subclasses supply the items and build the result intent. onCreate applies an optional
 * theme, copies the extras into private fields, and only then attaches the adapter, sets up the
 * toolbar and loads the items. This order matters because the lazy adapter captures those fields
 * when first read. There are two toolbar modes: a back header that returns the result when tapped,
 * or a done button that starts disabled. updateDoneEnabled and updateDoneDisabled are public so
 * callers can switch the done button on and off.
 */
package com.aa.swipe.onboarding.genericselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.screen.names.ScreenNameResolver
import com.aa.swipe.R
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.model.SelectableDefinition
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.databinding.GenericSelectBinding
import com.elvodex.util.setDebouncedClickListener
import androidx.databinding.DataBindingUtil
import kotlin.collections.emptyList

abstract class BaseGenericSelectActivity<T : SelectableDefinition> : BaseSwipeActivity() {
    /**
     * The first read calls setContentView, so the layout is inflated here, after any setTheme call
     * made before it in onCreate.
     */
    val binding by lazy { createBinding() }
    /**
     * The constructor arguments are fixed at the first read, which must come after the extras are
     * copied or the adapter gets the zero defaults.
     */
    val adapter by lazy { createAdapter() }

    private var maxSelections: Int = 0
    private var minSelections: Int = 0
    /**
     * Zero means no selection color was passed; each check uses > 0 and falls back to a default
     * color.
     */
    private var selectionColorResId: Int = 0

    /**
     * Initial selected identifiers from the intent, handed to the adapter with the items; defaults
     * to empty when the extra is absent.
     */
    var selectedList: List<String> = emptyList()
        private set

    private var showDone: Boolean = false
    private var hideDoneWhenNoSelection: Boolean = false
    private var boldWhenSelected: Boolean = false
    /**
     * Raw THEME_TYPE string passed to the adapter; color lookups call getTheme() explicitly to get
     * the Resources.Theme.
     */
    private var theme: String ?= null

    private fun createAdapter(): SelectableAdapter<T> = SelectableAdapter(theme, maxSelections, minSelections, boldWhenSelected, selectionColorResId)

    private fun createBinding(): GenericSelectBinding = DataBindingUtil.setContentView(this, R.layout.generic_select)

    private fun onBackClick(v: View) = finishWithResult()

    private fun onDoneClick(v: View) = finishWithResult()

    fun updateDoneDisabled() {
        // The disabled state is grey, whatever the selection color.
        binding.doneText.setTextColor(
            resources.getColor(
                R.color.aa_grey_75,
                getTheme()
            )
        )
        // In hide mode only visibility changes and isEnabled is left as it was.
        if (hideDoneWhenNoSelection) {
            binding.doneText.visibility = View.GONE
        } else {
            binding.doneText.isEnabled = false
        }
    }

    /**
     * With no SELECTION_COLOR_RES_ID extra, getInt yields 0, so the text turns aa_blue.
     */
    fun updateDoneEnabled() {
        binding.doneText.setTextColor(
            resources.getColor(
                if (selectionColorResId > 0) selectionColorResId else R.color.aa_blue,
                getTheme()
            )
        )
        if (hideDoneWhenNoSelection) {
            binding.doneText.visibility = View.VISIBLE
        } else {
            binding.doneText.isEnabled = true
        }
    }

    fun finishWithResult() {
        val intent = createResultIntent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    abstract fun createResultIntent(): Intent

    abstract fun getPickerItems(): List<T>

    fun setupBackToolbar() {
        binding.toolbarDone.visibility = View.GONE
        binding.toolbarBack.visibility = View.VISIBLE
        // A missing BACK_BUTTON_TEXT extra leaves the label with null, shown as empty text.
        binding.backText.text = intent?.extras?.getString(BACK_BUTTON_TEXT)
        binding.headerBack.setDebouncedClickListener(this::onBackClick)
    }

    fun setupDoneToolbar() {
        setSupportActionBar(binding.toolbarTop)
        if (selectionColorResId > 0) {
            binding.doneText.setTextColor(resources.getColor(selectionColorResId, getTheme()))
        }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            // Enables the up arrow, whose android.R.id.home click onOptionsItemSelected routes to
            // onBackPressed.
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.toolbarBack.visibility = View.GONE
        binding.toolbarDone.visibility = View.VISIBLE
        binding.doneText.setDebouncedClickListener(this::onDoneClick)
        // The done button starts in the disabled look, so this grey replaces the selection color
        // set above.
        updateDoneDisabled()
    }

    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }

    fun loadAdapterItems() {
        adapter.setItems(getPickerItems(), selectedList)
    }

    fun applyThemeType(themeType: String) {
        // Only this one resolved screen name changes the theme; any other value keeps the
        // activity's existing theme.
        when (ScreenNameResolver.resolveScreenName(themeType)) {
            "CaptureDenominationsFragment" -> {
                setTheme(R.style.Swipe_Light_Primary_BG)
            }
        }
    }

    fun setupToolbar(showDone: Boolean) {
        if (showDone) {
            setupDoneToolbar()
        } else {
            setupBackToolbar()
        }
    }

    /**
     * In back-toolbar mode, Back still returns RESULT_OK with data. In done mode, super finishes
     * without setting a result, which leaves the default cancelled result. The slide transition
     * applies on both paths.
     */
    override fun onBackPressed() {
        if (!showDone) {
            finishWithResult()
        } else {
            super.onBackPressed()
        }
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.stay_closed)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the first binding access so setTheme takes effect before the layout is
        // inflated.
        intent?.extras?.getString(THEME_TYPE)?.let { applyThemeType(it) }
        binding.lifecycleOwner = this
        binding.pickerRecyclerView.layoutManager = LinearLayoutManager(this)
        intent?.extras?.apply {
            maxSelections = getInt(MAX_SELECTIONS, MAX_SELECTIONS_DEFAULT)
            minSelections = getInt(MIN_SELECTIONS, MIN_SELECTIONS_DEFAULT)
            // Without a default, an absent key yields 0, meaning no custom color.
            selectionColorResId = getInt(SELECTION_COLOR_RES_ID)
            this@BaseGenericSelectActivity.theme = getString(THEME_TYPE)
            selectedList = getStringArrayList(SELECTED_LIST) ?: emptyList()
            showDone = getBoolean(SHOW_DONE)
            hideDoneWhenNoSelection = getBoolean(HIDE_DONE_WHEN_NO_SELECTION, false)
            getString(SUBHEADER)?.let { binding.subheader.text = it }
            // showDone is read just above, so the header goes to whichever toolbar setupToolbar
            // will show.
            getString(HEADER)?.let {
                if (showDone) {
                    binding.toolbarDoneHeader.text = it
                } else {
                    binding.toolbarBackHeader.text = it
                }
            }
            boldWhenSelected = getBoolean(BOLD_WHEN_SELECTED, false)
        }
        // First adapter access; every field it captures has been set by this point.
        binding.pickerRecyclerView.adapter = adapter
        setupToolbar(showDone)
        loadAdapterItems()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This calls onBackPressed and then still lets super handle the item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    companion object {
        const val PICKER_LIST = "PICKER_LIST"
        const val SELECTED_LIST = "SELECTED_LIST"

        const val MAX_SELECTIONS = "MAX_SELECTIONS"
        const val MIN_SELECTIONS = "MIN_SELECTIONS"
        const val SHOW_DONE = "SHOW_DONE"
        const val HIDE_DONE_WHEN_NO_SELECTION = "HIDE_DONE_WHEN_NO_SELECTION"
        const val SELECTION_COLOR_RES_ID = "SELECTION_COLOR_RES_ID"
        const val THEME_TYPE = "THEME_TYPE"

        const val BACK_BUTTON_TEXT = "BACK_BUTTON_TEXT"
        const val SUBHEADER = "SUBHEADER"
        const val HEADER = "HEADER"

        const val BOLD_WHEN_SELECTED = "BOLD_WHEN_SELECTED"

        private const val MIN_SELECTIONS_DEFAULT = 0
        private const val MAX_SELECTIONS_DEFAULT = 0


    }
}
