/*
 * Groups eleven repository and provider dependencies into one value so they travel together.
 * Several field names differ from their declared types; paytmRepo, for example, holds a
 * DorreNoInteractor2. Go by the types when wiring them. Being a data class, it compares and copies
 * by all eleven fields.
 */
package app.settings2

import accounthistory.AccountHistoryRepo
import app.country3.CountryRepo
import app.featureconfig.CompositeFeatureConfigRepo
import app.payment.WalletConfigProvider
import app.payment.WalletStateHolder
import app.paytm5.DorreNoInteractor2
import app.wallet3.WalletHistoryRepository
import campaign2.CampaignStore
import campaign2.RefreshableData
import coupons.repo.CouponsRepo
import location.callback.PorterLatLongCallback

data class CheckoutRepos(
    val subscriptionRepo: CampaignStore,
    val paytmRepo: DorreNoInteractor2,
    val prideFenRepo: WalletHistoryRepository,
    val featureConfigRepo: CompositeFeatureConfigRepo,
    val couponsRepo: CouponsRepo,
    val accountHistoryRepo: AccountHistoryRepo,
    val subscriptionHelpInfoRepo: RefreshableData,
    val paymentAvailabilityRepo: WalletStateHolder,
    val paymentConfigRepo: WalletConfigProvider,
    val countryRepo: CountryRepo,
    val lastLocationRepo: PorterLatLongCallback
)
