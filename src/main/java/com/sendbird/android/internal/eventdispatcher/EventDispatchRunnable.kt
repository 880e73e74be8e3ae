/*
 * Delivers a command to a listener and counts down a shared latch when the listener signals
 * completion.
 */
package com.sendbird.android.internal.eventdispatcher

import com.sendbird.android.internal.network.commands.Command
import java.util.concurrent.CountDownLatch

internal class EventDispatchRunnable(
    val entry: Map.Entry<*, *>,
    val command: Command,
    val latch: CountDownLatch
) : Runnable {
    override fun run() {
        (entry.key as EventListener).onEvent(command) { latch.countDown() }
    }
}
