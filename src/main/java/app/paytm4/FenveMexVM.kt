/*
 * Holds a display title string together with the add-money parameters.
 */
package app.paytm4

import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams

data class FenveMexVM(
  val paytmTitle: String,
  val addMoneyParams: PaytmAddMoneyParams,
)
