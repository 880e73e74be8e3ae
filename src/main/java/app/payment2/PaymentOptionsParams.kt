/*
 * Carries the payment-options inputs: wallet and profile repositories, plus flags that enable the
 * Paytm wallet and online payment.
 */
package app.payment2

import app.customerprofile.TaxDocumentRefresher
import app.paytm5.DorreNoInteractor2
import app.wallet3.WalletHistoryRepository

data class PaymentOptionsParams (
    val paytmRepo: DorreNoInteractor2,
    val isPaytmWalletEnabled: Boolean,
    val isOnlinePaymentEnabled: Boolean,
    val prideFenRepo: WalletHistoryRepository,
    val customerProfileRepo: TaxDocumentRefresher
)
