/*
 * Handles an info tap with a Unit input. It logs the click with the current crn, launches
 * TrackInfoClickedAction on the interactor, then asks the tap handler to show the order info.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.launch
import app.oblato.MibeRenState

internal class InfoTapInvokeContinuation(
    private val interactor: MibeRenInteractor,
    private val tapHandler: MibeRenInteractor.TapInfoHandler
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val currState: MibeRenState = interactor.currState
        interactor.analytics.logInfoClicked(currState.crn)
        // launch returns without waiting, so showOrderInfo may run before the tracking action
        // finishes.
        interactor.launch(block = MibeRenInteractor.InfoTapHandler.TrackInfoHandler.TrackInfoClickedAction(interactor))
        tapHandler.showOrderInfo()
    }
}
