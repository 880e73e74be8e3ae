/*
 * Tags an item change as none, a reorder carrying an ItemMove, or an address update keyed by uuid.
 */
package app.stops

import address.ContactAddress
import reorder.ItemMove

sealed class ItemMethod {
    object NoItemMethod : ItemMethod()

    data class DragDropMethod(
        val itemPositions: ItemMove
    ) : ItemMethod()

    data class ItemUpdateMethod(
        val uuid: String,
        val contactAddress: ContactAddress
    ) : ItemMethod()
}
