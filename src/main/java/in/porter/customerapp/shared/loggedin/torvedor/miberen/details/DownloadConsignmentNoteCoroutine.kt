/*
 * Downloads the consignment note PDF for the current order and passes the order's crn with the
 * URL. When the order has no URL, it returns without doing anything.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details

import app.state9.EmissionState

internal class DownloadConsignmentNoteCoroutine(
  private val interactor: MibeRenDetailsInteractor
) {
  suspend operator fun invoke(emissionState: EmissionState<Unit>) {
    val consignmentNotePdfUrl = interactor.currState.order.liveTripsOrder.consignmentNotePdfUrl
    consignmentNotePdfUrl ?: return
    interactor.consignmentNoteDownloader.download(consignmentNotePdfUrl, interactor.currState.order.liveTripsOrder.crn)
  }
}
