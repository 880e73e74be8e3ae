// Stand-in for the Sendbird SDK's internal authentication commands (the SDK is not served by any
// registry): the events its dispatcher hands to listeners while a user is authenticated and logged
// out.
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.network.commands.Command

internal class AuthenticatingCommand : Command

internal open class AuthenticatedCommand : Command

/** Authenticated through the API rather than the websocket, with the login answer. */
internal class AuthenticatedByApiCommand(val loginInfo: LoginInfo) : AuthenticatedCommand()

internal class LogoutCommand : Command
