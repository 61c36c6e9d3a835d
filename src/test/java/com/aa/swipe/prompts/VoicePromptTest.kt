package com.aa.swipe.prompts

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import backend.VoiceAnswerRecord
import com.aa.swipe.R
import com.aa.swipe.core.StandInStart
import com.aa.swipe.core.all
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.prompts.selectprompt.view.SelectPromptActivity
import com.aa.swipe.core.scrollToAndTouch
import com.aa.swipe.core.touch
import com.aa.swipe.core.touchWhereTapped
import com.aa.swipe.edit.EditUserActivity
import com.aa.swipe.prompts.voice.record_prompt_answer.view.RecordPromptAnswerActivity
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.start.StartScreens
import com.elvodex.databinding.ActivityRecordPromptAnswerBinding
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException

/**
 * The edit screen's "Add a voice prompt" opens the voice prompts; the one picked is recorded (after the member allows the
 * microphone), saved on the stand-in and shown on the edit screen, whose Play plays it and Pause holds it.
 */
@RunWith(StartScreens.Runner::class)
class VoicePromptTest {
    private val standIn = BackendStandIn().start()

    @After
    fun stop() = standIn.close()

    @Test
    fun aVoiceAnswerIsRecordedAndSaved() {
        // With the choreographer paused, frames advance only as the test drives the clock.
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550160", firstName = "Robin")
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        StandInStart.start(SplashActivity::class.java)
        val app = SwipeApplication.getInstance()

        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(app))
        StandInStart.settle()
        // Draining every queued start here means the read after the tap returns the prompt list's
        // intent, not an earlier one.
        while (shadowOf(edit).nextStartedActivityForResult != null) Unit // what the splash started
        val addVoice = edit.binding.includeVoicePrompt.noVoicePromptContainer
        assertEquals("Add a voice prompt", edit.binding.includeVoicePrompt.voicePromptCapturedTitle.text.toString())
        addVoice.scrollToAndTouch()
        StandInStart.settle(5)
        val selectAsk = shadowOf(edit).nextStartedActivityForResult
        val select = StandInStart.start(SelectPromptActivity::class.java, selectAsk.intent)
        // The list must be measured and laid out before it creates rows; without this it has no
        // children to search.
        val list = (select.window.decorView as ViewGroup).all().filterIsInstance<RecyclerView>().first().apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        assertFalse("the spinner goes once the prompts are listed", select.window.decorView.all().any { it is ProgressBar && it.isShown })
        // performClick returns true only when the view has a click listener, so this also proves
        // the prompt row's text is itself clickable.
        assertTrue(list.all().filterIsInstance<TextView>().first { it.text.toString() == "Say hello in your own voice" }.performClick())
        StandInStart.settle(5)
        val recordAsk = shadowOf(select).nextStartedActivityForResult
        val record = StandInStart.start(RecordPromptAnswerActivity::class.java, recordAsk.intent)
        val recordButton = record.window.decorView.all().first { it.contentDescription?.toString() == "Record" }

