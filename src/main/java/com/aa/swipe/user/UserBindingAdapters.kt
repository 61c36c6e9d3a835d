package com.aa.swipe.user

import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding adapters for the member's own text inputs, reached through the data-binding component
 * (write_prompt_answer binds its answer field's hint through it, email_notification_settings its
 * email field's keyboard Done action).
 */
class UserBindingAdapters {

    /**
     * Shows [hint] on [view]; inside a TextInputLayout with its hint enabled the layout shows it
     * (its floating label), otherwise the field itself. A null hint clears it.
     */
    fun bindHint(view: EditText, hint: String?) {
        val inputLayout = generateSequence<ViewParent>(view.parent) { it.parent }
            .filterIsInstance<TextInputLayout>()
            .firstOrNull()
        if (inputLayout != null && inputLayout.isHintEnabled) {
            inputLayout.hint = hint
        } else {
            view.hint = hint
        }
    }

    /**
     * Runs [onDone] when the keyboard's Done action (or Enter) is pressed in [view]; a null
     * action removes the listener.
     */
    fun setOnImeDone(view: TextView, onDone: (() -> Unit)?) {
        if (onDone == null) {
            view.setOnEditorActionListener(null)
            return
        }
        view.setOnEditorActionListener { _, actionId, event ->
            val done = actionId == EditorInfo.IME_ACTION_DONE ||
                (actionId == EditorInfo.IME_NULL && event?.action == android.view.KeyEvent.ACTION_DOWN)
            if (done) onDone()
            done
        }
    }
}
