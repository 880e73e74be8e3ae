/*
 * Suspend wrappers over the GST details repository and poller. Create returns a request id, and
 * poll and the status update take that id along with the GSTIN. Delete and update return the
 * response message.
 */
package app.gstin

import app.gstdetails2.GstDetailsRepository
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.CreateGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.DeleteGSTDetailsRequest
import `in`.porter.customerapp.shared.loggedin.valtevia.data.model.UpdateStatusGSTDetailsRequest

class ManageGstinDetails(
  private val gstINService: GstDetailsRepository,
  private val getGSTDetailsPolling: GstDetailsPolling
) {
  suspend fun createGSTDetails(gstIN: String): String {
    val request = CreateGSTDetailsRequest(gstIN = gstIN)
    return gstINService.createGSTDetails(request).requestId
  }

  suspend fun deleteGSTDetails(gstIN: String): String {
    val request = DeleteGSTDetailsRequest(gstIN = gstIN)
    return gstINService.deleteGSTDetails(request).message
  }

  suspend fun pollForGSTDetails(
    requestId: String,
    gstIN: String
  ): GstDetailsPolling.PollResult {
    // Delegates entirely to the poller, and any exception it throws is not caught here.
    return getGSTDetailsPolling.poll(requestId, gstIN)
  }

  suspend fun updateGSTDetailsStatus(
    requestId: String,
    gstIN: String
  ): String {
    // The status is always sent as the fixed value CONFIRMED, so no other status can be set
    // through this class.
    val request = UpdateStatusGSTDetailsRequest(requestId, "CONFIRMED", gstIN = gstIN)
    return gstINService.updateStatusGSTDetails(request).message
  }
}
