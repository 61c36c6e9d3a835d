/*
 * Holds a voice prompt's transcription, its score, its length in seconds and its waveform samples.
 * Moshi reads it from JSON through a generated adapter, and Android passes it between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order: transcription, score, duration, then the waveform array. The normalized waveform is not
 * stored; sampledWaveFormValues recomputes it on each read.
 */
package com.aa.swipe.prompts.voice.editprofile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import app.audio.waveform.WaveformNormalizer

@JsonClass(generateAdapter = true)
data class VoicePromptMetadata(
    @Json(name = "transcription")
    var transcription: String?,
    @Json(name = "transcriptionScore")
    var transcriptionScore: Double?,
    @Json(name = "durationInSeconds")
    var durationInSeconds: Double?,
    @Json(name = "waveForm")
    var waveFormValues: DoubleArray? = DoubleArray(0)
) : Parcelable {
    /**
     * Returns the waveform values run through [WaveformNormalizer].
     */
    val sampledWaveFormValues: DoubleArray?
        get() = waveFormValues?.toMutableList()?.let { input ->
            val normalized = with(WaveformNormalizer) { input.normalize() }
            normalized.toDoubleArray()
        }

    /**
     * Equality and hashCode look only at the waveform contents, so two instances with different
     * transcriptions but equal samples compare equal; contentEquals is used because DoubleArray
     * equality is by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as VoicePromptMetadata

        if (!waveFormValues.contentEquals(other.waveFormValues)) return false

        return true
    }

    override fun hashCode(): Int {
        return waveFormValues.contentHashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val score = transcriptionScore
        val duration = durationInSeconds
        // This write order must match the read order in createFromParcel; writeDoubleArray writes
        // a null waveform as a length of -1, and createDoubleArray reads that back as null.
        dest.apply {
            writeString(transcription)
            // A leading 0/1 marks whether the nullable value follows
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(score)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(duration)
            }
            writeDoubleArray(waveFormValues)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoicePromptMetadata> {
        override fun createFromParcel(parcel: Parcel): VoicePromptMetadata {
            return VoicePromptMetadata(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.createDoubleArray()
            )
        }

        override fun newArray(size: Int): Array<VoicePromptMetadata?> {
            return arrayOfNulls(size)
        }
    }
}
