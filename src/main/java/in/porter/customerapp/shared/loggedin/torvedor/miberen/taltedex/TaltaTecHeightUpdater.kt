/*
 * Passes a TaltaTec height as given to the interactor's reducer, with no check on its value.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

class TaltaTecHeightUpdater constructor(
    private val interactor: TalteDexInteractor,
) {

    suspend operator fun invoke(taltaTecHeight: Int) {
        interactor.reducer.updateTaltaTecHeight(taltaTecHeight)
    }
}
