package com.aa.swipe.model

/**
 * An option a member can pick in a selection list (profile attributes, onboarding choices): its
 * [id] and [name], the emoji or [drawable] shown with it, and whether it may be picked.
 */
interface SelectableDefinition {
    val id: Int?
    val name: String?
    val emojiDrawable: List<String>
    val drawable: Int?
    val canBeSelected: Boolean
}
