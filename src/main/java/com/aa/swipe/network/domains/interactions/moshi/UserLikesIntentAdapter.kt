/*
 * Lets Moshi read and write UserLikesIntent as a JSON integer, turning numbers into intents
 * through fromValue and back through value.
 */
package com.aa.swipe.network.domains.interactions.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import intent.UserLikesIntent
class UserLikesIntentAdapter : JsonAdapter<UserLikesIntent> {
    @FromJson
    fun fromJson(value: Int):UserLikesIntent{
        return UserLikesIntent.fromValue(value)
    }

    /**
     * Writes the intent's numeric value, the form fromJson reads back.
     */
    @ToJson
    fun toJson(model:UserLikesIntent): Int {
        return model.value
    }
}
