/*
 * Bundles the dependencies of the home booking code into one immutable holder that has no logic of
 * its own. HomeParams carries streams, use cases and providers directly, and groups the
 * repositories in the nested HomeRepo, so a caller builds HomeRepo first and passes it in as
 * homeRepo. Both are data classes, so copy() can replace a single dependency and keep the rest,
 * and equals compares every field through that field's own equals.
 */
package `in`.porter.customerapp.shared.loggedin.booking.home

import accounthistory.AccountHistoryRepo
import app.analytics9.ReferrerSource
import app.analytics9.ShareChannel
import app.banner2.BannerAnimationStore
import app.booking.georegion.LocationRefresher
import app.booking.usecase.GetContactForPlace
import app.config.repo.AppConfigRepository
import app.connectivity2.WifiConnectivityMonitor
import app.customer.Place2
import app.logout.LogoutHandler
import app.payment.WalletConfigProvider
import app.promotions9.HomeBannerConfigProvider
import app.providers.BooleanCheck
import app.region.RefreshIxdaVoRegions
import app.rewards.repo.PorterRewardRepo
import app.appupdate2.AppUpdateObserver
import app.appupdate2.AppUpdateObserverBase
import app.blacklist.BlackListInfoObserver
import app.blacklist.BlackListInfoUpdater
import app.fenrazo.FenraZoRepo
import flag.state.FlagStreamSource
import app.geo.region.GeoRegionSource
import home.rewards.LegacyHomeRewardsBanner
import home.rewards.NewHomeRewardsBanner
import homeorder.HomeOrderRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.state5.BooleanState as LocationPermissionErrorRepo
import errorstate.LocationServiceErrorRepo
import app.location5.AvailabilityUpdater
import app.location5.BooleanState
import app.location5.ErrorState
import app.location5.ErrorUpdater
import app.location5.LocationProvider
import app.location5.LocationStore
import porter.exceptionmapper.ExceptionMapper
import app.promotions4.PromotionsRepo
import reversegeocode.GetReverseGeoCodedPlace
import app.serviceability.ServiceabilityObserver
import app.serviceability.ServiceabilityStatusListener
import campaign2.RefreshableStore

/**
 * The properties are val, but the two Mutable flows can still be emitted into by any code holding
 * these params. pickupPlaceStream's element type is nullable, so its collectors must handle a null
 * place. homeOpenedFlow, as a MutableStateFlow, always holds a current ShareChannel and does not
 * re-emit a value equal to the one it already holds.
 */
data class HomeParams(
    val pickupPlaceStream: MutableSharedFlow<Place2?>,
    val appConfigRepo: AppConfigRepository,
    val porterRewardRepo: PorterRewardRepo,
    val showLoaderStream: FlagStreamSource,
    val offerDetailsVisibilityStream: Flow<Boolean>,
    val homeRepo: HomeRepo,
    val connectivityProvider: WifiConnectivityMonitor,
    val canShowEnableNotification: BooleanCheck,
    val getContactForPlace: GetContactForPlace,
    val getReverseGeoCodedPlace: GetReverseGeoCodedPlace,
    val refreshIxdaVoRegions: RefreshIxdaVoRegions,
    val getAPIExceptionData: ExceptionMapper,
    val refreshGeoRegionInfo: LocationRefresher,
    val logoutAction: LogoutHandler,
    val canShowRewardsBanner: LegacyHomeRewardsBanner,
    val canShowRewardsBannerOnNewHome: NewHomeRewardsBanner,
    val promotionsBannerManager: BannerAnimationStore,
    val homeOpenedFlow: MutableStateFlow<ShareChannel>,
    val getHomeScreenBannerConfig: HomeBannerConfigProvider,
    val bookingSource: ReferrerSource
) {
    /**
     * Several concepts appear twice, once under a mutable-prefixed name and once without, typed as
     * different interfaces, for example AppUpdateObserver and AppUpdateObserverBase; nothing here
     * requires the two to be the same object. locationPermissionErrorRepo is
     * app.state5.BooleanState under an import alias, which is a different type from the
     * app.location5.BooleanState used by pickupPlaceAvailabilityRepo, so the alias must stay to
     * keep the names apart.
     */
    data class HomeRepo(
        val promotionsRepo: PromotionsRepo,
        val initLocationRepo: LocationStore,
        val porterPlaceFailureRepo: ErrorState,
        val accountHistoryRepo: AccountHistoryRepo,
        val mutableAppUpdateInfoRepo: AppUpdateObserver,
        val appUpdateInfoRepo: AppUpdateObserverBase,
        val mutableBlackListInfoRepo: BlackListInfoUpdater,
        val blackListInfoRepo: BlackListInfoObserver,
        val locationPermissionErrorRepo: LocationPermissionErrorRepo,
        val locationServiceErrorRepo: LocationServiceErrorRepo,
        val serviceabilityStatusRepo: ServiceabilityObserver,
        val mutableServiceabilityStatusRepo: ServiceabilityStatusListener,
        val homeOrderRepo: HomeOrderRepo,
        val geoRegionRepo: GeoRegionSource,
        val mutablePickupPlaceAvailabilityRepo: AvailabilityUpdater,
        val pickupPlaceAvailabilityRepo: BooleanState,
        val subscriptionInfoRepo: RefreshableStore,
        val fenraZoRepo: FenraZoRepo,
        val mutablePorterPlaceFailureRepo: ErrorUpdater,
        val initPorterLocationRepo: LocationProvider,
        val paymentConfigRepo: WalletConfigProvider
    )
}
