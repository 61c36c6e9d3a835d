/*
 * Keeps the record screen's state while the view runs the recorder. The view reports each recorder
 * phase through setRecordState and each sampled amplitude through setAmplitude. Nothing here sets
 * a file path other than null, so the path arrives through the mutable LiveData that
 * recordedFilePath() hands out. setPrompt has to come first, because uploadRecording does nothing
 * without a prompt id and a path. Done uploads the file with its duration and the collected
 * amplitudes, then either returns to the profile or shows Error, keeping the recording for another
 * try.
 */
package com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel

import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.prompts.voice.editprofile.model.VoicePrompt
import com.aa.swipe.prompts.voice.editprofile.model.VoicePromptMetadata
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAction
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptAnswerState
import com.aa.swipe.prompts.voice.record_prompt_answer.model.RecordPromptCommand
import java.io.File

/**
 * Records the voice answer to one prompt: the prompt's question as the title, the recorded file
 * and its waveform (one amplitude a timer tick), and on done uploads the recording with its
 * duration and waveform as the prompt's answer.
 */
class RecordPromptViewModel(
    private val profileRepo: ProfileRepository,
) : MviViewModel<RecordPromptAnswerState>(RecordPromptAnswerState.Ready) {

    /**
     * STOPPED and PLAYING both show Recorded, the screen for a finished take, whether or not it is
     * playing.
     */
    enum class RecordState { READY, RECORDING, STOPPED, PLAYING }

    val titleLiveData = MutableLiveData<String>()

    /**
     * Null means there is no take. resetRecording clears it with postValue, so a read straight
     * afterwards can still see the old path until the main thread runs the post.
     */
    private val recordedFilePath = MutableLiveData<String?>()

    fun recordedFilePath(): MutableLiveData<String?> = recordedFilePath

    private var prompt: VoicePrompt? = null
    private val amplitudes = mutableListOf<Double>()

    fun setPrompt(prompt: VoicePrompt, fromSelectPrompt: Boolean) {
        this.prompt = prompt
        titleLiveData.value = prompt.promptText.orEmpty()
        // A prompt picked anew has no recording yet; an answered one keeps its audio until replaced.
        if (fromSelectPrompt) resetRecording()
    }

    fun setRecordState(recordState: RecordState) {
        // A new take starts a fresh waveform, so samples from an earlier take are not uploaded
        // with this one.
        if (recordState == RecordState.RECORDING) amplitudes.clear()
        dispatchState(
            when (recordState) {
                RecordState.READY -> RecordPromptAnswerState.Ready
                RecordState.RECORDING -> RecordPromptAnswerState.Recording
                RecordState.STOPPED, RecordState.PLAYING -> RecordPromptAnswerState.Recorded
            },
        )
    }

    /**
     * Samples are added in call order and are sent as waveFormValues on upload; the list is only
     * emptied by a new RECORDING or by resetRecording.
     */
    fun setAmplitude(amplitude: Double) {
        amplitudes.add(amplitude)
    }

    fun resetRecording() {
        amplitudes.clear()
        recordedFilePath.postValue(null)
        dispatchState(RecordPromptAnswerState.Ready)
    }

    /** Whole seconds of the recording at [path]; 0 when it can't be read. */
    fun getRecordingDuration(path: String): Long {
        // A missing file gives 0 without opening a retriever.
        if (!File(path).exists()) return 0
        val retriever = MediaMetadataRetriever()
        return try {
            // The duration comes back as text in milliseconds, and integer division drops the
            // remainder, so 2900 ms gives 2 and unreadable or missing text gives 0.
            retriever.setDataSource(path)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000
        } catch (e: RuntimeException) {
            0
        } finally {
            // Runs on every path, including after setDataSource throws, so the retriever is always
            // released.
            retriever.release()
        }
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is RecordPromptAction.BackAction -> dispatchCommand(RecordPromptCommand.BackCommand)
            is RecordPromptAction.RedoRecordAction -> dispatchCommand(RecordPromptCommand.RedoRecord)
            is RecordPromptAction.DoneAction -> uploadRecording()
        }
    }

    private suspend fun uploadRecording() {
        // Without a prompt id or a recorded path, done does nothing and the screen stays as it is.
        val promptId = prompt?.promptId ?: return
        val path = recordedFilePath.value ?: return
        // Saving disables done and hides redo while the upload runs.
        dispatchState(RecordPromptAnswerState.Saving)
        // Transcription is left null, and the duration is whole seconds widened to Double, so a
        // 2.9 s file is sent as 2.0.
        val metadata = VoicePromptMetadata(
            transcription = null,
            transcriptionScore = null,
            durationInSeconds = getRecordingDuration(path).toDouble(),
            waveFormValues = amplitudes.toDoubleArray(),
        )
        val response = profileRepo.uploadVoicePrompt(promptId, File(path), metadata)
        // On failure, the Error state keeps playback, redo and done, so the same file can be sent
        // again.
        if (response.isSuccessful) {
            dispatchCommand(RecordPromptCommand.ReturnToEditProfile)
        } else {
            dispatchState(RecordPromptAnswerState.Error)
        }
    }
}
