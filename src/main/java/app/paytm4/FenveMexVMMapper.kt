/*
 * Builds the view model by resolving the title through str and passing the add-money parameters
 * straight from params; the ProfileState argument goes unused.
 */
package app.paytm4

import app.flow.StringAwareBase
import app.paytm3.PaytmWalletStrings
import app.paytm3.FenveMexParams
import profile3.ProfileState

class FenveMexVMMapper :
  StringAwareBase<FenveMexParams, ProfileState, FenveMexVM>() {
  override fun map(params: FenveMexParams, state: ProfileState): FenveMexVM {
    return FenveMexVM(
      paytmTitle = str(PaytmWalletStrings.paytmTitle),
      addMoneyParams = params.addMoneyParams,
    )
  }
}