        // The first tap asks for the microphone; the member allows it and taps again.
        recordButton.touchWhereTapped()
        // single() fails if the first tap asks for anything besides the microphone.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(record).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The grant is recorded on the app before the callback runs, so any permission check
        // inside the callback sees it granted.
        record.onRequestPermissionsResult(RecordPromptAnswerActivity.REQUEST_CODE_RECORD_AUDIO,
            arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        recordButton.touchWhereTapped()
        // Reads the activity's private recorder field by reflection; renaming that field breaks
        // this lookup.
        val recorder = RecordPromptAnswerActivity::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(record) as MediaRecorder
        val recording = shadowOf(recorder)
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.state)
        // What the device's recorder writes meanwhile: three seconds of AAC.
        val audio = ByteArray(2048) { it.toByte() }
        // Writing known bytes to the recorder's output path lets the upload be compared byte for
        // byte once saved.
        File(recording.outputPath).writeBytes(audio)
        // The retriever reports 3000 ms for that path, and the saved record is expected to hold
        // 3.0 seconds.
        ShadowMediaMetadataRetriever.addMetadata(recording.outputPath, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        StandInStart.settle(15)
        // The same button takes a third tap, which stops recording.
        recordButton.touchWhereTapped() // stop
        StandInStart.settle(5)

        assertTrue("done", record.findViewById<View>(R.id.done_btn)!!.performClick())
        StandInStart.settle()
        assertTrue("the record screen closes ${standIn.requests.takeLast(5)}", record.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(record).resultCode)
        // The answer is stored under key 351, the same key the player's URL uses below; both must
        // change together.
        val saved = standIn.member(memberId)!!.voicePrompts[351]!!
        assertArrayEquals(audio, saved.audio)
        assertEquals(3.0, saved.durationInSeconds, 0.0)

        // Back on the edit screen, the slot shows the answered prompt with its player.
        shadowOf(select).receiveResult(recordAsk.intent, shadowOf(record).resultCode, shadowOf(record).resultIntent)
        // Results go back innermost first, record to prompt list and then prompt list to edit
        // screen, matching the order the screens were started.
        StandInStart.settle(5)
        shadowOf(edit).receiveResult(selectAsk.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        StandInStart.settle()
        assertEquals("Say hello in your own voice", edit.binding.includeVoicePrompt.voicePromptCapturedTitle.text.toString())
        val play = edit.binding.includeVoicePrompt.playBtn
        assertTrue("its player shows", play.isShown)

        // Play plays the saved recording (as the device's player reads it) and turns into Pause, which holds it.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        var player: MediaPlayer? = null
        // Captures the MediaPlayer the app creates so its shadow can be inspected.
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        play.scrollToAndTouch()
        StandInStart.settle(5)
        assertEquals(DataSource.toDataSource(standIn.baseUrl.resolve("/voice/$memberId/351").toString()), shadowOf(player!!).dataSource)
        assertTrue("it plays", player!!.isPlaying)
        val pause = edit.binding.includeVoicePrompt.pauseBtn
        assertTrue("Pause shows in Play's place", pause.isShown && !play.isShown)
        // touch() is used here while Play used scrollToAndTouch().
        pause.touch()
        StandInStart.settle(5)
        assertFalse("held", player!!.isPlaying)
        assertTrue("Play shows again", play.isShown && !pause.isShown)
    }

    /** On a slow network Play returns at once and the answer plays once loaded; one that can't be opened leaves Play. */
    @Test
    fun aVoiceAnswerLoadsWithoutHoldingTheScreen() {
        ShadowChoreographer.setPaused(true)
        StandInStart.pointAppAt(standIn)
        val memberId = standIn.registerMember("2125550161", firstName = "Robin")
        standIn.member(memberId)!!.voicePrompts[351] = VoiceAnswerRecord(351, ByteArray(64), 3.0)
        StandInStart.storeSession(memberId, standIn.sessionFor(memberId))
        StandInStart.start(SplashActivity::class.java)
        val edit = StandInStart.start(EditUserActivity::class.java, EditUserActivity.createIntent(SwipeApplication.getInstance()))
        StandInStart.settle()
        val play = edit.binding.includeVoicePrompt.playBtn
        assertTrue("its player shows", play.isShown)

        // The answer takes 5 s to load.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 5000) }
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { created, _ -> player = created }
        play.scrollToAndTouch()
        // Robolectric's uptime moves only when something advances it, such as a sleep; idling the
        // main looper runs due work without moving it, so an unchanged uptime shows the tap's
        // handling did not wait on the clock.
        val tapped = SystemClock.uptimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the tap holds the screen no time", tapped, SystemClock.uptimeMillis())
        // The media info sets a 5000 ms prepare delay and a 3000 ms duration; playback starts only
        // after the delay.
        StandInStart.settle(60)
        assertTrue("it plays", player!!.isPlaying)
        StandInStart.settle(40)
        assertTrue("Play shows again at its end", play.isShown)

        // The answer can't be opened: nothing is left to the main thread (on a device that ends the app), and Play stays.
        val thread = Thread.currentThread()
        // The previous handler is kept so it can be restored once the failing play has run.
        val handler = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        // Exceptions that reach this thread are collected instead of ending the run, so the assert
        // below can report them.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        // The shadow player throws this IOException when given the same URL the first test checks.
        ShadowMediaPlayer.addException(DataSource.toDataSource(standIn.baseUrl.resolve("/voice/$memberId/351").toString()), IOException("unreachable"))
        play.scrollToAndTouch()
        StandInStart.settle(5)
        thread.uncaughtExceptionHandler = handler
        // Restoring the handler before the assertions means it is back in place when they run.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue("Play stays", play.isShown)
    }

    /** The record screen's timer and label are bound, and the waveform ids name the waveform views. */
    @Test
    fun theRecordScreenBindsItsTimerAndWaveforms() {
        // Inflates the generated binding with no activity, so only the layout and binding are
        // checked.
        val binding = ActivityRecordPromptAnswerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        assertNotNull(binding.tvTimer)
        assertNotNull(binding.waveFormLabel)
        // assertSame checks that the binding's property is the very view the id finds, not just a
        // view of that type.
        assertSame(binding.root.findViewById<View>(R.id.waveFormSeekBar), binding.waveFormSeekBar)
        assertSame(binding.root.findViewById<View>(R.id.waveFormView), binding.waveFormView)
    }
}
