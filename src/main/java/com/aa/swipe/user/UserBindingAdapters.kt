package com.aa.swipe.user

import android.view.ViewParent
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding adapters for the member's own text inputs, reached through the data-binding component
 * (write_prompt_answer binds its answer field's hint through it).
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
}
