/*
 * Holds, in one immutable value, everything a later step needs: the chosen vehicle with its
 * position and info, the quotation, the route addresses, goods details, rebooking and schedule
 * data, and several flags. It also carries the repository and store objects that step reads from,
 * so they travel with the booking data rather than being looked up separately. No logic runs here.
 * Callers build one instance and pass it along, and use copy() to change single fields.
 */
package app.checkout5

import campaign2.CampaignStore
import campaign2.RefreshableData
import app.customerprofile.TaxDocumentRefresher
import app.featureconfig.CompositeFeatureConfigRepo
import app.geo.region.GeoRegionSwitchRepo
import app.language4.LocaleSettings
import app.navigation.ScreenName
import app.analytics9.ReferrerSource
import app.paytm5.DorreNoInteractor2
import app.wallet3.WalletHistoryRepository
import app.payment.WalletStateHolder
import app.payment.WalletConfigProvider
import app.config.repo.AppConfigStore
import app.country3.CountryRepo
import app.quotation.QuotationsRequestBuilder
import app.lanvato.RalvaTixAwarenessWriter
import coupons.repo.CouponsRepo
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import accounthistory.AccountHistoryRepo
import account.GoodsData
import location.callback.PorterLatLongCallback
import `in`.porter.customerapp.shared.loggedin.booking.review.data.models.RebookingInfo
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleInfo
import `in`.porter.customerapp.shared.review.checkout.CheckoutBooking
import `in`.porter.customerapp.shared.root.entities.Vehicle

/**
 * Only four parameters have defaults: scheduleBookingData, specialHandlingQuotationId and
 * checkoutScreenSource are null, and bookingSourceScreen is VEHICLE_SELECTION_SCREEN. Every other
 * parameter must be given. No range check is made on vehiclePos, and nullable values are not
 * validated. The generated equals and hashCode cover every property, including the repository
 * objects, so two instances with the same booking data but different repository instances are
 * equal only if those repositories' own equals says so.
 */
data class CheckoutParams(
    val appLanguageRepo: LocaleSettings,
    val vehicle: Vehicle,
    val vehiclePos: Int,
    val vehicleInfo: VehicleInfo,
    val isRecommendedVehicle: Boolean,
    val routeAddresses: List<app.address2.Address2>,
    val quotation: Quotation,
    val subscriptionRepo: CampaignStore,
    val initGoodsInfo: app.velnovo.GoodsInfo2?,
    val goodsData: GoodsData,
    val customerProfileRepo: TaxDocumentRefresher,
    val paytmRepo: DorreNoInteractor2,
    val prideFenRepo: WalletHistoryRepository,
    val featureConfigBookingRepo: CompositeFeatureConfigRepo,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val couponsRepo: CouponsRepo,
    val accountHistoryRepo: AccountHistoryRepo,
    val getQuotationsRequest: QuotationsRequestBuilder,
    val subscriptionHelpInfoRepo: RefreshableData,
    val appConfigBookingRepo: AppConfigStore,
    val countryRepo: CountryRepo,
    val paymentAvailabilityRepo: WalletStateHolder,
    val paymentConfigRepo: WalletConfigProvider,
    val lastLocationRepo: PorterLatLongCallback,
    val rebookingInfo: RebookingInfo?,
    val canShowRewardsCard: Boolean,
    val scheduleBookingData: CheckoutBooking? = null,
    val isSpotBookingDoneFromSlotSelectionPage: Boolean,
    val mutableRalvaTixAwarenessCountRepo: RalvaTixAwarenessWriter,
    val specialHandlingQuotationId: String? = null,
    val bookingSourceScreen: ScreenName = ScreenName.VEHICLE_SELECTION_SCREEN,
    val isMultipleVasFeatureEnabled: Boolean,
    val checkoutScreenSource: BodyTypeSheet? = null,
    val bookingSource: ReferrerSource,
    val isVehicleWithCategoriesPresent: Boolean
)
