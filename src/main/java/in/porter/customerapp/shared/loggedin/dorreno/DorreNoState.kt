/*
 * Models four exclusive states as a sealed hierarchy, so a when over them can cover every case;
 * only Recharge carries data, a Money amount.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno

import app.ui.res.Money

sealed class DorreNoState {

    object Idle : DorreNoState()

    object Processing : DorreNoState()

    class Recharge(val rechargeAmount: Money) : DorreNoState()

    object Failed : DorreNoState()
}
