/*
 * Ignores its Unit argument and asks the interactor's listener to show the RalvaTix item details.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

class RalvaTixDetailsAction constructor(
    private val interactor: TalteDexInteractor,
) {
    suspend operator fun invoke(unit: Unit) {
        interactor.listener.showRalvaTixItemDetails()
    }
}
