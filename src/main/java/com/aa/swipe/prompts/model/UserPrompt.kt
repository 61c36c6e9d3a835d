package com.aa.swipe.prompts.model

/**
 * A prompt on a member's profile, written or voice: the question chosen for it (promptId, and its
 * text as shown).
 */
interface UserPrompt {
    var promptId: Int?
    var promptText: String?
}
