/*
 * Builds a complete-address request for the order's crn from the base address and instruction,
 * then submits it under a loader.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.data.model.CompleteAddressRequest

internal suspend fun PnmOrderDetailsInteractor.CompleteAddressConfirm(
    baseAddress: String,
    addressInstruction: String
) {
    val completeAddressRequest = CompleteAddressRequest(
        params.crn, baseAddress, addressInstruction
    )
    // Steps run in order, so the screen closes and details refresh only after the submit returns;
    // if it throws, they are skipped.
    uiUtility.withLoader {
        pnmOrderDetailsService.recordSubmitCompleteAddress(completeAddressRequest)
        router.detachCompleteAddress()
        refreshOrderDetails()
    }
}
