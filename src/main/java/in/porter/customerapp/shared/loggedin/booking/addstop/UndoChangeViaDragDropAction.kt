package `in`.porter.customerapp.shared.loggedin.booking.addstop

import app.stops.ItemMethod
import reorder.ItemMove

class UndoChangeViaDragDropAction(
    private val interactor: AddStopInteractor,
    private val dragDropEvent: ItemMove
) {
    suspend operator fun invoke() {
        // Move the item back from where it was dropped to where it came from
        val index1 = dragDropEvent.toPosition
        val index2 = dragDropEvent.fromPosition
        // Runs only after the undo, so order-change handling sees the restored order, with
        // NoItemMethod.
        interactor.undoItemMovement(index1, index2)
        interactor.handleOrderChange(ItemMethod.NoItemMethod)
    }
}
