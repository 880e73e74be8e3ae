/*
 * Defines an internal command whose only data is the isUsingWebSocket flag fixed at construction.
 */
package com.sendbird.android.internal.command

import com.sendbird.android.internal.network.commands.InternalCommand

internal class NetworkConnectedCommand(val isUsingWebSocket: Boolean) : InternalCommand
