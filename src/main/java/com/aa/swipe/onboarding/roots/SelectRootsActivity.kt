/*
 * Lets the user pick roots from a list and returns the picked names to the caller. onCreate sets
 * up the toolbar, starts an asynchronous fetch of the roots setting, and reads any preselected
 * names from the launching intent. The fetched list, or one built from string resources when the
 * fetch fails, passes through reorderRoots before it backs the RecyclerView adapter. The adapter
 * reports picks through the Listener callbacks, which change selectedRoots and enable or grey the
 * toolbar's done text. Tapping done returns selectedRoots under COUNTRY_LIST and finishes.
 */
package com.aa.swipe.onboarding.roots

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.flags.CountryFlagMapper
import attributes.AttributeType
import com.aa.swipe.core.BaseSwipeActivity
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.retrofit.ApiResponse
import com.elvodex.util.setDebouncedClickListener
import com.aa.swipe.model.LocalizedNames
import com.aa.swipe.model.RootsData
import com.aa.swipe.model.RootsOptions
import com.affinityapps.chispa.R
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class SelectRootsActivity : BaseSwipeActivity(), RootsAdapter.Listener {
    /**
     * Holds localized names, since reorderRoots matches them against the en or es name. It is
     * preset from the intent and returned on done. onRootSelected appends without a contains
     * check, and remove drops only the first match.
     */
    var selectedRoots: ArrayList<String> = arrayListOf()
    @JvmField
    var rootCount = 0
    @JvmField
    var toolbar: Toolbar? = null

    lateinit var adapter: RootsAdapter
    override val TAG: String = "SelectRootsActivity"
    fun getTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_roots)
        setupToolbar()
        loadRoots()
        // Set to the intent list's size only when COUNTRY_LIST is present; a null list under that
        // key yields an empty selection and a count of 0.
        rootCount = 0
        intent.extras?.let { bundle ->
            if (bundle.containsKey(COUNTRY_LIST)) {
                selectedRoots = bundle.getStringArrayList(COUNTRY_LIST) ?: arrayListOf()
                rootCount = selectedRoots.size
            }
        }
        (requireViewById<RecyclerView>(R.id.roots_recycler_view)).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    // The roots are the choices of the profile's roots setting, as the capture step loads them
    fun loadRoots() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed; a
            // null body gives null data, which handleRootsResponse treats as a failed load.
            val response = affinityProfileRepo.fetchSettingsByIds(listOf(AttributeType.Roots.id))
            handleRootsResponse(ApiResponse(response.body?.toRootsOptions(), response.code))
        }
    }

    // Only the first setting of the first category is used; none (or no options) counts as a failed load
    private fun ProfileSettingResponse.toRootsOptions(): RootsOptions? {
        val options = categories?.firstOrNull()?.settings?.firstOrNull()?.options?.takeIf { it.isNotEmpty() } ?: return null
        // Each option's name fills both the en and es slots, so reorderRoots finds the same text
        // whatever the locale.
        return RootsOptions(options.mapTo(ArrayList()) { RootsData(it.id, it.name, LocalizedNames(it.name, it.name)) })
    }

    fun handleRootsResponse(response: ApiResponse<RootsOptions>?) {
        Timber.tag(TAG).e("success: %s", response?.isSuccessful)
        // Uses the resource-built list when the response is null, unsuccessful or has no data;
        // either way the list is reordered before display.
        val rootsOptions = if (response != null && response.isSuccessful && response.data != null) {
            val servRootOptions = response.data as RootsOptions
            reorderRoots(servRootOptions)
        } else {
            val rootsOpt = buildDefaultRoots()
            reorderRoots(rootsOpt)
        }

        // A new adapter replaces the old one on each call; the selection callbacks come from this
        // adapter, so the field is set before they use it.
        adapter = RootsAdapter(rootsOptions, this)
        requireViewById<RecyclerView>(R.id.roots_recycler_view).adapter = adapter
    }

    fun buildDefaultRoots(): RootsOptions {
        val rootsLocalText = resources.getStringArray(R.array.roots_options)
        val rootsCanonicalText = resources.getStringArray(R.array.roots_canonical_name)
        // Ids are paired with the string entries by position in the map's key order, so there must
        // be at least as many keys and canonical names as local strings, or the indexing below
        // throws.
        val rootIdsSet = CountryFlagMapper().countryToFlagRootsMapping.keys
        val rootsIds = rootIdsSet.toIntArray()
        val rootsDataList = mutableListOf<RootsData>()
        for (i in rootsLocalText.indices) {
            RootsData().apply {
                canonicalName = rootsCanonicalText[i]
                rootsId = rootsIds[i]
                localizedNames = LocalizedNames().apply {
                    en = rootsLocalText[i]
                    es = rootsLocalText[i]
                }
            }.let {
                rootsDataList.add(it)
            }
        }

        return RootsOptions(rootsDataList)
    }

    // Marks the already selected roots and moves the entries with ids 30 and 31 to the end of the list.
    fun reorderRoots(servRootOptions: RootsOptions): RootsOptions {
        var middleIndex = -1
        var otherIndex = -1
        for (index in 0 until servRootOptions.roots.size) {
            val rootsData: RootsData = servRootOptions.roots[index]
            // Any non-English default locale uses the es name; an entry missing the chosen name
            // throws NullPointerException.
            val localeName: String =
                if (Locale.getDefault().language == "en") {
                    servRootOptions.roots[index].localizedNames?.en ?: throw NullPointerException()
                } else {
                    servRootOptions.roots[index].localizedNames?.es ?: throw NullPointerException()
                }

            val canonicalRoot = rootsData.canonicalName
            // Matching is by localized name, not id, and only entries with a canonical name are
            // marked; nothing is cleared, so a marked entry stays marked.
            if (canonicalRoot != null && selectedRoots.contains(localeName)) {
                rootsData.selectedRoot = true
            }

            val rootsID = rootsData.rootsId
            // If several entries share id 31 or 30, only the last index of each is kept.
            if (rootsID != null && rootsID == 31) {
                middleIndex = index
            } else if (rootsID != null && rootsID == 30) {
                otherIndex = index
            }

            servRootOptions.roots[index] = rootsData
        }

        // Without both of them there is nothing to move.
        if (middleIndex < 0 || otherIndex < 0) return servRootOptions
        val middleRoot = servRootOptions.roots[middleIndex]
        val otherRoot = servRootOptions.roots[otherIndex]

        // Remove the higher index first so the lower one does not shift.
        if (middleIndex > otherIndex) {
            servRootOptions.roots.removeAt(middleIndex)
            servRootOptions.roots.removeAt(otherIndex)
        } else {
            servRootOptions.roots.removeAt(otherIndex)
            servRootOptions.roots.removeAt(middleIndex)
        }
        // Appending 30 before 31 leaves 31 last; for example ids [30, 5, 31, 7] lose indexes 2 and
        // then 0, giving [5, 7], then become [5, 7, 30, 31].
        servRootOptions.roots.add(servRootOptions.roots.size, otherRoot)
        servRootOptions.roots.add(servRootOptions.roots.size, middleRoot)

        return servRootOptions
    }

    override fun onRootSelected(countryName: String) {
        selectedRoots.add(countryName)
        toolbar?.findViewById<TextView?>(R.id.done_text)?.let {
            it.isEnabled = true
        }
        toolbar?.findViewById<TextView?>(R.id.done_text)?.setTextColor(resources.getColor(R.color.onboard_verify_accent))
        // Rebinds every row after each change.
        adapter.notifyDataSetChanged()
    }

    override fun onRootDeselected(countryName: String) {
        selectedRoots.remove(countryName)
        // Done is disabled only when the list empties, and is greyed with greyLight here, while
        // setupToolbar uses grey for the first state.
        if (selectedRoots.size == 0) {
            toolbar?.findViewById<TextView?>(R.id.done_text)?.let {
                it.isEnabled = false
            }
            toolbar?.findViewById<TextView?>(R.id.done_text)?.setTextColor(resources.getColor(R.color.greyLight))
        } else {
            toolbar?.findViewById<TextView?>(R.id.done_text)?.let {
                it.isEnabled = true
            }
            toolbar?.findViewById<TextView?>(R.id.done_text)?.setTextColor(resources.getColor(R.color.onboard_verify_accent))
        }

        adapter.notifyDataSetChanged()
    }

    override fun setRootCount(count: Int?) {
        // A null count leaves rootCount unchanged.
        count?.let {
            rootCount = it
        }
    }

    override fun getRootCount(): Int {
        return rootCount
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed so it uses the same exit transition as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar?.findViewById<TextView?>(R.id.done_text)?.run {
            // Returns selectedRoots with RESULT_OK; leaving by back or up sets no result here, so
            // the caller gets RESULT_CANCELED.
            setDebouncedClickListener {
                val i = Intent()
                i.putExtra(COUNTRY_LIST, selectedRoots)
                setResult(RESULT_OK, i)
                finish()
            }
        }
        // Done starts disabled even when the intent preselected roots, until the first select or
        // deselect enables it.
        toolbar?.findViewById<TextView?>(R.id.done_text)?.isEnabled = false
        toolbar?.findViewById<TextView?>(R.id.done_text)?.setTextColor(resources.getColor(R.color.grey))

        supportActionBar?.run {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Overrides the transition for the finish that super starts.
        overridePendingTransition(R.anim.do_not_move, R.anim.slide_out_right_no_fade)
    }

    companion object {
        const val COUNTRY_LIST = "countryList"

        /**
         * A null list is stored as a null extra under the key, which onCreate turns into an empty
         * selection.
         */
        fun createIntent(context: Context, countryList: ArrayList<String>?): Intent {
            return Intent(context, SelectRootsActivity::class.java).apply {
                putExtra(COUNTRY_LIST, countryList)
            }
        }
    }
}
