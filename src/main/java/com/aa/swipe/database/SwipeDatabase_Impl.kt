package com.aa.swipe.database

import E4.r_2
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
   * Each DAO is built once, on first access, and reused afterwards. Kotlin's default lazy is
   * synchronized, so concurrent first calls still create only one instance.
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

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22, "791ca6b9e36c7034bede536444a838a1", "b4966c83db90a7e7da1ab6f8e62eaccf") {
      // This runs only when no schema exists yet. Every table and index must also be described in
      // onValidateSchema, or the next open reports a mismatch.
      public override fun createAllTables(connection: K4.b_2) {
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `Settings` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        // The composite key lets each userId hold one row per key. The same key may repeat across
        // different users.
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `UserSettings` (`userId` TEXT NOT NULL, `key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`userId`, `key`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ConsentCategories` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `required` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `allowNewTrackers` INTEGER NOT NULL, `allowNewTrackersEditable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ConsentPartners` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `required` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `userConsent` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // With AUTOINCREMENT, SQLite never reuses an id, even after rows are deleted.
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ConsentPartnersMetadataEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `partnerId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL)")
        // Index statements come after the table they name, because SQLite rejects CREATE INDEX on
        // a table that does not yet exist. IF NOT EXISTS lets the statement run again without
        // failing.
        K4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_ConsentPartnersMetadataEntity_partnerId` ON `ConsentPartnersMetadataEntity` (`partnerId`)")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `interstitial_config` (`publicUserId` TEXT NOT NULL, `timeToLiveInMinutes` INTEGER NOT NULL, `lastModifiedInMilli` INTEGER NOT NULL, PRIMARY KEY(`publicUserId`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `survey_interstitials` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publicUserId` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `header` TEXT NOT NULL, `subtext` TEXT NOT NULL, `ctaText` TEXT NOT NULL, `imageUrl` TEXT, `ctaUrl` TEXT, `type` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `ctaType` TEXT NOT NULL, `templateId` TEXT, `swipeInterval` INTEGER, `backgroundColor` TEXT, `surfaceColor` TEXT, `headerColor` TEXT, `subtextColor` TEXT, `ctaButtonColor` TEXT, `ctaTextColor` TEXT, `negativeTextColor` TEXT, `frequencyType` TEXT, `startHour` INTEGER, `endHour` INTEGER)")
        // `order` is quoted because ORDER is an SQL keyword. It is also the sole primary key, so
        // two items with the same order value cannot both be stored.
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `SwiperConfigItems` (`order` INTEGER NOT NULL, `layoutId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `fieldTypes` TEXT NOT NULL, `attributes` TEXT NOT NULL, `excludeAttributes` TEXT NOT NULL, PRIMARY KEY(`order`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `EmojiCategoryEntity` (`categoryId` INTEGER NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`categoryId`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `EmojiEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `publicUserId` TEXT NOT NULL, `source` INTEGER NOT NULL, `type` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `skinToneVariance` INTEGER NOT NULL, `timestampInMilli` INTEGER NOT NULL)")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `ConsentResults` (`userId` TEXT NOT NULL, `requiresInput` INTEGER NOT NULL, `currentAppVersion` TEXT NOT NULL, `responseHash` TEXT NOT NULL, PRIMARY KEY(`userId`))")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `RateCardAreaId` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER NOT NULL, `event` TEXT NOT NULL, `origin` TEXT NOT NULL)")
        K4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_RateCardAreaId_event` ON `RateCardAreaId` (`event`)")
        K4.a_2.a(connection, "CREATE INDEX IF NOT EXISTS `index_RateCardAreaId_origin` ON `RateCardAreaId` (`origin`)")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS `PushHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `timestampMilli` INTEGER NOT NULL, `wasAppInForeground` INTEGER NOT NULL, `payload` TEXT NOT NULL)")
        K4.a_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id 42 together with INSERT OR REPLACE keeps room_master_table at a single
        // row. Writing again replaces the stored hash instead of adding a second one. This runs
        // last, after every table and index above has been created.
        K4.a_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '791ca6b9e36c7034bede536444a838a1')")
      }

      // This must list every table created in createAllTables. A table left out here would survive
      // a drop-and-recreate with stale rows. Indexes are not dropped separately because SQLite
      // removes a table's indexes along with the table. room_master_table is not dropped here.
      public override fun dropAllTables(connection: K4.b_2) {
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `Settings`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `UserSettings`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `ConsentCategories`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `ConsentPartners`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `ConsentPartnersMetadataEntity`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `interstitial_config`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `survey_interstitials`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `SwiperConfigItems`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `EmojiCategoryEntity`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `EmojiEntity`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `ConsentResults`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `RateCardAreaId`")
        K4.a_2.a(connection, "DROP TABLE IF EXISTS `PushHistory`")
      }

      public override fun f(connection: K4.b_2) {
      }

      // The invalidation tracker is set up on this connection each time the database opens, before
      // any DAO query relies on change notification.
      public override fun onOpen(connection: K4.b_2) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: K4.b_2): Unit {
        E4.b_2.a(connection)
      }

      public override fun h(connection: K4.b_2) {
      }

      // Each table is checked in the same order as createAllTables. The expected description is
      // compared with the value r_2.e.a returns for that table name. The first mismatch returns
      // false at once, so later tables are never checked. The message shows Expected and Found so
      // the differing column or index can be read off directly.
      public override fun onValidateSchema(connection: K4.b_2): RoomOpenDelegate.ValidationResult {
        val _columnsSettings: MutableMap<String, r_2.a_2> = mutableMapOf()
        // The third argument is true exactly where the CREATE TABLE column says NOT NULL. The
        // fourth is the column's place in PRIMARY KEY, and 0 means it is not part of the key.
        // Settings has the single key `key`, so only that column gets 1.
        _columnsSettings.put("key", r_2.a_2("key", "TEXT", true, 1, null, 1))
        _columnsSettings.put("valueType", r_2.a_2("valueType", "INTEGER", true, 0, null, 1))
        _columnsSettings.put("value", r_2.a_2("value", "TEXT", true, 0, null, 1))
        val _foreignKeysSettings: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesSettings: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoSettings: r_2 = r_2("Settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
        val _existingSettings: r_2 = r_2.e.a(connection, "Settings")
        // A single differing column, type, nullability, key position or index makes the whole
        // schema invalid, not just this table.
        if (!_infoSettings.equals(_existingSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |Settings(com.aa.swipe.database.settings.entity.Setting).
          | Expected:
          |""".trimMargin() + _infoSettings + """

          | Found:
          |""".trimMargin() + _existingSettings)
        }
        val _columnsUserSettings: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsUserSettings.put("userId", r_2.a_2("userId", "TEXT", true, 1, null, 1))
        _columnsUserSettings.put("key", r_2.a_2("key", "TEXT", true, 2, null, 1))
        _columnsUserSettings.put("valueType", r_2.a_2("valueType", "INTEGER", true, 0, null, 1))
        _columnsUserSettings.put("value", r_2.a_2("value", "TEXT", true, 0, null, 1))
        val _foreignKeysUserSettings: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesUserSettings: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoUserSettings: r_2 = r_2("UserSettings", _columnsUserSettings, _foreignKeysUserSettings, _indicesUserSettings)
        val _existingUserSettings: r_2 = r_2.e.a(connection, "UserSettings")
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |UserSettings(com.aa.swipe.database.settings.entity.UserSetting).
          | Expected:
          |""".trimMargin() + _infoUserSettings + """

          | Found:
          |""".trimMargin() + _existingUserSettings)
        }
        val _columnsConsentCategories: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsConsentCategories.put("id", r_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsConsentCategories.put("name", r_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsConsentCategories.put("description", r_2.a_2("description", "TEXT", true, 0, null, 1))
        _columnsConsentCategories.put("required", r_2.a_2("required", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("editable", r_2.a_2("editable", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("allowNewTrackers", r_2.a_2("allowNewTrackers", "INTEGER", true, 0, null, 1))
        _columnsConsentCategories.put("allowNewTrackersEditable", r_2.a_2("allowNewTrackersEditable", "INTEGER", true, 0, null, 1))
        val _foreignKeysConsentCategories: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesConsentCategories: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoConsentCategories: r_2 = r_2("ConsentCategories", _columnsConsentCategories, _foreignKeysConsentCategories, _indicesConsentCategories)
        val _existingConsentCategories: r_2 = r_2.e.a(connection, "ConsentCategories")
        if (!_infoConsentCategories.equals(_existingConsentCategories)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentCategories(com.aa.swipe.consent.category.model.ConsentCategory).
          | Expected:
          |""".trimMargin() + _infoConsentCategories + """

          | Found:
          |""".trimMargin() + _existingConsentCategories)
        }
        val _columnsConsentPartners: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsConsentPartners.put("id", r_2.a_2("id", "TEXT", true, 1, null, 1))
        _columnsConsentPartners.put("name", r_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsConsentPartners.put("categoryId", r_2.a_2("categoryId", "TEXT", true, 0, null, 1))
        _columnsConsentPartners.put("required", r_2.a_2("required", "INTEGER", true, 0, null, 1))
        _columnsConsentPartners.put("editable", r_2.a_2("editable", "INTEGER", true, 0, null, 1))
        _columnsConsentPartners.put("userConsent", r_2.a_2("userConsent", "INTEGER", true, 0, null, 1))
        val _foreignKeysConsentPartners: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesConsentPartners: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoConsentPartners: r_2 = r_2("ConsentPartners", _columnsConsentPartners, _foreignKeysConsentPartners, _indicesConsentPartners)
        val _existingConsentPartners: r_2 = r_2.e.a(connection, "ConsentPartners")
        if (!_infoConsentPartners.equals(_existingConsentPartners)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentPartners(com.aa.swipe.consent.partner.model.ConsentPartner).
          | Expected:
          |""".trimMargin() + _infoConsentPartners + """

          | Found:
          |""".trimMargin() + _existingConsentPartners)
        }
        val _columnsConsentPartnersMetadataEntity: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsConsentPartnersMetadataEntity.put("id", r_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsConsentPartnersMetadataEntity.put("partnerId", r_2.a_2("partnerId", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("name", r_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("description", r_2.a_2("description", "TEXT", true, 0, null, 1))
        _columnsConsentPartnersMetadataEntity.put("url", r_2.a_2("url", "TEXT", true, 0, null, 1))
        val _foreignKeysConsentPartnersMetadataEntity: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesConsentPartnersMetadataEntity: MutableSet<r_2.d_2> = mutableSetOf()
        _indicesConsentPartnersMetadataEntity.add(r_2.d_2("index_ConsentPartnersMetadataEntity_partnerId", false, listOf("partnerId"), listOf("ASC")))
        val _infoConsentPartnersMetadataEntity: r_2 = r_2("ConsentPartnersMetadataEntity", _columnsConsentPartnersMetadataEntity, _foreignKeysConsentPartnersMetadataEntity, _indicesConsentPartnersMetadataEntity)
        val _existingConsentPartnersMetadataEntity: r_2 = r_2.e.a(connection, "ConsentPartnersMetadataEntity")
        if (!_infoConsentPartnersMetadataEntity.equals(_existingConsentPartnersMetadataEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentPartnersMetadataEntity(com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity).
          | Expected:
          |""".trimMargin() + _infoConsentPartnersMetadataEntity + """

          | Found:
          |""".trimMargin() + _existingConsentPartnersMetadataEntity)
        }
        val _columnsInterstitialConfig: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsInterstitialConfig.put("publicUserId", r_2.a_2("publicUserId", "TEXT", true, 1, null, 1))
        _columnsInterstitialConfig.put("timeToLiveInMinutes", r_2.a_2("timeToLiveInMinutes", "INTEGER", true, 0, null, 1))
        _columnsInterstitialConfig.put("lastModifiedInMilli", r_2.a_2("lastModifiedInMilli", "INTEGER", true, 0, null, 1))
        val _foreignKeysInterstitialConfig: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesInterstitialConfig: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoInterstitialConfig: r_2 = r_2("interstitial_config", _columnsInterstitialConfig, _foreignKeysInterstitialConfig, _indicesInterstitialConfig)
        val _existingInterstitialConfig: r_2 = r_2.e.a(connection, "interstitial_config")
        if (!_infoInterstitialConfig.equals(_existingInterstitialConfig)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |interstitial_config(com.aa.swipe.interstitial.database.entity.InterstitialConfigEntity).
          | Expected:
          |""".trimMargin() + _infoInterstitialConfig + """

          | Found:
          |""".trimMargin() + _existingInterstitialConfig)
        }
        val _columnsSurveyInterstitials: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsSurveyInterstitials.put("id", r_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsSurveyInterstitials.put("publicUserId", r_2.a_2("publicUserId", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("surveyId", r_2.a_2("surveyId", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("header", r_2.a_2("header", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("subtext", r_2.a_2("subtext", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaText", r_2.a_2("ctaText", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("imageUrl", r_2.a_2("imageUrl", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaUrl", r_2.a_2("ctaUrl", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("type", r_2.a_2("type", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("startDate", r_2.a_2("startDate", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("endDate", r_2.a_2("endDate", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaType", r_2.a_2("ctaType", "TEXT", true, 0, null, 1))
        _columnsSurveyInterstitials.put("templateId", r_2.a_2("templateId", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("swipeInterval", r_2.a_2("swipeInterval", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("backgroundColor", r_2.a_2("backgroundColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("surfaceColor", r_2.a_2("surfaceColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("headerColor", r_2.a_2("headerColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("subtextColor", r_2.a_2("subtextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaButtonColor", r_2.a_2("ctaButtonColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("ctaTextColor", r_2.a_2("ctaTextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("negativeTextColor", r_2.a_2("negativeTextColor", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("frequencyType", r_2.a_2("frequencyType", "TEXT", false, 0, null, 1))
        _columnsSurveyInterstitials.put("startHour", r_2.a_2("startHour", "INTEGER", false, 0, null, 1))
        _columnsSurveyInterstitials.put("endHour", r_2.a_2("endHour", "INTEGER", false, 0, null, 1))
        val _foreignKeysSurveyInterstitials: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesSurveyInterstitials: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoSurveyInterstitials: r_2 = r_2("survey_interstitials", _columnsSurveyInterstitials, _foreignKeysSurveyInterstitials, _indicesSurveyInterstitials)
        val _existingSurveyInterstitials: r_2 = r_2.e.a(connection, "survey_interstitials")
        if (!_infoSurveyInterstitials.equals(_existingSurveyInterstitials)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |survey_interstitials(com.aa.swipe.interstitial.database.entity.SurveyInterstitialEntity).
          | Expected:
          |""".trimMargin() + _infoSurveyInterstitials + """

          | Found:
          |""".trimMargin() + _existingSurveyInterstitials)
        }
        val _columnsSwiperConfigItems: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsSwiperConfigItems.put("order", r_2.a_2("order", "INTEGER", true, 1, null, 1))
        _columnsSwiperConfigItems.put("layoutId", r_2.a_2("layoutId", "INTEGER", true, 0, null, 1))
        _columnsSwiperConfigItems.put("id", r_2.a_2("id", "INTEGER", true, 0, null, 1))
        _columnsSwiperConfigItems.put("type", r_2.a_2("type", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("title", r_2.a_2("title", "TEXT", false, 0, null, 1))
        _columnsSwiperConfigItems.put("fieldTypes", r_2.a_2("fieldTypes", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("attributes", r_2.a_2("attributes", "TEXT", true, 0, null, 1))
        _columnsSwiperConfigItems.put("excludeAttributes", r_2.a_2("excludeAttributes", "TEXT", true, 0, null, 1))
        val _foreignKeysSwiperConfigItems: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesSwiperConfigItems: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoSwiperConfigItems: r_2 = r_2("SwiperConfigItems", _columnsSwiperConfigItems, _foreignKeysSwiperConfigItems, _indicesSwiperConfigItems)
        val _existingSwiperConfigItems: r_2 = r_2.e.a(connection, "SwiperConfigItems")
        if (!_infoSwiperConfigItems.equals(_existingSwiperConfigItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |SwiperConfigItems(com.aa.swipe.swiper.model.config.SwiperConfigItem).
          | Expected:
          |""".trimMargin() + _infoSwiperConfigItems + """

          | Found:
          |""".trimMargin() + _existingSwiperConfigItems)
        }
        val _columnsEmojiCategoryEntity: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsEmojiCategoryEntity.put("categoryId", r_2.a_2("categoryId", "INTEGER", true, 1, null, 1))
        _columnsEmojiCategoryEntity.put("key", r_2.a_2("key", "TEXT", true, 0, null, 1))
        _columnsEmojiCategoryEntity.put("name", r_2.a_2("name", "TEXT", true, 0, null, 1))
        val _foreignKeysEmojiCategoryEntity: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesEmojiCategoryEntity: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoEmojiCategoryEntity: r_2 = r_2("EmojiCategoryEntity", _columnsEmojiCategoryEntity, _foreignKeysEmojiCategoryEntity, _indicesEmojiCategoryEntity)
        val _existingEmojiCategoryEntity: r_2 = r_2.e.a(connection, "EmojiCategoryEntity")
        if (!_infoEmojiCategoryEntity.equals(_existingEmojiCategoryEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |EmojiCategoryEntity(com.aa.swipe.emoji.repository.models.EmojiCategoryEntity).
          | Expected:
          |""".trimMargin() + _infoEmojiCategoryEntity + """

          | Found:
          |""".trimMargin() + _existingEmojiCategoryEntity)
        }
        val _columnsEmojiEntity: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsEmojiEntity.put("id", r_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsEmojiEntity.put("name", r_2.a_2("name", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("key", r_2.a_2("key", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("publicUserId", r_2.a_2("publicUserId", "TEXT", true, 0, null, 1))
        _columnsEmojiEntity.put("source", r_2.a_2("source", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("type", r_2.a_2("type", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("usage", r_2.a_2("usage", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("categoryId", r_2.a_2("categoryId", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("skinToneVariance", r_2.a_2("skinToneVariance", "INTEGER", true, 0, null, 1))
        _columnsEmojiEntity.put("timestampInMilli", r_2.a_2("timestampInMilli", "INTEGER", true, 0, null, 1))
        val _foreignKeysEmojiEntity: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesEmojiEntity: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoEmojiEntity: r_2 = r_2("EmojiEntity", _columnsEmojiEntity, _foreignKeysEmojiEntity, _indicesEmojiEntity)
        val _existingEmojiEntity: r_2 = r_2.e.a(connection, "EmojiEntity")
        if (!_infoEmojiEntity.equals(_existingEmojiEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |EmojiEntity(com.aa.swipe.emoji.repository.models.EmojiEntity).
          | Expected:
          |""".trimMargin() + _infoEmojiEntity + """

          | Found:
          |""".trimMargin() + _existingEmojiEntity)
        }
        val _columnsConsentResults: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsConsentResults.put("userId", r_2.a_2("userId", "TEXT", true, 1, null, 1))
        _columnsConsentResults.put("requiresInput", r_2.a_2("requiresInput", "INTEGER", true, 0, null, 1))
        _columnsConsentResults.put("currentAppVersion", r_2.a_2("currentAppVersion", "TEXT", true, 0, null, 1))
        _columnsConsentResults.put("responseHash", r_2.a_2("responseHash", "TEXT", true, 0, null, 1))
        val _foreignKeysConsentResults: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesConsentResults: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoConsentResults: r_2 = r_2("ConsentResults", _columnsConsentResults, _foreignKeysConsentResults, _indicesConsentResults)
        val _existingConsentResults: r_2 = r_2.e.a(connection, "ConsentResults")
        if (!_infoConsentResults.equals(_existingConsentResults)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |ConsentResults(com.aa.swipe.consent.repo.ConsentResult).
          | Expected:
          |""".trimMargin() + _infoConsentResults + """

          | Found:
          |""".trimMargin() + _existingConsentResults)
        }
        val _columnsRateCardAreaId: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsRateCardAreaId.put("id", r_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsRateCardAreaId.put("areaId", r_2.a_2("areaId", "INTEGER", true, 0, null, 1))
        _columnsRateCardAreaId.put("event", r_2.a_2("event", "TEXT", true, 0, null, 1))
        _columnsRateCardAreaId.put("origin", r_2.a_2("origin", "TEXT", true, 0, null, 1))
        val _foreignKeysRateCardAreaId: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesRateCardAreaId: MutableSet<r_2.d_2> = mutableSetOf()
        _indicesRateCardAreaId.add(r_2.d_2("index_RateCardAreaId_event", false, listOf("event"), listOf("ASC")))
        _indicesRateCardAreaId.add(r_2.d_2("index_RateCardAreaId_origin", false, listOf("origin"), listOf("ASC")))
        val _infoRateCardAreaId: r_2 = r_2("RateCardAreaId", _columnsRateCardAreaId, _foreignKeysRateCardAreaId, _indicesRateCardAreaId)
        val _existingRateCardAreaId: r_2 = r_2.e.a(connection, "RateCardAreaId")
        if (!_infoRateCardAreaId.equals(_existingRateCardAreaId)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |RateCardAreaId(com.aa.swipe.ratecard.database.entities.RateCardAreaIdEntity).
          | Expected:
          |""".trimMargin() + _infoRateCardAreaId + """

          | Found:
          |""".trimMargin() + _existingRateCardAreaId)
        }
        val _columnsPushHistory: MutableMap<String, r_2.a_2> = mutableMapOf()
        _columnsPushHistory.put("id", r_2.a_2("id", "INTEGER", true, 1, null, 1))
        _columnsPushHistory.put("userId", r_2.a_2("userId", "TEXT", true, 0, null, 1))
        _columnsPushHistory.put("timestampMilli", r_2.a_2("timestampMilli", "INTEGER", true, 0, null, 1))
        _columnsPushHistory.put("wasAppInForeground", r_2.a_2("wasAppInForeground", "INTEGER", true, 0, null, 1))
        _columnsPushHistory.put("payload", r_2.a_2("payload", "TEXT", true, 0, null, 1))
        val _foreignKeysPushHistory: MutableSet<r_2.c_2> = mutableSetOf()
        val _indicesPushHistory: MutableSet<r_2.d_2> = mutableSetOf()
        val _infoPushHistory: r_2 = r_2("PushHistory", _columnsPushHistory, _foreignKeysPushHistory, _indicesPushHistory)
        val _existingPushHistory: r_2 = r_2.e.a(connection, "PushHistory")
        if (!_infoPushHistory.equals(_existingPushHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
          |PushHistory(com.aa.swipe.push.db.PushHistoryItem).
          | Expected:
          |""".trimMargin() + _infoPushHistory + """

          | Found:
          |""".trimMargin() + _existingPushHistory)
        }
        // This is reached only when all thirteen tables matched their expected descriptions.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The table names passed here must match the created tables exactly, including case and
   * underscores. Observers are only told about writes to the tables named in this list. Both maps
   * stay empty because this schema defines no views and no shadow tables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Settings", "UserSettings", "ConsentCategories", "ConsentPartners", "ConsentPartnersMetadataEntity", "interstitial_config", "survey_interstitials", "SwiperConfigItems", "EmojiCategoryEntity", "EmojiEntity", "ConsentResults", "RateCardAreaId", "PushHistory")
  }

  /**
   * There is one entry per DAO interface, each taking the converter list its generated class
   * reports. A DAO added to the class without an entry here gets no converter requirements
   * checked.
   */
  public override fun getRequiredTypeConverters(): Map<KClass<*>, List<KClass<*>>> {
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
    _typeConvertersMap.put(RateCardAreaIdDao::class, RateCardAreaIdDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(PushHistoryDao::class, PushHistoryDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared, so the set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<KClass<out C4.a_2>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out C4.a_2>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * No auto-migrations are produced. Moving past version 22 needs migrations supplied elsewhere,
   * or the open fails.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<KClass<out C4.a_2>, C4.a_2>): List<C4.b_2> {
    val _autoMigrations: MutableList<C4.b_2> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each getter returns the single lazily created instance, so repeated calls share one DAO
   * object.
   */
  public override fun getSettingsDao(): SettingsDao = _settingsDao.value

  public override fun getUserSettingsDao(): UserSettingsDao = _userSettingsDao.value

  public override fun getConsentRecordDao(): ConsentCategoryDao = _consentCategoryDao.value

  public override fun getConsentLogDao(): ConsentResultDao = _consentResultDao.value

  public override fun getConsentInfoDao(): ConsentPartnerDao = _consentPartnerDao.value

  public override fun getConsentStatusDao(): ConsentPartnerMetadataDao = _consentPartnerMetadataDao.value

  public override fun getSwiperDao(): SwiperConfigItemDao = _swiperConfigItemDao.value

  public override fun getRateCardDao(): RateCardAreaIdDao = _rateCardAreaIdDao.value

  public override fun getPushHistoryDao(): PushHistoryDao = _pushHistoryDao.value
}
