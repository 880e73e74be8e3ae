/*
 * Adapts a collection to the event dispatcher's listener interface, forwarding each dispatched
 * command to it.
 */
package app.chat.collection

import com.sendbird.android.collection.BaseCollection
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.network.commands.Command

internal class CollectionCommandListener(private val collection: BaseCollection) : EventListener {
    override fun onEvent(command: Command, completionHandler: () -> Unit) {
        collection.handleCommand(command)
        // Runs only after handleCommand returns; if that call throws, this is skipped.
        completionHandler()
    }
}
