package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.swiper.database.SwiperConfigItemDao
import com.aa.swipe.swiper.model.config.SwiperConfig
import com.aa.swipe.swiper.model.config.SwiperConfigState
import kotlinx.coroutines.launch
import settings.SettingKey

/**
 * Loads the profile card layouts the swiper draws users with: the ones the last config sync stored,
 * or the built-in layouts while none are stored; and the survey card positions.
 */
class SwiperConfigViewModel(
    private val swiperConfigItemDao: SwiperConfigItemDao,
    private val settingsManager: SettingsManager,
) : MviViewModel<SwiperConfigState>(SwiperConfigState.Loading) {

    fun loadConfig() {
        viewModelScope.launch {
            val stored = swiperConfigItemDao.getAll()
            val items = stored.ifEmpty { SwiperConfig.defaultConfigs().flatMap { it.configItems } }
            val csiIndexes = settingsManager.getSetting(SettingKey.InterstitialCardIndexes)?.value
                ?.split(",")
                ?.mapNotNull { it.trim().toIntOrNull() }
                .orEmpty()
            dispatchState(SwiperConfigState.Loaded(items, csiIndexes))
        }
    }

    override suspend fun handleAction(action: MviAction) = Unit
}
