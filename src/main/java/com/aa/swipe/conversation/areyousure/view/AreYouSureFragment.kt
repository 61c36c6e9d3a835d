/*
 * Shows the are-you-sure screen and closes it once the user picks an option. The binding gets the
 * view model shared with the activity, so the buttons' actions reach it. The fragment pops itself
 * off the back stack on an edit, delete or send command and ignores ShowDialog.
 */
package com.aa.swipe.conversation.areyousure.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aa.swipe.conversation.areyousure.model.AreYouSureCommand
import com.aa.swipe.conversation.areyousure.viewmodel.AreYouSureViewModel
import com.elvodex.databinding.AreYouSureBindingBase
import kotlinx.coroutines.launch

/**
 * Full-screen question shown over the chat (fragment_are_you_sure). Its buttons go to the
 * activity's AreYouSureViewModel; once a choice is made the screen closes and the activity edits,
 * clears or sends the draft.
 */
class AreYouSureFragment : Fragment() {

    /**
     * activityViewModels hands this fragment the activity's instance, so a command dispatched here
     * is also seen by the activity's own collector.
     */
    private val viewModel: AreYouSureViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AreYouSureBindingBase.inflate(inflater, container, false)
        // Data binding observes LiveData in the layout only while a lifecycle owner is set; the
        // view's owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector is cancelled when the view is destroyed; a recreated view launches a new
        // one in its own onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.command.collect { command ->
                if (command is AreYouSureCommand.EditMessage ||
                    command is AreYouSureCommand.DeleteMessage ||
                    command is AreYouSureCommand.SendMessage
                ) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        fun newInstance(): AreYouSureFragment = AreYouSureFragment()
    }
}
