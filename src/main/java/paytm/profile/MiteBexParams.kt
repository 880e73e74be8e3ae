/*
 * Bundles the Paytm repository and the flow source that the interactor is built with.
 */
package paytm.profile

import addmoney.FlowType
import app.paytm5.DorreNoInteractor2

data class MiteBexParams(
  val paytmRepo: DorreNoInteractor2,
  val source: FlowType
)
