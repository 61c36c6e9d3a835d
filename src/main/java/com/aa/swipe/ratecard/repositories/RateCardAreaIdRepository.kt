/*
 * Maps a source event and origin to a numeric rate area id using a DAO table filled from a CSV
 * asset. refreshAreaIds compares a version stored through SettingsManager with the constant
 * version. When they differ, it parses the asset, inserts every row and then records the new
 * version. findRateAreaId only queries the table and falls back to area id 0. Both methods run
 * their work on the ScopeManager dispatcher.
 */
package com.aa.swipe.ratecard.repositories

import android.content.Context
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao
import scope.ScopeManager
import app.entity.RateCardAreaIdEntity
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class RateCardAreaIdRepository(
    private val context: Context,
    private val scope: ScopeManager,
    private val settingsManager: SettingsManager,
    private val dao: RateCardAreaIdDao,
) {
    companion object {
        private const val filename = "ratecardareaids.rc"
        private const val version = 18

        private const val versionKey = "RateCardAreaIdRepository#Version"

        // Default area id is 0
        private const val defaultAreaId = 0
    }

    /**
     * Looks up a rate area id for the given source event & origin
     */
    suspend fun findRateAreaId(
        event: SourceEvent,
        origin: SourceOrigin,
    ): Int {
        // Keys are lowercased here and when rows are loaded, so matching does not depend on the
        // case of the enum values.
        val lowerEvent = event.value.lowercase()
        val lowerOrigin = origin.value.lowercase()

        return withContext(scope.dispatcher) {
            // A null result from the DAO becomes area id 0.
            dao.findAreaId(lowerEvent, lowerOrigin) ?: defaultAreaId
        }
    }

    suspend fun refreshAreaIds() {
        withContext(scope.dispatcher) {
            val setting = settingsManager.getSetting(versionKey)
            // A stored setting keeps its value as text together with a type code
            val existingVersion =
                if (setting != null) {
                    val storedValue: Any =
                        when (setting.type) {
                            0 -> setting.value.toBoolean()
                            1 -> setting.value.toLong()
                            2 -> setting.value.toInt()
                            else -> setting.value
                        }
                    // Only type code 2 produces an Int. A stored "18" with code 2 gives 18 and
                    // skips the reload, while any other code gives 0 and forces one.
                    storedValue as? Int ?: 0
                } else {
                    0
                }

            // The stored version is written only after insertAllBlocking returns. A load that throws is
            // retried on the next refresh. Raising version forces the asset to be reread once.
            if (existingVersion != version) {
                AppLogger.logDebug("SwipeApplication", "Rate card area id version has changed. Updating entries...")

                val existingRateCardAreaIds = mutableListOf<RateCardAreaIdEntity>()

                val assetStream = context.assets.open(filename)
                var first = true
                // forEachLine closes the reader, and with it the asset stream, once it finishes.
                BufferedReader(InputStreamReader(assetStream)).forEachLine { line ->
                    // Skip the header line
                    if (first) {
                        first = false
                    } else {
                        // A row such as "7,ABC,Def" becomes area id 7, event "abc" and origin
                        // "def". A non-numeric first field gives 0. A row with fewer than three
                        // fields, including an empty line, throws and aborts the refresh.
                        val parts = line.split(",")
                        val areaId = parts[0].toIntOrNull() ?: defaultAreaId
                        val event = parts[1].lowercase()
                        val origin = parts[2].lowercase()

                        existingRateCardAreaIds.add(
                            RateCardAreaIdEntity(
                                areaId = areaId,
                                event = event,
                                origin = origin,
                            ),
                        )
                    }
                }

                // Rows are written in a single call only after the whole asset is parsed, so a
                // parse failure writes nothing.
                dao.insertAllBlocking(existingRateCardAreaIds)

                settingsManager.putSetting(
                    versionKey,
                    version,
                )
            } else {
                AppLogger.logDebug("SwipeApplication", "Rate card area id version has not changed. Keeping existing data.")
            }
        }
    }
}
