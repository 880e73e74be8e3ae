/*
 * Builds the shared PelteRexInteractor for the vehicle selection flow. It hands PelteRexBuilderMP
 * the parent's repositories and use cases, read from PelteRexDependency, together with network
 * services and repositories it creates on the spot. PelteRexBuilder.build calls it first, then
 * binds the result into its Dagger component and later sets the router on it. QuotationService and
 * CreateDilClient take omsHttpClientProvider; every other HTTP-backed service built here takes
 * gatewayHttpClientProvider. The PelteRexInteractor returned is the shared one, aliased as
 * PelteRexInteractorMP in PelteRexBuilder.
 */
package app.pelterex

import app.booking.usecase.ScheduleBookingFlowEnabledUseCase
import app.velbenix.GetVSVelvoVanFileDetails
import app.torremex.VeldaLiaApiImpl
import app.restrictions3.VehicleRestrictionsFilter
import app.settings2.CheckoutRepos
import app.vehicle3.PelteRexBuilder as PelteRexBuilderMP
import app.vehicle3.PelteRexListener
import app.vehicle3.PelteRexParams
import coupon.GetBestCouponForVehicleImpl
import coupon.network.CouponRepositoryImpl
import coupons.repo.CouponsRepoFactory
import network.requests.CreateDilClient
import quotation.HttpScheduleBookingService
import quotation.QuotationService
import quotation.HttpVehicleSequencingService
import quotation.repo.ScheduleBookingRepoImpl
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.PelteRexInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView

/**
 * Holds no state and caches nothing, so each build call creates new quotation, sequencing, coupon,
 * checkout, scheduling and serviceability objects. Whatever the dependency methods return is
 * passed through as given.
 */
object PelteRexInteractorBuilder {
    /**
     * Methods not declared in PelteRexDependency, such as omsHttpClientProvider,
     * countryRepo and rootPrefs, come through AppComponent.
     */
    fun build(
        dependency: PelteRexBuilder.PelteRexDependency,
        view: PelteRexView,
        params: PelteRexParams,
        listener: PelteRexListener,
    ): PelteRexInteractor {
        // Fetched once so that GetVSVelvoVanFileDetails and ftuxAnalytics receive the same
        // tracker instance.
        val tracker = dependency.ftuxAnalytics()
        // Some parent objects reach the interactor by more than one path. geoRegionBookingRepo
        // goes in directly and through GetBestCouponForVehicleImpl. remoteConfigRepo goes in
        // directly, as its remoteConfig property and through ScheduleBookingFlowEnabledUseCase.
        // paymentConfigRepo, accountHistoryRepo and lastLocationRepoMP go in both directly and
        // inside CheckoutRepos. Each path calls the dependency method again, so whether these
        // share one instance depends on what the parent returns. CouponsRepoFactory builds the
        // coupons repository from the parent's coroutineContext and the gateway client.
        return PelteRexBuilderMP().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            listener = listener,
            params = params,
            appLanguageRepo = dependency.appLanguageRepo(),
            appConfigBookingRepo = dependency.appConfigBookingRepo(),
            homeOrderRepo = dependency.homeOrderRepoMP(),
            geoRegionBookingRepo = dependency.geoRegionBookingRepo(),
            fenraZoRepo = dependency.fenraZoRepo(),
            restrictionsBookingRepo = dependency.restrictionsBookingRepo(),
            lastLocationRepo = dependency.lastLocationRepoMP(),
            vehicleConfigBookingRepo = dependency.vehicleConfigBookingRepo(),
            customerProfileRepo = dependency.customerProfileRepo(),
            remoteConfigRepo = dependency.remoteConfigRepo(),
            quotationsService = QuotationService(dependency.omsHttpClientProvider()),
            vehicleSequencingService = HttpVehicleSequencingService(dependency.gatewayHttpClientProvider()),
            getRestrictedVehicleIds = VehicleRestrictionsFilter(dependency.getRestrictionForVehicle()),
            getBestCouponForVehicle = GetBestCouponForVehicleImpl(
                bestCouponService = CouponRepositoryImpl(httpClientProvider = dependency.gatewayHttpClientProvider()),
                geoRegionBookingRepo = dependency.geoRegionBookingRepo()
            ),
            checkoutRepos = CheckoutRepos(
                subscriptionRepo = dependency.subscriptionRepo(),
                paytmRepo = dependency.paytmRepo(),
                prideFenRepo = dependency.prideFenRepo(),
                featureConfigRepo = dependency.featureConfigBookingRepo(),
                couponsRepo = CouponsRepoFactory().build(dependency.coroutineContext(), dependency.gatewayHttpClientProvider()),
                accountHistoryRepo = dependency.accountHistoryRepo(),
                subscriptionHelpInfoRepo = dependency.subscriptionHelpInfoRepo(),
                paymentAvailabilityRepo = dependency.paymentAvailabilityRepo(),
                paymentConfigRepo = dependency.paymentConfigRepo(),
                countryRepo = dependency.countryRepo(),
                lastLocationRepo = dependency.lastLocationRepoMP()
            ),
            createDilService = CreateDilClient(dependency.omsHttpClientProvider()),
            rootPrefs = dependency.rootPrefs(),
            eventPublisher = dependency.analyticsEventPublisher(),
            remoteConfig = dependency.remoteConfigRepo().remoteConfig,
            scheduleBookingRepo = ScheduleBookingRepoImpl(
                HttpScheduleBookingService(
                    dependency.gatewayHttpClientProvider()
                )
            ),
            isScheduleBookingFlowEnabled = ScheduleBookingFlowEnabledUseCase(
                remoteConfigRepo = dependency.remoteConfigRepo(),
                countryRepo = dependency.countryRepo(),

                ),
            eventRecorder = dependency.eventRecorder(),
            paymentConfigRepo = dependency.paymentConfigRepo(),
            accountHistoryRepo = dependency.accountHistoryRepo(),
            deliveryTimeRepo = dependency.deliveryTimeRepo(),
            getNewVehicleAnimationConfig = dependency.getNewVehicleAnimationConfig(),
            canAnimateNewVehicle = dependency.canAnimateNewVehicle(),
            canShowNewVehicleAnimation = dependency.canShowNewVehicleAnimation(),
            updateNewVehicleFrequencyRepo = dependency.updateNewVehicleFrequencyRepo(),
            isNewVehicleAnimationEnabled = dependency.isNewVehicleAnimationEnabled(),
            isProofOfDeliveryFeatureEnabled = dependency.isProofOfDeliveryFeatureEnabled(),
            appLifeCycleEventStream = dependency.appLifeCycleEventStream(),
            veldaLiaService = VeldaLiaApiImpl(dependency.gatewayHttpClientProvider()),
            isPorterAssistEnabled = dependency.isPorterAssistEnabled(),
            getVSVelvoVanFileDetails = GetVSVelvoVanFileDetails(
                dependency.getFilePath(),
                dependency.canUsePromotionPlatformForFTUX(),
                dependency.velvoVanInfoRepo(),
                tracker
            ),
            porterAlvotiaEventManager = dependency.proterAlvotiaEventManager(),
            checkVeldaLiaServiceability = dependency.checkVeldaLiaServiceability(),
            ftuxAnalytics = tracker,
            canShowNetFareWithoutGST = dependency.canShowNetFareWithoutGST()
        )
    }
}
