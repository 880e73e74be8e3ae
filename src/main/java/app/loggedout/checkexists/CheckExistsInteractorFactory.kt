/*
 * Builds a ready-to-use CheckExistsInteractor by turning the caller's dependencies and params into
 * the helper objects it needs, then passing them to its constructor. The same
 * httpGatewayClientProvider feeds both the check-exists HTTP service and the Truecaller login
 * service. The same analyticsManager feeds both login trackers. params.installationRepo is shared
 * by the use-case bundle and the successful-login handler. Each helper is built before anything
 * that takes it, so handleSuccessfulLogin precedes customerFetchUseCase and customerLoginTracker
 * precedes loginAnalytics.
 */
package app.loggedout.checkexists

import androidx.compose.runtime.internal.StabilityInferred
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics7.EventRecorder
import app.animation.state.TncDocsUseCase
import app.appupdate.RemoteConfigRepository
import app.appupdate.ThrottleMechanismProvider
import app.config.repo.AppConfigRepository
import app.country3.CountryUpdater
import app.customer.repo.CustomerGetter
import app.customer.repo.CustomerRepository
import app.errorhandling.ErrorMessageShower
import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.MutableLocaleSettings
import app.login.customer.CustomerFetchUseCase
import app.login.customer.HandleSuccessfulLogin
import app.login.truecaller.HttpLoginWithTruecallerService
import app.login3.CheckExistsMapper
import app.login3.LoginView
import app.phone.ValidateMobile
import app.analytics15.CustomerLoginTracker
import app.ui.controls.UiController
import app.util2.Outcome
import app.util3.HttpClientProvider
import checkexists.CheckExistsViewModel
import apierror.ApiErrorAnalytics
import cms.CmsDocRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import porter.exceptionmapper.ExceptionMapper
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers
import util.callback.VoidAction
import `in`.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor
import `in`.porter.customerapp.shared.loggedout.checkexists.data.CheckExistsServiceImpl

@StabilityInferred(parameters = 1)
class CheckExistsInteractorFactory {

    /**
     * Many parameters are not wrapped at all and go straight to the interactor, among them
     * presenter, listener, validateMobile, relaunchApp, mutableCountryRepo, showExceptionMessage
     * and getExponentialThrottleConfig.
     */
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        params: CheckExistsParams,
        httpGatewayClientProvider: HttpClientProvider,
        uiUtility: UiController,
        presenter: LoginView,
        listener: CheckExistsCallbacks,
        analyticsManager: AnalyticsTracker,
        validateMobile: ValidateMobile,
        mutableCountryRepo: CountryUpdater,
        mutableAppLanguageRepo: MutableLocaleSettings,
        relaunchApp: VoidAction,
        appConfigRepo: AppConfigRepository,
        customerRepo: CustomerRepository,
        eventRecorder: EventRecorder,
        callerComponentLifecycleEventStream: MutableSharedFlow<Outcome>,
        showExceptionMessage: ErrorMessageShower,
        eventPublisher: AnalyticsEventPublisher,
        remoteConfigRepo: RemoteConfigRepository,
        getExponentialThrottleConfig: ThrottleMechanismProvider,
        cmsDocRepo: CmsDocRepository,
        errorAnalytics: ApiErrorAnalytics
    ): CheckExistsInteractor {
        // Groups the network check service, which decodes with the shared JsonHolder.json, with
        // three repositories taken from params.
        val useCases = CheckExistsUseCases(
            checkExistsService = CheckExistsServiceImpl(httpGatewayClientProvider, JsonHolder.json),
            installationRepo = params.installationRepo,
            deviceIdRepo = params.deviceIdRepo,
            userLocation = params.userLocation
        )

        // The whole dispatcher set goes to the interactor, while only its stateDispatcher goes to
        // the view model, so both work on the same state dispatcher.
        val stateDispatchers: ViewModelDispatchers =
            StateDispatcherFactory.createStateVMInteractorDispatcher()

        // Wraps customerRepo in a CustomerGetter. It receives the same uiUtility that is later
        // given to the interactor.
        val handleSuccessfulLogin = HandleSuccessfulLogin(
            customerCacheRepo = params.customerCacheRepo,
            installationRepo = params.installationRepo,
            uiUtility = uiUtility,
            customerUseCase = CustomerGetter(
                customerRepo = customerRepo
            )
        )

        // Passed into LoginAnalytics as its authorizeAnalyticsManager, so login events can reach
        // analyticsManager both directly and through this tracker.
        val customerLoginTracker = CustomerLoginTracker(
            analyticsManager = analyticsManager
        )
        // Serves as the interactor's reducer; its starting country code comes from
        // params.countryCode.
        val vm = CheckExistsViewModel(
            stateDispatcher = stateDispatchers.stateDispatcher,
            countryCode = params.countryCode
        )

        val mapper = CheckExistsMapper()

        val truecallerService = HttpLoginWithTruecallerService(
            httpClientProvider = httpGatewayClientProvider
        )

        // Needs handleSuccessfulLogin, so it is built after it; the interactor receives it as
        // fetchCustomerAfterLogin.
        val customerFetchUseCase = CustomerFetchUseCase(
            handleSuccessfulLogin = handleSuccessfulLogin
        )

        // Exposed on the interactor as analytics, where the Truecaller login continuation calls
        // its logging methods.
        val loginAnalytics = LoginAnalytics(
            analyticsManager = analyticsManager,
            eventRecorder = eventRecorder,
            authorizeAnalyticsManager = customerLoginTracker,
            eventPublisher = eventPublisher,
            remoteConfigRepo = remoteConfigRepo,
            errorAnalytics = errorAnalytics
        )

        // Handed to the interactor under the name getAPIExceptionData.
        val exceptionMapper = ExceptionMapper()

        // appConfigRepo is shared here and also passed to the interactor directly; the interactor
        // receives this object as getConsentDataUsecase.
        val tncDocsUseCase = TncDocsUseCase(
            cmsDocRepo = cmsDocRepo,
            appConfigRepo = appConfigRepo
        )
        // Several values change name at this boundary: vm becomes reducer, mapper becomes
        // vmMapper, and callerComponentLifecycleEventStream becomes
        // callerComponentLifecycleEventChannel.
        return CheckExistsInteractor(
            dispatchers = stateDispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            reducer = vm,
            vmMapper = mapper,
            presenter = presenter,
            useCases = useCases,
            uiUtility = uiUtility,
            listener = listener,
            params = params,
            callerComponentLifecycleEventChannel = callerComponentLifecycleEventStream,
            loginWithTruecallerService = truecallerService,
            fetchCustomerAfterLogin = customerFetchUseCase,
            analytics = loginAnalytics,
            validateMobile = validateMobile,
            mutableAppLanguageRepo = mutableAppLanguageRepo,
            relaunchApp = relaunchApp,
            appConfigRepo = appConfigRepo,
            mutableCountryRepo = mutableCountryRepo,
            getAPIExceptionData = exceptionMapper,
            showExceptionMessage = showExceptionMessage,
            getExponentialThrottleConfig = getExponentialThrottleConfig,
            getConsentDataUsecase = tncDocsUseCase
        )
    }
}
