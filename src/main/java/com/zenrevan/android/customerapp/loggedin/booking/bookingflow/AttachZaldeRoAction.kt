/*
 * Wraps the address-selection navigation step as a suspend callable that attaches it through the
 * interactor's router when invoked.
 */
package com.zenrevan.android.customerapp.loggedin.booking.bookingflow

import app.addressselection.ZaldeRoParams
import app.analytics9.ReferrerSource
import app.navigation.VehicleCategory

class AttachZaldeRoAction(
    private val interactor: BookingFlowInteractor,
    private val params: ZaldeRoParams,
    private val vehicleCategory: VehicleCategory,
    private val referrerSource: ReferrerSource,
) {

  suspend operator fun invoke() {
    // The interactor-bound listener receives both the vehicle category and the referrer source.
    interactor.router.attachZaldeRo(params, interactor.AddressSelectionListener(vehicleCategory, referrerSource))
  }
}
