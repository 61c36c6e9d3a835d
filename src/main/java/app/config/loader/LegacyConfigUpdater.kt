package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Copies the CONFIG_LEGACY section into RemoteConfigRepository field by field. Any repository
 * field not assigned here keeps its current value.
 */
class LegacyConfigUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {
	override suspend fun update(appConfigs: AppConfigs) {
		// findConfig may return null. In that case only the log line runs and nothing is
		// overwritten.
		val newConfig = appConfigs.findConfig("CONFIG_LEGACY")
		AppLogger.logDebug(
			"AppConfigLoader",
			"Updating current AppConfig from legacy endpoint..."
		)
		// Fields are written one at a time, so a reader between writes sees some new values and
		// some old ones. Each assignment replaces the whole value, including lists and maps, with
		// no merge.
		newConfig?.let { config ->
			swipeAppConfiguration.limit24.value = config.limit24.value
			swipeAppConfiguration.isFeature18.value = config.isFeature18.value
			swipeAppConfiguration.isFeature64.value = config.isFeature64.value
			swipeAppConfiguration.isFeature28.value = config.isFeature28.value
			swipeAppConfiguration.isFeature21.value = config.isFeature21.value
			swipeAppConfiguration.limit14.value = config.limit14.value
			swipeAppConfiguration.limit19.value = config.limit19.value
			swipeAppConfiguration.isFeature79.value = config.isFeature79.value
			swipeAppConfiguration.limit5.value = config.limit5.value
			swipeAppConfiguration.limit8.value = config.limit8.value
			swipeAppConfiguration.limit17.value = config.limit17.value
			swipeAppConfiguration.limit29.value = config.limit29.value
			swipeAppConfiguration.isFeature67.value = config.isFeature67.value
			swipeAppConfiguration.limit27.value = config.limit27.value
			swipeAppConfiguration.limit11.value = config.limit11.value
			swipeAppConfiguration.isFeature9.value = config.isFeature9.value
			swipeAppConfiguration.nameList.value = config.nameList.value
			swipeAppConfiguration.isFeature47.value = config.isFeature47.value
			swipeAppConfiguration.isFeature38.value = config.isFeature38.value
			swipeAppConfiguration.isFeature15.value = config.isFeature15.value
			swipeAppConfiguration.isFeature75.value = config.isFeature75.value
			swipeAppConfiguration.isFeature58.value = config.isFeature58.value
			swipeAppConfiguration.isFeature39.value = config.isFeature39.value
			swipeAppConfiguration.isFeature3.value = config.isFeature3.value
			swipeAppConfiguration.isFeature80.value = config.isFeature80.value
			swipeAppConfiguration.isFeature48.value = config.isFeature48.value
			swipeAppConfiguration.isFeature46.value = config.isFeature46.value
			swipeAppConfiguration.isFeature1.value = config.isFeature1.value
			swipeAppConfiguration.label6.value = config.label6.value
			swipeAppConfiguration.limit16.value = config.limit16.value
			swipeAppConfiguration.isFeature77.value = config.isFeature77.value
			swipeAppConfiguration.limit15.value = config.limit15.value
			swipeAppConfiguration.isFeature69.value = config.isFeature69.value
			swipeAppConfiguration.isFeature44.value = config.isFeature44.value
			swipeAppConfiguration.isFeature13.value = config.isFeature13.value
			swipeAppConfiguration.limit10.value = config.limit10.value
			swipeAppConfiguration.isFeature76.value = config.isFeature76.value
			swipeAppConfiguration.limit20.value = config.limit20.value
			swipeAppConfiguration.isFeature62.value = config.isFeature62.value
			swipeAppConfiguration.limit12.value = config.limit12.value
			swipeAppConfiguration.isFeature11.value = config.isFeature11.value
			swipeAppConfiguration.isFeature53.value = config.isFeature53.value
			swipeAppConfiguration.isFeature59.value = config.isFeature59.value
			swipeAppConfiguration.isFeature33.value = config.isFeature33.value
			swipeAppConfiguration.label2.value = config.label2.value
			swipeAppConfiguration.limit4.value = config.limit4.value
			swipeAppConfiguration.isFeature65.value = config.isFeature65.value
			swipeAppConfiguration.limit2.value = config.limit2.value
			swipeAppConfiguration.limit26.value = config.limit26.value
			swipeAppConfiguration.isFeature34.value = config.isFeature34.value
			swipeAppConfiguration.groupMap.value = config.groupMap.value
			swipeAppConfiguration.isFeature2.value = config.isFeature2.value
			swipeAppConfiguration.isFeature27.value = config.isFeature27.value
			swipeAppConfiguration.selectionStateAlt.value = config.selectionStateAlt.value
			swipeAppConfiguration.selectionState.value = config.selectionState.value
			swipeAppConfiguration.isFeature63.value = config.isFeature63.value
			swipeAppConfiguration.isFeature78.value = config.isFeature78.value
			swipeAppConfiguration.isFeature19.value = config.isFeature19.value
			swipeAppConfiguration.isFeature29.value = config.isFeature29.value

			// This must run before limit7 is overwritten below. The old value is saved to
			// prevLiveStreamingProvider only when it changes: going from A to B sets prev to A,
			// and a later B again keeps A.
			if (config.limit7.value != swipeAppConfiguration.limit7.value) {
				swipeAppConfiguration.prevLiveStreamingProvider.value =
					swipeAppConfiguration.limit7.value
			}
			swipeAppConfiguration.limit7.value = config.limit7.value
			swipeAppConfiguration.isFeature10.value = config.isFeature10.value
			// The list is sorted by sortOrder before it is stored. sortedWith is stable, so
			// entries with equal sortOrder keep their incoming order.
			swipeAppConfiguration.optionList.value =
				config.optionList.value.sortedWith(ConfigOrderComparator())
			swipeAppConfiguration.isFeature6.value = config.isFeature6.value
			swipeAppConfiguration.limit1.value = config.limit1.value
			swipeAppConfiguration.isFeature24.value = config.isFeature24.value
			swipeAppConfiguration.limit18.value = config.limit18.value
			swipeAppConfiguration.limit6.value = config.limit6.value
			swipeAppConfiguration.isFeature81.value = config.isFeature81.value
			swipeAppConfiguration.isFeature60.value = config.isFeature60.value
			swipeAppConfiguration.limit13.value = config.limit13.value
			swipeAppConfiguration.limit21.value = config.limit21.value
			swipeAppConfiguration.isFeature40.value = config.isFeature40.value
			swipeAppConfiguration.isFeature35.value = config.isFeature35.value
			swipeAppConfiguration.isFeature16.value = config.isFeature16.value
			swipeAppConfiguration.isFeature37.value = config.isFeature37.value
			swipeAppConfiguration.entryList.value = config.entryList.value
			swipeAppConfiguration.isFeature50.value = config.isFeature50.value
			swipeAppConfiguration.isFeature8.value = config.isFeature8.value
			swipeAppConfiguration.isFeature57.value = config.isFeature57.value
			swipeAppConfiguration.isFeature20.value = config.isFeature20.value
			swipeAppConfiguration.isFeature52.value = config.isFeature52.value
			swipeAppConfiguration.isFeature5.value = config.isFeature5.value
			swipeAppConfiguration.isFeature56.value = config.isFeature56.value
			swipeAppConfiguration.isFeature26.value = config.isFeature26.value
			swipeAppConfiguration.isFeature49.value = config.isFeature49.value
			swipeAppConfiguration.isFeature14.value = config.isFeature14.value
			swipeAppConfiguration.isFeature36.value = config.isFeature36.value
			swipeAppConfiguration.isFeature73.value = config.isFeature73.value
			swipeAppConfiguration.isFeature61.value = config.isFeature61.value
			swipeAppConfiguration.isFeature25.value = config.isFeature25.value
			swipeAppConfiguration.limit30.value = config.limit30.value
			swipeAppConfiguration.isFeature71.value = config.isFeature71.value
			// ClientConfigUpdater also writes itemList, so whichever update runs last decides its
			// value.
			swipeAppConfiguration.itemList.value = config.itemList.value
			swipeAppConfiguration.limit9.value = config.limit9.value
			swipeAppConfiguration.entryListAlt.value = config.entryListAlt.value
			swipeAppConfiguration.limit3.value = config.limit3.value
			swipeAppConfiguration.isFeature45.value = config.isFeature45.value
			swipeAppConfiguration.isFeature42.value = config.isFeature42.value
			swipeAppConfiguration.isFeature82.value = config.isFeature82.value
			swipeAppConfiguration.isFeature23.value = config.isFeature23.value
			swipeAppConfiguration.isFeature66.value = config.isFeature66.value
			swipeAppConfiguration.isFeature32.value = config.isFeature32.value
			swipeAppConfiguration.limit25.value = config.limit25.value
			swipeAppConfiguration.limit22.value = config.limit22.value
			swipeAppConfiguration.isFeature17.value = config.isFeature17.value
			swipeAppConfiguration.isFeature51.value = config.isFeature51.value
			swipeAppConfiguration.isFeature70.value = config.isFeature70.value
			swipeAppConfiguration.isFeature4.value = config.isFeature4.value
			swipeAppConfiguration.isFeature31.value = config.isFeature31.value
			swipeAppConfiguration.isFeature41.value = config.isFeature41.value
			swipeAppConfiguration.limit23.value = config.limit23.value
			swipeAppConfiguration.isFeature68.value = config.isFeature68.value
			swipeAppConfiguration.isFeature54.value = config.isFeature54.value
			swipeAppConfiguration.isFeature72.value = config.isFeature72.value
			swipeAppConfiguration.isFeature30.value = config.isFeature30.value
			swipeAppConfiguration.isFeature7.value = config.isFeature7.value
		}
	}

	/**
	 * Comparator for the options list, ordering by sort order.
	 */
	private class ConfigOrderComparator : Comparator<SearchMode> {
		/**
		 * Sorts ascending by sortOrder. If sortOrder is nullable, compareValues places nulls
		 * first.
		 */
		override fun compare(a: SearchMode, b: SearchMode): Int {
			return compareValues(a.sortOrder, b.sortOrder)
		}
	}
}
