package com.aa.swipe.connections.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ConnectionsOptionsCommand : MviCommand() {
    /** Open the report form for this user. */
    class Report(val userId: String) : ConnectionsOptionsCommand()
    /** Ask before blocking [userId] (shown under [username]). */
    class ShowBlockConfirmation(val userId: String, val username: String) : ConnectionsOptionsCommand()
    /** The connection with [userId] is gone (unmatched, blocked or reported). */
    class CloseConnection(val userId: String) : ConnectionsOptionsCommand()
    class ErrorBlocking(val userId: String) : ConnectionsOptionsCommand()
    class ErrorReporting(val userId: String) : ConnectionsOptionsCommand()
    class ErrorUnmatching(val userId: String) : ConnectionsOptionsCommand()
}
