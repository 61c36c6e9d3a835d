package com.aa.swipe.prompts.voice.record_prompt_answer.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * What the record screen shows at each step: ready to record (the tap-to-record hint and its
 * tooltip), recording (the live waveform), recorded (the playback waveform, redo, and done), and
 * saving (the progress).
 */
sealed class RecordPromptAnswerState(
    val tapToRecordTextVisibility: Int = View.GONE,
    val toolTipVisibility: Int = View.GONE,
    val waveFormRecordingVisibility: Int = View.GONE,
    val waveFormPlaybackVisibility: Int = View.GONE,
    val redoRecordingContainer: Int = View.GONE,
    val progressVisibility: Int = View.GONE,
    val doneEnabled: Boolean = false,
) : MviState() {
    object Ready : RecordPromptAnswerState(tapToRecordTextVisibility = View.VISIBLE, toolTipVisibility = View.VISIBLE)

    object Recording : RecordPromptAnswerState(waveFormRecordingVisibility = View.VISIBLE)

    object Recorded : RecordPromptAnswerState(
        waveFormPlaybackVisibility = View.VISIBLE,
        redoRecordingContainer = View.VISIBLE,
        doneEnabled = true,
    )

    object Saving : RecordPromptAnswerState(
        waveFormPlaybackVisibility = View.VISIBLE,
        progressVisibility = View.VISIBLE,
    )

    /** The save failed; the recording stays and can be sent again. */
    object Error : RecordPromptAnswerState(
        waveFormPlaybackVisibility = View.VISIBLE,
        redoRecordingContainer = View.VISIBLE,
        doneEnabled = true,
    )
}
