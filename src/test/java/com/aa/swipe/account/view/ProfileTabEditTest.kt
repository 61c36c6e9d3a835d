/*
 * Drives the real screens of a signed-in member under Robolectric, with a BackendStandIn as the
 * backend. Each test stores a session, starts activities through StandInStart, touches views, and
 * then checks both the standIn's records and what the screens show. Activity hops that the app
 * makes for a result are played by hand: the test takes the requested intent from a shadow, starts
 * that activity itself, and passes its result back with receiveResult. The Choreographer is paused
 * first, and settle or drawFrame is called after each action before anything is checked.
 */
package com.aa.swipe.account.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import backend.BackendStandIn
import com.aa.swipe.R
import com.aa.swipe.account.model.AccountState
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.drawFrame
import com.aa.swipe.core.touchDescribed
import com.aa.swipe.core.all
import com.aa.swipe.core.StartComponent
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.edit.EditUserActivity
import com.aa.swipe.prompts.written.editprofile.model.EditUserPrompt
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.aa.swipe.prompts.written.write_prompt_answer.view.WritePromptAnswerActivity
import android.widget.TextView
import com.aa.swipe.core.InjectableApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.aa.swipe.core.composeNodes
import com.aa.swipe.core.texts
import java.net.URL
import org.robolectric.annotation.GraphicsMode
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import backend.PhotoRecord
import com.aa.swipe.cropphoto.view.PhotoCropActivityV2
import com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel
import com.aa.swipe.photo.picker.view.PhotoPickerActivity
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.sticker.search.view.StickerSearchActivity
import com.elvodex.databinding.StickerCardBinding
import app.di.factory.RepositoryModule
import app.dordaria.di.DordaRiaServiceModule
import com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoadapter.CaptureDordaRiaAdapter
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.capturecurrentlyinto.adapters.capturecurrentlyintoyouvechosen.YouChosenAdapter
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import selection.UserSelection
import com.aa.swipe.capturecurrentlyinto.view.suggestedforyouview.SuggestedForYouFragment
import com.aa.swipe.core.press
import com.aa.swipe.core.scrollToAndTouch
import com.aa.swipe.core.touch
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import ratecard2.SourceOrigin
import com.aa.swipe.nav.option.DefaultNavMenuOptions
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.app.swipe.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The Profile tab of a signed-in member shows their own profile from the stand-in; the edit screen it opens saves a
 * changed about-me to the stand-in, and a fresh edit screen reads it back; the field is capped at the configured length.
 */
