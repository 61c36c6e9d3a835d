package com.app.swipe.boost.repo

import com.aa.swipe.user.model.BoostSummary
import com.elvodex.util.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The summary of the member's last boost session, kept as the server's JSON (title, subTitle,
 * actionCtaTitle, exitCtaTitle) under the "boostSummary" preference until MemberManager clears it.
 */
class BoostSummaryRepository(private val prefs: Preferences) {

    /** Null when no summary is stored. */
    suspend fun getBoostSummary(): BoostSummary? = withContext(Dispatchers.IO) {
        val json = prefs.getBoostSummary()
        if (json.isEmpty()) return@withContext null
        val obj = JSONObject(json)
        BoostSummary(
            title = obj.optString("title").ifEmpty { null },
            subtitle = obj.optString("subTitle").ifEmpty { null },
            actionText = obj.optString("actionCtaTitle").ifEmpty { null },
            exitText = obj.optString("exitCtaTitle").ifEmpty { null },
        )
    }
}
