package com.aa.swipe.model

/**
 * A report or block of the member [userId], filed from a profile, the deck or a conversation
 * ([messageId] when a message is reported). A block carries no [concern].
 */
data class Report(
    val type: Type,
    val userId: String,
    val concern: Concern?,
    val messageId: String? = null,
) {
    enum class Type { REPORT, BLOCK }

    companion object {
        /** The initial state of the report dialog: a report of nobody yet, with no concern. */
        fun defaultReport(): Report = Report(Type.REPORT, "", null)
    }
}
