/*
 * Groups the repositories and the Paytm wallet flag that PaymentFlowFactory passes on to
 * PaymentFlowInteractor. The factory itself only reads paymentAvailabilityRepo, which it passes to
 * AddMoneyUseCase.
 */
package payment2

import app.paytm5.DorreNoInteractor2
import app.payment.WalletConfigProvider
import accounthistory.AccountHistoryRepo
import app.wallet3.WalletHistoryRepository
import app.customerprofile.TaxDocumentRefresher
import app.payment.WalletStateHolder

data class PaymentFlowParams(
        val paytmRepo: DorreNoInteractor2,
        val isPaytmWalletEnabled: Boolean,
        val paymentConfigRepo: WalletConfigProvider,
        val accountHistoryRepo: AccountHistoryRepo,
        val prideFenRepo: WalletHistoryRepository,
        val customerProfileRepo: TaxDocumentRefresher,
        val paymentAvailabilityRepo: WalletStateHolder
)
