package com.aa.swipe.conversation.areyousure.repo

import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * The phrases that make the chat ask "are you sure?" before a message is sent
 * (ConversationViewModel.containsOffensivePhrase). Loaded once per start by MainActivity; until
 * then, or when the load fails, the list is empty and nothing is flagged.
 */
class OffensivePhrasesManager(
    private val scopeManager: ScopeManager,
    private val interactionsRepo: InteractionsRepository,
) {
    private val _phrases = MutableStateFlow<List<String>>(emptyList())
    val phrases: StateFlow<List<String>> = _phrases.asStateFlow()

    fun load() {
        scopeManager.io.launch {
            val response = interactionsRepo.getOffensivePhrases()
            response.data?.phrases?.let { list -> _phrases.value = list.map { it.lowercase() } }
        }
    }
}
