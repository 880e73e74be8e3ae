/*
 * Picks the booking account for a fare from the last cached customer profile, Paytm wallet,
 * prideFen wallet and feature config values. A customer without business details gets the Paytm
 * account only when the wallet feature is on, the wallet is connected and its balance covers the
 * minimum; otherwise they get the cash account. A customer with business details gets a business
 * account only for an eligible business order whose payable amount fits their limit, and null
 * otherwise.
 */
package app.quotation

import app.booking4.BookingAccountType
import app.booking4.BookingPrice
import app.booking4.Fare2
import app.customerprofile.TaxDocumentRefresher
import app.featureconfig.CompositeFeatureConfigRepo
import app.paytm5.DorreNoInteractor2
import app.ui.res.getMoney
import app.wallet3.WalletHistoryRepository
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility

class PaymentModeResolver(
    private val customerProfileRepo: TaxDocumentRefresher,
    private val paytmRepo: DorreNoInteractor2,
    private val prideFenRepo: WalletHistoryRepository,
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo,
) {
    operator fun invoke(
        isBusinessOrder: Boolean,
        fare: Fare2,
    ): BookingAccountType? {
        val businessCustomerDetails = customerProfileRepo.lastValue.businessCustomerDetails
        return if (businessCustomerDetails == null) {
            val paytmWallet = paytmRepo.lastValue
            // A missing balance counts as 0.0, so that wallet passes the check below only if the
            // minimum is zero or less.
            val paytmWalletBalance = paytmWallet.balance?.amountInDouble ?: 0.0
            val prideFen = prideFenRepo.lastValue
            // Usable, non-zero Porter credits lower the required Paytm balance
            val minPaytmBalance = when {
                !prideFen.isPayable && prideFen.balance != 0.getMoney() -> fare.minPaytmBalanceUseCredits
                else -> fare.minPaytmBalance
            }
            // The price option only decides the account below: NoBookingPrice leads to Paytm and
            // every PriceOption leads to cash.
            val bookingPrice: BookingPrice = when {
                !featureConfigBookingRepo.isPaytmWalletEnabled -> BookingPrice.PriceOption.NoPriceOption
                !paytmWallet.isConnected -> BookingPrice.PriceOption.UnknownPriceOption
                paytmWalletBalance >= minPaytmBalance -> BookingPrice.NoBookingPrice
                else -> BookingPrice.PriceOption.FixedPriceOption(minPaytmBalance)
            }
            when (bookingPrice) {
                is BookingPrice.NoBookingPrice -> BookingAccountType.PaytmAccount
                is BookingPrice.PriceOption -> BookingAccountType.CashAccount
            }
        } else {
            val totalAmount = fare.amountPayable
            when {
                // The limit is inclusive: with an amount of 500, a payable 500 gets the business
                // account, while 501 or any non-business order returns null.
                isBusinessOrder && businessCustomerDetails.eligibility is BusinessCustomerEligibility.Eligible && totalAmount <= businessCustomerDetails.amount -> BookingAccountType.BusinessAccount(
                    customerUuid = businessCustomerDetails.customer.uuid,
                    accountUuid = businessCustomerDetails.customer.account.uuid,
                    name = businessCustomerDetails.customer.account.brandName)

                else -> null
            }
        }
    }
}
