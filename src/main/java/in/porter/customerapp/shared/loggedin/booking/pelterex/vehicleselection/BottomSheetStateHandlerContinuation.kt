/*
 * Reacts to each combined selection and bottom-sheet pair: the sheet state is logged every time,
 * and only a loaded selection status is passed on to the bottom-sheet handler.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import app.order.vas.ExpansionState
import app.vehicleselection2.VehicleSelectionState

internal class BottomSheetStateHandlerContinuation(
    private val interactor: VehicleSelectionInteractor,
    private val handler: VehicleSelectionInteractor.BottomSheetStateStreamHandler,

    ) {
    suspend operator fun invoke(state: Pair<VehicleSelectionState, ExpansionState>) {
        val (selectionState, bottomSheetState) = state
        interactor.analytics.logBottomSheetStataChanges(bottomSheetState)
        val selectionStatus = selectionState.vehicleSelectionStatus
        // Any status other than Loaded stops here after logging, so the handler only ever sees a
        // Loaded status.
        if (selectionStatus is VehicleSelectionState.VehicleSelectionStatus.Loaded) {
            handler.handleSelectionOnBottomSheetStateChanges(
                status = selectionStatus,
                bottomSheetState = bottomSheetState
            )
        }
    }
}
