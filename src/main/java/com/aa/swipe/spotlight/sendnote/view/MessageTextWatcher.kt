package com.aa.swipe.spotlight.sendnote.view

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.elvodex.databinding.SendNoteBinding

/**
 * Keeps the note's counter ("42/250") and the send action's colour in step with the text while
 * the field is being edited: any visible character turns the action red, whitespace only keeps it
 * gray.
 */
class MessageTextWatcher(
    private val binding: SendNoteBinding,
    private val limit: Int = 250,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!binding.message.hasFocus()) return
        binding.counter.text = "${s?.length ?: 0}/$limit"
        val color = if (s.isNullOrBlank()) R.color.appMedGray else R.color.appRed
        binding.cta.setTextColor(ContextCompat.getColor(binding.root.context, color))
    }
}
