package `in`.porter.customerapp.shared.loggedin.booking.homenudgecontainer

import kotlinx.coroutines.CoroutineScope

/**
 * This continuation is used to finish processing for the unserviceable nudge operation.
 *
 * It clears the flag that allows the unserviceable nudge to be shown.
 * */
internal class DismissUnserviceableNudgeContinuation(private val interactor: OblaNoContainerInteractor) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only this flag is changed here; other nudge state is left as it is.
        interactor.reducer.updateCanShowUnserviceableNudge(false)
    }
}
