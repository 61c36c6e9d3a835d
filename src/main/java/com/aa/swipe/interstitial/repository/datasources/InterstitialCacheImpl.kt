/*
 * Stores survey contests per member in two tables: survey_interstitials holds one row per contest,
 * and interstitial_config holds one row per member with the time to live and the last write time.
 * getSurveyContests checks the config row first and returns null when it is missing or expired;
 * otherwise it returns the member's rows in id order. saveSurveyContests replaces the member's
 * rows and stamps the config, and clear removes both. Every call reads the member id when it runs
 * and works on the io context.
 */
package com.aa.swipe.interstitial.repository.datasources

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.aa.swipe.database.SwipeDatabase
import com.aa.swipe.model.SurveyContest
import com.aa.swipe.network.id.UserIdProvider
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * Keeps the survey interstitials in the app database's survey_interstitials table, per member,
 * and their validity in interstitial_config (last write time and time to live).
 */
class InterstitialCacheImpl(
    private val scope: ScopeManager,
    private val userIdProvider: UserIdProvider,
    private val swipeDatabase: SwipeDatabase,
) : InterstitialCache {

    override suspend fun getSurveyContests(): List<SurveyContest>? = withContext(scope.ioContext()) {
        val userId = userIdProvider.getUserId()
        // Read-only and outside a transaction; the config and contest queries are two separate
        // reads.
        performSuspending(swipeDatabase, true, false) { connection ->
            val config = connection.prepare(
                "SELECT timeToLiveInMinutes, lastModifiedInMilli FROM interstitial_config WHERE publicUserId = ?"
            )
            val valid = try {
                config.bindText(1, userId)
                // Column 1 is lastModifiedInMilli and column 0 is the time to live in minutes. A
                // write at time T with 30 minutes stays valid until T + 1,800,000 ms. A time to
                // live of 0 is already expired on the next read, and a member with no config row
                // fails step() and gets null.
                config.step() &&
                    config.getLong(1) + config.getLong(0) * 60_000L > System.currentTimeMillis()
            } finally {
                config.close()
            }
            // Null, not an empty list, tells InterstitialRepositoryImpl to fetch again.
            if (!valid) return@performSuspending null
            val stmt = connection.prepare("SELECT * FROM survey_interstitials WHERE publicUserId = ? ORDER BY id")
            try {
                stmt.bindText(1, userId)
                val result = mutableListOf<SurveyContest>()
                while (stmt.step()) result += stmt.toSurveyContest()
                result
            } finally {
                stmt.close()
            }
        }
    }

    override suspend fun saveSurveyContests(contests: List<SurveyContest>, timeToLiveInMinutes: Int) {
        withContext(scope.ioContext()) {
            val userId = userIdProvider.getUserId()
            // Writable and in one transaction, so the delete, the inserts and the config stamp
            // stay together.
            performSuspending(swipeDatabase, false, true) { connection ->
                connection.prepare("DELETE FROM survey_interstitials WHERE publicUserId = ?").use {
                    it.bindText(1, userId); it.step()
                }
                // An empty list leaves no rows but still stamps the config, so reads return an
                // empty list rather than null until it expires.
                contests.forEach { contest ->
                    connection.prepare(INSERT).use { it.bindContest(userId, contest); it.step() }
                }
                connection.prepare(
                    "INSERT OR REPLACE INTO interstitial_config (publicUserId, timeToLiveInMinutes, lastModifiedInMilli) VALUES (?, ?, ?)"
                ).use {
                    it.bindText(1, userId)
                    it.bindLong(2, timeToLiveInMinutes.toLong())
                    it.bindLong(3, System.currentTimeMillis())
                    it.step()
                }
            }
        }
    }

    override suspend fun clear() {
        withContext(scope.ioContext()) {
            val userId = userIdProvider.getUserId()
            performSuspending(swipeDatabase, false, true) { connection ->
                listOf("DELETE FROM survey_interstitials WHERE publicUserId = ?", "DELETE FROM interstitial_config WHERE publicUserId = ?")
                    .forEach { sql -> connection.prepare(sql).use { it.bindText(1, userId); it.step() } }
            }
        }
    }

    /**
     * Indices 1 to 23 follow the column order of INSERT and must change with it. A null ctaType is
     * stored as an empty string and is read back as an empty string, not null.
     */
    private fun SQLiteStatement.bindContest(userId: String, c: SurveyContest) {
        bindText(1, userId); bindText(2, c.id); bindText(3, c.header); bindText(4, c.subtext); bindText(5, c.ctaText)
        bindTextOrNull(6, c.imageURL); bindTextOrNull(7, c.ctaUrl); bindText(8, c.type)
        bindLongOrNull(9, c.startDate); bindLongOrNull(10, c.endDate); bindText(11, c.ctaType.orEmpty())
        bindTextOrNull(12, c.templateId); bindLongOrNull(13, c.swipeInterval?.toLong())
        bindTextOrNull(14, c.backgroundColor); bindTextOrNull(15, c.surfaceColor); bindTextOrNull(16, c.headerColor)
        bindTextOrNull(17, c.subtextColor); bindTextOrNull(18, c.ctaButtonColor); bindTextOrNull(19, c.ctaTextColor)
        bindTextOrNull(20, c.negativeTextColor); bindTextOrNull(21, c.frequencyType)
        bindLongOrNull(22, c.startHour?.toLong()); bindLongOrNull(23, c.endHour?.toLong())
    }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

    private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

    private fun SQLiteStatement.toSurveyContest(): SurveyContest {
        // Columns are looked up by name and throw when one is missing; SQL NULL becomes null, and
        // required text fields fall back to an empty string.
        fun text(name: String) = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }
        fun long(name: String) = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }
        return SurveyContest(
            id = text("surveyId").orEmpty(), header = text("header").orEmpty(), subtext = text("subtext").orEmpty(),
            ctaText = text("ctaText").orEmpty(), imageURL = text("imageUrl"), ctaUrl = text("ctaUrl"), type = text("type").orEmpty(),
            startDate = long("startDate"), endDate = long("endDate"), ctaType = text("ctaType"), templateId = text("templateId"),
            swipeInterval = long("swipeInterval")?.toInt(), backgroundColor = text("backgroundColor"), surfaceColor = text("surfaceColor"),
            headerColor = text("headerColor"), subtextColor = text("subtextColor"), ctaButtonColor = text("ctaButtonColor"),
            ctaTextColor = text("ctaTextColor"), negativeTextColor = text("negativeTextColor"), frequencyType = text("frequencyType"),
            startHour = long("startHour")?.toInt(), endHour = long("endHour")?.toInt(),
        )
    }

    /**
     * One prepared statement per contest, each closed by use after its step.
     */
    private companion object {
        const val INSERT = "INSERT INTO survey_interstitials (publicUserId, surveyId, header, subtext, ctaText, imageUrl, ctaUrl, type, " +
            "startDate, endDate, ctaType, templateId, swipeInterval, backgroundColor, surfaceColor, headerColor, subtextColor, " +
            "ctaButtonColor, ctaTextColor, negativeTextColor, frequencyType, startHour, endHour) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
    }
}
