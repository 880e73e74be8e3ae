/*
 * Records the add-on request through the interactor's repository, then opens the cancellation
 * flow.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.PostOrderAddOnRequest

internal class HandleDidToggleOffLambda(
    private val interactor: PnmOrderDetailsInteractor,
    private val request: PostOrderAddOnRequest
) {
    suspend operator fun invoke() {
        // This suspends until it completes, and if it throws, the cancellation flow is not opened.
        interactor.postOrderAddOnRepo.recordPostOrderAddOn(request)
        interactor.openCancellationFlow()
    }
}
