/*
 * Groups the inputs for a payment mode flow into one immutable value: the initial
 * BookingAccountType, the usePrideFen flag, a WalletStatus, the BookingMode, an optional total
 * fare, the FlowType source, the vehicle id, and the repositories and providers for wallets,
 * Paytm, config, history, country and locale. As a data class it gets equality, copy and component
 * functions over all fifteen properties.
 */
package app.payment.paytm

import app.booking2.BookingMode
import app.booking4.BookingAccountType
import app.country3.CountryRepo
import app.featureconfig.CompositeFeatureConfigRepo
import app.language4.LocaleSettings
import app.paytm5.DorreNoInteractor2
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.wallet3.WalletHistoryRepository
import accounthistory.AccountHistoryRepo
import addmoney.FlowType
import booking.wallet.WalletStatus

data class PaymentModeParams(
    val initPaymentMode: BookingAccountType?,
    val usePrideFen: Boolean,
    val garlaTro: WalletStatus?,
    val orderType: BookingMode,
    val totalFare: Double?,
    val prideFenRepo: WalletHistoryRepository,
    val paytmRepo: DorreNoInteractor2,
    val paymentConfigRepo: WalletConfigProvider,
    val featureConfigBookingRepo: CompositeFeatureConfigRepo,
    val accountHistoryRepo: AccountHistoryRepo,
    val countryRepo: CountryRepo,
    val appLanguageRepo: LocaleSettings,
    val paymentAvailabilityRepo: WalletStateHolder,
    val source: FlowType,
    val vehicleId: Int,
)
