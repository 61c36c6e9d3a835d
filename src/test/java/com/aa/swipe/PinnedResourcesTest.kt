package com.aa.swipe

import android.app.Application
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.animation.AnimationUtils
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The code writes resource ids as numbers (getString(2131951909), loadAnimation(2130772045)...); values/public*.xml
 * pin each to a resource. aapt v1 can only build attr as type 0x01, so the resource step exchanges it with anim
 * afterwards: every pin must still name its resource in the table the app runs on, and app attributes must still
 * resolve through themes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedResourcesTest {
    @Test
    fun numericIdsResolveToTheirPinnedResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val res = context.resources
        val regex = Regex("""<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]{8})"""")
        val pins = File("src/main/res/values").listFiles { f -> f.name.startsWith("public") }!!
            .flatMap { regex.findAll(it.readText()) }
        assertTrue(pins.size > 500)
        for (pin in pins) {
            val (type, name, hex) = pin.destructured
            val id = hex.toLong(16).toInt()
            assertEquals(hex, "$type/$name", res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
        assertNotNull(AnimationUtils.loadAnimation(context, 2130772045))
        assertEquals(context.getString(R.string.likes_see_who), context.getString(2131951909))
        val value = TypedValue()
        val theme = ContextThemeWrapper(context, R.style.AppTheme).theme
        assertTrue(theme.resolveAttribute(R.attr.settingsHeaderTextColor, value, true))
        assertEquals(res.getColor(R.color.titleTextColor, null), value.data)
    }
}
