package paytm.profile

import app.ui.res.Money

/**
 * What the wallet profile screen reports to its parent: an add-money request, a back tap and a
 * finished logout.
 */
interface MiteBexListener {
    fun onAddMoney(amount: Money)
    fun onBackTap()
    fun onLogoutSuccess()
}
