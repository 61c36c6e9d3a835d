/*
 * Lets Moshi read and write CommentSortMethod as a JSON number: @FromJson converts through
 * CommentSortMethod.fromValue, and @ToJson emits the model's value.
 */
package com.aa.swipe.evvetra.network.domains.post.moshi

import app.moshi.adapter.JsonAdapter as ModelJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import commentsort.CommentSortMethod

class CommentSortMethodAdapter : ModelJsonAdapter<CommentSortMethod> {

    @FromJson
    fun fromJson(value: Int): CommentSortMethod {
        return CommentSortMethod.fromValue(value)
    }

    @ToJson
    fun toJson(model: CommentSortMethod): Int {
        return model.value
    }
}
