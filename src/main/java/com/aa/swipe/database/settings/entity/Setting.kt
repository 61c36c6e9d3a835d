package com.aa.swipe.database.settings.entity

/** A row of the Settings table. */
data class Setting(val key: String, val valueType: Int, val value: String)

/** A row of the UserSettings table: a setting of one user. */
data class UserSetting(val userId: String, val key: String, val valueType: Int, val value: String)
