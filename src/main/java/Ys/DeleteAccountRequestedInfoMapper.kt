/*
 * Maps DeleteAccountRequestedInfoParams to the DeleteAccountRequestedInfoVM for display, passing
 * params.message through unchanged as infoTxt.
 */
package Ys

import app.flow.StringAwareBase
import app.backnav.DeleteAccountRequestedInfoParams
import app.compose.ComposeStabilityMarker

class DeleteAccountRequestedInfoMapper : StringAwareBase<DeleteAccountRequestedInfoParams, ComposeStabilityMarker, DeleteAccountRequestedInfoVM>() {

  override fun map(
    params: DeleteAccountRequestedInfoParams,
    state: ComposeStabilityMarker,
  ): DeleteAccountRequestedInfoVM {

    // The result is built from params alone, so equal messages yield equal view models.
    return DeleteAccountRequestedInfoVM(
      infoTxt = params.message
    )
  }

}
