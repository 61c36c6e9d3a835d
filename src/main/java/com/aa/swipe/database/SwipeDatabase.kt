/*
 * Declares the app's Room database as an abstract class whose abstract getters each hand out one
 * DAO. The concrete database class supplies them, and the provider functions in DatabaseModule
 * pass each one on.
 */
package com.aa.swipe.database

import androidx.room.RoomDatabase
import app.pushhistory.PushHistoryDao
import settings.SettingsDao
import settings.UserSettingsDao
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.db.ConsentResultDao
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao
import com.aa.swipe.swiper.database.SwiperConfigItemDao

/**
 * App database definition.
 */
abstract class SwipeDatabase : RoomDatabase() {

    abstract fun getSwiperDao(): SwiperConfigItemDao
    /**
     * Getter names do not always match the DAO type they return. For example, getConsentRecordDao
     * returns ConsentCategoryDao, so pick a getter by its return type.
     */
    abstract fun getConsentRecordDao(): ConsentCategoryDao
    abstract fun getConsentLogDao(): ConsentResultDao
    abstract fun getConsentInfoDao(): ConsentPartnerDao
    abstract fun getConsentStatusDao(): ConsentPartnerMetadataDao
    abstract fun getPushHistoryDao(): PushHistoryDao
    abstract fun getRateCardDao(): RateCardAreaIdDao
    abstract fun getSettingsDao(): SettingsDao
    abstract fun getUserSettingsDao(): UserSettingsDao
}
