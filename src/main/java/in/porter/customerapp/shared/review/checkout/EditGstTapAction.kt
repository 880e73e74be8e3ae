/*
 * Handles a tap on editing GST: it records an analytics event with the quotation's vehicle id.
 * Only when the stored GST data has a GSTIN, a company name and a registered address does it pass
 * those three values to the listener to open a screen. Otherwise it logs the incomplete data and
 * returns.
 */
package `in`.porter.customerapp.shared.review.checkout

import `in`.porter.customerapp.shared.loggedin.valtevia.state.GSTDetails
import app.gstdetails.GstData as GstDataMobileCM

internal class EditGstTapAction internal constructor(
    private val interactor: CheckoutInteractor
) {
    internal suspend fun invoke() {
        interactor.analytics2.recordEditGstClicked(vehicleId = interactor.currState.quotation.vehicleId)
        val gstData: GstDataMobileCM? = interactor.currState.gstData
        // without complete GST data there is nothing to adopt, so only log it
        if (gstData==null || gstData.gstIn==null || gstData.companyName==null || gstData.gstRegAddress==null) {
            CheckoutInteractor.logger.info(
                message = { "GST data incomplete, not attaching GST adoption screen: $gstData" },
                tag = "EditGstFromSectionTapHandler",
            )
            return
        }

        // attach the GST adoption screen with the stored details
        interactor.listener.attachIxroVelScreen(
            GSTDetails(
                gstIN = gstData.gstIn,
                companyName = gstData.companyName,
                companyAddress = gstData.gstRegAddress,
            )
        )
    }


}
