/*
 * Rebooking is either idle or in service selection; ServiceSelected may still hold a null
 * VehicleCategory, which differs from ServiceNotSelected.
 */
package app.rebooking

import app.navigation.VehicleCategory

sealed class RebookingState {

    sealed class ServiceSelectionState : RebookingState() {
        class ServiceSelected(val selectedService: VehicleCategory?) : ServiceSelectionState()
        object ServiceNotSelected : ServiceSelectionState()
    }

    object RebookingIdle : RebookingState()
}
