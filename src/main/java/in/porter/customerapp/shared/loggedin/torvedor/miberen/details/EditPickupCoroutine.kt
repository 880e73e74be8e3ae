/*
 * Starts a pickup location edit for the active order. It builds the edit config from the order and
 * remote config, narrows that config to the Pickup edit type, logs an analytics event, and then
 * asks the navigator to open the location editor.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.fare3.TripOrder
import app.tripedit.CustomizedEditConfigData
import app.tripedit.EditType
import edit.config.EditConfigData

internal class EditPickupCoroutine(
  private val interactor: MibeRenDetailsInteractor
) {
  suspend operator fun invoke(unit: Unit) {
    val liveTripsOrder: TripOrder.ActiveTripOrder = interactor.currState.order.liveTripsOrder
    val editConfigData: EditConfigData = MibeRenDetailsInteractor.getEditConfigData(liveTripsOrder, interactor.remoteConfig)
    val customizedEditConfigData: CustomizedEditConfigData = MibeRenDetailsInteractor.getDataToBeEdit(
      EditType.Pickup,
      editConfigData,
      liveTripsOrder
    )
    // The event is recorded before navigation is requested.
    interactor.analytics.recordPickupEditEvent(liveTripsOrder)
    interactor.navigator.onOrderEditLocation(
      liveTripsOrder,
      customizedEditConfigData
    )
  }
}
