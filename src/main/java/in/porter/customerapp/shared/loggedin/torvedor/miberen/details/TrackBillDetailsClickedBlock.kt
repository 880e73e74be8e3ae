/*
 * Analytics block, run through launch, that reports a bill details click. It sends the current
 * live trip order and the interactor's isNewLayout value as tsPromoVisible, both read when the
 * block runs.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.CoroutineScope

class TrackBillDetailsClickedBlock(
    private val interactor: MibeRenDetailsInteractor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        interactor.analytics.trackBillDetailsClicked(
            order = interactor.currState.order.liveTripsOrder,
            tsPromoVisible = interactor.isNewLayout
        )
    }
}
