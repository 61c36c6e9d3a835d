/*
 * Builds the encrypted SwipeDatabase and exposes its DAOs, the settings managers, a user-id
 * provider and a TokenRepository through plain provider functions. None of them caches, so each
 * call creates a new object unless the caller keeps the result. The objects must be built in a
 * fixed order: database, then DAOs, then SettingsManager, then the UserIdProvider that needs it,
 * then UserSettingsManager, which needs that provider, and last the CredentialsManager, which
 * needs both managers. Database corruption is reported only through a logging error handler.
 */
package com.aa.swipe.database.module

import settings.SettingsDao
import settings.UserSettingsDao
import android.content.Context
import app.database.encrypted.EncryptedDatabaseBuilder
import app.logging2.AppLogger
import app.pushhistory.PushHistoryDao
import scope.CoroutineScopeManagerImpl
import scope.ScopeManager
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.db.ConsentResultDao
import com.aa.swipe.database.SwipeDatabase
import com.aa.swipe.database.settings.manager.CredentialsManager
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.database.settings.manager.SettingsUserIdProvider
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.persistence.database.factory.DatabaseResetHook
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao
import com.aa.swipe.swiper.database.SwiperConfigItemDao
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase
import token.TokenRepository

/**
 * Module for providing the database and related objects.
 */
object DatabaseModule {

    // Database name.
    private const val DATABASE_NAME = "SwipeDatabase3.db"

    /**
     * Returns a new DatabaseResetHookImpl bound to the given context on every call.
     */
    fun provideDatabaseFactory(context: Context): DatabaseResetHook =
        DatabaseResetHookImpl(context)

    /**
     * Provides the [ScopeManager].
     */
    fun provideCoroutineScopeManager(): ScopeManager {
        // Each call creates a separate scope manager, so the managers and the token repository
        // share coroutine scopes only if the caller passes them the same instance.
        return CoroutineScopeManagerImpl()
    }

    /**
     * Provides the [TokenRepository].
     */
    fun provideTokenRepository(
        userSettingsManager: UserSettingsManager,
        settingsManager: SettingsManager,
        scopeManager: ScopeManager,
    ): TokenRepository {
        // CredentialsManager reads the stored AUTH_TOKEN from userSettingsManager in its
        // constructor and then launches a reload on scopeManager.io. Both managers and the scope
        // manager must therefore be ready before this is called.
        return CredentialsManager(
            userSettingsManager = userSettingsManager,
            settingsManager = settingsManager,
            scopeManager = scopeManager,
        )
    }

    /**
     * Provides the [SwipeDatabase]. No migration steps are known, so a fresh install creates the
     * current version directly.
     */
    fun provideDatabase(
        context: Context,
        databaseCreationUseCase: EncryptedDatabaseBuilder,
    ): SwipeDatabase {
        // The builder receives the file name from DATABASE_NAME and an empty migration list, so it
        // is given no upgrade steps between schema versions. Renaming the constant points it at a
        // different file.
        return databaseCreationUseCase.buildDatabase(
            context = context,
            databaseClass = SwipeDatabase::class.java,
            name = DATABASE_NAME,
            migrations = listOf()
        )
    }

    /**
     * Only logs the corruption. The path goes into the message, and the same text is wrapped in an
     * Exception so the log entry also carries a throwable. The database file is not touched here.
     */
    private fun onDatabaseCorrupted(corruptedDb: SQLiteDatabase) {
        val message = "Database corrupted at [${corruptedDb.path}]"

        AppLogger.logError(
            tag = "DatabaseErrorHandler",
            exception = Exception(message),
            message = message,
        )
    }

    fun provideDatabaseErrorHandler(context: Context): DatabaseErrorHandler {
        // The lambda implements DatabaseErrorHandler's single method and forwards each corrupted
        // database it receives to onDatabaseCorrupted.
        return DatabaseErrorHandler { db -> onDatabaseCorrupted(corruptedDb = db) }
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideSwiperDao(swipeDatabase: SwipeDatabase): SwiperConfigItemDao {
        // Like the other DAO providers below, this only forwards to the matching SwipeDatabase
        // getter, so every DAO comes from whichever database instance is passed in.
        return swipeDatabase.getSwiperDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideConsentRecordDao(swipeDatabase: SwipeDatabase): ConsentCategoryDao {
        return swipeDatabase.getConsentRecordDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideConsentInfoDao(swipeDatabase: SwipeDatabase): ConsentPartnerDao {
        return swipeDatabase.getConsentInfoDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideConsentStatusDao(swipeDatabase: SwipeDatabase): ConsentPartnerMetadataDao {
        return swipeDatabase.getConsentStatusDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideConsentLogDao(swipeDatabase: SwipeDatabase): ConsentResultDao {
        return swipeDatabase.getConsentLogDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun providePushHistoryDao(swipeDatabase: SwipeDatabase): PushHistoryDao {
        return swipeDatabase.getPushHistoryDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideRateCardDao(swipeDatabase: SwipeDatabase): RateCardAreaIdDao {
        return swipeDatabase.getRateCardDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideSettingsDao(swipeDatabase: SwipeDatabase): SettingsDao {
        return swipeDatabase.getSettingsDao()
    }

    /**
     * Provides the DAO from [SwipeDatabase].
     */
    fun provideUserSettingsDao(swipeDatabase: SwipeDatabase): UserSettingsDao {
        return swipeDatabase.getUserSettingsDao()
    }

    /**
     * Provides the [SettingsManager].
     */
    fun provideSettingsManager(
        settingsDao: SettingsDao,
        scopeManager: ScopeManager,
    ): SettingsManager {
        // SettingsManager needs only the settings DAO and the scope manager, so it can be built
        // before the UserIdProvider that depends on it.
        return SettingsManager(
            settingsDao = settingsDao,
            scopeManager = scopeManager,
        )
    }

    /**
     * Provides the [UserSettingsManager].
     */
    fun provideUserSettingsManager(
        userSettingsDao: UserSettingsDao,
        userIdProvider: UserIdProvider,
        coroutineScopeManager: ScopeManager,
    ): UserSettingsManager {
        // Arguments are passed by position in the order DAO, user-id provider, scope manager. The
        // provider comes from provideUserIdProvider, so that function has to run first.
        return UserSettingsManager(
            userSettingsDao,
            userIdProvider,
            coroutineScopeManager,
        )
    }

    /**
     * Provides the [UserIdProvider].
     *
     * @param userSettingsDao The DAO for the user settings
     * @param settingsManager The settings manager
     * @param scopeManager The coroutine scope manager
     */
    fun provideUserIdProvider(
        userSettingsDao: UserSettingsDao,
        settingsManager: SettingsManager,
        scopeManager: ScopeManager,
    ): UserIdProvider {
        // Positional arguments follow the order DAO, settings manager, scope manager. This
        // provider takes the user settings DAO directly instead of UserSettingsManager, which
        // itself needs a UserIdProvider, so the two do not depend on each other.
        return SettingsUserIdProvider(
            userSettingsDao,
            settingsManager,
            scopeManager
        )
    }
}
