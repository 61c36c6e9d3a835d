/*
 * Lets Moshi read and write UserInteractionType as a JSON number: @FromJson converts through
 * UserInteractionType.fromValue, and @ToJson emits the model's value.
 */
package com.aa.swipe.evvetra.network.domains.post.moshi

import app.moshi.adapter.JsonAdapter as ModelJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import interactiontype.UserInteractionType

class UserInteractionTypeAdapter : ModelJsonAdapter<UserInteractionType> {

    @FromJson
    fun fromJson(value: Int): UserInteractionType {
        return UserInteractionType.fromValue(value)
    }

    @ToJson
    fun toJson(model: UserInteractionType): Int {
        return model.value
    }
}
