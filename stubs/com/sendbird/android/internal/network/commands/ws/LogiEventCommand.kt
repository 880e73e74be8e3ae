// Stand-in for the Sendbird SDK's LogiEventCommand (the SDK is not served by any registry): the
// websocket's login event; Succeeded carries the login answer.
package com.sendbird.android.internal.network.commands.ws

import com.sendbird.android.internal.auth.LoginInfo
import com.sendbird.android.internal.network.commands.Command

internal sealed class LogiEventCommand : Command {
    class Succeeded(val loginInfo: LoginInfo) : LogiEventCommand()
}
