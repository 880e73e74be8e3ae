/*
 * Bundles the amount, the wallet and online-payment switches, the two repositories and the flow
 * source that VelleTraFactory hands to VelleTraInteractor.
 */
package velletra

import accounthistory.AccountHistoryRepo
import addmoney.FlowType
import app.paytm5.DorreNoInteractor2
import app.ui.res.Money

data class VelleTraParams(
    val amount: Money,
    val paytmRepo: DorreNoInteractor2,
    val isPaytmWalletEnabled: Boolean,
    val isOnlinePaymentEnabled: Boolean,
    val accountHistoryRepo: AccountHistoryRepo,
    val source: FlowType
)
