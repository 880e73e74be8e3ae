/*
 * Recomputes the location type through the interactor and pushes it to the reducer as the current
 * input.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails

internal class LocationConfirmedUpdateCoroutine(
    private val interactor: LocationDetailsInteractor,
) {
    suspend operator fun invoke() {
        interactor.reducer.updateCurrInput(interactor.resolveLocationType())
    }
}
