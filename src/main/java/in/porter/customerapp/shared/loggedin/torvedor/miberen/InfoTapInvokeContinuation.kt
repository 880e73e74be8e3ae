package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import kotlinx.coroutines.launch
import livetripstate.MibeRenState

internal class InfoTapInvokeContinuation(
    private val interactor: MibeRenInteractor,
    private val tapHandler: MibeRenInteractor.InfoTapHandler
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        val currState: MibeRenState = interactor.currState
        interactor.analytics.logInfoClicked(currState.crn)
        // launch does not wait for its block, so the order info shows while that coroutine runs.
        interactor.launch(block = InfoTapLaunchContinuation(interactor))
        tapHandler.showOrderInfo()
    }
}
