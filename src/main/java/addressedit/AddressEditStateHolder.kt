/*
 * Holds the editable address line and comment, seeded from params.orderAddress and changed only
 * through StateViewModel's updateState.
 */
package addressedit

import app.completeaddress.CompleteAddressParams
import app.flow.StateViewModel
import kotlinx.coroutines.CoroutineDispatcher

class AddressEditStateHolder(
    stateDispatcher: CoroutineDispatcher,
    private val params: CompleteAddressParams,
) : StateViewModel<CompleteAddressState>(stateDispatcher) {
    override val initState: CompleteAddressState
        get() {
            // If completeAddress is null, both fields start as null; the getter runs again on each
            // read.
            val locationDetails = params.orderAddress.completeAddress?.locationDetails
            return CompleteAddressState(
                addressLineOne = locationDetails?.addressLineOne,
                comment = locationDetails?.comment
            )
        }

    /**
     * copy replaces only the named field, so updating one keeps the other unchanged.
     */
    suspend fun updateAddressLineOne(addressLineOne: String) = updateState { it.copy(addressLineOne = addressLineOne) }
    suspend fun updateComment(comment: String) = updateState { it.copy(comment = comment) }
}
