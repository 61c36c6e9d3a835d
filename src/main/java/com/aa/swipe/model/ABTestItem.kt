/*
 * Gson-mapped record pairing a test's id and name with a cohort name.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

data class ABTestItem(
    @SerializedName("testId")
    val testId: Int,
    @SerializedName("testName")
    val testName: String,
    @SerializedName("cohortName")
    val cohortName: String,
)