@RunWith(StartScreens.Runner::class)
class ProfileTabEditTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own standIn.
     */
    private val standIn = BackendStandIn().start()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun stop() = standIn.close()

    /** The about-me field, which the layout leaves without an id: the binding's own view. */
    private fun EditUserActivity.aboutMeInput(): EditText =
        binding.javaClass.getDeclaredField("aboutMeInput").apply { isAccessible = true }.get(binding) as EditText


    /**
     * Points the app at the standIn, registers a member there, and stores that member's session
     * before the splash starts, so the app comes up signed in. Registration must come after
     * pointAppAt, and the session must be stored before the start. Returns the member id, which
     * tests use to look the member up at the standIn.
     */
    private fun signIn(phone: String): String {
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember(phone, firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        StandInStart.start(SplashActivity::class.java) // the splash takes up the stored session
        return memberId
    }

    /**
     * The app's generated dependency component, cast so tests can reach the same repositories and
     * service registry the screens use.
     */
    private val graph get() = (SwipeApplication.getInstance() as InjectableApplication).generatedComponent() as StartComponent

    /** A prompt picked from the list opens the answer screen; a blank answer can't be sent, a written one is saved. */
    @Test
    fun writtenPromptAnswerIsSavedAndAnEmptyOneRefused() {
        // With the Choreographer paused, frame callbacks wait until the test moves the main looper
        // on, so each check sees the state after the test's own settle calls.
        ShadowChoreographer.setPaused(true)
        val memberId = signIn("2125550149")
        // The first, empty prompt slot opens the prompt list; the member picks a written prompt.
        val emptySlot = EditUserPrompt(null, null, null, null, null, 0)
        // A written-prompt intent for the empty slot, with no prompts already chosen, opens the
        // prompt list.
        val select = StandInStart.start(SelectPromptActivity::class.java,
            SelectPromptActivity.createWrittenIntent(SwipeApplication.getInstance(), emptySlot, arrayListOf()))
        // RecyclerView.Adapter matches any adapter, so the first list in the window is used.
        val prompts = (select.window.decorView as ViewGroup).laidOutList(RecyclerView.Adapter::class.java)
        val sunday = prompts.children.filterIsInstance<TextView>().first { it.text.toString() == "My ideal Sunday is" }
        // performClick returns true only when the row has a click listener, so this also checks
        // that the row reacts.
        assertTrue(sunday.performClick())
        StandInStart.settle(5)
        // The answer screen is started from the intent that the prompt list asked to start for a
        // result.
        val write = StandInStart.start(WritePromptAnswerActivity::class.java, shadowOf(select).nextStartedActivityForResult.intent)
        assertFalse("opened: ${shadowOf(write).nextStartedActivity} ${standIn.requests.takeLast(8)}", write.isFinishing)
        val answer = write.findViewById<EditText>(R.id.write_prompts_answer_et)!!
        // Done is found by its text anywhere in the window.
        val done = write.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "Done" }

        // Three spaces are blank after trimming, so Done has to stay off.
        answer.setText("   ")
        StandInStart.settle(5)
        assertFalse("done is off for a blank answer", done.isEnabled)
        // A touch on the disabled Done must neither close the screen nor send anything, as the
        // next two checks show.
        done.touch()
        StandInStart.settle(5)
        assertFalse("the blank answer is not sent ${shadowOf(write).nextStartedActivity} ${standIn.requests.takeLast(8)} ${done.id} ${done.text}", write.isFinishing)
        // No written prompt has reached the standIn.
        assertTrue(standIn.member(memberId)!!.writtenPrompts.isEmpty())

        answer.setText("Pancakes, then a long walk")
        StandInStart.settle(5)
        assertTrue("done is on", done.isEnabled)
        done.touch()
        // settle is called without a count here, because the save request and the closing of the
        // screen both have to run first.
        StandInStart.settle()
        assertTrue("the answer screen closes", write.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(write).resultCode)
        // The standIn keys this prompt under 301; the second half of the pair is the answer.
        assertEquals("Pancakes, then a long walk", standIn.member(memberId)!!.writtenPrompts[301]?.second)
        // The edit screen's next read of the self user (the cached one) has the answer.
        val self = runBlocking { graph.profileRepository.getSelfUser() }.body!!
        // single() also fails unless the self user carries exactly one prompt.
        assertEquals("Pancakes, then a long walk", self.userPrompts?.prompts?.single()?.answer)
    }

    /** A gallery app on the device answers ACTION_PICK, and its provider serves the picked image. */
    private fun galleryPicks(): Uri {
        val app = SwipeApplication.getInstance()
        // The storage permission is granted in advance, so the picker's permission check passes
        // without a dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val galleryPick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // A resolve entry for ACTION_PICK on the image collection makes it look as if a gallery
        // app is installed to answer the pick.
        shadowOf(app.packageManager).addResolveInfoForIntent(galleryPick,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
        // The content Uri that photoFromGallery returns as the gallery's result.
        val picked = Uri.parse("content://com.example.gallery.provider/picked/7")
        val jpeg = ByteArrayOutputStream().also {
            // A 900x1350 solid blue JPEG. The later blue checks find this photo by a pixel whose
            // blue is above 200 and whose red is below 60.
            Bitmap.createBitmap(900, 1350, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Each open of the Uri gets a new stream over the same bytes, so the image can be read
        // more than once.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { jpeg.inputStream() }
        return picked
    }

    /**
     * The screen's photos view model is reached by reflection, through its declared getter, with
     * access forced.
     */
    private fun EditUserActivity.photosViewModel() = EditUserActivity::class.java.getDeclaredMethod("getPhotosViewModel")
        .apply { isAccessible = true }.invoke(this) as EditUserPhotosViewModel

    /** Touches [slot] (and, for a filled slot, its Replace photo), picks [picked] in the gallery, and the crop is saved. */
    private fun EditUserActivity.photoFromGallery(slot: View, picked: Uri, replace: Boolean = false) {
        slot.touch()
        StandInStart.settle(5)
        // For a filled slot, the first dialog lists the photo's options. Item 0 is taken as
        // Replace photo, which then opens the source dialog.
        if (replace) (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0L).also { StandInStart.settle(5) }
        val source = ShadowDialog.getLatestDialog() as AlertDialog
        source.listView.performItemClick(null, 1, 1L) // the device gallery
        StandInStart.settle(5)
        // The edit screen asked for the photo picker for a result; the test starts the picker
        // itself from that intent.
        val pickerAsk = shadowOf(this).nextStartedActivityForResult
        val picker = StandInStart.start(PhotoPickerActivity::class.java, pickerAsk.intent)
        // The picker asks for ACTION_PICK straight away. The test answers below with the picked
        // Uri, as if the gallery had returned it.
        val galleryAsk = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, galleryAsk.intent.action)
        shadowOf(picker).receiveResult(galleryAsk.intent, Activity.RESULT_OK, Intent().setData(picked))
        StandInStart.settle(5)
        val cropAsk = shadowOf(picker).nextStartedActivityForResult
        // The crop screen is started from the picker's request; its Done sets the cropped result.
        val crop = StandInStart.start(PhotoCropActivityV2::class.java, cropAsk.intent)
        assertTrue(crop.findViewById<View>(R.id.done)!!.performClick())
        StandInStart.settle(5)
        assertTrue("the crop closes", crop.isFinishing)
        // Results go back by hand, first from the crop screen to the picker and then from the
        // picker to the edit screen, in the order of the activity stack.
        shadowOf(picker).receiveResult(cropAsk.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        assertTrue("the picker hands the crop on", picker.isFinishing)
        shadowOf(this).receiveResult(pickerAsk.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // A count of 40 rather than 5 leaves room for the upload to the standIn and the refresh of
        // the list.
        StandInStart.settle(40)
    }

    /**
     * An empty photo slot of the edit screen -> gallery: the gallery app's picked image is cropped, uploaded and
     * listed; then a photo is deleted.
     */
    @Test
    fun aPickedPhotoIsCroppedUploadedListedThenDeleted() {
        ShadowChoreographer.setPaused(true)
        val memberId = signIn("2125550150")
        // The member already has one photo, so the prime slot is filled and slot two is the first
        // empty one.
        standIn.member(memberId)!!.photos += PhotoRecord("first", "/photos/first.png", 0)
        val picked = galleryPicks()

        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        // The view model is kept so its photoList can be checked after the upload and after the
        // delete.
        val photos = edit.photosViewModel()
        assertEquals(1, photos.photoList.size)
        val slotTwo = edit.findViewById<View>(R.id.photoTwo)!!
        val slotTwoPhoto = slotTwo.findViewById<ImageView>(R.id.photo)!!
        // assertNotNull fails if waitFor brings back no drawable for the prime slot's image.
        assertNotNull("the member's photo shows", StandInStart.waitFor { edit.findViewById<View>(R.id.photoPrime)!!.findViewById<ImageView>(R.id.photo)!!.drawable })
        assertNull("the second slot is empty", slotTwoPhoto.drawable)
        edit.photoFromGallery(slotTwo, picked)
        // The upload has added a second photo record at the standIn.
        assertEquals("${standIn.requests.takeLast(8)}", 2, standIn.member(memberId)!!.photos.size)
        assertEquals("listed", 2, photos.photoList.size)
        assertNotNull("the new photo shows in its slot", StandInStart.waitFor { slotTwoPhoto.drawable })

        // A filled slot offers to replace or delete its photo.
        slotTwo.touch()
        StandInStart.settle(5)
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        // The second option of a filled slot must read Delete photo before it is clicked.
        assertEquals("Delete photo", options.listView.adapter.getItem(1).toString())
        options.listView.performItemClick(null, 1, 1L)
        StandInStart.settle()
        // Only the original photo is left, both at the standIn and in the view model.
        assertEquals("${standIn.requests.takeLast(6)}", listOf("first"), standIn.member(memberId)!!.photos.map { it.id })
        assertEquals(listOf("first"), photos.photoList.map { it.photoId })
        assertNull("the slot is empty again", slotTwoPhoto.drawable)
    }

    /** A photo replaced from its slot (the third, then the first) stands in that slot, in the grid and on reopening. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReplacedPhotoStandsInItsSlot() {
        ShadowChoreographer.setPaused(true)
        val member = standIn.member(signIn("2125550152"))!!
        // Three photos with orders 0, 1 and 2, so slots prime, two and three hold a, b and c.
        listOf("a", "b", "c").forEachIndexed { i, id -> member.photos += PhotoRecord(id, "/photos/$id.png", i) }
        val picked = galleryPicks()
        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        // Ids of the standIn's photos in order; the screen's photoList must match this sequence.
        fun order() = member.photos.sortedBy { it.order }.map { it.id }

        // Replaces the third slot. a and b must keep places 0 and 1, and the new photo's id, which
        // is not known in advance, is read from place 2.
        edit.photoFromGallery(edit.findViewById(R.id.photoThree)!!, picked, replace = true)
        val third = order()[2]
        assertEquals("${standIn.requests.takeLast(8)}", listOf("a", "b"), order().take(2))
        assertEquals(order(), edit.photosViewModel().photoList.map { it.photoId })
        // Then replaces the prime slot. Afterwards b and the earlier replacement must hold places
        // 1 and 2.
        edit.photoFromGallery(edit.findViewById(R.id.photoPrime)!!, picked, replace = true)
        assertEquals("${standIn.requests.takeLast(8)}", listOf("b", third), order().drop(1))
        assertEquals(order(), edit.photosViewModel().photoList.map { it.photoId })
        // A freshly started edit screen must read the same order back from the standIn.
        val reopened = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        assertEquals(order(), reopened.photosViewModel().photoList.map { it.photoId })
        // The picked (blue) photo shows in the first and third slots, the second keeps its photo.
        fun blue(slot: Int) = StandInStart.waitFor { reopened.window.decorView.drawFrame()
            (reopened.findViewById<View>(slot)!!.findViewById<ImageView>(R.id.photo)!!.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } }
            .let { Color.blue(it!!) > 200 && Color.red(it) < 60 }
        // Prime and third must show the blue picked image, and slot two must keep b. drawFrame
        // inside waitFor keeps rendering until the image has loaded.
        assertEquals(listOf(true, false, true), listOf(R.id.photoPrime, R.id.photoTwo, R.id.photoThree).map(::blue))
    }

    /**
     * With fewer than 3 photos a replaced photo stands in its slot too: the first of two (through Replace photo), then,
     * once the second is deleted, the only one (its slot goes to the photo sources at once).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aReplacedPhotoStandsInItsSlotWithFewerThanThree() {
        ShadowChoreographer.setPaused(true)
        val member = standIn.member(signIn("2125550154"))!!
        // Two photos, a at order 0 and b at order 1, leaving slot three empty.
        listOf("a", "b").forEachIndexed { i, id -> member.photos += PhotoRecord(id, "/photos/$id.png", i) }
        val picked = galleryPicks()
        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        fun order() = member.photos.sortedBy { it.order }.map { it.id }
        // The middle of a slot's photo as the screen draws it.
        fun blue(slot: Int) = edit.findViewById<View>(slot)!!.findViewById<ImageView>(R.id.photo)!!.let { photo ->
            val at = IntArray(2).also(photo::getLocationInWindow)
            // The pixel comes from the drawn window at the middle of the photo's window position,
            // so it reflects what the screen shows, not only what the ImageView holds.
            edit.window.decorView.drawFrame().getPixel(at[0] + photo.width / 2, at[1] + photo.height / 2)
        }.let { Color.blue(it) > 200 && Color.red(it) < 60 }

        edit.photoFromGallery(edit.findViewById(R.id.photoPrime)!!, picked, replace = true)
        // The replacement's new id takes place 0, and b must stay at place 1.
        val first = order()[0]
        assertEquals("${standIn.requests.takeLast(8)}", listOf("b"), order().drop(1))
        assertEquals(order(), edit.photosViewModel().photoList.map { it.photoId })
        // takeIf turns a failed blue check into null, so waitFor keeps trying until the blue image
        // is drawn.
        assertNotNull("the picked (blue) photo shows in the first slot", StandInStart.waitFor { true.takeIf { blue(R.id.photoPrime) } })
        assertFalse("the second keeps its photo", blue(R.id.photoTwo))
        // Neither slot may still show the upload spinner once the photo is in.
        assertTrue("no spinner", listOf(R.id.photoPrime, R.id.photoTwo).none { edit.findViewById<View>(it)!!.findViewById<View>(R.id.uploadInProgress)!!.isShown })

        // Slot two holds b, so a touch on it opens the options dialog; item 1 of that dialog
        // deletes the photo.
        edit.findViewById<View>(R.id.photoTwo)!!.touch()
        StandInStart.settle(5)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L) // Delete photo
        StandInStart.settle()
        // With one photo left, a touch on the prime slot goes straight to the photo sources, so
        // replace stays false.
        edit.photoFromGallery(edit.findViewById(R.id.photoPrime)!!, picked)
        assertEquals("${standIn.requests.takeLast(8)}", 1, order().size)
        // The remaining photo is a new one: it is not a, not b and not the first replacement.
        assertTrue(order().single() !in listOf("a", "b", first))
        assertEquals(order(), edit.photosViewModel().photoList.map { it.photoId })
    }

    /**
     * The sticker screen as it lays itself out: a search typed into the shown field narrows the stickers, deleting a
     * letter widens them again; the card's add button and the shown Add button put the sticker on the profile, whose tab
     * shows its image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStickerIsSearchedAndAddedToTheProfile() {
        ShadowChoreographer.setPaused(true)
        val memberId = signIn("2125550151")
        val stickers = StandInStart.start(StickerSearchActivity::class.java, StickerSearchActivity.createIntent(SwipeApplication.getInstance()))
        val search = stickers.findViewById<EditText>(R.id.search_bar)!!
        // The touch must give the field focus, which shows it takes input where the layout puts
        // it.
        search.touch()
        assertTrue("the search field takes the touch", search.isFocused)
        val list = stickers.findViewById<RecyclerView>(R.id.stickers_recycler_view)!!
        // Types the text into the search, then returns the bindings of the cards that are shown
        // and have height, that is, the ones laid out on screen.
        fun shown(text: String): List<StickerCardBinding> {
            search.setText(text)
            StandInStart.settle(5)
            return list.children.filter { it.isShown && it.height > 0 }.mapNotNull { DataBindingUtil.getBinding<StickerCardBinding>(it) }.toList()
        }
        // famx matches no sticker.
        assertEquals(emptyList<String>(), shown("famx").map { it.sticker?.title })
        // Removing the x widens the results to exactly one card.
        val cards = shown("fam")
        assertEquals("${standIn.requests.takeLast(8)}", listOf("Family first"), cards.map { it.sticker?.title })
        cards.single().stickerAddButton.touch()
        StandInStart.settle(5)
        // The card's add button shows its picked state as selected.
        assertTrue("the card shows its sticker picked", cards.single().stickerAddButton.isSelected)
        val add = stickers.findViewById<View>(R.id.add_to_profile_button)!!
        assertTrue("add to profile is on", add.isEnabled)
        add.touch()
        StandInStart.settle()
        // The only sticker key the standIn holds for the member must be 13.
        assertEquals("${standIn.requests.takeLast(8)}", setOf(13), standIn.member(memberId)!!.stickers.keys)

        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        // The Profile tab's menu id is found by which option creates an AccountFragment, so it is
        // not hard-coded.
        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue(main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        val account = main.supportFragmentManager.findFragmentById(R.id.container) as AccountFragment
        val shown = account.accountViewModel.state.value as AccountState.AccountLoaded
        // The tab's state must point at the image the standIn serves for sticker 13.
        assertEquals("the Profile tab reads the added sticker", true, shown.stickerUrl?.endsWith("/photos/sticker13.png"))
        // The tab asks for the sticker's image once Compose has sized it, which it does as the screen draws its frames
        // (drawn here, as a device draws them; Robolectric draws none by itself); then its sticker block shows it.
        val screen = main.window.decorView
        // The reference colour is read at (32, 32) of the served sticker image, for comparison
        // with the screen.
        val sticker = BitmapFactory.decodeStream(URL(shown.stickerUrl).openStream()).getPixel(32, 32)
        // Requests from this point on belong to the tab; the check below looks among them for the
        // sticker image GET.
        val asked = standIn.requests.size
        // Drawing a frame on each try lets Compose lay out. The block is the node whose texts
        // include Try Plus, and its bounds place the image.
        val block = StandInStart.waitFor { screen.drawFrame(); composeNodes(main).firstOrNull { "Try Plus" in it.texts() }?.boundsInWindow }!!
        // 25dp in pixels below the block's top, for example 25 × 2.0 density = 50 px, which is the
        // middle of the 50dp image.
        val middle = (block.top + 25 * main.resources.displayMetrics.density).toInt() // of the 50dp image atop the block
        // Frames are drawn until the pixel at the block's centre equals the sticker's pixel, which
        // needs the image to be fetched and drawn.
        assertNotNull("${standIn.requests.drop(asked)}", StandInStart.waitFor {
            screen.drawFrame().getPixel(block.center.x.toInt(), middle).takeIf { it == sticker } })
        assertTrue("GET /photos/sticker13.png" in standIn.requests.drop(asked))
    }

    /**
     * The edit screen shows the member's own prompt, interest and attribute answer and the sticker section; the
     * empty prompt slot opens the prompt list, whose pick opens the answer screen; the attribute opens its choices.
     */
    @Test
    fun editScreenShowsTheMembersSectionsAndTheirScreensOpen() {
        ShadowChoreographer.setPaused(true)
        val memberId = signIn("2125550153")
        // Seeds one written prompt under 301, one interest, and attribute 413 answered with 4132;
        // the screen must show them as the texts checked below.
        standIn.member(memberId)!!.apply {
            writtenPrompts[301] = "My ideal Sunday is" to "Pancakes, then a long walk"
            interests += "i101"
            attributes[413] = listOf(4132)
        }
        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        StandInStart.settle()
        // Only shown TextViews count, with their text trimmed.
        val shown = edit.window.decorView.all().filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString().trim() }.toList()
        for (text in listOf("My ideal Sunday is", "Pancakes, then a long walk", "Add a prompt", "Nature documentaries", "Relationship status", "Separated")) {
            assertTrue("$text in $shown ${standIn.requests.takeLast(8)}", text in shown)
        }
        assertTrue("the sticker section", edit.binding.stickersLayout.isShown)

        // Only one prompt is seeded, so slot two is empty; scrollToAndTouch brings it on screen
        // before the touch.
        edit.binding.writtenPromptTwo.root.findViewById<View>(R.id.written_prompt_container)!!.scrollToAndTouch()
        StandInStart.settle(5)
        val select = StandInStart.start(SelectPromptActivity::class.java, shadowOf(edit).nextStartedActivityForResult.intent)
        val prompts = (select.window.decorView as ViewGroup).laidOutList(RecyclerView.Adapter::class.java)
        assertTrue(prompts.children.filterIsInstance<TextView>().first { it.text.toString() == "The way to win me over is" }.performClick())
        StandInStart.settle(5)
        // Only the class of the next requested activity is checked; the answer screen is not
        // started here.
        assertEquals(WritePromptAnswerActivity::class.java.name, shadowOf(select).nextStartedActivityForResult.intent.component?.className)

        // An attribute changed in its picker is saved and shows.
        edit.binding.profileAttributes.getChildAt(0)!!.scrollToAndTouch()
        StandInStart.settle(5)
        // The attribute's picker was asked for a result; the test starts it from the edit screen's
        // request.
        val pickerAsk = shadowOf(edit).nextStartedActivityForResult
        val picker = StandInStart.start(SelectProfileSettingActivity::class.java, pickerAsk.intent)
        picker.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "Widowed" }.touch()
        StandInStart.settle(5)
        // The row is looked up again after the touch, and its check mark must be shown with
        // height, that is, laid out.
        assertTrue("Widowed's row shows its check mark", picker.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "Widowed" }
            .let { (it.parent as View).findViewById<View>(R.id.vh_generic_check_mark)!! }.run { isShown && height > 0 })
        picker.findViewById<TextView>(R.id.done_text)!!.apply { assertEquals("Done", text.toString()) }.touch()
        StandInStart.settle(5)
        // The picker's result is passed back to the edit screen by hand, and the edit screen then
        // saves it.
        shadowOf(edit).receiveResult(pickerAsk.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        StandInStart.settle()
        // Attribute 413 now holds only 4134, so the new choice replaced the old one rather than
        // being added to it.
        assertEquals("${standIn.requests.takeLast(4)}", listOf(4134), standIn.member(memberId)!!.attributes[413])
        assertTrue("the row shows Widowed", edit.binding.profileAttributes.all().any { it.isShown && it is TextView && it.text.toString() == "Widowed" })

        // "Currently into" opens over the screen, takes the touches on it, and Back closes only it.
        val emptyInterest = edit.binding.currentInterestTwo.root.findViewById<View>(R.id.empty_current_interest_container)!!
        emptyInterest.scrollToAndTouch()
        StandInStart.settle()
        val interests = edit.supportFragmentManager.fragments.filterIsInstance<CaptureDordaRiaFragment>().single()
        // An opaque background on the picker's root means the edit screen does not show through
        // it.
        assertEquals("the picker hides the screen", android.graphics.PixelFormat.OPAQUE, interests.requireView().background.opacity)
        // A second touch on the same empty slot, which is now under the picker, must not add
        // another picker.
        emptyInterest.touch()
        StandInStart.settle()
        assertEquals("the picker is not opened twice", 1, edit.supportFragmentManager.fragments.filterIsInstance<CaptureDordaRiaFragment>().size)
        // Back must pop only the picker's fragment; the activity stays open.
        @Suppress("DEPRECATION") edit.onBackPressed()
        StandInStart.settle()
        assertTrue("the picker closes", edit.supportFragmentManager.fragments.none { it is CaptureDordaRiaFragment })
        assertFalse("the edit screen stays", edit.isFinishing)
    }

    /**
     * An answered prompt's replace control, touched on its card, opens the prompt choice; the prompt chosen and answered
     * there takes the old one's place at the stand-in and on the card. An empty card shows its add icon.
     */
    @Test
    fun anAnsweredPromptIsReplacedThroughItsControl() {
        ShadowChoreographer.setPaused(true)
        val member = standIn.member(signIn("2125550155"))!!
        // Two seeded prompts fill slots one and two, leaving slot three empty.
        member.writtenPrompts[301] = "My ideal Sunday is" to "Pancakes, then a long walk"
        member.writtenPrompts[303] = "Two truths and a lie" to "I surf, I sing, I fly"
        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        StandInStart.settle()
        // Slot one's close control is the replace control this test uses.
        edit.binding.writtenPromptOne.close.scrollToAndTouch()
        StandInStart.settle(5)
        val selectAsk = shadowOf(edit).nextStartedActivityForResult
        val select = StandInStart.start(SelectPromptActivity::class.java, selectAsk.intent)
        select.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "The way to win me over is" }.touch()
        StandInStart.settle(5)
        val writeAsk = shadowOf(select).nextStartedActivityForResult
        val write = StandInStart.start(WritePromptAnswerActivity::class.java, writeAsk.intent)
        write.findViewById<EditText>(R.id.write_prompts_answer_et)!!.setText("Tacos")
        StandInStart.settle(5)
        write.window.decorView.all().filterIsInstance<TextView>().first { it.text.toString() == "Done" }.touch()
        StandInStart.settle()
        // Results go back by hand, first from the answer screen to the prompt list and then to the
        // edit screen.
        shadowOf(select).receiveResult(writeAsk.intent, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        shadowOf(edit).receiveResult(selectAsk.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        StandInStart.settle()
        // Prompt 301 is gone and 302 comes first in its place, while 303 stays; the list
        // comparison checks the order too.
        assertEquals("${standIn.requests.takeLast(6)}", listOf(302 to ("The way to win me over is" to "Tacos"),
            303 to ("Two truths and a lie" to "I surf, I sing, I fly")), member.writtenPrompts.toList())
        assertEquals("The way to win me over is", edit.binding.writtenPromptOne.selectAPrompt.text.toString())
        // Slot three stays empty; its only shown image must be the add icon described as Add a
        // prompt.
        assertEquals("Add a prompt", edit.binding.writtenPromptThree.root.all().filterIsInstance<ImageView>().single { it.isShown }.contentDescription)
    }

    /** A private field of [name] along the class chain (the screens keep their bindings private). */
    private fun Any.field(name: String): Any? {
        // Walks from the runtime class up through its superclasses, because the field may be
        // declared on a parent class.
        var type: Class<*>? = javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(this) }
            type = type.superclass
        }
        // Fails the test, naming the field and the class that was searched.
        error("no field $name on $javaClass")
    }

    /**
     * Finds the first RecyclerView under this view whose adapter is of adapterType. It then
     * measures and lays the list out at 1080x1920, so its rows exist as children before any frame
     * is drawn.
     */
    private fun ViewGroup.laidOutList(adapterType: Class<*>): RecyclerView =
        all().filterIsInstance<RecyclerView>().first { adapterType.isInstance(it.adapter) }.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    /**
     * "Currently into", as the deck opens it over the home screen: a category's suggestion is picked and saved to the
     * profile; opened again with the profile's interests, a touch on its remove icon removes it and the removal is saved.
     */
    @Test
    fun anInterestIsAddedAndRemoved() {
        ShadowChoreographer.setPaused(true)
        // Signs in the same way signIn does, but starts the home screen directly instead of the
        // splash.
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550152", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        // Adds the fragment over the home screen, into the interstitial container and onto the
        // back stack, with the given interests already chosen.
        fun openInterests(current: List<com.aa.swipe.network.domains.dordaria.model.CurrentInterest>): CaptureDordaRiaFragment =
            CaptureDordaRiaFragment.newInstance(ArrayList(current), SourceOrigin.MAIN).also {
                main.supportFragmentManager.beginTransaction().add(R.id.interstitial_container, it).addToBackStack(null).commit()
                StandInStart.settle()
            }
        fun CaptureDordaRiaFragment.save() {
            // The continue button is reached through the fragment's private binding field.
            assertTrue("continue", (field("binding")!!.field("dordaRiaContinueButton") as View).performClick())
            StandInStart.settle()
        }

        val capture = openInterests(emptyList())
        val categories = (capture.requireView() as ViewGroup).laidOutList(CaptureDordaRiaAdapter::class.java)
        assertTrue("a category row", categories.getChildAt(0)!!.performClick()) // Watching
        StandInStart.settle()
        // The category click opens suggestions; single() checks that exactly one such fragment was
        // added.
        val suggestions = main.supportFragmentManager.fragments.filterIsInstance<SuggestedForYouFragment>().single()
        val rows = (suggestions.requireView() as ViewGroup).laidOutList(RecyclerView.Adapter::class.java)
        val firstRow = rows.getChildAt(0) as TextView
        val picked = firstRow.text.toString() // a suggestion of the Watching category
        assertTrue(picked, picked in listOf("Nature documentaries", "Telenovelas", "Cooking shows"))
        firstRow.performClick()
        StandInStart.settle(5)
        // mboundView4 is a view that the generated binding keeps without an id; the test uses it
        // as the done control.
        assertTrue("done", (suggestions.field("binding")!!.field("mboundView4") as View).performClick())
        StandInStart.settle()
        capture.save()
        // One interest has been saved at the standIn.
        assertEquals("${standIn.requests.takeLast(6)}", 1, standIn.member(memberId)!!.interests.size)

        // A repository built over the app's own service registry reads the interests back the same
        // way the app would.
        val dordaRia = RepositoryModule.provideDordaRiaRepository(DordaRiaServiceModule.provideService(graph.serviceRegistry))
        val mine = runBlocking { dordaRia.getSelfCurrentInterests(listOf(memberId)) }.body!!.interests[memberId].orEmpty()
        assertEquals(listOf(picked), mine.map { it.title })
        // Reopened with the saved interest chosen, so its chip shows a remove icon.
        val again = openInterests(mine)
        again.requireView().findViewById<View>(R.id.remove_selection)!!.touch()
        StandInStart.settle(5)
        again.save()
        assertEquals("${standIn.requests.takeLast(6)}", emptyList<String>(), standIn.member(memberId)!!.interests)
    }

    /** "Currently into"'s chosen interests, replaced while they show, show the new ones. */
    @Test
    fun chosenInterestsReplacedOnScreenShowTheNewOnes() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550157", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        // Opens with Jazz already chosen.
        val capture = CaptureDordaRiaFragment.newInstance(arrayListOf(CurrentInterest("a", "Jazz", 1)), SourceOrigin.MAIN)
        main.supportFragmentManager.beginTransaction().add(R.id.interstitial_container, capture).addToBackStack(null).commit()
        StandInStart.settle()
        val chips = capture.requireView().findViewById<RecyclerView>(R.id.dorda_ria_selections_rv)!!
        (chips.adapter as YouChosenAdapter).replaceSelections(listOf(UserSelection("b", "Chess", null, 1), UserSelection("c", "Tea", null, 1)))
        StandInStart.settle()
        // Only shown title views count, so a hidden Jazz row does not.
        assertEquals(listOf("Chess", "Tea"), chips.all().filter { it.id == R.id.you_chosen_category_title && it.isShown }.map { (it as TextView).text.toString() }.toList())
    }

    /** "Currently into" with no categories from the backend stops loading and shows the chosen interests. */
    @Test
    fun interestsWithoutCategoriesStopLoading() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        // The categories are cleared before the app starts, so the backend answers with none.
        standIn.store.interestCategories.clear()
        val memberId = standIn.registerMember("2125550158", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val main = StandInStart.start(MainActivity::class.java, StandInStart.home())
        val capture = CaptureDordaRiaFragment.newInstance(arrayListOf(CurrentInterest("a", "Jazz", 1)), SourceOrigin.MAIN)
        main.supportFragmentManager.beginTransaction().add(R.id.interstitial_container, capture).addToBackStack(null).commit()
        StandInStart.settle()
        // With no categories, the progress indicator must be hidden rather than left spinning.
        assertFalse("the spinner stops", capture.requireView().findViewById<View>(R.id.progress_indicator)!!.isShown)
        val chips = capture.requireView().findViewById<RecyclerView>(R.id.dorda_ria_selections_rv)!!
        assertEquals(listOf("Jazz"), chips.all().filter { it.id == R.id.you_chosen_category_title && it.isShown }.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileTabShowsTheMemberAndEditSavesAboutMe() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550148", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        val home = StandInStart.home()
        val main = StandInStart.start(MainActivity::class.java, home)

        val profileTab = DefaultNavMenuOptions().options.first { it.createFragment() is AccountFragment }.id
        assertTrue("the Profile tab takes a press", main.findViewById<View>(profileTab)!!.press())
        StandInStart.settle()
        val account = main.supportFragmentManager.findFragmentById(R.id.container) as AccountFragment
        val shown = account.accountViewModel.state.value
        // The message prints the state, so a failure shows what was loaded instead.
        assertTrue("$shown", shown is AccountState.AccountLoaded)
        assertEquals("Robin", (shown as AccountState.AccountLoaded).name)

        // The page's round edit button, as the screen draws it, touched at its middle.
        touchDescribed(main, "Edit profile")
        StandInStart.settle()
        // Started intents are taken in order until the edit screen's intent, skipping others the
        // tab started. The sequence ends at the first null, so first fails if no such intent was
        // started.
        val editIntent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == EditUserActivity::class.java.name }
        val edit = StandInStart.start(EditUserActivity::class.java, editIntent)
        edit.aboutMeInput().setText("Hikes on weekends")
        StandInStart.settle()
        // Back from the edit screen must save the about-me text at the standIn.
        @Suppress("DEPRECATION") edit.onBackPressed()
        StandInStart.settle()
        assertTrue("the edit screen closes", edit.isFinishing)
        assertEquals("${standIn.requests.takeLast(10)}", "Hikes on weekends", standIn.member(memberId)!!.aboutMe)

        // A fresh edit screen reads the saved text back.
        val again = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(main))
        assertEquals("Hikes on weekends", again.aboutMeInput().text.toString())
        // The field takes no more than the configured about-me length (500 characters).
        again.aboutMeInput().setText("x".repeat(600))
        // Setting 600 characters leaves 500, because the field's length limit drops the rest.
        assertEquals(500, again.aboutMeInput().text.length)
    }
}
