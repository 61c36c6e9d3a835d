/*
 * Shows the consent page as a non-cancelable dialog with a transparent window. The dialog closes
 * on the view model's Done command or through the page's own onDismiss callback. OpenLink commands
 * start an ACTION_VIEW intent for their URL. The show helper skips adding a second copy under the
 * same tag.
 */
package com.aa.swipe.messagemoderation.view

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.messagemoderation.model.MessageModerationCommand
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the message moderation consent page (MessageModerationPage) over the screen that asked for
 * it. It shares that screen's MessageModerationViewModel (the parent fragment's, else the
 * activity's), so the screen gets the Done command when the user agrees or disagrees.
 */
class MessageModerationDialogFragment : DialogFragment() {

    /**
     * The view model is resolved lazily on first use, because parentFragment and requireActivity
     * need the fragment attached; asking that same owner returns the instance the host already
     * holds.
     */
    private val viewModel: MessageModerationViewModel by lazy {
        val owner: ViewModelStoreOwner = parentFragment ?: requireActivity()
        ViewModelProvider(owner)[MessageModerationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside taps do not close it, so the dialog leaves through Done or
        // onDismiss.
        isCancelable = false
        // Clearing the window background lets the Compose page draw its own shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ComposeView(requireContext()).apply {
            setContent { MessageModerationPage(viewModel, onDismiss = { dismissAllowingStateLoss() }) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed;
            // commands other than OpenLink and Done are ignored.
            viewModel.command.collect { command ->
                when (command) {
                    is MessageModerationCommand.OpenLink ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.url)))
                    is MessageModerationCommand.Done -> dismissAllowingStateLoss()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val TAG = MessageModerationViewModel.TAG

        fun show(fragmentManager: FragmentManager) {
            // A fragment already found under this tag means the dialog is present, so nothing new
            // is shown.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                MessageModerationDialogFragment().show(fragmentManager, TAG)
            }
        }
    }
}
