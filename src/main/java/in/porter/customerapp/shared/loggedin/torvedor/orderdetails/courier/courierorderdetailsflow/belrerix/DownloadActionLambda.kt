/*
 * Downloads the file attached to the current order's customer instructions and passes the outcome
 * to the download collector.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.customerinstructions.CustomerInstructions

internal class DownloadActionLambda(private val interactor: BelreRixInteractor,
                                    private val handler: BelreRixInteractor.DownloadTapCollector) {
    suspend operator fun invoke() {
        // The instructions are read once from current state, and a NonFranchise value supplies the
        // URL, file name and MIME type for the download.
        when (val customerInstructions = interactor.currState.caltaVanDetail.customerInstructions) {
            is CustomerInstructions.NonFranchise -> {
                val result =
                    interactor.downloadFile(customerInstructions.fileInfo.url,
                                            customerInstructions.fileInfo.fileName,
                                            customerInstructions.fileInfo.mimeType)
                // The result goes to the collector rather than being returned, so the caller of
                // invoke gets nothing back.
                handler.handleFileDownloadResult(result)
            }
            // Only non-franchise instructions carry a downloadable file
            else -> throw IllegalStateException("Unexpected state occurred")
        }
    }
}
