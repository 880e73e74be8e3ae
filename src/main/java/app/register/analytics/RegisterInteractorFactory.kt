/*
 * Assembles a RegisterInteractor for the sign-up screen by constructing its collaborators from the
 * injected dependencies and RegisterParams. The login-completion helper and the registration
 * analytics are built first because FetchCustomerAfterRegistration takes both, and the login
 * tracker is built before RegisterAnalytics for the same reason. Several dependencies are shared:
 * analyticsManager feeds three analytics objects, httpClientProvider backs both network services,
 * and the dispatchers passed in also supply the reducer's state dispatcher. The factory holds no
 * state, so each build call yields a fresh object graph.
 */
package app.register.analytics

import `in`.porter.customerapp.shared.loggedout.registration.RegisterInteractor
import `in`.porter.customerapp.shared.loggedout.registration.data.SendOtpRemoteDataSource
import `in`.porter.customerapp.shared.loggedout.registration.view.RegisterViewStrings
import analytics.AnalyticsEventPublisher
import analytics.AnalyticsTracker
import analytics.adjust.AdjustEventTracker
import analytics7.EventRecorder
import app.animation.state.TncDocsUseCase
import app.analytics15.CustomerLoginTracker
import app.appupdate.RemoteConfigRepository
import app.auth.gateway.AuthGateway
import app.auth.gateway.SessionGateway
import app.auth.truecaller.HttpSignupWithTruecallerService
import app.config.repo.AppConfigRepository
import app.coroutines.DispatcherProvider
import app.customer.repo.CustomerGetter
import app.customer.repo.CustomerRepository
import app.flux.InteractorCoroutineExceptionHandler
import app.json.JsonHolder
import app.language4.LocaleSettings
import app.login.customer.FetchCustomerAfterRegistration
import app.login.customer.HandleSuccessfulLogin
import app.onboarding.Screen as Screen2
import app.prefs4.ReadWritePrefs
import app.register.RegisterViewModel
import app.registration.analytics.RegistrationAnalytics
import app.ui.controls.UiController
import app.util3.HttpClientProvider
import apierror.ApiErrorAnalytics
import appstrings.repo.AppStringRepo
import cms.CmsDocRepository
import country.mapping.CountryCodeMapper
import porter.exceptionmapper.ExceptionMapper
import register.vm.RegisterFormView
import register.vm.RegisterVMMapper
import landania.StateDispatcherFactory
import landania.ViewModelDispatchers

class RegisterInteractorFactory {
    /**
     * Every argument except dispatchers is required; the default dispatcher set is created only
     * when the caller omits it, and that one instance goes to both the interactor and the
     * view-model reducer.
     */
    fun build(
        dispatchers: ViewModelDispatchers = StateDispatcherFactory.createStateVMInteractorDispatcher(),
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        registerParams: RegisterParams,
        presenter: RegisterFormView,
        uiUtility: UiController,
        listener: RegisterListener,
        httpClientProvider: HttpClientProvider,
        porterGoogleSignIn: SessionGateway,
        googleSignInWithCredManager: AuthGateway,
        analyticsManager: AnalyticsTracker,
        appLanguageRepo: LocaleSettings,
        customerRepo: CustomerRepository,
        prefs: ReadWritePrefs,
        appConfigRepo: AppConfigRepository,
        eventRecorder: EventRecorder,
        errorAnalytics: ApiErrorAnalytics,
        eventPublisher: AnalyticsEventPublisher,
        remoteConfigRepo: RemoteConfigRepository,
        cmsDocRepo: CmsDocRepository,
        appStringsRepo: AppStringRepo,
        adjustEventTracker: AdjustEventTracker
    ): RegisterInteractor {
        // Both repos are read from registerParams, so the analytics and the login helper below
        // work with the same installation repo the caller supplied.
        val installationRepo = registerParams.installationRepo
        val deviceIdRepo = registerParams.deviceIdRepo
        // Customer lookups reach customerRepo through a CustomerGetter wrapper rather than the
        // repo directly.
        val handleSuccessfulLogin = HandleSuccessfulLogin(
            customerCacheRepo = registerParams.customerCacheRepo,
            installationRepo = registerParams.installationRepo,
            uiUtility = uiUtility,
            customerUseCase = CustomerGetter(customerRepo)
        )
        // This analytics object is tagged with the fixed screen name s_sign_up_screen and runs on
        // DispatcherProvider's default dispatcher, not on the view-model dispatchers passed in.
        val registrationAnalytics = RegistrationAnalytics(
            screenName = "s_sign_up_screen",
            analyticsManager = analyticsManager,
            geoRegionId = registerParams.geoRegionId,
            context = DispatcherProvider.defaultDispatcher,
            installationRepo = installationRepo,
            deviceIdRepo = deviceIdRepo,
            adjustEventTracker = adjustEventTracker,
            eventRecorder = eventRecorder
        )
        // Depends on the two objects above, receiving the login handler and the registration
        // analytics, so it must be created after both.
        val fetchCustomerAfterRegistration = FetchCustomerAfterRegistration(
            handleSuccessfulLogin = handleSuccessfulLogin,
            analytics = registrationAnalytics
        )
        // Wraps the shared analyticsManager and is passed to RegisterAnalytics as its authorize
        // tracker.
        val customerLoginTracker = CustomerLoginTracker(analyticsManager)

        // The cast of the RegisterScreen strings throws ClassCastException if the string repo
        // returns any other type, so build stops there instead of returning an interactor;
        // RegisterValidator is given the app config carried in registerParams.
        return RegisterInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            appLanguageRepo = appLanguageRepo,
            vmMapper = RegisterVMMapper(
                countryFlagVMMapper = CountryCodeMapper(),
                registerStrings = appStringsRepo.getScreenViewStrings(Screen2.RegisterScreen) as RegisterViewStrings,
            ),
            reducer = RegisterViewModel(registerParams, dispatchers.stateDispatcher),
            presenter = presenter,
            useCases = RegisterValidator(appConfig = registerParams.appConfig),
            listener = listener,
            uiUtility = uiUtility,
            analytics = RegisterAnalytics(
                analyticsManager = analyticsManager,
                eventPublisher = eventPublisher,
                authorizeAnalyticsManager = customerLoginTracker,
                errorAnalytics = errorAnalytics,
                remoteConfigRepo = remoteConfigRepo,
                params = registerParams,
                adjustEventTracker = adjustEventTracker,
                eventRecorder = eventRecorder
            ),
            registerService = SendOtpRemoteDataSource(
                clientProvider = httpClientProvider,
                json = JsonHolder.json
            ),
            signupWithTruecallerService = HttpSignupWithTruecallerService(httpClientProvider = httpClientProvider),
            porterGoogleSignIn = porterGoogleSignIn,
            googleSignInWithCredManager = googleSignInWithCredManager,
            registerParams = registerParams,
            fetchCustomerAfterRegistration = fetchCustomerAfterRegistration,
            prefs = prefs,
            appConfigRepo = appConfigRepo,
            getAPIExceptionData = ExceptionMapper(),
            getConsentDataUsecase = TncDocsUseCase(cmsDocRepo, appConfigRepo),
            remoteConfigRepo = remoteConfigRepo
        )
    }
}
