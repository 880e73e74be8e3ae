/*
 * Downloads the live trip order's consignment note PDF, passing the order's CRN along with the
 * URL.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex

import app.state9.EmissionState as AddMoneyListener

/**
 * This class will:
 * 1. Download the Consignment PDF
 */
class DownloadConsignmentNoteAction(
    private val interactor: TalteDexInteractor
) {

    suspend operator fun invoke(param: AddMoneyListener<Unit>) {
        // When the order has no PDF URL, nothing is downloaded and the call simply returns.
        interactor.currState.order.liveTripsOrder.consignmentNotePdfUrl?.let {
            interactor.consignmentNoteDownloader.download(it, interactor.currState.order.liveTripsOrder.crn)
        }
    }
}
