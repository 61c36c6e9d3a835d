package app.di

import app.playbook.EvveTraRepository
import com.aa.swipe.database.settings.manager.SettingsManager

interface SettingsComponent {
    /**
     * Despite the name, this yields the EvveTraRepository.
     */
    val sessionState: EvveTraRepository
    val settingsManager: SettingsManager
}
