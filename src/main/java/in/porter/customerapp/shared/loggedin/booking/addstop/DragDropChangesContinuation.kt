/*
 * Decides whether a drag-and-drop reorder is applied. While editing an order, a move that swaps
 * the pickup or a covered location with a stop is reverted with a toast, and any other move is
 * applied. In a normal booking, the move is applied only if shouldAllowLocationMove permits it.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

import reorder.ItemMove
import app.stops.ItemMethod

internal suspend fun dragDropChanges(
    interactor: AddStopInteractor,
    itemMoveHandler: AddStopInteractor.ItemMoveHandler,
    rxItemMove: ItemMove
) {
    val fromPosition = rxItemMove.fromPosition
    val toPosition = rxItemMove.toPosition
    val editOrderData = interactor.params.editOrderData
    if (editOrderData != null) {
        if (itemMoveHandler.isPickupOrCoveredLocationReplacedWithStop(fromPosition, toPosition)) {
            interactor.uiUtility.showToast(interactor.vmMapper.stopReorderingWithPickupErrorMsg)
            // The positions are swapped so the item moves back from where it was dropped to where
            // it started.
            interactor.undoItemMovement(fromPos = toPosition, toPos = fromPosition)
        } else {
            interactor.handleOrderChange(ItemMethod.DragDropMethod(rxItemMove))
        }
    } else if (itemMoveHandler.shouldAllowLocationMove(fromPosition, toPosition)) {
        interactor.handleOrderChange(ItemMethod.DragDropMethod(rxItemMove))
    }
}
