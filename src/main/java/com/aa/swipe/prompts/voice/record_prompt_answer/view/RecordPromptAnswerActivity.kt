/*
 * Records a short spoken answer to a voice prompt into an AAC file in the app's external cache
 * directory, then plays it back along a seekable waveform. One button cycles through recording,
 * stopping, playing and stopping playback, choosing its action from isRecording, the live
 * MediaPlayer, isRecordingFinished and the view model's recorded path. A RecordTimer drives
 * onTick, which updates the clock, feeds recorder amplitudes to the waveform view and stops a take
 * that runs past 30 seconds. Commands from two view models close the screen with a result or open
 * and close a redo/delete bottom sheet. Microphone permission is always required and storage
 * permission only below Android Q; denials are kept in prefs so later attempts show a settings
 * dialog instead of the system prompt.
 */
package com.aa.swipe.prompts.voice.record_prompt_answer.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.R
import com.elvodex.databinding.ActivityRecordPromptAnswerBinding
import com.elvodex.databinding.BottomSheetRecordPromptBinding
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.prompts.voice.record_prompt_answer.model.PromptsBottomSheetAction
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptCommand
import com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptBottomSheetViewModel
import com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState
import com.aa.swipe.cards.PromptState
import com.elvodex.util.Preferences as AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import app.mvi.lazy.TaggedLazy
import app.logging2.AppLogger
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecordPromptAnswerActivity : BaseRecordPromptActivity(), RecordTimer.RecordTimerListener,
    MediaPlayer.OnCompletionListener {

    /**
     * Used both as the logging tag and as the tag for the two lazily created view models.
     */
    override val TAG: String = "RecordAnswerActivity"

    private val recordPromptAnswerViewModel by TaggedLazy(TAG, viewModels<RecordPromptViewModel>())

    private val recordPromptAnswerBottomSheetViewModel by TaggedLazy(TAG, viewModels<RecordPromptBottomSheetViewModel>())

    /**
     * Must be assigned before a record tap reaches checkAndRequestPermissions or a permission
     * result arrives; both read and write denial flags through it.
     */
    lateinit var prefs: AppPreferences

    /**
     * The first access calls setContentView, so the layout is installed when onCreate first
     * touches binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRecordPromptAnswerBinding>(
            this,
            R.layout.activity_record_prompt_answer
        )
    }

    /**
     * Inflated without a parent; setupBottomSheet attaches its root to the dialog.
     */
    private val bottomSheetBinding by lazy {
        DataBindingUtil.inflate<BottomSheetRecordPromptBinding>(
            layoutInflater,
            R.layout.bottom_sheet_record_prompt,
            null,
            false
        )
    }

    // region properties

    private var recorder: MediaRecorder? = null
    /**
     * Created by startPlayback and released and nulled by stopPlayback, so it is non-null only
     * during a playback session.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var isRecording = false
    /**
     * Set by startRecording with a trailing slash; recordFilePath depends on it.
     */
    private var dirPath = ""
    private var duration: String? = null
    /**
     * Playback position in milliseconds; set by user drags on the waveform seek bar and applied
     * when the player is prepared.
     */
    private var currentMediaPosition: Int = 0
    private lateinit var timer: RecordTimer
    /**
     * Debounce stamp for stopRecording: a call less than 1000 ms after the previous accepted stop
     * is ignored.
     */
    private var lastClickedTime: Long = 0

    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Set by stopRecording and cleared by deleteRecordFile; together with the recorded path it
     * decides whether the main button records or plays.
     */
    private var isRecordingFinished = false

    private var permissionGrantedRecordAudio: Boolean = false
    private var permissionGrantedExternalStorage: Boolean = false

    /**
     * The name is fixed, so each take overwrites the previous one. Because dirPath already ends in
     * a slash, the path has two slashes before record.aac, which file APIs accept.
     */
    private val recordFilePath: String
        get() {
            return "$dirPath/record.aac"
        }

    /**
     * Handle of the 50 ms progress poll, cancelled in stopPlayback.
     */
    private var repeatFun: Job? = null

    companion object {
        const val EDIT_VOICE_PROMPT_EXTRA = "EDIT_VOICE_PROMPT_EXTRA"
        const val FROM_SELECT_PROMPT = "FROM_SELECT_PROMPT"

        /**
         * Request codes routed in onRequestPermissionsResult.
         */
        const val REQUEST_CODE_RECORD_AUDIO = 240
        const val REQUEST_CODE_EXTERNAL_STORAGE = 241
        const val RECORD_VOICE_PROMPT_ANSWER_REQUEST_CODE = 1438

        /**
         * Keys that tell showPermissionDialog which content to show.
         */
        const val SHOW_CUSTOM_RECORD_PERMISSION_DIALOG = "customRecordDialogPermission"
        const val SHOW_CUSTOM_STORAGE_PERMISSION_DIALOG = "customStorageDialogPermission"
        const val PACKAGE = "package"

        /**
         * Packs the prompt and origin flag that onCreate reads back to initialise the view model.
         */
        fun createIntent(
            context: Context,
            prompt: VoicePrompt,
            fromSelectPrompt: Boolean = false,
        ): Intent {
            val intent = Intent(context, RecordPromptAnswerActivity::class.java)
            intent.putExtra(EDIT_VOICE_PROMPT_EXTRA, prompt)
            intent.putExtra(FROM_SELECT_PROMPT, fromSelectPrompt)
            return intent
        }
    }

    private var recordAudioPermission: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)
    private var externalStoragePermission: Array<String> =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Refreshes permissionGrantedExternalStorage as a side effect, then returns it.
     */
    private fun isExternalStoragePermissionGranted(): Boolean {
        permissionGrantedExternalStorage =
            (
                ContextCompat.checkSelfPermission(
                    this,
                    externalStoragePermission.first()
                ) == PackageManager.PERMISSION_GRANTED
            )
        return permissionGrantedExternalStorage
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = recordPromptAnswerViewModel

        // Without the extra, the view model keeps whatever prompt it already has.
        intent.getParcelableExtra<VoicePrompt>(EDIT_VOICE_PROMPT_EXTRA)?.let {
            recordPromptAnswerViewModel.setPrompt(it, intent.getBooleanExtra(FROM_SELECT_PROMPT, false))
        }

        // Must run before any command can reach showBottomSheet, because bottomSheetDialog is
        // lateinit.
        setupBottomSheet()

        // Creates the timer that startRecording, startPlayback and stopPlayback use, so it must
        // run before any click.
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both native media objects are released so the microphone and audio output are freed when
        // the screen goes away.
        mediaPlayer?.release()
        mediaPlayer = null
        recorder?.release()
        recorder = null
    }

    override fun onPause() {
        super.onPause()
        // Finishing the take here finalises the file and gives the seek bar its waveform samples.
        if (isRecording) {
            stopRecording()
            setupWaveformSeekBar()
        }
        if (mediaPlayer?.isPlaying == true) {
            try {
                stopPlayback()
            } catch (e: Exception) {
                AppLogger.logError(TAG, e, e.message.toString())
            }
        }
    }

    /**
     * Registers both view models so that state and commands from each reach handleState and
     * handleCommand.
     */
    override fun onRegisterViewModels() = listOf(recordPromptAnswerViewModel, recordPromptAnswerBottomSheetViewModel)

    override fun handleState(state: MviState) {
        // Only Error is handled; it shows a single-button dialog with no click action.
        when (state) {
            is RecordPromptAnswerState.Error -> {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.dialog_message)).setTitle(R.string.dialog_title)
                builder.setPositiveButton(R.string.dialog_ok, null)
                val dialog = builder.create()
                dialog.show()
            }
            else -> {
                // no-op
            }
        }
    }

    override fun handleCommand(command: MviCommand) {
        when (command) {
            is RecordPromptCommand.BackCommand -> {
                setResult(RESULT_CANCELED)
                finish()
            }

            is RecordPromptCommand.ReturnToEditProfile -> {
                // The shared PromptState flags are set before finish so the caller sees a filled
                // prompt.
                PromptState.shouldRefreshAddPromptBanner = true
                PromptState.selfUserPromptEmpty = false
                setResult(RESULT_OK)
                finish()
            }

            is RecordPromptCommand.RedoRecord -> {
                showBottomSheet()
            }

            is RecordPromptCommand.NeverMind -> {
                // Also reached from the dialog's dismiss listener: dismiss dispatches NeverMind,
                // this runs dismissBottomSheet, isShowing is now false, and the chain stops.
                dismissBottomSheet()
            }

            is RecordPromptCommand.DeleteRecording -> {
                // Dismissing first also fires the dismiss listener's NeverMind; the file is
                // removed before the view model forgets the recording.
                dismissBottomSheet()
                deleteRecordFile()
                recordPromptAnswerViewModel.resetRecording()
            }
        }
    }

    private fun setupListeners() {
        timer = RecordTimer(this)

        binding.recordStopPlayBtn.setOnClickListener {
            // Branch order matters: an active recording is stopped first, then active playback,
            // then a fresh take only when nothing was recorded and no path is known; otherwise the
            // existing recording plays.
            when {
                isRecording -> {
                    stopRecording()
                    setupWaveformSeekBar()
                }

                mediaPlayer?.isPlaying == true -> {
                    stopPlayback()
                }

                (!isRecordingFinished && recordPromptAnswerViewModel.recordedFilePath().value.isNullOrEmpty()) -> {
                    startRecording()
                    // startRecording can return early on missing permission or recorder failure,
                    // leaving isRecording false, so the state is only set once recording really
                    // began.
                    if (isRecording) {
                        recordPromptAnswerViewModel.setRecordState(RecordPromptViewModel.RecordState.RECORDING)
                    }

                    // the stop button stays disabled for a moment after recording starts
                    lifecycleScope.launch {
                        delay(1000)
                        binding.recordStopPlayBtn.isEnabled = true
                    }
                }

                else -> {
                    playRecording()
                    recordPromptAnswerViewModel.setRecordState(RecordPromptViewModel.RecordState.PLAYING)
                }
            }
        }
        mediaPlayer?.setOnCompletionListener(this)

        binding.waveFormSeekBar.isEnabled = false
    }

    private fun setupBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this)

        // Every dismissal, including a swipe or outside tap, is reported as NeverMind.
        bottomSheetDialog.setOnDismissListener { recordPromptAnswerBottomSheetViewModel.dispatchAction(PromptsBottomSheetAction.NeverMind) }

        bottomSheetBinding.lifecycleOwner = this
        bottomSheetBinding.viewModel = recordPromptAnswerBottomSheetViewModel

        bottomSheetDialog.setContentView(bottomSheetBinding.root)
    }

    private fun showBottomSheet() {
        bottomSheetDialog.show()
    }

    private fun dismissBottomSheet() {
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }

    private fun startRecording() {
        // A true result means a permission request or dialog was shown, so nothing is recorded on
        // this tap; the permission result handler does not start recording either, so the user
        // taps again.
        if (checkAndRequestPermissions()) return
        dirPath = "${externalCacheDir?.absolutePath}/"

        // The MediaRecorder setup runs in the order the recorder's state machine requires: source,
        // output format, encoder, output file, then prepare and start.
        recorder = MediaRecorder()
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder?.setOutputFile(recordFilePath)

        // Failures in prepare or start are logged, the recorder is released and the screen stays
        // in its ready-to-record state.
        fun dropRecorder(e: Exception) {
            AppLogger.logError(TAG, e, e.message.toString())
            recorder?.release()
            recorder = null
        }
        try {
            recorder?.prepare()
            recorder?.start()
        } catch (e: IOException) {
            dropRecorder(e)
            return
        } catch (e: IllegalStateException) {
            dropRecorder(e)
            return
        }

        // Started only after a successful start, so ticks track a running recorder.
        timer.start()

        isRecording = true
        binding.doneBtn.isEnabled = true
        // Re-enabled by the click handler's delayed coroutine one second later.
        binding.recordStopPlayBtn.isEnabled = false

        binding.recordStopPlayBtn.setImageResource(R.drawable.ic_pause_record)
        binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.textColorSecondary))
        binding.doneBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Returns true when recording must not start now. Example: on Android Q or newer with the
     * microphone granted, the storage block is skipped and false is returned even without storage
     * permission.
     */
    private fun checkAndRequestPermissions(): Boolean {
        permissionGrantedRecordAudio =
            (
                ContextCompat.checkSelfPermission(
                    this,
                    recordAudioPermission.first()
                ) == PackageManager.PERMISSION_GRANTED
            )
        permissionGrantedExternalStorage =
            (
                ContextCompat.checkSelfPermission(
                    this,
                    externalStoragePermission.first()
                ) == PackageManager.PERMISSION_GRANTED
            )

        // 1) Requesting record audio
        if (!permissionGrantedRecordAudio) {
            // A first-time request goes to the system; once rationale is due or a denial was
            // stored, the custom dialog pointing to settings is shown instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, recordAudioPermission.first()) &&
                !prefs.isRecordPermissionDenied()
            ) {
                requestRecordPermission()
                return true
            }
            showPermissionDialog(SHOW_CUSTOM_RECORD_PERMISSION_DIALOG)
            return true
        }

        // 2) Requesting storage on older devices.
        if (!(permissionGrantedExternalStorage || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, externalStoragePermission.first()) &&
                !prefs.isStoragePermissionDenied()
            ) {
                requestStoragePermission()
                return true
            }
            if (!permissionGrantedExternalStorage) {
                showPermissionDialog(SHOW_CUSTOM_STORAGE_PERMISSION_DIALOG)
                return true
            }
        }
        return false
    }

    private fun showPermissionDialog(permission: String) {
        val inflater = LayoutInflater.from(this)
        val builder = AlertDialog.Builder(this)
        // Not cancelable by outside taps; only the two buttons close it.
        builder.setCancelable(false)

        builder.setTitle(R.string.permission_dialog_title)
            .setNegativeButton(R.string.permission_dialog_cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.setPositiveButton(R.string.permission_dialog_settings) { dialogInterface, _ ->
                openAppSettings(this)
            }

        val alertDialog = builder.create()

        // The microphone case gets a custom layout; storage gets a plain text message.
        if (permission == SHOW_CUSTOM_RECORD_PERMISSION_DIALOG) {
            alertDialog.setView(inflater.inflate(R.layout.view_dialog_permissions, null))
        } else {
            alertDialog.setMessage(getString(R.string.permission_dialog_permission_required))
        }

        alertDialog.show()
    }

    private fun requestRecordPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_CODE_RECORD_AUDIO)
    }

    private fun requestStoragePermission() {
        // Asks for read and write access together, while the grant check only looks at write.
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            REQUEST_CODE_EXTERNAL_STORAGE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // firstOrNull makes an empty result, as from a cancelled request, match neither branch, so
        // nothing is stored.
        when (requestCode) {
            REQUEST_CODE_RECORD_AUDIO -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    // store permission is requested only for below Q
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !isExternalStoragePermissionGranted()) {
                        ActivityCompat.requestPermissions(this, externalStoragePermission, REQUEST_CODE_EXTERNAL_STORAGE)
                    }
                } else if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                    // The stored flag makes later taps show the custom dialog rather than the
                    // system prompt.
                    prefs.setRecordPermissionDenied(true)
                }
            }
            REQUEST_CODE_EXTERNAL_STORAGE -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
                    prefs.setStoragePermissionDenied(true)
                }
            }
        }
    }

    private fun openAppSettings(activity: Activity) {
        // Opens this app's system details page, built from the "package" scheme and the package
        // name.
        val intent =
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts(PACKAGE, activity.packageName, null)
            )
        activity.startActivity(intent)
    }

    private fun stopRecording() {
        // lastClickedTime starts at 0, so the first call passes once the device has been up for a
        // second.
        if (SystemClock.elapsedRealtime() - lastClickedTime >= 1000) {
            lastClickedTime = SystemClock.elapsedRealtime()

            try {
                // stop can throw when no valid audio was captured; the recorder is still released
                // below.
                recorder?.stop()
            } catch (e: RuntimeException) {
                AppLogger.logError(TAG, e, e.message.toString())
            }
            recorder?.release()
            recorder = null

            timer.stop()

            recordPromptAnswerViewModel.setRecordState(RecordPromptViewModel.RecordState.STOPPED)

            binding.doneBtn.setTextColor(ContextCompat.getColor(this, R.color.button_light_grey))

            binding.recordStopPlayBtn.setImageResource(R.drawable.ic_play_icon)
            isRecording = false
            isRecordingFinished = true
            try {
                // Publishes the take so the click handler and playRecording can find it.
                recordPromptAnswerViewModel.recordedFilePath().postValue(recordFilePath)
            } catch (e: Exception) {
                AppLogger.logError(TAG, e, e.message.toString())
            }

            // Takes shorter than 1.2 (in the unit startPlayback multiplies by 1000 to get
            // milliseconds) are deleted, which posts null and clears isRecordingFinished, so the
            // next tap records again.
            if (recordPromptAnswerViewModel.getRecordingDuration(recordFilePath).toDouble() < 1.2) {
                deleteRecordFile()
            }
        }
    }

    private fun startPlayback(filePath: String) {
        // A player left from an earlier session is reused; after stopPlayback it is null, so each
        // new play builds and prepares a fresh one.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
            }
            mediaPlayer?.setDataSource(filePath)
            // The prepared callback attaches completion handling and resumes from the last dragged
            // or completed position.
            mediaPlayer?.setOnPreparedListener { player ->
                player.setOnCompletionListener(this@RecordPromptAnswerActivity)
                player.seekTo(currentMediaPosition)
            }

            try {
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                AppLogger.logError(TAG, e, e.message.toString())
            } catch (e: IllegalStateException) {
                AppLogger.logError(TAG, e, e.message.toString())
            }
        }

        val durationTime = recordPromptAnswerViewModel.getRecordingDuration(filePath)
        duration = "0:$durationTime"
        // Seconds times 1000 gives milliseconds, matching the player positions repeatFun writes
        // into progress.
        binding.waveFormSeekBar.maxProgress = (durationTime * 1000).toFloat()
        try {
            mediaPlayer?.start()
        } catch (e: IllegalStateException) {
            AppLogger.logError(TAG, e, e.message.toString())
        }
        timer.start()

        binding.recordStopPlayBtn.setImageResource(R.drawable.ic_pause_record)
        // Starts the poll that moves the seek bar while audio plays.
        repeatFun = repeatFun()
    }

    /**
     * From onCompletion, the position, clock text and seek bar are left where playback ended; a
     * manual stop resets them to the start.
     */
    private fun stopPlayback(comingFromOnCompletion: Boolean = false) {
        repeatFun?.cancel()

        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            AppLogger.logError(TAG, e, e.message.toString())
        }
        // The player is always released, so the next play prepares a new one from scratch.
        mediaPlayer?.release()
        mediaPlayer = null

        timer.stop()
        if (!comingFromOnCompletion) {
            currentMediaPosition = 0
            binding.tvTimer.text = "0:00"
            binding.waveFormSeekBar.progress = 0f
        }
        binding.recordStopPlayBtn.setImageResource(R.drawable.ic_play_icon)
    }

    private fun playRecording() {
        val filePath = recordFilePath
        // A take on disk at the fixed path wins; otherwise a path already known to the view model
        // is used.
        if (File(filePath).exists()) {
            startPlayback(filePath)
        } else if (!recordPromptAnswerViewModel.recordedFilePath().value.isNullOrEmpty()) {
            recordPromptAnswerViewModel.recordedFilePath().value?.let { startPlayback(it) }
        }
    }

    private fun deleteRecordFile() {
        // Playback is stopped before deleting so the player does not hold a file being removed.
        if (mediaPlayer?.isPlaying == true) {
            try {
                stopPlayback()
            } catch (e: Exception) {
                AppLogger.logError(TAG, e, e.message.toString())
            }
        }
        val file = File(recordFilePath)
        // The UI is reset to the record state only when a file was actually removed.
        if (file.exists()) {
            file.delete()

            binding.waveFormView.clear()

            isRecordingFinished = false
            binding.doneBtn.isEnabled = false

            recordPromptAnswerViewModel.recordedFilePath().postValue(null)

            binding.tvTimer.text = "0:00"

            binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.doneBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.recordStopPlayBtn.setImageResource(R.drawable.ic_record_button)
            binding.waveFormSeekBar.setSampleFrom("")
        }
    }

    /**
     * Copies the player position into the seek bar every 50 ms, 20 times a second, until cancelled
     * in stopPlayback or ended by the lifecycle scope.
     */
    private fun repeatFun() = lifecycleScope.launch {
        while (true) {
            if (mediaPlayer != null) {
                binding.waveFormSeekBar.progress = mediaPlayer?.currentPosition?.toFloat() ?: 0f
            }
            delay(50)
        }
    }

    override fun onTick(duration: String) {
        // Expects a colon-separated duration whose second part is whole seconds: "0:31" gives 31,
        // over 30, and ends the take, while "0:30" is still shown.
        val s = duration.split(":")
        if (s[1].toInt() > 30) {
            timer.stop()
            stopRecording()
            setupWaveformSeekBar()
            recordPromptAnswerViewModel.setRecordState(RecordPromptViewModel.RecordState.STOPPED)
        } else {
            binding.tvTimer.text = duration
            // Ticks also arrive during playback; amplitudes are only sampled while the recorder
            // runs.
            if (isRecording) {
                recorder?.let {
                    val amplitude = it.maxAmplitude
                    binding.waveFormView.addAmplitude(amplitude)
                    recordPromptAnswerViewModel.setAmplitude(amplitude * 1.0)
                }
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        // Passing true keeps the end position and clock text instead of resetting them.
        stopPlayback(true)
        timer.stop()
    }

    private fun setupWaveformSeekBar() {
        // Copies the amplitudes collected while recording into the seek bar as its waveform.
        binding.waveFormSeekBar.setSampleFrom(binding.waveFormView.getAmplitudeInIntArray())
        binding.waveFormSeekBar.onProgressChanged = object : SeekBarOnProgressChanged {
            override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                // Only user drags seek; progress set by the poll is ignored. With no live player,
                // the stored position is applied at the next prepare.
                if (fromUser) {
                    currentMediaPosition = progress.toInt()
                    mediaPlayer?.seekTo(progress.toInt())
                }
            }
        }
    }
}
