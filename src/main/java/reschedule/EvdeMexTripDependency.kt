/*
 * Bundles the listener and popup params that EvdeMexTripBuilder passes on to the interactor.
 */
package reschedule

import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.rescheduledrafttrip.EvdeMexTripPopup

data class EvdeMexTripDependency(
    val listener: EvdeMexTripListener,
    val params: EvdeMexTripPopup
)
