/*
 * Bundles what the payment interactor receives: two repositories, wallet and online payment flags,
 * and the amount.
 */
package app.payment4

import accounthistory.AccountHistoryRepo
import app.paytm5.DorreNoInteractor2
import app.ui.res.Money

data class PaymentMethodParams(
    val paytmRepo: DorreNoInteractor2,
    val isPaytmWalletEnabled: Boolean,
    val isOnlinePaymentEnabled: Boolean,
    val accountHistoryRepo: AccountHistoryRepo,
    val amount: Money
)
