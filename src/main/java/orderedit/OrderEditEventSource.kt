package orderedit

import kotlinx.coroutines.flow.Flow

/**
 * The order edit results of the trip screens: read as a stream, written one event at a time.
 */
interface OrderEditEventSource {
    val values: Flow<OrderEditEvent>

    fun update(event: OrderEditEvent)
}
