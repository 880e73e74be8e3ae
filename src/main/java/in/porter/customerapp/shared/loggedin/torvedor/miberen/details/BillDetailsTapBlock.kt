/*
 * Handles a tap on bill details by launching two analytics blocks on the interactor and then
 * telling the navigator; launch does not wait, so navigation runs without waiting for either
 * analytics call to finish.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import kotlinx.coroutines.launch

class BillDetailsTapBlock(private val interactor: MibeRenDetailsInteractor) : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        interactor.launch(block = LogBillDetailsTapBlock(interactor))
        interactor.launch(block = TrackBillDetailsClickedBlock(interactor))
        interactor.navigator.onBillDetailsTap()
    }
}
