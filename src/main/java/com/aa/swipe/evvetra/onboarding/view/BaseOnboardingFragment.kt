package com.aa.swipe.evvetra.onboarding.view

import com.aa.swipe.core.BaseFragment

/**
 * Injectable base of the social-feed onboarding fragment (the Hilt base that EvveTraOnboardingFragment extends):
 * the app's fragment component injects it as a [BaseFragment].
 */
abstract class BaseOnboardingFragment : BaseFragment()
