/*
 * Holds one named game setting as a pair of strings that generated adapters can read from JSON and
 * that Android can pass between components as a Parcelable. The nested subclasses take their
 * default name and value from KnownGameRules. UnknownGameRule logs an error each time one is
 * built. Parceling writes the name and then the value, and the Creator reads them back in that
 * order. The Creator always rebuilds a plain GameRule, so a subclass type is not kept across a
 * parcel.
 */
package com.aa.swipe.model.game

import json.JsonClass
import json.JsonName
import android.os.Parcel
import android.os.Parcelable
import app.logging2.AppLogger

@JsonClass(generateAdapter = true)
open class GameRule(
    @JsonName(name = "name")
    val name: String,
    @JsonName(name = "value")
    val value: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads the strings in this same order, so changing the write order would
        // swap name and value on read.
        dest.writeString(name)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<GameRule> {
        override fun createFromParcel(parcel: Parcel): GameRule =
            GameRule(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<GameRule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRule> = Creator()
    }

    @JsonClass(generateAdapter = true)
    class ShortSnoozeGameRule(
        name: String = KnownGameRules.ShortSnoozeSeconds.jsonName,
        value: String = KnownGameRules.ShortSnoozeSeconds.defaultValue,
    ) : GameRule(name, value)

    @JsonClass(generateAdapter = true)
    class LongSnoozeGameRule(
        name: String = KnownGameRules.LongSnoozeSeconds.jsonName,
        value: String = KnownGameRules.LongSnoozeSeconds.defaultValue,
    ) : GameRule(name, value)

    @JsonClass(generateAdapter = true)
    class IntroSnoozeGameRule(
        name: String = KnownGameRules.IntroSnoozeSeconds.jsonName,
        value: String = KnownGameRules.IntroSnoozeSeconds.defaultValue,
    ) : GameRule(name, value)

    @JsonClass(generateAdapter = true)
    class SnoozeThresholdGameRule(
        name: String = KnownGameRules.SnoozeThreshold.jsonName,
        value: String = KnownGameRules.SnoozeThreshold.defaultValue,
    ) : GameRule(name, value)

    @JsonClass(generateAdapter = true)
    class MaxCardsToSelectPerDeck(
        name: String = KnownGameRules.MaxCardsToSelectPerDeck.jsonName,
        value: String = KnownGameRules.MaxCardsToSelectPerDeck.defaultValue,
    ) : GameRule(name, value)

    @JsonClass(generateAdapter = true)
    class UnknownGameRule(
        name: String,
        value: String,
    ) : GameRule(name, value) {

        /**
         * The logging runs in init, so every construction reports the rule's name and value,
         * including one made while parsing JSON, and the object is still created.
         */
        init {
            val error: Throwable = UnknownGameRuleException("Unknown Game Rule:[$name][$value]")
            AppLogger.logError(
                "UnknownGameRule",
                error,
                error.message ?: "",
            )
        }
    }
}
