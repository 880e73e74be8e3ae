/*
 * Routes a tap on a location. An unknown uuid is ignored, and a normal booking hands the location
 * to the click handler. While editing an order, a partner-covered location shows an error message
 * instead of opening the edit flow.
 */
package `in`.porter.customerapp.shared.loggedin.booking.addstop

internal suspend fun itemClick(
    interactor: AddStopInteractor,
    itemClickHandler: AddStopInteractor.ItemClickHandler,
    uuid: String
) {
    val clickedOrderLocation = interactor.currState.briveTor.find { it.uuid == uuid }
    // Returning early also skips the edit-order tap analytics below.
    if (clickedOrderLocation == null) return
    val editOrderData = interactor.params.editOrderData
    if (editOrderData == null) {
        itemClickHandler.handleLocationClicked(clickedOrderLocation)
    } else {
        val hasPartnerCoveredLoc = itemClickHandler.hasPartnerCoveredOrderLocation(
            currentLocationsList = interactor.currState.briveTor,
            clickedUuid = uuid
        )
        if (!hasPartnerCoveredLoc) {
            itemClickHandler.handleEditOrderLocationClicked(
                editConfigData = editOrderData,
                briveTor = interactor.currState.briveTor,
                orderLocation = clickedOrderLocation
            )
        } else {
            interactor.uiUtility.showMessage(interactor.vmMapper.partnerCoveredLocationErrorMsg)
        }
        // Only taps made while editing an order are logged
        interactor.analytics.logEditOrderLocationItemTap(
            clickedItem = clickedOrderLocation,
            orderLocation = interactor.currState.briveTor
        )
    }
}
