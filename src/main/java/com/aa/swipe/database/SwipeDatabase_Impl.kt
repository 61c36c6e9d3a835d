/*
 * Defines the Room database behind the app: thirteen SQLite tables plus Room's own
 * room_master_table, and eleven DAOs that are each created lazily with this database.
 * createOpenDelegate gives Room the schema version, the identity hashes, the SQL that creates and
 * drops each table, and a check that compares each live table with its expected shape. Room calls
 * these callbacks while it opens the file, then reads the type-converter map, the auto-migration
 * specs and the migration list during setup. The same table names appear in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. Adding, renaming
 * or reshaping a table means changing all five together.
 */
package com.aa.swipe.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentCategoryDao_Impl
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerDao_Impl
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao_Impl
import com.aa.swipe.consent.db.ConsentResultDao
import com.aa.swipe.consent.db.ConsentResultDao_Impl
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDaoImpl
import com.aa.swipe.swiper.database.SwiperConfigItemDao
import com.aa.swipe.swiper.database.SwiperConfigItemDao_Impl
import emoji.EmojiDao
import emoji.EmojiDao_Impl
import interstitials.InterstitialsDao
import interstitials.InterstitialsDao_Impl
import kotlin.reflect.KClass
import app.pushhistory.PushHistoryDao
import app.pushhistory.PushHistoryDaoImpl
import settings.SettingsDao
import settings.SettingsDao_Impl
import settings.UserSettingsDao
import settings.UserSettingsDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SwipeDatabase_Impl : SwipeDatabase() {
  /**
   * Each DAO field below is a Kotlin lazy in its default synchronized mode. The first getter call
   * builds the implementation and passes it this database. Every later call, from any thread,
   * returns that same instance, so no DAO is built until something asks for it.
   */
  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val _userSettingsDao: Lazy<UserSettingsDao> = lazy {
    UserSettingsDao_Impl(this)
  }

  private val _consentCategoryDao: Lazy<ConsentCategoryDao> = lazy {
    ConsentCategoryDao_Impl(this)
  }

  private val _consentResultDao: Lazy<ConsentResultDao> = lazy {
    ConsentResultDao_Impl(this)
  }

  private val _consentPartnerDao: Lazy<ConsentPartnerDao> = lazy {
    ConsentPartnerDao_Impl(this)
  }

  private val _consentPartnerMetadataDao: Lazy<ConsentPartnerMetadataDao> = lazy {
    ConsentPartnerMetadataDao_Impl(this)
  }

  private val _interstitialsDao: Lazy<InterstitialsDao> = lazy {
    InterstitialsDao_Impl(this)
  }

  private val _swiperConfigItemDao: Lazy<SwiperConfigItemDao> = lazy {
    SwiperConfigItemDao_Impl(this)
  }

  private val _emojiDao: Lazy<EmojiDao> = lazy {
    EmojiDao_Impl(this)
  }

  private val _rateCardAreaIdDao: Lazy<RateCardAreaIdDao> = lazy {
    RateCardAreaIdDaoImpl(this)
  }

  private val _pushHistoryDao: Lazy<PushHistoryDao> = lazy {
    PushHistoryDaoImpl(this)
  }

  /**
   * Builds the delegate Room uses when it opens the file. Its callbacks create, drop, check and
   * track the tables. The object is not cached here, so each call returns a new delegate.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version, 22, and two identity hashes. The first hash is the
    // same string that createAllTables writes into room_master_table. Room compares the stored
    // value with these on open, so changing only one copy makes an existing database fail the
    // identity check.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22, "791ca6b9e36c7034bede536444a838a1", "b47496921f788ddf3e0fddcf756ede96") {
      // Runs on a new database file. IF NOT EXISTS lets a table that is already there be skipped
      // instead of raising an error. Every column type, NOT NULL flag, primary key and index name
      // written here must match the TableInfo that onValidateSchema builds for the same table, or
      // the next open reports a mismatch.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Settings` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // The primary key spans both userId and key. One user can hold each key only once, while
        // different users can store the same key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserSettings` (`userId` TEXT NOT NULL, `key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`, `key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsentCategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `required` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `allowNewTrackers` INTEGER NOT NULL, `allowNewTrackersEditable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsentPartners` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `required` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `userConsent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // With AUTOINCREMENT on the INTEGER primary key, SQLite does not reuse ids freed by
        // deletes. survey_interstitials, EmojiEntity, RateCardAreaId and PushHistory use the same
        // pattern.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsentPartnersMetadataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL)")
        // This is a non-unique index on partnerId. Its name and column must equal the
        // TableInfo.Index that onValidateSchema adds for this table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConsentPartnersMetadataEntity_partnerId` ON `ConsentPartnersMetadataEntity` (`partnerId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `interstitial_config` (`publicUserId` TEXT NOT NULL, `timeToLiveInMinutes` INTEGER NOT NULL, `lastModifiedInMilli` INTEGER NOT NULL, PRIMARY KEY(`publicUserId`))")
        // Columns written without NOT NULL may hold NULL: the URLs, dates, templateId,
        // swipeInterval, the colors, frequencyType and the hours. onValidateSchema expects notNull
        // false for exactly these columns and true for the rest.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `survey_interstitials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicUserId` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `header` TEXT NOT NULL, `subtext` TEXT NOT NULL, `ctaText` TEXT NOT NULL, `imageUrl` TEXT, `ctaUrl` TEXT, `type` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `ctaType` TEXT NOT NULL, `templateId` TEXT, `swipeInterval` INTEGER, `backgroundColor` TEXT, `surfaceColor` TEXT, `headerColor` TEXT, `subtextColor` TEXT, `ctaButtonColor` TEXT, `ctaTextColor` TEXT, `negativeTextColor` TEXT, `frequencyType` TEXT, `startHour` INTEGER, `endHour` INTEGER)")
        // order is backquoted because ORDER is an SQL keyword. It is the primary key, so two items
        // with the same order value cannot both be stored, while the id column has no uniqueness
        // constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SwiperConfigItems` (`order` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `fieldTypes` TEXT NOT NULL, `attributes` TEXT NOT NULL, `excludeAttributes` TEXT NOT NULL, PRIMARY KEY(`order`))")
        // categoryId is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite can reuse a freed
        // value here, unlike in EmojiEntity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EmojiCategoryEntity` (`categoryId` INTEGER NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`categoryId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EmojiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `publicUserId` TEXT NOT NULL, `source` INTEGER NOT NULL, `type` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `skinToneVariance` INTEGER NOT NULL, `timestampInMilli` INTEGER NOT NULL)")
        // The key is userId alone, so the table holds at most one row per user.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConsentResults` (`userId` TEXT NOT NULL, `requiresInput` INTEGER NOT NULL, `currentAppVersion` TEXT NOT NULL, `responseHash` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RateCardAreaId` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER NOT NULL, `event` TEXT NOT NULL, `origin` TEXT NOT NULL)")
        // event and origin get two separate single-column indexes, not one composite index.
        // onValidateSchema expects both by name.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RateCardAreaId_event` ON `RateCardAreaId` (`event`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_RateCardAreaId_origin` ON `RateCardAreaId` (`origin`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PushHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `timestampMilli` INTEGER NOT NULL, `wasAppInForeground` INTEGER NOT NULL, `payload` TEXT NOT NULL)")
        // room_master_table keeps a single row. The fixed id 42 with INSERT OR REPLACE overwrites
        // that row instead of adding a new one, leaving only the identity hash this delegate was
        // built with.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '791ca6b9e36c7034bede536444a838a1')")
      }

      // Drops the thirteen app tables but not room_master_table. In SQLite, dropping a table also
      // drops its indexes, so the three named indexes need no statements of their own.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Settings`")
        connection.execSQL("DROP TABLE IF EXISTS `UserSettings`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsentCategories`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsentPartners`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsentPartnersMetadataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `interstitial_config`")
        connection.execSQL("DROP TABLE IF EXISTS `survey_interstitials`")
        connection.execSQL("DROP TABLE IF EXISTS `SwiperConfigItems`")
        connection.execSQL("DROP TABLE IF EXISTS `EmojiCategoryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `EmojiEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConsentResults`")
        connection.execSQL("DROP TABLE IF EXISTS `RateCardAreaId`")
        connection.execSQL("DROP TABLE IF EXISTS `PushHistory`")
      }

      // Left empty, so nothing is seeded and every table starts with no rows after
      // createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Attaches the invalidation tracker to this connection so writes to the tables named in
      // createInvalidationTracker reach observers. This runs on every open, not only the first.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Before any migration runs, removes the triggers Room keeps for FTS tables so migration
      // statements cannot fire them. The schema declares no FTS table, as the empty shadow-table
      // map in createInvalidationTracker also shows.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      // Left empty, so nothing is rebuilt after a migration. onValidateSchema is what confirms
      // that the migrated tables have the expected shape.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each table is checked in the same order as createAllTables. The expected description is
      // compared with the value TableInfo.read returns for that table name. The first mismatch returns
      // false at once, so later tables are never checked. The message shows Expected and Found so
      // the differing column or index can be read off directly.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Columns are keyed by name. TableInfo.Column takes the name, the SQL type, notNull, the
        // primary-key position and the default value. Position 1 marks key as the first and only
        // key column, and 0 marks a column outside the key. The null default matches the DDL,
        // which declares no DEFAULT clauses.
        val _columnsSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSettings.put("key", TableInfo.Column("key", "TEXT", true, 1, null, 1))
        _columnsSettings.put("valueType", TableInfo.Column("valueType", "INTEGER", true, 0, null, 1))
        _columnsSettings.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        // The empty sets mean Settings is expected to have no foreign keys and no indexes.
        val _foreignKeysSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSettings: TableInfo = TableInfo("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
        // Reads the live table's columns, foreign keys and indexes through the connection. A table
        // that does not exist reads back with no columns, so it never equals the expected value.
        val _existingSettings: TableInfo = TableInfo.read(connection, "Settings")
        // equals compares the table name, columns, foreign keys and indexes. The first difference
        // ends validation with a failure that names this table and its entity class.
        if (!_infoSettings.equals(_existingSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |Settings(com.aa.swipe.database.settings.entity.Setting).
          | Expected:
          |""".trimMargin() + _infoSettings + """

          | Found:
          |""".trimMargin() + _existingSettings)
        }
        val _columnsUserSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key positions rebuild PRIMARY KEY(userId, key): userId is 1 and key is 2. With the
        // positions swapped, the same two columns would no longer match the live table.
        _columnsUserSettings.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsUserSettings.put("key", TableInfo.Column("key", "TEXT", true, 2, null, 1))
        _columnsUserSettings.put("valueType", TableInfo.Column("valueType", "INTEGER", true, 0, null, 1))
        _columnsUserSettings.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        val _foreignKeysUserSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserSettings: TableInfo = TableInfo("UserSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings)
        val _existingUserSettings: TableInfo = TableInfo.read(connection, "UserSettings")
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |UserSettings(com.aa.swipe.database.settings.entity.UserSetting).
          | Expected:
          |""".trimMargin() + _infoUserSettings + """

          | Found:
          |""".trimMargin() + _existingUserSettings)
        }
        // All seven columns are NOT NULL with no default. The id column is TEXT, so the key is a
        // string and not a rowid alias.
        val _columnsConsentCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsentCategories.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConsentCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsConsentCategories.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsConsentCategories.put("required", TableInfo.Column("required", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("editable", TableInfo.Column("editable", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("allowNewTrackers", TableInfo.Column("allowNewTrackers", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("allowNewTrackersEditable", TableInfo.Column("allowNewTrackersEditable", "INTEGER", true, 0, null, 1))
        val _foreignKeysConsentCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsentCategories: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsentCategories: TableInfo = TableInfo("ConsentCategories", _columnsConsentCategories, _foreignKeysConsentCategories, _indicesConsentCategories)
        val _existingConsentCategories: TableInfo = TableInfo.read(connection, "ConsentCategories")
        if (!_infoConsentCategories.equals(_existingConsentCategories)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentCategories(com.aa.swipe.consent.category.model.ConsentCategory).
          | Expected:
          |""".trimMargin() + _infoConsentCategories + """

          | Found:
          |""".trimMargin() + _existingConsentCategories)
        }
        // categoryId is a plain TEXT column. The empty foreign-key set below confirms that the
        // database does not require a matching ConsentCategories row.
        val _columnsConsentPartners: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsentPartners.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsConsentPartners.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsConsentPartners.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, 1))
        _columnsConsentPartners.put("required", TableInfo.Column("required", "INTEGER", true, 0, null, 1))
        _columnsConsentPartners.put("editable", TableInfo.Column("editable", "INTEGER", true, 0, null, 1))
        _columnsConsentPartners.put("userConsent", TableInfo.Column("userConsent", "INTEGER", true, 0, null, 1))
        val _foreignKeysConsentPartners: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsentPartners: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsentPartners: TableInfo = TableInfo("ConsentPartners", _columnsConsentPartners, _foreignKeysConsentPartners, _indicesConsentPartners)
        val _existingConsentPartners: TableInfo = TableInfo.read(connection, "ConsentPartners")
        if (!_infoConsentPartners.equals(_existingConsentPartners)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentPartners(com.aa.swipe.consent.partner.model.ConsentPartner).
          | Expected:
          |""".trimMargin() + _infoConsentPartners + """

          | Found:
          |""".trimMargin() + _existingConsentPartners)
        }
        val _columnsConsentPartnersMetadataEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsentPartnersMetadataEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsConsentPartnersMetadataEntity.put("partnerId", TableInfo.Column("partnerId", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        val _foreignKeysConsentPartnersMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsentPartnersMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The Index arguments are the name, unique set to false, the column list and the sort
        // orders. The entry must match the index created in createAllTables: one column,
        // partnerId, ascending, which is SQLite's default when no order is written.
        _indicesConsentPartnersMetadataEntity.add(TableInfo.Index("index_ConsentPartnersMetadataEntity_partnerId", false, listOf("partnerId"), listOf("ASC")))
        val _infoConsentPartnersMetadataEntity: TableInfo = TableInfo("ConsentPartnersMetadataEntity", _columnsConsentPartnersMetadataEntity, _foreignKeysConsentPartnersMetadataEntity, _indicesConsentPartnersMetadataEntity)
        val _existingConsentPartnersMetadataEntity: TableInfo = TableInfo.read(connection, "ConsentPartnersMetadataEntity")
        if (!_infoConsentPartnersMetadataEntity.equals(_existingConsentPartnersMetadataEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentPartnersMetadataEntity(com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity).
          | Expected:
          |""".trimMargin() + _infoConsentPartnersMetadataEntity + """

          | Found:
          |""".trimMargin() + _existingConsentPartnersMetadataEntity)
        }
        // publicUserId alone is the key, so each public user id has at most one config row.
        val _columnsInterstitialConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInterstitialConfig.put("publicUserId", TableInfo.Column("publicUserId", "TEXT", true, 1, null, 1))
        _columnsInterstitialConfig.put("timeToLiveInMinutes", TableInfo.Column("timeToLiveInMinutes", "INTEGER", true, 0, null, 1))
        _columnsInterstitialConfig.put("lastModifiedInMilli", TableInfo.Column("lastModifiedInMilli", "INTEGER", true, 0, null, 1))
        val _foreignKeysInterstitialConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInterstitialConfig: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInterstitialConfig: TableInfo = TableInfo("interstitial_config", _columnsInterstitialConfig, _foreignKeysInterstitialConfig, _indicesInterstitialConfig)
        val _existingInterstitialConfig: TableInfo = TableInfo.read(connection, "interstitial_config")
        if (!_infoInterstitialConfig.equals(_existingInterstitialConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |interstitial_config(com.aa.swipe.interstitial.database.entity.InterstitialConfigEntity).
          | Expected:
          |""".trimMargin() + _infoInterstitialConfig + """

          | Found:
          |""".trimMargin() + _existingInterstitialConfig)
        }
        // This table has no indexes and no foreign keys, so only its twenty-four columns are
        // compared.
        val _columnsSurveyInterstitials: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSurveyInterstitials.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSurveyInterstitials.put("publicUserId", TableInfo.Column("publicUserId", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("surveyId", TableInfo.Column("surveyId", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("header", TableInfo.Column("header", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("subtext", TableInfo.Column("subtext", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaText", TableInfo.Column("ctaText", "TEXT", true, 0, null, 1))
        // A false third argument marks a nullable column. It must pair with a column declared
        // without NOT NULL in createAllTables, here imageUrl TEXT.
        _columnsSurveyInterstitials.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaUrl", TableInfo.Column("ctaUrl", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaType", TableInfo.Column("ctaType", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("templateId", TableInfo.Column("templateId", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("swipeInterval", TableInfo.Column("swipeInterval", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("surfaceColor", TableInfo.Column("surfaceColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("headerColor", TableInfo.Column("headerColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("subtextColor", TableInfo.Column("subtextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaButtonColor", TableInfo.Column("ctaButtonColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaTextColor", TableInfo.Column("ctaTextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("negativeTextColor", TableInfo.Column("negativeTextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("frequencyType", TableInfo.Column("frequencyType", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("startHour", TableInfo.Column("startHour", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("endHour", TableInfo.Column("endHour", "INTEGER", false, 0, null, 1))
        val _foreignKeysSurveyInterstitials: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSurveyInterstitials: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSurveyInterstitials: TableInfo = TableInfo("survey_interstitials", _columnsSurveyInterstitials, _foreignKeysSurveyInterstitials, _indicesSurveyInterstitials)
        val _existingSurveyInterstitials: TableInfo = TableInfo.read(connection, "survey_interstitials")
        if (!_infoSurveyInterstitials.equals(_existingSurveyInterstitials)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |survey_interstitials(com.aa.swipe.interstitial.database.entity.SurveyInterstitialEntity).
          | Expected:
          |""".trimMargin() + _infoSurveyInterstitials + """

          | Found:
          |""".trimMargin() + _existingSurveyInterstitials)
        }
        val _columnsSwiperConfigItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // order has primary-key position 1, matching PRIMARY KEY(order). id is NOT NULL but has
        // position 0, so it is not part of the key.
        _columnsSwiperConfigItems.put("order", TableInfo.Column("order", "INTEGER", true, 1, null, 1))
        _columnsSwiperConfigItems.put("layoutId", TableInfo.Column("layoutId", "INTEGER", true, 0, null, 1))
        _columnsSwiperConfigItems.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
        _columnsSwiperConfigItems.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsSwiperConfigItems.put("fieldTypes", TableInfo.Column("fieldTypes", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("attributes", TableInfo.Column("attributes", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("excludeAttributes", TableInfo.Column("excludeAttributes", "TEXT", true, 0, null, 1))
        val _foreignKeysSwiperConfigItems: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSwiperConfigItems: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSwiperConfigItems: TableInfo = TableInfo("SwiperConfigItems", _columnsSwiperConfigItems, _foreignKeysSwiperConfigItems, _indicesSwiperConfigItems)
        val _existingSwiperConfigItems: TableInfo = TableInfo.read(connection, "SwiperConfigItems")
        if (!_infoSwiperConfigItems.equals(_existingSwiperConfigItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |SwiperConfigItems(com.aa.swipe.swiper.model.config.SwiperConfigItem).
          | Expected:
          |""".trimMargin() + _infoSwiperConfigItems + """

          | Found:
          |""".trimMargin() + _existingSwiperConfigItems)
        }
        // categoryId is the key here. In EmojiEntity, the column with the same name is a plain NOT
        // NULL INTEGER with no foreign key.
        val _columnsEmojiCategoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEmojiCategoryEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1))
        _columnsEmojiCategoryEntity.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsEmojiCategoryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        val _foreignKeysEmojiCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEmojiCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEmojiCategoryEntity: TableInfo = TableInfo("EmojiCategoryEntity", _columnsEmojiCategoryEntity, _foreignKeysEmojiCategoryEntity, _indicesEmojiCategoryEntity)
        val _existingEmojiCategoryEntity: TableInfo = TableInfo.read(connection, "EmojiCategoryEntity")
        if (!_infoEmojiCategoryEntity.equals(_existingEmojiCategoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |EmojiCategoryEntity(com.aa.swipe.emoji.repository.models.EmojiCategoryEntity).
          | Expected:
          |""".trimMargin() + _infoEmojiCategoryEntity + """

          | Found:
          |""".trimMargin() + _existingEmojiCategoryEntity)
        }
        // The expected foreign-key set for EmojiEntity stays empty, so its categoryId is not tied
        // to EmojiCategoryEntity by the database.
        val _columnsEmojiEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEmojiEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEmojiEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("publicUserId", TableInfo.Column("publicUserId", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("source", TableInfo.Column("source", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("usage", TableInfo.Column("usage", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("skinToneVariance", TableInfo.Column("skinToneVariance", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("timestampInMilli", TableInfo.Column("timestampInMilli", "INTEGER", true, 0, null, 1))
        val _foreignKeysEmojiEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEmojiEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEmojiEntity: TableInfo = TableInfo("EmojiEntity", _columnsEmojiEntity, _foreignKeysEmojiEntity, _indicesEmojiEntity)
        val _existingEmojiEntity: TableInfo = TableInfo.read(connection, "EmojiEntity")
        if (!_infoEmojiEntity.equals(_existingEmojiEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |EmojiEntity(com.aa.swipe.emoji.repository.models.EmojiEntity).
          | Expected:
          |""".trimMargin() + _infoEmojiEntity + """

          | Found:
          |""".trimMargin() + _existingEmojiEntity)
        }
        // userId is the only key column, matching the one-row-per-user rule in createAllTables.
        val _columnsConsentResults: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsConsentResults.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, 1))
        _columnsConsentResults.put("requiresInput", TableInfo.Column("requiresInput", "INTEGER", true, 0, null, 1))
        _columnsConsentResults.put("currentAppVersion", TableInfo.Column("currentAppVersion", "TEXT", true, 0, null, 1))
        _columnsConsentResults.put("responseHash", TableInfo.Column("responseHash", "TEXT", true, 0, null, 1))
        val _foreignKeysConsentResults: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConsentResults: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConsentResults: TableInfo = TableInfo("ConsentResults", _columnsConsentResults, _foreignKeysConsentResults, _indicesConsentResults)
        val _existingConsentResults: TableInfo = TableInfo.read(connection, "ConsentResults")
        if (!_infoConsentResults.equals(_existingConsentResults)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentResults(com.aa.swipe.consent.repo.ConsentResult).
          | Expected:
          |""".trimMargin() + _infoConsentResults + """

          | Found:
          |""".trimMargin() + _existingConsentResults)
        }
        val _columnsRateCardAreaId: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRateCardAreaId.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRateCardAreaId.put("areaId", TableInfo.Column("areaId", "INTEGER", true, 0, null, 1))
        _columnsRateCardAreaId.put("event", TableInfo.Column("event", "TEXT", true, 0, null, 1))
        _columnsRateCardAreaId.put("origin", TableInfo.Column("origin", "TEXT", true, 0, null, 1))
        val _foreignKeysRateCardAreaId: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRateCardAreaId: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both indexes go into a set, so the order of these two add calls does not affect the
        // comparison.
        _indicesRateCardAreaId.add(TableInfo.Index("index_RateCardAreaId_event", false, listOf("event"), listOf("ASC")))
        _indicesRateCardAreaId.add(TableInfo.Index("index_RateCardAreaId_origin", false, listOf("origin"), listOf("ASC")))
        val _infoRateCardAreaId: TableInfo = TableInfo("RateCardAreaId", _columnsRateCardAreaId, _foreignKeysRateCardAreaId, _indicesRateCardAreaId)
        val _existingRateCardAreaId: TableInfo = TableInfo.read(connection, "RateCardAreaId")
        if (!_infoRateCardAreaId.equals(_existingRateCardAreaId)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |RateCardAreaId(com.aa.swipe.ratecard.database.entities.RateCardAreaIdEntity).
          | Expected:
          |""".trimMargin() + _infoRateCardAreaId + """

          | Found:
          |""".trimMargin() + _existingRateCardAreaId)
        }
        // PushHistory is the last table checked. A mismatch here is reported only after the twelve
        // tables before it have passed.
        val _columnsPushHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPushHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPushHistory.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsPushHistory.put("timestampMilli", TableInfo.Column("timestampMilli", "INTEGER", true, 0, null, 1))
        _columnsPushHistory.put("wasAppInForeground", TableInfo.Column("wasAppInForeground", "INTEGER", true, 0, null, 1))
        _columnsPushHistory.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, 1))
        val _foreignKeysPushHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPushHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPushHistory: TableInfo = TableInfo("PushHistory", _columnsPushHistory, _foreignKeysPushHistory, _indicesPushHistory)
        val _existingPushHistory: TableInfo = TableInfo.read(connection, "PushHistory")
        if (!_infoPushHistory.equals(_existingPushHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |PushHistory(com.aa.swipe.push.db.PushHistoryItem).
          | Expected:
          |""".trimMargin() + _infoPushHistory + """

          | Found:
          |""".trimMargin() + _existingPushHistory)
        }
        // Reached only when all thirteen tables have matched. Success carries a null message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table map and the view map are empty because the schema has no FTS tables and no
   * views. The listed names are the tables whose writes the tracker reports, so a table missing
   * from this list would not notify observers of its changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Settings", "UserSettings", "ConsentCategories", "ConsentPartners", "ConsentPartnersMetadataEntity", "interstitial_config", "survey_interstitials", "SwiperConfigItems", "EmojiCategoryEntity", "EmojiEntity", "ConsentResults", "RateCardAreaId", "PushHistory")
  }

  public override fun clearAllTables() {
    // false tells performClear that no table has foreign keys, which matches the empty foreign-key
    // sets in onValidateSchema. The rows of each named table are deleted but the tables remain.
    // room_master_table is not in the list, so the identity hash survives.
    super.performClear(false, "Settings", "UserSettings", "ConsentCategories", "ConsentPartners", "ConsentPartnersMetadataEntity", "interstitial_config", "survey_interstitials", "SwiperConfigItems", "EmojiCategoryEntity", "EmojiEntity", "ConsentResults", "RateCardAreaId", "PushHistory")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. Room reads this
   * map while it builds the database.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserSettingsDao::class, UserSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsentCategoryDao::class, ConsentCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsentResultDao::class, ConsentResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsentPartnerDao::class, ConsentPartnerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConsentPartnerMetadataDao::class, ConsentPartnerMetadataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InterstitialsDao::class, InterstitialsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SwiperConfigItemDao::class, SwiperConfigItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EmojiDao::class, EmojiDao_Impl.getRequiredConverters())
    // These two implementations supply their lists through emptyTypes and getDependencies instead
    // of getRequiredConverters. The map stores each list in the same way, whichever method
    // produced it.
    _typeConvertersMap.put(RateCardAreaIdDao::class, RateCardAreaIdDaoImpl.emptyTypes())
    _typeConvertersMap.put(PushHistoryDao::class, PushHistoryDaoImpl.getDependencies())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so this database does not require any auto-migration spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list whatever specs are passed in, so this class adds no automatic migration
   * steps toward version 22.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds SettingsDao_Impl through the lazy field. Later calls return the same
   * object.
   */
  public override fun getSettingsDao(): SettingsDao = _settingsDao.value

  public override fun getUserSettingsDao(): UserSettingsDao = _userSettingsDao.value

  /**
   * The getter's name and the DAO's type differ: this call returns the ConsentCategoryDao
   * instance.
   */
  public override fun getConsentRecordDao(): ConsentCategoryDao = _consentCategoryDao.value

  /**
   * This call returns the ConsentResultDao instance.
   */
  public override fun getConsentLogDao(): ConsentResultDao = _consentResultDao.value

  /**
   * This call returns the ConsentPartnerDao instance.
   */
  public override fun getConsentInfoDao(): ConsentPartnerDao = _consentPartnerDao.value

  /**
   * This call returns the ConsentPartnerMetadataDao instance.
   */
  public override fun getConsentStatusDao(): ConsentPartnerMetadataDao = _consentPartnerMetadataDao.value

  /**
   * This call returns the SwiperConfigItemDao instance, building it on the first call.
   */
  public override fun getSwiperDao(): SwiperConfigItemDao = _swiperConfigItemDao.value

  /**
   * This call returns the single RateCardAreaIdDaoImpl, building it on the first call.
   */
  public override fun getRateCardDao(): RateCardAreaIdDao = _rateCardAreaIdDao.value

  /**
   * This call returns the single PushHistoryDaoImpl, building it on the first call.
   */
  public override fun getPushHistoryDao(): PushHistoryDao = _pushHistoryDao.value
}
