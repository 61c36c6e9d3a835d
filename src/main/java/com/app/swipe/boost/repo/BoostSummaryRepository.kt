package com.app.swipe.boost.repo

import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.user.model.BoostSummary
import com.elvodex.util.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The summary of the member's last boost session: the server's JSON (title, subTitle,
 * actionCtaTitle, exitCtaTitle) kept under the "boostSummary" preference until MemberManager clears
 * it, else the server's summary of the last ended boost (ProfileService.getTopSpotSummary).
 */
class BoostSummaryRepository(private val prefs: Preferences, private val profileService: ProfileService? = null) {

    /** Null when no summary is stored and the server has none. */
    suspend fun getBoostSummary(): BoostSummary? = withContext(Dispatchers.IO) {
        val json = prefs.getBoostSummary()
        if (json.isEmpty()) {
            val summary = profileService?.getTopSpotSummary()?.data ?: return@withContext null
            if (summary.title.isNullOrEmpty()) return@withContext null
            return@withContext BoostSummary(summary.title, summary.subTitle, summary.actionCtaTitle, summary.exitCtaTitle)
        }
        val obj = JSONObject(json)
        BoostSummary(
            title = obj.optString("title").ifEmpty { null },
            subtitle = obj.optString("subTitle").ifEmpty { null },
            actionText = obj.optString("actionCtaTitle").ifEmpty { null },
            exitText = obj.optString("exitCtaTitle").ifEmpty { null },
        )
    }
}
