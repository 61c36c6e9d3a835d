/*
 * Drives the edit screen's "Take a photo" path under Robolectric against a BackendStandIn that
 * each test instance starts and stop closes, then checks a decode helper on its own. The first
 * test signs a member in and registers a camera app so the capture intent resolves. It then picks
 * the photo slot and inspects the intent the edit screen starts for result. Last, it writes a JPEG
 * where that intent's output URI points and returns RESULT_OK, which must lead on to the crop
 * screen. The second test needs only the application and a cache file, so it starts no screen.
 */
package com.aa.swipe.edit

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendStandIn
import backend.PhotoRecord
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.touch
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.elvodex.util.ImageUtils2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** "Take a photo" on the edit screen asks the camera app for a photo written through the app's file provider, then crops it. */
@RunWith(StartScreens.Runner::class)
class TakePhotoTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun takeAPhotoAsksTheCameraForAPhotoInTheAppsProvider() {
        // Frame callbacks stay paused, so the screens move on only when StandInStart.settle is
        // called.
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550161", firstName = "Robin")
        // The photo is added to the member's record before the session is stored and before any
        // screen starts.
        standIn.member(memberId)!!.photos += PhotoRecord("first", "/photos/first.png", 0)
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        StandInStart.start(SplashActivity::class.java)
        val app = SwipeApplication.getInstance()
        // A camera app on the device answers ACTION_IMAGE_CAPTURE.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })

        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(app))
        edit.findViewById<View>(R.id.photoTwo)!!.touch()
        StandInStart.settle(5)
        // The picker appears as the latest AlertDialog, and its first item must be the camera
        // option, because the click below is at position 0.
        val source = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Take a photo", source.listView.adapter.getItem(0).toString())
        source.listView.performItemClick(null, 0, 0L)
        StandInStart.settle(5)

        // nextStartedActivityForResult takes the queued launch off the queue, so the read at the
        // end of the test sees the next one, the crop screen.
        val cameraAsk = shadowOf(edit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cameraAsk.intent.action)
        @Suppress("DEPRECATION") val output = cameraAsk.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(ContentResolver.SCHEME_CONTENT, output.scheme)
        // The URI's authority must equal the application_id string, so the camera writes through
        // this app's provider and not a file path.
        assertEquals(app.getString(R.string.application_id), output.authority)
        // The infix `and` binds tighter than `!=`, so this checks that the write-grant bit is set
        // in the intent's flags.
        assertTrue(cameraAsk.intent.flags and Intent.FLAG_GRANT_WRITE_URI_PERMISSION != 0)

        // The camera app writes its photo to the file the URI names (in the app's files); the edit screen then crops it.
        File(app.filesDir, output.lastPathSegment!!).outputStream().use {
            // A 600×900 green JPEG at quality 90 goes to the file under filesDir named by the
            // URI's last path segment, as the camera app would write it.
            Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data intent, so the edit screen has to find the photo through the
        // output URI it chose itself.
        shadowOf(edit).receiveResult(cameraAsk.intent, Activity.RESULT_OK, null)
        StandInStart.settle(5)
        assertEquals(PhotoCropActivityV2::class.java.name, shadowOf(edit).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun aPhotoToUploadIsDecodedAtItsSampleSize() {
        val app = SwipeApplication.getInstance()
        val photo = File(app.cacheDir, "taken.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(600, 900, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }

        // The last argument, 2, halves each side: the 600×900 photo decodes to 300×450, as the two
        // asserts check.
        val decoded = ImageUtils2(null).decodeBitmapFromUri(app.contentResolver, Uri.fromFile(photo).toString(), 2)!!
        assertEquals(300, decoded.width)
        assertEquals(450, decoded.height)
    }
}
