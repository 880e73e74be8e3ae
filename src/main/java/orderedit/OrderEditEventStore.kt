/*
 * Publishes order-edit events through a replaying shared flow, which collectors get as a read-only
 * view.
 */
package orderedit

import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class OrderEditEventStore : OrderEditEventSource{

    private val events = newMutableReplaySharedFlow<OrderEditEvent>()

    override val values: Flow<OrderEditEvent>
        get() = events.asSharedFlow()

    override fun update(event: OrderEditEvent) {
        // tryEmit does not suspend, so update can be called from non-suspending code.
        events.tryEmit(event)
    }

}
