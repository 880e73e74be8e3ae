/*
 * Attaches the slot picker for the given draft trip order, with null as the second argument.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import app.fare3.TripOrder

internal suspend fun MibeRenInteractor.slotPickerCoroutine(stage: TripOrder.ActiveTripOrder.DraftTripsOrder) {
    this.attachSlotPicker(stage, null)
}
