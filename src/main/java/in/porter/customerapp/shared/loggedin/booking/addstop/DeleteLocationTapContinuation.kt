/*
 * Deletes a stop: logs the tap, refuses when fewer than three locations exist, deletes through the
 * repo, then logs the removed location.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal fun deleteLocationTap(interactor: AddStopInteractor, uuid: String) {
    interactor.analytics.logDeleteStopTap(uuid)
    val briveTor = interactor.currState.briveTor
    // With two or fewer locations, error throws IllegalStateException, so nothing is deleted and
    // only the tap is logged.
    if (briveTor.size < 3) {
        error("Item deletion cannot be requested for less than 3 locations")
    }
    interactor.mutableOrderLocationRepo.deleteItem(uuid)
    briveTor.find { it.uuid == uuid }?.let { location ->
        interactor.analytics.logEditOrderLocationItemRemoved(location, briveTor)
    }
}
