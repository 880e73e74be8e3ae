/*
 * Assembles a VerifyOtpInteractor from app-level repositories, trackers and callbacks passed in by
 * the caller, creating the screen's own helpers inside one build call. Each call makes fresh
 * helpers, so two interactors built separately share only the passed-in objects and
 * JsonHolder.json. The dispatcher set is created first because both the interactor and its reducer
 * draw on it. A single HandleSuccessfulLogin instance backs both the after-login and
 * after-registration customer fetch paths. The analytics manager is passed both directly and
 * wrapped in a CustomerLoginTracker.
 */
package app.verifyotp2

import app.flux.InteractorCoroutineExceptionHandler
import landania.StateDispatcherFactory
import app.login.customer.CustomerFetchUseCase
import app.login.customer.FetchCustomerAfterRegistration
import app.login.customer.HandleSuccessfulLogin
import app.state.CustomerCacheRepo
import app.state.DeviceIdRepository
import app.customer.repo.CustomerGetter
import app.customer.repo.CustomerRepository
import app.registration.analytics.RegistrationAnalytics
import app.coroutines.DispatcherProvider
import analytics.AnalyticsTracker
import analytics.AnalyticsEventPublisher
import app.otp.OtpProvider
import app.display.DisplayDensityProvider
import app.referral.InstallTracker
import app.geo.region.GeoRegionSource
import app.language4.LocaleSettings
import app.config.repo.AppConfigRepository
import analytics7.EventRecorder
import app.appupdate.RemoteConfigRepository
import analytics.adjust.AdjustEventTracker
import apierror.ApiErrorAnalytics
import app.util3.HttpClientProvider
import app.ui.controls.UiController
import app.analytics15.CustomerLoginTracker
import app.otp.verify.OtpVerificationView
import app.otp.verify.VerifyOtpVMMapper
import country.mapping.CountryCodeMapper
import porter.otp.verify.VerifyOtpViewModel
import porter.exceptionmapper.ExceptionMapper
import app.json.JsonHolder
import `in`.porter.customerapp.shared.loggedout.verifyotp.VerifyOtpInteractor
import `in`.porter.customerapp.shared.loggedout.verifyotp.data.VerifyOtpServiceImpl

/**
 * Holds no state; the companion's build function is its only entry point.
 */
class VerifyOtpInteractorFactory {

    companion object {

        /**
         * Every outside dependency arrives as a parameter. verifyOtpParams is used in three
         * places: its mobile seeds the reducer, the whole object goes to VerifyOtpAnalytics, and
         * it becomes the interactor's params, which the resend continuations read for the mobile
         * number.
         */
        fun build(
            coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
            verifyOtpParams: VerifyOtpParams,
            presenter: OtpVerificationView,
            uiUtility: UiController,
            listener: VerifyOtpListener,
            httpClientProvider: HttpClientProvider,
            deviceIdRepo: DeviceIdRepository,
            analyticsManager: AnalyticsTracker,
            otpProvider: OtpProvider,
            displayDensityProvider: DisplayDensityProvider,
            installationRepo: InstallTracker,
            customerCacheRepo: CustomerCacheRepo,
            geoRegionRepo: GeoRegionSource,
            appLanguageRepo: LocaleSettings,
            appConfigRepo: AppConfigRepository,
            customerRepo: CustomerRepository,
            eventRecorder: EventRecorder,
            eventPublisher: AnalyticsEventPublisher,
            remoteConfigRepo: RemoteConfigRepository,
            adjustEventTracker: AdjustEventTracker,
            errorAnalytics: ApiErrorAnalytics
        ): VerifyOtpInteractor {
            // Made once and reused, so the interactor and the reducer's stateDispatcher come from
            // the same dispatcher set rather than two independently created ones.
            val dispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher()

            // One login handler is shared by both customer fetch use cases
            val handleSuccessfulLogin = HandleSuccessfulLogin(
                customerCacheRepo = customerCacheRepo,
                installationRepo = installationRepo,
                uiUtility = uiUtility,
                customerUseCase = CustomerGetter(
                    customerRepo = customerRepo
                )
            )

            // OtpTimerAndValidator becomes the interactor's useCases, and CountryCodeMapper is
            // wrapped inside the view-model mapper. The registration analytics is tagged with the
            // screen name otp_screen and given DispatcherProvider.defaultDispatcher as its
            // context, not the interactor's dispatchers. Its geoRegionId is read from
            // geoRegionRepo once, when build runs. The same geoRegionRepo is then also handed to
            // the interactor itself. ExceptionMapper supplies getAPIExceptionData, and the OTP
            // service gets the shared JsonHolder.json along with the device-id and display-density
            // providers.
            return VerifyOtpInteractor(
                dispatchers = dispatchers,
                coroutineExceptionHandler = coroutineExceptionHandler,
                appLanguageRepo = appLanguageRepo,
                vmMapper = VerifyOtpVMMapper(countryFlagVMMapper = CountryCodeMapper()),
                presenter = presenter,
                uiUtility = uiUtility,
                reducer = VerifyOtpViewModel(
                    mobile = verifyOtpParams.mobile,
                    stateDispatcher = dispatchers.stateDispatcher,
                ),
                listener = listener,
                useCases = OtpTimerAndValidator(),
                otpProvider = otpProvider,
                analytics = VerifyOtpAnalytics(
                    analyticsManager = analyticsManager,
                    eventPublisher = eventPublisher,
                    authorizeAnalyticsManager = CustomerLoginTracker(
                        analyticsManager = analyticsManager
                    ),
                    remoteConfigRepo = remoteConfigRepo,
                    params = verifyOtpParams,
                    installationRepo = installationRepo,
                    deviceIdRepo = deviceIdRepo,
                    adjustEventTracker = adjustEventTracker,
                    errorAnalytics = errorAnalytics,
                    eventRecorder = eventRecorder
                ),
                verifyOtpService = VerifyOtpServiceImpl(
                    clientProvider = httpClientProvider,
                    json = JsonHolder.json,
                    deviceIdRepo = deviceIdRepo,
                    displayDensityProvider = displayDensityProvider
                ),
                params = verifyOtpParams,
                fetchCustomerAfterLogin = CustomerFetchUseCase(
                    handleSuccessfulLogin = handleSuccessfulLogin
                ),
                fetchCustomerAfterRegistration = FetchCustomerAfterRegistration(
                    handleSuccessfulLogin = handleSuccessfulLogin,
                    analytics = RegistrationAnalytics(
                        screenName = "otp_screen",
                        analyticsManager = analyticsManager,
                        geoRegionId = geoRegionRepo.geoRegionId,
                        context = DispatcherProvider.defaultDispatcher,
                        installationRepo = installationRepo,
                        deviceIdRepo = deviceIdRepo,
                        adjustEventTracker = adjustEventTracker,
                        eventRecorder = eventRecorder
                    )
                ),
                appConfigRepo = appConfigRepo,
                geoRegionRepo = geoRegionRepo,
                getAPIExceptionData = ExceptionMapper()
            )
        }
    }
}
