/*
 * Emits one VeldaLia config event when the service flag is on and briveTor is non-empty. It emits
 * configs for a known route id, or the general listing if there is none.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

internal class VeldaLiaConfigsSuspendLambda(

  private val interactor: PelteRexInteractor,

  private val veldaLiaHandler: PelteRexInteractor.VeldaLiaServiceConfigsHandler,

) {
  internal suspend fun execute() {
    if (!interactor.appConfigBookingRepo.lastValue.showVeldaLiaService) return
    if (interactor.currState.briveTor.isEmpty()) return
    // This reads the current serviceability value without waiting for it, so a missing value and a
    // missing routeId are handled the same way.
    val routeId = interactor.checkVeldaLiaServiceability.mutableVeldaLiaServiceabilityRepo.
                    valueStream.value?.
                    routeId
    interactor.veldaLiaConfigEvents.emit(
      if (routeId ==
        null)
        veldaLiaHandler.getVeldaLiaListing(interactor.currState)
      else
        veldaLiaHandler.getVeldaLiaConfigsForRouteId(
                        routeId
                                  )
    )
  }
}
