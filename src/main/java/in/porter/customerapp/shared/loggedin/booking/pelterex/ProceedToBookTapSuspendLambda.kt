/*
 * Routes a proceed-to-book tap by the selected vehicle. The part-load id goes to VeldaLia booking,
 * a vehicle without variants to spot booking, and a vehicle with variants opens variant selection.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import app.navigation.ScreenName

internal class ProceedToBookTapSuspendLambda(

  private val interactor: PelteRexInteractor,

  private val bookingHandler: PelteRexInteractor.ProceedToBookTapHandler,

) {
  internal suspend fun execute() {
    // With no vehicle selected this throws before any branch runs, so each branch gets a non-null
    // vehicleDetail.
    val vehicleDetail = interactor.currState.vehicleDetail ?:throw IllegalStateException("vehicle detail can not be null")
    // a vehicle id of -1 stands for the part-load option
    if (interactor.currState.vehicleDetail?.id == -1) {
      bookingHandler.handleVeldaLiaBooking()
    } else
      if (!interactor.currState.hasVariantVehicle) {
        bookingHandler.handleSpotBooking(
          vehicleDetail,
          ScreenName.VEHICLE_SELECTION_SCREEN
                                        )
      } else {
        // Variant selection is attached first and the body-type click is logged after it.
        interactor.attachVehicleVariants(
          vehicleDetail,
          ScreenName.VEHICLE_SELECTION_FLOW
                             )
        bookingHandler.logSelectBodyTypeBtnClicked(vehicleDetail)
      }
  }
}
