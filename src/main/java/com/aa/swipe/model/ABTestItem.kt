package com.aa.swipe.model

import com.google.gson.annotations.SerializedName as c

/**
 * All three fields are non-null, and testId is an Int.
 */
data class ABTestItem(
    @c("testId")
    val testId: Int,
    @c("testName")
    val testName: String,
    @c("cohortName")
    val cohortName: String,
)
