/*
 * Lets the user pick one denomination from a list and returns the choice to the calling activity.
 * onCreate reads the preselected names and a theme string from the intent. It applies one of two
 * styles, depending on whether ScreenNameResolver maps the theme to
 * "CaptureDenominationsFragment", and then inflates the layout, sets up the toolbar and starts
 * loading options. Options come from the profile settings request for the configured denomination
 * attribute; a failed or empty response falls back to a gender-specific string array. Options
 * already in selectedDenominations are flagged, and the adapter is attached with the first
 * selected name as its initial choice. Picking an option replaces the selection with that one name
 * and shows the Done button, which returns the list with RESULT_OK.
 */
package com.aa.swipe.onboarding.denominations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.screen.names.ScreenNameResolver
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.DenominationData
import com.aa.swipe.model.DenominationOptions
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.affinityapps.chispa.R
import com.app.swipe.main.MainSessionHolder
import com.elvodex.util.setDebouncedClickListener
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectDenominationsActivity : BaseSwipeActivity(), DenominationsAdapter.Listener {

    private lateinit var adapter: DenominationsAdapter
    private var toolbar: Toolbar? = null
    private var denominationCount = 0
    /**
     * Read by markSelected, by the adapter's initial option and by the Done result; it may arrive
     * with several names, but holds exactly one after any selection.
     */
    private var selectedDenominations = ArrayList<String>()
    /**
     * Stays "" when no THEME_TYPE extra is present, and it is passed to both the screen-name
     * resolver and the adapter.
     */
    private var denominationsTheme = ""

    override val TAG = "SelectDenominationsActivity"

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_right_no_fade)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        if (extras != null && extras.containsKey(DENOMINATIONS_LIST)) {
            // A key that is present but holds a null list becomes an empty list, so later size and
            // contains checks never see null.
            selectedDenominations = extras.getStringArrayList(DENOMINATIONS_LIST) ?: ArrayList()
            denominationCount = selectedDenominations.size
        }

        if (extras != null && extras.containsKey(THEME_TYPE)) {
            denominationsTheme = extras.getString(THEME_TYPE) ?: ""
        }

        val fragment = ScreenNameResolver.resolveScreenName(denominationsTheme)
        // Both branches call setTheme before setContentView below, so the layout inflates with the
        // chosen style; any other resolved name, including one for an empty theme, gets the
        // edit-profile style.
        if (fragment == "CaptureDenominationsFragment") {
            setTheme(R.style.RegFlowDenominationsStyle)
        } else {
            setTheme(R.style.EditProfileDenominationsStyle)
        }

        setContentView(R.layout.activity_select_denominations)
        setupToolbar()
        // The load runs in a coroutine, and the lateinit adapter is assigned only when its
        // response is handled, so nothing before that point may read adapter.
        loadDenominationOptions()

        denominationCount = 0

        // Only the layout manager is set here; the adapter is attached later in
        // handleOptionsResponse.
        val recyclerView: RecyclerView = requireViewById(R.id.denominations_recycler_view)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through onBackPressed, so it plays the same exit
            // animation as the back key.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // Local fallback used when the options cannot be loaded from the server
    private fun buildDenominationOptions(): DenominationOptions {
        // Any gender value other than Gender.MALE uses the female options array.
        val genderDenominations = if (MainSessionHolder.getGender() == Gender.MALE) {
            resources.getStringArray(R.array.denominations_options_male)
        } else {
            resources.getStringArray(R.array.denominations_options_female)
        }

        val data: MutableList<DenominationData> = ArrayList()
        for (genderOption in genderDenominations) {
            // Fallback entries carry only a localized name and are built with the no-argument
            // DenominationData constructor, unlike the server entries, which get an id and a name.
            val denominationData = DenominationData()
            denominationData.localizedDenominationsName = genderOption
            data.add(denominationData)
        }

        return DenominationOptions(data)
    }

    // The options are the choices of the profile's denominations setting, as the capture step loads them
    private fun loadDenominationOptions() {
        lifecycleScope.launch {
            // lifecycleScope cancels this coroutine when the activity is destroyed, and the
            // request asks for just the one setting id taken from AppBehaviorAccessor.
            val response = affinityProfileRepo.fetchSettingsByIds(listOf(AppBehaviorAccessor.appBehavior.denominationAttributeID))
            // A null body, or one that maps to null, becomes data = null with the original
            // response code, and handleOptionsResponse treats that as a failed load.
            handleOptionsResponse(ApiResponse(response.body?.toDenominationOptions(), response.code))
        }
    }

    // Only the first setting of the first category is used; none (or no options) counts as a failed load
    private fun ProfileSettingResponse.toDenominationOptions(): DenominationOptions? {
        // For example, categories [A, B] with A's settings [s1, s2] use only s1.options; a missing
        // category, a missing setting or an empty option list returns null.
        val options = categories?.firstOrNull()?.settings?.firstOrNull()?.options?.takeIf { it.isNotEmpty() } ?: return null
        return DenominationOptions(options.mapTo(ArrayList()) { DenominationData(it.id, it.name) })
    }

    private fun handleOptionsResponse(response: ApiResponse<DenominationOptions>?) {
        val tag = TAG
        Timber.tag(tag).e("success: %s", response?.isSuccess)
        val denominationOptions: DenominationOptions
        // Any of these three conditions, such as a successful response whose data is null, makes
        // the screen show the local string-array options.
        if (response == null || !response.isSuccess || response.data == null) {
            denominationOptions = buildDenominationOptions()
            denominationOptions.markSelected()
        } else {
            denominationOptions = response.data!!
            denominationOptions.markSelected()
        }

        // For example, an incoming list ["X", "Y"] opens with "X" as the adapter's selected
        // option, and an empty list passes "".
        val selectedOption = if (selectedDenominations.size > 0)
            selectedDenominations[0]
        else
            ""

        // The activity itself is the adapter's listener, so row taps arrive in
        // onDenominationSelected.
        adapter = DenominationsAdapter(this, denominationsTheme, denominationOptions, this, selectedOption)
        val recyclerView: RecyclerView = requireViewById(R.id.denominations_recycler_view)
        recyclerView.adapter = adapter
    }

    // Flags the options that are already among the selected denominations
    private fun DenominationOptions.markSelected(): DenominationOptions {
        for (i in denominations.indices) {
            val option = denominations[i]
            // This is an exact string match on localizedDenominationsName, and the !! throws if
            // any option's name is null; matched options are flagged, while others keep whatever
            // flag they already had.
            if (selectedDenominations.contains(denominations[i].localizedDenominationsName!!)) {
                option.selectedDenomination = (true)
            }
            denominations[i] = option
        }
        return this
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The result goes back under DENOMINATIONS_LIST, the same key createIntent uses for the
        // input, so the caller reads it the way it sent it.
        toolbar?.findViewById<TextView>(R.id.done_text)?.let { it.setDebouncedClickListener {
            val intent = Intent()
            intent.putExtra(DENOMINATIONS_LIST, selectedDenominations)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } }
        // Done starts hidden and disabled, and only onDenominationSelected reveals and enables it,
        // so a result can't be returned before a pick.
        toolbar?.findViewById<TextView>(R.id.done_text)?.isEnabled = false
        toolbar?.findViewById<TextView>(R.id.done_text)?.visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onDenominationSelected(denominationName: String) {
        // Clearing before adding keeps the selection to a single name; for example, ["A", "B"]
        // followed by picking "C" gives ["C"].
        selectedDenominations.clear()
        selectedDenominations.add(denominationName)
        toolbar?.findViewById<TextView>(R.id.done_text)?.visibility =View.VISIBLE
        toolbar?.findViewById<TextView>(R.id.done_text)?.isEnabled = true
        toolbar?.findViewById<TextView>(R.id.done_text)?.setTextColor(resources.getColor(R.color.onboard_verify_accent))
        // A full data-set change rebinds every row, so the row for the previous pick is redrawn as
        // well as the new one.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val DENOMINATIONS_LIST = "denominationsList"
        const val THEME_TYPE = "themeType"
        fun createIntent(context: Context, theme: String, selectedDenominations: ArrayList<String>): Intent {
            val intent = Intent(context, SelectDenominationsActivity::class.java)
            intent.putExtra(DENOMINATIONS_LIST, selectedDenominations)
            intent.putExtra(THEME_TYPE, theme)
            return intent
        }
    }
}
