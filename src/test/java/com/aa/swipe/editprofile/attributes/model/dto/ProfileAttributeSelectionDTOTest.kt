/*
 * Checks how ProfileAttributeSelectionDTO reads from JSON through Moshi and how it survives a
 * Parcel round trip, comparing each result by equals with a value built in the test.
 */
package com.aa.swipe.editprofile.attributes.model.dto

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfileAttributeSelectionDTOTest {
    private val adapter = Moshi.Builder().build().adapter(ProfileAttributeSelectionDTO::class.java)

    @Test
    fun jsonReadsBothKeysOrDefaultsTheMissingOne() {
        // The unknown key "other" is ignored, and a missing "value" reads as null rather than
        // failing.
        assertEquals(ProfileAttributeSelectionDTO("Tall", 3), adapter.fromJson("""{"text":"Tall","value":3,"other":1}"""))
        assertEquals(ProfileAttributeSelectionDTO("Tall", null), adapter.fromJson("""{"text":"Tall"}"""))
    }

    @Test
    fun parcelKeepsNameAndNullValue() {
        val parcel = Parcel.obtain()
        ProfileAttributeSelectionDTO("Short", null, "height").writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0)
        assertEquals(ProfileAttributeSelectionDTO("Short", null, "height"), ProfileAttributeSelectionDTO.createFromParcel(parcel))
    }
}
