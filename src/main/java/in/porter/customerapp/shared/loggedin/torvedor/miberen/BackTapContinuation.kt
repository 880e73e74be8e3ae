/*
 * Handles a back tap in three ordered steps through the interactor, ending at its back-press
 * handler.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal class BackTapContinuation(
    private val interactor: MibeRenInteractor
) {

    suspend operator fun invoke(
        tap: Unit
    ) {
        interactor.awaitSettled()
        interactor.recordTrackingScreenClosed()
        interactor.backPressHandler.onBackTap()
    }
}
