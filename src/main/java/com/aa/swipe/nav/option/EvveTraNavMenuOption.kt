/*
 * Describes the EvveTra tab: createView inflates one of two data-binding layouts, chosen by the
 * Phoenix config flag, and binds the home state and navigation view model to it. shouldShow hides
 * the tab unless the host is a BaseSwipeActivity with the feature flag on and the onboarding steps
 * are absent or completed; when steps remain, it pushes the onboarding screen instead.
 */
package com.aa.swipe.nav.option

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.aa.swipe.core.BaseSwipeActivity
import com.elvodex.databinding.NavBarBinding
import com.elvodex.databinding.NavBarBinding2
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.evvetra.home.view.EvveTraHomeContainerFragment
import com.aa.swipe.evvetra.onboarding.view.EvveTraOnboardingFragment
import com.elvodex.util.FeatureFlags
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors

data object EvveTraNavMenuOption : BaseNavItem(
    menuId = NavOption.EvveTra,
    layoutId = 2131558731,
    fragmentTag = "EvveTraHomeContainerFragment",
    visibilityCheck = { true },
) {
    override fun <O> createView(context: O, root: ViewGroup, navViewModel: NavigationViewModel): View
        where O : Context, O : LifecycleOwner {

        val m = EntryPointAccessors.fromApplication(context, AppComponent::class.java)
        val binding = if (m.configStore.isPhoenixEnabled()) {
            NavBarBinding.inflate(LayoutInflater.from(context), root, false).apply {
                setEvveTraHomeState(m.homeDomain.homeState)
                setNavViewModel(navViewModel)
            }
        } else {
            NavBarBinding2.inflate(LayoutInflater.from(context), root, false).apply {
                setEvveTraHomeState(m.homeDomain.homeState)
                setNavViewModel(navViewModel)
            }
        }

        // Data binding needs a lifecycle owner to observe LiveData values, and O is both Context
        // and LifecycleOwner, so the same object serves both roles.
        binding.lifecycleOwner = context
        return binding.root
    }

    override fun createFragment(): Fragment = EvveTraHomeContainerFragment()

    override suspend fun shouldShow(
        context: Context?,
        extraData: Bundle?
    ): Boolean {
        if (context !is BaseSwipeActivity || !FeatureFlags.isEnabled("EvveTraOnboardingFragment")) return false

        val domain = EntryPointAccessors.fromApplication(context, AppComponent::class.java)
        val state = domain.onboardingSteps.getSteps()
        // A null step record counts as nothing pending, so the tab shows; only an existing,
        // incomplete record redirects.
        if (state != null && !state.isCompleted) {
            val tag = EvveTraOnboardingFragment::class.java.simpleName
            // The onboarding screen is added over the activity content and put on the back stack,
            // so pressing back removes it.
            context.supportFragmentManager.beginTransaction().apply {
                add(android.R.id.content, EvveTraOnboardingFragment.newInstance(false, true), tag)
                addToBackStack(tag)
            }.commit()
            return false
        }
        return true
    }

    // Visibility changes need no reaction here, so the handler does nothing.
    override val onVisibilityChanged: suspend (Boolean) -> Unit
        get() = {}
}
