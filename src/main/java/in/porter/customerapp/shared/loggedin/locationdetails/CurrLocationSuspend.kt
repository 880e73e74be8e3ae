/*
 * Converts the incoming PorterLatLong to its shared model with toShared and stores it as the
 * current location through the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

import `in`.porter.kmputils.commons.entities.PorterLatLong

import app.customer.toShared

class CurrLocationSuspend(private val interactor: LocationDetailsInteractor) {
    suspend operator fun invoke(pll: PorterLatLong) {
        val currLocation = pll.toShared()
        interactor.reducer.updateCurrLocation(currLocation)
    }
}
