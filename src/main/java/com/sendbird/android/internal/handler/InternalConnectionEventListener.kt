/*
 * Forwards connection-state commands from the event dispatcher to an InternalConnectionHandler as
 * lifecycle calls. onEvent filters for ConnectionCommand and passes other commands through without
 * action. handleConnectionCommand turns each command kind into one or two handler calls. The
 * completion handler runs once per event, after any handling finishes.
 */
package com.sendbird.android.internal.handler

import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.internal.ConnectedCommand
import com.sendbird.android.internal.network.commands.internal.ConnectingCommand
import com.sendbird.android.internal.network.commands.internal.ConnectionCommand
import com.sendbird.android.internal.network.commands.internal.ExternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.InternalDisconnectedCommand
import com.sendbird.android.internal.network.commands.internal.LogoutCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectedCommand
import com.sendbird.android.internal.network.commands.internal.ReconnectingCommand

internal class InternalConnectionEventListener(
    private val internalConnectionHandler: InternalConnectionHandler
) : EventListener {
    /**
     * Handles connection commands
     */
    private fun handleConnectionCommand(command: ConnectionCommand) {
        Logger.dev("handleConnectionCommand. command: $command")
        when (command) {
            is ConnectedCommand -> {
                // Passing false marks a first connection, unlike the true sent on reconnect; the
                // socket is reported up before login.
                internalConnectionHandler.onSocketConnected(false)
                internalConnectionHandler.onLoggedIn()
            }
            is LogoutCommand -> {
                // The socket is reported down before logout.
                internalConnectionHandler.onSocketDisconnected()
                internalConnectionHandler.onLoggedOut()
            }
            is ReconnectedCommand -> {
                internalConnectionHandler.onSocketConnected(true)
            }
            is InternalDisconnectedCommand,
            is ExternalDisconnectedCommand -> {
                internalConnectionHandler.onSocketDisconnected()
            }
            is ConnectingCommand,
            is ReconnectingCommand -> {
                internalConnectionHandler.onSocketConnectStarted()
            }
        }
    }

    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        Logger.dev("onEvent(command: $command)")
        if (command is ConnectionCommand) {
            handleConnectionCommand(command)
        }
        // Runs for every command, including those ignored above.
        completionHandler()
    }
}
