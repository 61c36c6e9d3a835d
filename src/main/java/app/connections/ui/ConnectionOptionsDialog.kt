/*
 * Builds an item-list dialog of actions on one connection and routes each tapped item to a
 * confirmation dialog whose positive button dispatches an action to the view model. create picks
 * one of two string-array resources based on the connection's mutual intent and attaches a
 * ConnectionOptionsClickListener bound to the same connection. The listener maps the tapped
 * position to unmatch, block, report or cancel through the index constants, builds a message
 * containing the connection's handle and opens a fresh confirm dialog through showConfirmDialog. A
 * confirmed action is dispatched only when the connection has a userId, and only unmatch also
 * sends an analytics event.
 */
package app.connections.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.aa.swipe.R
import com.aa.swipe.connections.model.ConnectionsOptionsAction
import com.aa.swipe.connections.viewmodel.ConnectionsOptionsViewModel
import com.aa.swipe.network.domains.interactions.model.Connection
import com.elvodex.util.AnalyticsTracker
import analytics.AnalyticsEvent
import types.ConnectionType2

/**
 * Dialog used to display all the different connection options (e.g. Report, Unmatch, Block).
 * The connection options are obtained from array resources.
 *
 */
class ConnectionOptionsDialog(context: Context) : AlertDialog(context) {

    /**
     * Holds the context used for strings and nested dialogs, the view model that receives actions,
     * and the connection whose handle and userId feed each message and action.
     */
    class ConnectionOptionsClickListener(
        private val context: Context,
        private val connectionsOptionsViewModel: ConnectionsOptionsViewModel,
        private val connection: Connection
    ) : DialogInterface.OnClickListener {
        /**
         * The value of which is the position of the tapped entry in the array given to setItems,
         * so both arrays must list unmatch, block, report and cancel in that order; any other
         * position matches no branch and does nothing.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                UNMATCH_INDEX -> {
                    showUnmatchDialog()
                }

                BLOCK_INDEX -> {
                    showBlockDialog()
                }

                REPORT_INDEX -> {
                    showReportDialog()
                }

                CANCEL_INDEX -> {
                    dialog?.dismiss()
                }
            }
        }

        fun showUnmatchDialog() {
            // Every intent other than Dating gets the friends wording, matching the friends option
            // list that create shows for the same connection.
            val unmatchMessage = if (connection.mutualIntent != ConnectionType2.Dating) {
                context.getString(R.string.unmatch_message_friends, connection.handle)
            } else {
                context.getString(R.string.unmatch_message, connection.handle)
            }
            // The analytics event is sent on every confirm, even when userId is null and no
            // unmatch action follows.
            showConfirmDialog(unmatchMessage) { unmatchDialog, _ ->
                AnalyticsTracker.trackUserEvent(
                    origin = CONNECTIONS_DIALOG,
                    eventType = AnalyticsEvent.UNMATCH,
                    userId = connection.userId
                )
                // The confirm dialog is not closed here; the view model receives onDismiss and
                // decides when to close it.
                connection.userId?.let { userId ->
                    connectionsOptionsViewModel.dispatchAction(
                        ConnectionsOptionsAction.UnmatchUser(
                            userId = userId,
                            onDismiss = {
                                unmatchDialog?.dismiss()
                            }
                        )
                    )
                }
            }
        }

        fun showBlockDialog() {
            val blockMessage = context.getString(R.string.block_message, connection.handle)
            // Same flow as unmatch but with no analytics event; closing the confirm dialog is
            // again left to the action's onDismiss callback.
            showConfirmDialog(blockMessage) { blockDialog, _ ->
                connection.userId?.let { userId ->
                    connectionsOptionsViewModel.dispatchAction(
                        ConnectionsOptionsAction.BlockUser(
                            userId,
                            onDismiss = {
                                blockDialog?.dismiss()
                            }
                        )
                    )
                }
            }
        }

        fun showReportDialog() {
            val reportMessage = context.getString(R.string.report_message, connection.handle)
            // ShowReportDialog carries no dismiss callback, so this confirm closes itself right
            // after dispatching.
            showConfirmDialog(reportMessage) { reportDialog, _ ->
                connection.userId?.let { userId ->
                    connectionsOptionsViewModel.dispatchAction(
                        ConnectionsOptionsAction.ShowReportDialog(userId)
                    )
                    reportDialog.dismiss()
                }
            }
        }

        /**
         * Method used to display a particular confirm dialog.
         *
         * @param message The connections option message (e.g. Unmatch connection message).
         * @param onConfirm Onclick listener when the positive button has been clicked.
         */
        fun showConfirmDialog(
            message: String,
            onConfirm: DialogInterface.OnClickListener
        ) {
            // Each call builds a new standalone dialog on top of the options list; the caller's
            // listener handles the positive button and onCancelClick handles the negative one.
            val builder = AlertDialog.Builder(context).apply {

                setMessage(message)
                setPositiveButton(context.getString(R.string.generic_confirm), onConfirm)
                setNegativeButton(
                    context.getString(R.string.generic_cancel),
                    ::onCancelClick
                )
            }

            builder.create().show()
        }

        /**
         * Method called when the negative button is clicked.
         *
         * @param dialog The dialog box.
         * @param id The id of the negative button.
         */
        private fun onCancelClick(dialog: DialogInterface, id: Int) {
            dialog.dismiss()
        }
    }

    /**
     * These positions must mirror the entry order in both connections_options and
     * connections_friends_options.
     */
    companion object {
        const val UNMATCH_INDEX = 0
        const val BLOCK_INDEX = 1
        const val REPORT_INDEX = 2
        const val CANCEL_INDEX = 3
        /**
         * Passed as the analytics origin for the unmatch event.
         */
        const val CONNECTIONS_DIALOG = "ConnectionsOptionsDialog"
        /**
         * Method used to add the different Connections options ((e.g. Report, Unmatch, Block).
         *
         * @param context The context.
         * @param connectionsOptionsViewModel The view model that handles the chosen option.
         * @param connection The chosen connection.
         */
        fun create(
            context: Context,
            connectionsOptionsViewModel: ConnectionsOptionsViewModel,
            connection: Connection
        ): AlertDialog {

            // Both branches attach an identical listener; only the array resource, and so the
            // listed labels, differ.
            val builder = AlertDialog.Builder(context)
            if (connection.mutualIntent != ConnectionType2.Dating) {
                builder.setItems(
                    R.array.connections_friends_options,
                    ConnectionOptionsClickListener(
                        context,
                        connectionsOptionsViewModel,
                        connection
                    )
                )
            } else {
                builder.setItems(
                    R.array.connections_options,
                    ConnectionOptionsClickListener(
                        context,
                        connectionsOptionsViewModel,
                        connection
                    )
                )
            }

            // The dialog is returned without being shown; the caller must call show().
            return builder.create()
        }
    }
}
