/*
 * Bundles the paytmRepo, route state and flow source that a DorreNoInteractor receives.
 */
package app.paytm

import addmoney.FlowType
import app.paytm5.DorreNoInteractor2
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState

data class DorreNoParams(
    val paytmRepo: DorreNoInteractor2,
    val paytmRoute: DorreNoState,
    val source: FlowType
)
