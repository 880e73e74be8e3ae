// Stand-in for the Sendbird SDK's EventListener (the SDK is not served by any registry): a listener of
// the SDK's event dispatcher, which calls completionHandler once it has handled the command.
package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command

interface EventListener {
    fun onEvent(command: Command, completionHandler: () -> Unit)
}
