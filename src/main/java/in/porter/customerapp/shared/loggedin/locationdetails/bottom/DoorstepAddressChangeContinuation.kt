/*
 * Records a doorstep address edit in analytics, tagged with the interactor's location details
 * type, then stores the new address through the reducer.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

internal class DoorstepAddressChangeContinuation(
    private val interactor: LocationDetailsBottomInteractor
) {
    suspend operator fun invoke(address: String) {
        interactor.analytics.logDoorstepAddressChange(
            doorstepAddress = address,
            type = interactor.locationDetailsType
        )
        interactor.reducer.updateDoorstepAddress(address)
    }
}
