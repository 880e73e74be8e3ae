/*
 * Opens the Velda Lia booking flow by building web-view params from the configs, emitting the
 * BriveTor data as a deeplink event, and then passing the booking URL and params to the deeplink
 * handler.
 */
package com.zenrevan.android.customerapp.loggedin

import app.coroutines.DispatcherProvider
import app.brivetor.BriveTorData
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.data.model.VeldaLiaServiceConfigs
import kotlinx.coroutines.withContext

class VeldaLiaBookingRequestHandler(
  private val configs: VeldaLiaServiceConfigs,
  private val interactor: LoggedInInteractor,
  private val briveTorData: BriveTorData,
) {
  suspend fun handle() {
    val bookingUrl = configs.cardConfigs?.bookingUrl
    val params =
      interactor.getVeldaLiaWebViewParams.invoke(configs)
    // The map conversion runs on the IO dispatcher, and handle suspends until it is done.
    val paramsMap = withContext(DispatcherProvider.ioDispatcher) {
      params.toMap()
    }
    interactor.deeplinkEvents.tryEmit(briveTorData)
    // With no card configs or no booking URL, only the event is emitted and no deeplink is
    // handled.
    bookingUrl?.let {
      interactor.deepLinkHandler.handleDeepLink(
        deeplinkUrl = it,
        params = paramsMap
      )
    }
  }
}
