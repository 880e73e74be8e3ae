/*
 * On a contact-us tap with a current status, tracks it from the order summary, then asks the
 * handler for support.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm

internal suspend fun PnmOrderDetailsInteractor.ContactUs(
    handler: PnmOrderDetailsInteractor.ContactUsHandler
) {
    val pnmStatus = currPnmStatus() ?: return
    trackContactUsTap(pnmStatus.pnmOrderDetails.orderSummary)
    handler.requestSupport(pnmStatus.pnmOrderDetails)
}
