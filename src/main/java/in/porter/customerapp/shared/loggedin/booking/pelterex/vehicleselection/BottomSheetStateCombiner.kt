/*
 * Pairs an expansion state with a selection state, putting the selection first so
 * BottomSheetStateHandlerContinuation can destructure them in that order.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection

import app.order.vas.ExpansionState
import app.vehicleselection2.VehicleSelectionState

internal class BottomSheetStateCombiner() {
    suspend operator fun invoke(
        first: ExpansionState, second: VehicleSelectionState,
    ): Pair<VehicleSelectionState, ExpansionState> =
        Pair(second, first)
}
