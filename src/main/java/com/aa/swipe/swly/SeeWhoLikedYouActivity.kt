/*
 * Hosts the liked-by screen: a toolbar with its title and a SeeWhoLikedYouFragment placed in the
 * content container. The toolbar's home button closes the activity.
 */
package com.aa.swipe.swly

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.elvodex.databinding.ToolbarContainerBindingBase
import com.aa.swipe.mvi.vm.MviViewModel

class SeeWhoLikedYouActivity : SwlyBaseActivity() {
    override val TAG: String = "SeeWhoLikedYouActivity"

    /**
     * The layout is set as the content view on first access, which happens when setupToolbar runs
     * during onCreate.
     */
    private val binding: ToolbarContainerBindingBase by lazy {
        DataBindingUtil.setContentView(this, R.layout.toolbar_container)
    }

    /**
     * Registers no view models with the base activity.
     */
    override fun onRegisterViewModels(): List<MviViewModel<*>> {
        return emptyList()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        toolbar.setTitle(R.string.see_who_liked_you_title)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        // Zero insets make the toolbar content start at its edge, even when the navigation icon is
        // shown.
        toolbar.setContentInsetStartWithNavigation(0)
        toolbar.setContentInsetsAbsolute(0, 0)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = SeeWhoLikedYouFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .add(R.id.content_container, fragment)
                .commit()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, SeeWhoLikedYouActivity::class.java)
        }
    }
}
