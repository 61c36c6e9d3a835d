package com.aa.swipe.network.id

/**
 * The signed-in user's id as the app knows it. [isValid] is false until the stored id has been
 * read; a valid blank id means nobody is signed in.
 */
data class UserIdValue(
    val id: String,
    val isValid: Boolean = true,
) {
    val userId: String get() = id

    fun userId(): String = id

    companion object {
        /** Before the stored id is read. */
        val UNRESOLVED = UserIdValue(id = "", isValid = false)
    }
}
