package fare.updatedbottom.state

import app.fare3.TripOrder

/**
 * Function object passed to updateState; it replaces only mibeRenOrder, and copy keeps every
 * other field.
 */
class StateCopier(private val order: TripOrder.ActiveTripOrder) : (DrareDexBottomState) -> DrareDexBottomState {
    override fun invoke(state: DrareDexBottomState): DrareDexBottomState = state.copy(
        mibeRenOrder = order
    )
}
