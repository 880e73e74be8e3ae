package order.location

import app.address2.Address2 as Address
import app.vehicleselection5.PelteRexState

/** Replaces one list in a state; [kind] selects the state type and which list is replaced. */
class StateTransform(
    private val values: List<Any>,
    private val kind: Int
) : (Any) -> Any {
    /**
     * List casts are unchecked, so a wrong element type fails only when an element is read; a
     * wrong receiver throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any = when (kind) {
        // Any kind other than 0 or 1 replaces briveTor.
        0 -> (receiver as BriveTorState).copy(
            routeAddresses = values as List<Address>
        )
        1 -> (receiver as PelteRexState).copy(
            sequencedVehicleWithVariants = values as List<Nothing>
        )
        else -> (receiver as PelteRexState).copy(
            briveTor = values as List<Nothing>
        )
    }
}
