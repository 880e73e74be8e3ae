/*
 * Finds the tapped location by uuid and logs two drag analytics events for it; an unknown uuid
 * logs nothing.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal fun dragHandleTap(interactor: AddStopInteractor, uuid: String) {
    interactor.currState.briveTor.find { it.uuid == uuid }?.let { location ->
        interactor.analytics.logDragHandleTap(location)
        interactor.analytics.logEditOrderFieldDragged(
            locations = interactor.currState.briveTor,
            draggedItem = location
        )
    }
}
