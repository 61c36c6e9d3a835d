/*
 * Hosts the redirect CTA as a Compose view inside a View layout. The static binding sets the view
 * model into a Compose state holder, and Content recomposes and collects that view model's state.
 * Content draws the CTA only when a view model is set and the state enables it. A tap goes back to
 * the view model as RedirectCtaClicked.
 */
package com.aa.swipe.spotlight.notesratecard.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.spotlight.notesratecard.model.NotesRateCardAction
import com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel

/**
 * Under the notes packages: the offer to get notes with a membership tier instead (divider text,
 * title and subtitle of the state's redirect CTA); a tap goes to that offer.
 */
class NotesRedirectCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state rather than a plain field, so setting it after the view is composed recomposes
     * Content; null until bound.
     */
    val viewModel = mutableStateOf<NotesRateCardViewModel?>(null)

    @Composable
    override fun Content() {
        val vm = viewModel.value ?: return
        val state by vm.state.collectAsState()
        // Checked on every state emission, so the CTA appears or vanishes as the flag changes.
        if (!state.isRedirectCtaEnabled) return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { vm.dispatchAction(NotesRateCardAction.RedirectCtaClicked) }
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(state.ctaDividerText)
            Text(state.redirectCtaTitle, fontWeight = FontWeight.Bold)
            Text(state.redirectCtaSubTitle)
        }
    }
}

/**
 * JvmStatic makes bindViewModel a true static method for Java callers; passing null makes Content
 * draw nothing.
 */
object NotesRedirectCtaViewBindings {
    @JvmStatic
    fun bindViewModel(view: NotesRedirectCtaView, viewModel: NotesRateCardViewModel?) {
        view.viewModel.value = viewModel
    }
}
