package com.app.swipe.main

import Ko.O_2
import app.time.parsing.ClockTime
import profile.AttributeType
import profile.ProfileVisibility
import ratecard.RateCardType
import search.SearchMode

/**
 * Read-only settings, each exposed as a typed O_2 value. The type parameter fixes what a setting
 * can hold, so consumers never cast.
 */
interface PreferenceFlows {
    /**
     * This is a member extension, so callers can only use it where a PreferenceFlows is in scope,
     * such as inside with(flows) { }. The result keeps the same T as the receiver.
     */
    suspend fun <T> O_2<T>.resolveValue(): O_2<T>

    val isFeature1: O_2<Boolean>
    val isFeature2: O_2<Boolean>
    val limit1: O_2<Int>
    val limit2: O_2<Int>
    val isFeature3: O_2<Boolean>

    val isFeature4: O_2<Boolean>
    val isFeature5: O_2<Boolean>
    val isFeature6: O_2<Boolean>
    val isFeature7: O_2<Boolean>
    val limit3: O_2<Int>

    val isFeature8: O_2<Boolean>
    val isFeature9: O_2<Boolean>
    val isFeature10: O_2<Boolean>
    val limit4: O_2<Int>
    val label1: O_2<String>
    val isFeature11: O_2<Boolean>
    val limit5: O_2<Int>
    val isFeature12: O_2<Boolean>
    val isFeature13: O_2<Boolean>
    val isFeature14: O_2<Boolean>
    val isFeature15: O_2<Boolean>
    val limit6: O_2<Int>
    val isFeature16: O_2<Boolean>
    val isFeature17: O_2<Boolean>
    val label2: O_2<String>
    val isFeature18: O_2<Boolean>
    val isFeature19: O_2<Boolean>
    val nameList: O_2<List<String>>
    val isFeature20: O_2<Boolean>
    val isFeature21: O_2<Boolean>
    val isFeature22: O_2<Boolean>

    val isFeature23: O_2<Boolean>
    val label3: O_2<String>
    val isFeature24: O_2<Boolean>
    val isFeature25: O_2<Boolean>
    val isFeature26: O_2<Boolean>
    val entryList: O_2<List<RateCardType>>
    val entryListAlt: O_2<List<RateCardType>>
    val limit7: O_2<Int>

    val isFeature27: O_2<Boolean>
    val isFeature28: O_2<Boolean>
    val status: O_2<ProfileVisibility>
    val limit8: O_2<Int>

    val isFeature29: O_2<Boolean>
    val isFeature30: O_2<Boolean>
    val isFeature31: O_2<Boolean>
    val limit9: O_2<Int>
    /**
     * A key missing from this map gives null on lookup, not an empty list.
     */
    val groupMap: O_2<Map<Int, List<Int>>>

    val isFeature32: O_2<Boolean>
    val isFeature33: O_2<Boolean>
    val isFeature34: O_2<Boolean>
    val isFeature35: O_2<Boolean>
    val isFeature36: O_2<Boolean>
    val limit10: O_2<Int>
    val limit11: O_2<Int>
    val label4: O_2<String>
    val isFeature37: O_2<Boolean>
    val limit12: O_2<Int>
    val isFeature38: O_2<Boolean>
    val isFeature39: O_2<Boolean>
    val limit13: O_2<Int>
    val isFeature40: O_2<Boolean>
    val isFeature41: O_2<Boolean>
    val limit14: O_2<Int>
    /**
     * Nullable: null is a valid value here, distinct from every number, and callers must handle it
     * separately from 0.
     */
    val limit15: O_2<Int?>
    val isFeature42: O_2<Boolean>
    val isFeature43: O_2<Boolean>
    val isFeature44: O_2<Boolean>
    val isFeature45: O_2<Boolean>
    val limit16: O_2<Int>
    val isFeature46: O_2<Boolean>
    val isFeature47: O_2<Boolean>
    val isFeature48: O_2<Boolean>
    val isFeature49: O_2<Boolean>
    val isFeature50: O_2<Boolean>
    val limit17: O_2<Int>
    val isFeature51: O_2<Boolean>
    val isFeature52: O_2<Boolean>
    val limit18: O_2<Int>
    val isFeature53: O_2<Boolean>
    val limit19: O_2<Int>
    val limit20: O_2<Int>
    val isFeature54: O_2<Boolean>
    val isFeature55: O_2<Boolean>
    val isFeature56: O_2<Boolean>
    val isFeature57: O_2<Boolean>
    val isFeature58: O_2<Boolean>
    val isFeature59: O_2<Boolean>
    val isFeature60: O_2<Boolean>
    /**
     * Nullable like limit15, so null has to be handled separately from any number.
     */
    val limit21: O_2<Int?>
    val isFeature61: O_2<Boolean>
    val label5: O_2<String>
    val limit22: O_2<Int>
    val isFeature62: O_2<Boolean>
    val isFeature63: O_2<Boolean>
    val limit23: O_2<Int>
    val isFeature64: O_2<Boolean>
    val isFeature65: O_2<Boolean>
    val isFeature66: O_2<Boolean>
    val limit24: O_2<Int>
    val isFeature67: O_2<Boolean>
    val optionList: O_2<List<SearchMode>>
    val isFeature68: O_2<Boolean>
    val isFeature69: O_2<Boolean>
    val isFeature70: O_2<Boolean>
    val isFeature71: O_2<Boolean>
    val isFeature72: O_2<Boolean>
    val limit25: O_2<Int>
    val limit26: O_2<Int>
    val label6: O_2<String>
    val isFeature73: O_2<Boolean>
    val limit27: O_2<Int>
    /**
     * Nullable: null means no ClockTime is held, and callers must check before reading time
     * fields.
     */
    val selectionState: O_2<ClockTime?>

    val isFeature74: O_2<Boolean>
    val limit28: O_2<Int>
    /**
     * Nullable like selectionState, with the same null check needed before use.
     */
    val selectionStateAlt: O_2<ClockTime?>
    val limit29: O_2<Int>
    val isFeature75: O_2<Boolean>
    val isFeature76: O_2<Boolean>
    val isFeature77: O_2<Boolean>
    val isFeature78: O_2<Boolean>
    val isFeature79: O_2<Boolean>
    val isFeature80: O_2<Boolean>
    val isFeature81: O_2<Boolean>
    val isFeature82: O_2<Boolean>
    val limit30: O_2<Int>

    val itemList: O_2<List<AttributeType>>
}
