/*
 * Lets Moshi read and write ComplaintReason as a JSON number: @FromJson converts through
 * ComplaintReason.fromValue, and @ToJson emits the model's value.
 */
package com.aa.swipe.evvetra.network.domains.post.moshi

import app.moshi.adapter.JsonAdapter as ModelJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import complaintreason.ComplaintReason

class ComplaintReasonAdapter : ModelJsonAdapter<ComplaintReason> {

    @FromJson
    fun fromJson(value: Int): ComplaintReason {
        return ComplaintReason.fromValue(value)
    }

    @ToJson
    fun toJson(model: ComplaintReason): Int {
        return model.value
    }
}
