/*
 * Answers UserStateSource queries from local configuration, preference flows and the member
 * manager, with no network call. Verification is always false. Premium needs both the remote
 * cross-sell flag and the user's partner opt-in. The token is the current profile-transfer URL
 * preference, and enabled reflects whether the member has a subscription level.
 */
package com.aa.swipe.welsania.repo

import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import app.session.state.AppBrand
import app.session.state.UserStateSource

class WelsaniaConfigRepository(
    private val appConfiguration: PreferenceFlows,
    private val configManager: ConfigManager,
    private val memberManager: MemberManager,
) : UserStateSource {
    override suspend fun isVerified(): Boolean = false

    override suspend fun isPremium(): Boolean =
        configManager.config.appBehavior.dockerCrossSellEnabled && appConfiguration.optinForPartnerCrossSell.value

    override suspend fun getToken(): String? = appConfiguration.dockerProfileTransferUrl.value

    override suspend fun getProfile(): AppBrand? = configManager.config.appBehavior.dockerAppBrand

    override suspend fun isEnabled(): Boolean = memberManager.hasSubscriptionLevel()

    companion object {
        private const val DEV_BUILD_TYPE = "debug"
    }
}
