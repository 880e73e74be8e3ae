/*
 * Wraps a listener and a command as a Callable that delivers the command and ignores the
 * completion callback.
 */
package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command
import java.util.concurrent.Callable

internal class EventDispatchCallable(
    val listener: EventListener,
    val command: Command
) : Callable<Unit> {
    override fun call() {
        listener.onEvent(command) { }
    }
}
