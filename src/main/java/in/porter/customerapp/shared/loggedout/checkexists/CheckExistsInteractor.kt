/*
 * Drives a login screen that checks whether a phone number belongs to an existing customer, by
 * typed number or through a Truecaller profile. didBecomeActive starts one coroutine per input
 * stream; taps and profile events go through validatePhoneNumber, then handleValidMobileNumber,
 * which either hands the result to the listener or logs in and fetches the customer. Shared state
 * is currState, read through the reducer, plus loadingFlow, which is also handed to the error
 * screen. Failed app config or customer fetches attach that error screen with a retry handler, and
 * each retry reruns the failed step.
 */
package `in`.porter.customerapp.shared.loggedout.checkexists

import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.LifecycleEvent
import app.action2.ActionableData
import app.coroutines.mainDispatcher
import app.state9.EmissionState
import app.login3.KeyboardStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.util2.Outcome
import analytics.toActionAttributesStream
import app.config.repo.AppConfigRepository
import app.language4.MutableLocaleSettings
import porter.exceptionmapper.ExceptionMapper
import checkexists.CheckExistsState
import checkexists.CheckExistsViewModel
import app.loggedout.checkexists.CheckExistsCallbacks
import app.loggedout.checkexists.CheckExistsOverlays
import app.loggedout.checkexists.CheckExistsParams
import app.loggedout.checkexists.CheckExistsUseCases
import app.loggedout.checkexists.FetchProfileAfterTcAuth
import app.loggedout.checkexists.LoginAnalytics
import app.login3.CheckExistsMapper
import app.login3.CheckExistsVM
import app.login3.LoginView
import app.ui.res.CrashExceptionHandler
import app.ui.res.newMutableReplaySharedFlow
import app.animation.state.TncDocsUseCase
import app.consent.ConsentDocument
import app.flux.InteractorCoroutineExceptionHandler
import app.country3.CountryUpdater
import app.login.customer.CustomerFetchUseCase
import app.errorhandling.ErrorMessageShower
import app.screens3.Screen2 as CustomerAppErrorSource
import app.state9.exponentialThrottle
import app.fileshare.result.Either2 as Either
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedout.checkexists.data.models.LoginWithTruecallerRequest
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerException
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.commons.country.domain.entities.CountryCode
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import app.login4.LoginDetails
import app.phone.ValidateMobile
import util.callback.VoidAction
import app.auth2.AuthMode
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import landania.ViewModelDispatchers
import app.appupdate.ThrottleMechanismProvider
import truecaller.TruecallerError
import truecaller.TruecallerProfile
import app.login.TruecallerLoginService
import app.auth.truecaller2.TruecallerProfileManager
import app.ui.controls.UiController
import webview.UrlChangeListener

/**
 * Extends the base state interactor, so currState, launch and the collectSafe helpers come from
 * it; the app language values stream is passed up as one of its inputs.
 */
class CheckExistsInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: CheckExistsViewModel,
    private val vmMapper: CheckExistsMapper,
    private val presenter: LoginView,
    private val useCases: CheckExistsUseCases,
    private val uiUtility: UiController,
    internal val listener: CheckExistsCallbacks,
    private val params: CheckExistsParams,
    private val callerComponentLifecycleEventChannel: MutableSharedFlow<Outcome>,
    internal val loginWithTruecallerService: TruecallerLoginService,
    private val fetchCustomerAfterLogin: CustomerFetchUseCase,
    val analytics: LoginAnalytics,
    private val validateMobile: ValidateMobile,
    private val mutableAppLanguageRepo: MutableLocaleSettings,
    private val mutableCountryRepo: CountryUpdater,
    private val relaunchApp: VoidAction,
    private val appConfigRepo: AppConfigRepository,
    private val getAPIExceptionData: ExceptionMapper,
    private val showExceptionMessage: ErrorMessageShower,
    private val getExponentialThrottleConfig: ThrottleMechanismProvider,
    private val getConsentDataUsecase: TncDocsUseCase
) : BaseStateVMInteractor<CheckExistsParams, CheckExistsState, CheckExistsVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    mutableAppLanguageRepo.values,
    presenter,
    params
) {
    /**
     * router, truecallerManager and fetchProfileAfterTcAuth must be assigned before
     * didBecomeActive runs, because the launched collectors and handlers read them; reading one
     * first throws UninitializedPropertyAccessException.
     */
    lateinit var router: CheckExistsOverlays
    lateinit var truecallerManager: TruecallerProfileManager
    lateinit var fetchProfileAfterTcAuth: FetchProfileAfterTcAuth
    /**
     * Loading flag shared with the error screen through getCalnoTorParams: true while a retry
     * runs, false once a failure has been shown or the customer fetch ends.
     */
    internal val loadingFlow: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow()

    /**
     * Hides the keyboard first so it does not stay over the web view; UrlWebViewListener detaches
     * the view again when it is dismissed.
     */
    private suspend fun didTapUrl(title: String, url: String) {
        uiUtility.hideKeyboard()
        router.attachWebView(title, url, true, UrlWebViewListener())
    }

    /**
     * Each call builds fresh params, but all of them carry the same loadingFlow instance, so state
     * emitted here reaches whichever error screen is attached.
     */
    internal fun getCalnoTorParams(): CalnoTorParams =
        CalnoTorParams(
            CustomerAppErrorSource.CHECK_EXIST,
            CalnoTorParams.ErrorInfo.ApiErrorInfo(loadingFlow, null)
        )

    private fun handleApiErrorRetry() {
        // Set to true before the retry starts, because this flow is handed to the error screen
        // through getCalnoTorParams.
        loadingFlow.tryEmit(true)
        // Runs in its own coroutine because onApiErrorRetry is not suspending; a further failure
        // attaches the error screen again, so retries repeat until the refresh succeeds.
        launch {
            retryRefreshAppConfig()
        }
    }

    private fun handleCountryCodeSelection(uuid: String) {
        // An unknown uuid is ignored.
        val countryCodeInfo = currState.countryCodeInfoList.find { it.uuid == uuid } ?: return
        val country = when (countryCodeInfo.countryCode) {
            CountryCode.IndiaCountryCode -> Country.IndiaCountry
            CountryCode.UaeCountryCode -> Country.UaeCountry
            CountryCode.BangladeshCountryCode -> Country.BangladeshCountry
            CountryCode.TurkiyeCountryCode -> Country.TurkiyeCountry
        }
        // Re-selecting the current country does nothing; a different one is stored, the preferred
        // language is reset and the app is relaunched, so no state from the old country remains on
        // this screen.
        if (currState.selectedCountryCode != country.countryCode) {
            analytics.logCountryChanged(country.countryCode.isoCode)
            mutableCountryRepo.updateCountry(country)
            mutableAppLanguageRepo.resetPreferredLanguage()
            relaunchApp()
        }
    }

    /**
     * Runs only after check-exists reported the Truecaller number as known: logs in with the
     * profile's auth token under the loader, logs both success events in parallel coroutines, then
     * fetches the customer.
     */
    suspend fun handleTruecallerLoginForExistingCustomer(truecallerProfile: TruecallerProfile) {
        analytics.logInitiateLoginUsingTruecaller()
        val request = getLoginWithTruecallerRequest(
            truecallerProfile,
            params.geoRegionId,
            params.ipAddress
        )
        val customerAuth = uiUtility.withLoader {
            loginWithTruecallerService.loginWithTruecaller(request)
        }
        launch {
            analytics.logSuccessfulLoginUsingTruecaller()
        }
        launch {
            analytics.logSuccessfulLoginUsingTruecallerV2()
        }
        onCustomerAuthSuccess(customerAuth)
    }

    suspend fun performTrueCallerLogin() {
        val isTruecallerVerificationEnabled = params.appConfig.truecallerVerificationEnabled
        analytics.logTruecallerVerificationEnabled(isTruecallerVerificationEnabled)
        // With verification disabled, only the flag is logged and no profile is requested.
        if (!isTruecallerVerificationEnabled) return
        try {
            val profile = fetchProfileAfterTcAuth(
                mutableAppLanguageRepo.value, params.truecallerClientId
            )  // to fetch the truecaller profile
            analytics.logTruecallerProfile(profile)
            // Keeps the last 10 characters of the number, so a 13-character number with a country
            // prefix becomes its 10 local digits; a shorter number is kept whole.
            val trueProfile = profile.copy(phoneNumber = profile.phoneNumber.takeLast(10))
            validatePhoneNumber(LoginDetails.TruecallerLoginDetails(trueProfile))
        } catch (exception: Exception) {
            // TcAuthTokenExpiredException must be matched before the general TruecallerException,
            // or the session-expired sheet would never be shown; any other exception is rethrown
            // to the caller.
            when (exception) {
                is SimpleApiException -> handleSimpleApiException(exception)
                is TruecallerException.TcAuthTokenExpiredException -> attachSessionExpiredPopUp(exception)
                is TruecallerException -> handleTruecallerException(exception)
                else -> throw exception
            }
        }
    }

    /**
     * On success the error screen is detached in a separate coroutine; on failure the error is
     * reported, loading is cleared, and the error screen is attached with ApiErrorRetryHandler,
     * which calls back here.
     */
    suspend fun retryRefreshAppConfig() {
        runCatching {
            uiUtility.withLoader { refreshAppConfigRepo() }
        }.onSuccess {
            launch {
                router.detachCalnoTor()
            }
        }.onFailure { throwable ->
            CrashExceptionHandler(throwable)
            loadingFlow.tryEmit(false)
            router.attachCalnoTor(ApiErrorRetryHandler(), getCalnoTorParams())
        }
    }

    /**
     * The auth token comes from the profile; device id and display density come from params
     * providers. Each consent document becomes an AgreedDocsRequest labelled by its type, and the
     * docs field is null when the consent use case returns null.
     */
    private suspend fun getLoginWithTruecallerRequest(
        truecallerProfile: TruecallerProfile,
        geoRegionId: Int?,
        ipAddressOfUser: String?
    ): LoginWithTruecallerRequest {
        val clientToken = truecallerProfile.authToken
        val deviceId = params.deviceIdRepo.getDeviceId()
        return LoginWithTruecallerRequest(
            clientToken,
            geoRegionId,
            deviceId,
            params.displayDensityProvider.getDisplayDensity().getStr(),
            "customer",
            truecallerProfile.phoneNumber,
            ipAddressOfUser,
            getConsentDataUsecase()?.consentDocs?.map { doc ->
                when (doc) {
                    is ConsentDocument.TncDoc -> AgreedDocsRequest(
                        "TERMS_AND_CONDITIONS",
                        doc.docUrl,
                        doc.createdTimestamp,
                        doc.updatedTimestamp
                    )
                    is ConsentDocument.PrivacyPolicyDoc -> AgreedDocsRequest(
                        "PRIVACY_POLICY",
                        doc.docUrl,
                        doc.createdTimestamp,
                        doc.updatedTimestamp
                    )
                }
            }
        )
    }

    /**
     * Truecaller numbers are cut to their last 10 characters again here, so a profile that skipped
     * performTrueCallerLogin is handled the same way. A Left result only sets the phone number
     * error on the reducer, and no API call is made.
     */
    private suspend fun validatePhoneNumber(loginDetails: LoginDetails) {
        val phoneNumberToBeValidated = when (loginDetails) {
            is LoginDetails.DefaultLoginDetails -> loginDetails.phoneNumber
            is LoginDetails.TruecallerLoginDetails -> loginDetails.truecallerProfile.phoneNumber.takeLast(10)
        }
        when (val result = validateMobile(phoneNumberToBeValidated)) {
            is Either.Left -> reducer.updatePhoneNumberError(result.a)
            is Either.Right -> handleValidMobileNumber(result.b, loginDetails)
        }
    }

    /**
     * The failed Truecaller profile verification is logged with the response code and message
     * after the error is shown to the user.
     */
    private suspend fun handleSimpleApiException(e: SimpleApiException) {
        CrashExceptionHandler(e)
        showExceptionMessage(e)
        analytics.logTrueProfileVerificationFailed(e.responseCode, e.message)
    }

    /**
     * Every case is reported to the crash handler first. Only ProfileSharingFailedException with
     * an Others error shows a message; Cancelled and Loading stay silent, and the other cases are
     * only logged to analytics.
     */
    private suspend fun handleTruecallerException(e: TruecallerException) {
        CrashExceptionHandler(e)
        when (e) {
            TruecallerException.TruecallerNotSupportedException ->
                analytics.logTruecallerNotSupportedException()
            TruecallerException.TruecallerAppNotInstalledException ->
                analytics.logTruecallerAppNotInstalledException()
            is TruecallerException.ProfileSharingFailedException -> {
                analytics.logProfileSharingFailedException(e.truecallerErrorType)
                when (e.truecallerErrorType) {
                    TruecallerError.Cancelled, TruecallerError.Loading -> {
                    }
                    is TruecallerError.Others -> {
                        uiUtility.showMessage(vmMapper.getTruecallerFailureMsg())
                    }
                }
            }
            is TruecallerException.VerificationRequiredException -> {
                analytics.logVerificationRequiredException(e.truecallerErrorType)
            }
            TruecallerException.TruecallerRequestForgeryException ->
                analytics.logTruecallerRequestForgeryException()
            TruecallerException.InvalidTruecallerVerificationCodeException ->
                analytics.logTruecallerInvalidVerificationCodeException()
            else -> analytics.recordMiscException(e)
        }
    }

    /**
     * Opens the session-expired sheet in LOGIN mode; its RetryRequestHandler reruns the Truecaller
     * flow from the start.
     */
    private suspend fun attachSessionExpiredPopUp(e: TruecallerException.TcAuthTokenExpiredException) {
        CrashExceptionHandler(e)
        launch {
            router.attachSessionExpired(RetryRequestHandler(), SessionExpiredParams(AuthMode.LOGIN))
        }
    }

    /**
     * Default logins are rebuilt with the validated number from validateMobile, not the raw input,
     * while Truecaller logins keep their profile unchanged.
     */
    private suspend fun handleValidMobileNumber(
        phoneNumber: String,
        loginDetails: LoginDetails
    ) {
        val customerExistsQuery = when (loginDetails) {
            is LoginDetails.DefaultLoginDetails -> LoginDetails.DefaultLoginDetails(phoneNumber)
            is LoginDetails.TruecallerLoginDetails -> LoginDetails.TruecallerLoginDetails(loginDetails.truecallerProfile)
        }
        try {
            // The loader covers only the check-exists call, not the login or fetch that may
            // follow.
            val customerExists = uiUtility.withLoader {
                useCases.checkCustomerExists(customerExistsQuery)
            }
            when (customerExistsQuery) {
                is LoginDetails.DefaultLoginDetails -> {
                    launch {
                        analytics.logDefaultLoginAction(customerExists)
                    }
                    launch {
                        analytics.logDefaultLoginActionV2(customerExists)
                    }
                    listener.handleDefaultLogin(customerExistsQuery, customerExists)
                }
                is LoginDetails.TruecallerLoginDetails -> {
                    // The Truecaller branch runs in its own coroutine, so login or fetch failures
                    // there do not reach this catch block.
                    launch {
                        if (customerExists) {
                            handleTruecallerLoginForExistingCustomer(customerExistsQuery.truecallerProfile)
                        } else {
                            listener.handleTruecallerLoginForNewCustomer(customerExistsQuery)
                        }
                    }
                }
            }
        } catch (throwable: Exception) {
            // Check-exists failures are logged with the check_exists API type and then rethrown,
            // so the surrounding safe collector still receives them.
            val exceptionData = getAPIExceptionData(throwable)
            analytics.recordCheckExitAPIError(
                exceptionData,
                "Check exists api failed : ${throwable.message}",
                "check_exists"
            )
            throw throwable
        }
    }

    /**
     * Fetches the customer, then refreshes the app config; a config failure arrives as an
     * APIFailureException with type app_config. Only after both steps succeed are the error screen
     * detached, analytics authorized and the listener told.
     */
    private suspend fun onCustomerAuthSuccess(customerAuth: CustomerAuth) {
        try {
            val customer = fetchCustomerAfterLogin(customerAuth)
            refreshAppConfigRepo()
            launch {
                router.detachCalnoTor()
            }
            analytics.authorizeAnalyticsManager(customer)
            listener.onTrueCallerLoginForExistingCustomer(customer)
        } catch (riderFailure: Exception) {
            when (riderFailure) {
                is APIFailureException -> {
                    val exceptionData = getAPIExceptionData(riderFailure)
                    launch {
                        analytics.recordCheckExitAPIError(
                            exceptionData,
                            "Fetch Customer API Failed: ${riderFailure.message}",
                            riderFailure.apiType
                        )
                    }
                }
                else -> {
                    analytics.recordMiscException(riderFailure)
                }
            }
            // The error screen's retry handler keeps the same customerAuth, so a retry reruns only
            // the fetch and refresh, not the Truecaller login.
            launch {
                loadingFlow.tryEmit(false)
                router.attachCalnoTor(CustomerAuthRetryHandler(customerAuth), getCalnoTorParams())
            }
            // Rethrows a wrapped exception that names this screen, after the error screen launch
            // has been queued.
            throw Exception("Screen Name : ${CheckExistsInteractor::class.simpleName} with exception : $riderFailure")
        } finally {
            // Runs on success and on failure, so the loader state is always cleared when this
            // method exits.
            loadingFlow.tryEmit(false)
        }
    }

    internal suspend fun refreshAppConfigRepo() {
        try {
            // Any failure is wrapped as APIFailureException with the app_config type, so callers
            // can log it in the same way as other API failures.
            appConfigRepo.refresh(params.geoRegionId)
        } catch (exception: Exception) {
            throw APIFailureException(exception, "AppConfig api failed", "app_config")
        }
    }

    /**
     * Each collector is launched separately because most of them suspend for as long as their
     * stream lasts; running them in one coroutine would block every collector after the first.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.logLoginScreenOpened()
        }

        launch {
            InitHandler()()
        }

        launch {
            LifecycleEventsCollector()()
        }

        launch {
            TruecallerPopupCollector()()
        }  //to observe the truecallerManager lifecycle stream

        launch {
            TruecallerLoginHandler()()  //to handle the truecaller login cta
        }

        launch {
            SelectedCountryCodeCollector()()
        }

        launch {
            PhoneNumberChangeCollector()()
        }

        launch {
            LoginTapHandler()()
        }

        launch {
            TermsOfServiceTapHandler()()
        }

        launch {
            PrivacyPolicyTapHandler()()
        }

        launch {
            KeyboardStatusCollector()()
        }
    }

    // region sub interactors
    inner class TruecallerLoginHandler {
        suspend operator fun invoke() {
            performTrueCallerLogin()
        }
    }

    inner class LifecycleEventsCollector {
        suspend operator fun invoke() {
            // Maps each lifecycle event to an Outcome and forwards it to the caller's channel, in
            // arrival order.
            collectSafeBackground(getLifecycleEventStream().map {
                when (it) {
                    LifecycleEvent.BecomeActive -> Outcome.Success
                    LifecycleEvent.ResignActive -> Outcome.Failure
                }
            }) { event ->
                callerComponentLifecycleEventChannel.emit(event)
            }
        }
    }

    inner class TruecallerPopupCollector {
        suspend operator fun invoke() {
            // For each popup lifecycle event, a new TruecallerPopupEventCoroutine is created with
            // this interactor and called with that event.
            collectSafeBackground(truecallerManager.truecallerPopupLifecycleStream) { event ->
                TruecallerPopupEventCoroutine(this@CheckExistsInteractor)(event)
            }
        }
    }

    inner class SelectedCountryCodeCollector {
        suspend operator fun invoke() {
            // The presenter emits the uuid of the chosen entry, which is matched against
            // countryCodeInfoList in the current state.
            collectSafeForeground(presenter.selectedCountryCode()) { selectedCountryUuid ->
                handleCountryCodeSelection(selectedCountryUuid)
            }
        }
    }

    inner class PhoneNumberChangeCollector {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.phoneNumberChanged()) { phoneNumber ->
                reducer.updatePhoneNumber(phoneNumber)
            }
        }
    }

  private inner class LoginTapHandler {
    operator fun invoke(
      taps: Flow<EmissionState<ActionableData<*>>>,
    ): Flow<EmissionState.Emission<ActionableData<*>>> =
      taps
        .filterIsInstance<EmissionState.Emission<ActionableData<*>>>()
        .onEach {
          val attributes = it.value.attributes
          val phoneNumber = currState.phoneNumber
          analytics.logLoginButtonTap(attributes, phoneNumber)
          analytics.logLoginButtonTapV2(attributes, phoneNumber)
          validatePhoneNumber(LoginDetails.DefaultLoginDetails(phoneNumber.orEmpty()))
        }

        /**
         * Taps are throttled by exponentialThrottle, with the config from
         * getExponentialThrottleConfig. The number is read from currState when the tap arrives,
         * and a null becomes an empty string, which then reaches validateMobile.
         */
        suspend operator fun invoke() {
            val loginTapFlow = presenter.didTapLogin().toActionAttributesStream()
                .exponentialThrottle { getExponentialThrottleConfig() }
            collectSafeForeground(
                loginTapFlow.map { LoginDetails.DefaultLoginDetails(currState.phoneNumber.orEmpty()) }
            ) { loginDetails ->
                validatePhoneNumber(loginDetails)
            }
        }
  }

    inner class TermsOfServiceTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapTermsOfService()) {
                handleTapTermsOfService()
            }
        }

        private suspend fun handleTapTermsOfService() {
            val title = vmMapper.termsOfServiceTitle()

            // With the new TnC enabled, a TncDoc is required, and if none is present an
            // IllegalStateException is thrown. The page shown is the viewer prefix followed by the
            // document URL.
            if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                val termsOfServiceLinkDoc = getConsentDataUsecase()?.consentDocs?.find {
                    it is ConsentDocument.TncDoc
                } ?: throw IllegalStateException(TNC_DOCUMENT_ERROR)

                val termsOfServiceLink = DOC_VIEWER_LINK + termsOfServiceLinkDoc.docUrl
                didTapUrl(title, termsOfServiceLink)
                return
            }

            // Without the new TnC, a missing legacy link means the tap opens nothing.
            val link = appConfigRepo.lastValue.loginTnC.termsOfServiceLink ?: return
            didTapUrl(title, link)
        }

    }

    inner class PrivacyPolicyTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapPrivacyPolicy()) {
                handleTapPrivacyPolicy()
            }
        }

        private suspend fun handleTapPrivacyPolicy() {
            val title = vmMapper.privacyPolicyTitle()

            // Follows the same rules as the terms handler, but requires a PrivacyPolicyDoc and
            // falls back to the legacy privacy policy link.
            if (appConfigRepo.lastValue.loginTnC.isNewTNCEnabled) {
                val privacyPolicyDoc = getConsentDataUsecase()?.consentDocs?.find {
                    it is ConsentDocument.PrivacyPolicyDoc
                } ?: throw IllegalStateException(PRIVACY_POLICY_DOCUMENT_ERROR)
                val privacyPolicyLink = DOC_VIEWER_LINK + privacyPolicyDoc.docUrl
                didTapUrl(title, privacyPolicyLink)
                return
            }

            val privacyPolicyLink = appConfigRepo.lastValue.loginTnC.privacyPolicyLink ?: return
            didTapUrl(title, privacyPolicyLink)

        }

    }

    inner class InitHandler {
        suspend operator fun invoke() {
            // The number is passed to the presenter only when params supply one.
            if (null != params.initPhoneNumber) {
                presenter.initPhoneNumber(params.initPhoneNumber)
            }

            // The refresh runs before the GDPR flag is read, so lastValue reflects the refreshed
            // config when a language change requested it; a failed refresh shows the error screen
            // and the flag is read anyway.
            if (params.refreshAppConfigOnLanguageChange) {
                retryRefreshAppConfig()
            }

            // The consent text is hidden when the GDPR consent screen is disabled, so a false
            // config value gives a true flag.
            val hideTncAndPpText = !appConfigRepo.lastValue.enableGdprConsentScreen
            reducer.updateConsentTextFlag(hideTncAndPpText)

        }
    }

    inner class KeyboardStatusCollector {
        suspend operator fun invoke() {
            // The collector body is empty because the work happens in KeyboardStateHandler's
            // onEach.
            collectSafeForeground(KeyboardStateHandler()(presenter.keyBoardStatusStream())) { }
        }
    }

    inner class ApiErrorRetryHandler : CalnoTorActions.ApiErrorRetryActions {
        /**
         * Called by the error screen shown after a failed app config refresh.
         */
        override fun onApiErrorRetry() {
            handleApiErrorRetry()
        }
    }

    inner class CustomerAuthRetryHandler(val customerAuth: CustomerAuth) :
        CalnoTorActions.ApiErrorRetryActions {
        override fun onApiErrorRetry() {
            // Loading is set to true before the post-auth steps rerun with the stored auth, and
            // onCustomerAuthSuccess sets it to false again when it ends.
            launch {
                loadingFlow.tryEmit(true)
                onCustomerAuthSuccess(customerAuth)
            }
        }
    }

    /**
     * Retrying after session expiry closes the sheet and reruns the whole Truecaller flow, including the config flag
     * check.
     */
    inner class RetryRequestHandler : RetryListener {
        override fun onRetryRequest() {
            launch {
                SessionExpiredRetryCoroutine(this@CheckExistsInteractor)()
            }
        }
    }

    inner class UrlWebViewListener : UrlChangeListener {
        override fun onDismiss() {
            // The web view is detached in a coroutine because onDismiss is not suspending.
            launch { router.detachWebView() }
        }
    }

    // endregion

    companion object {
        /**
         * Prefix put in front of a consent document URL when the new TnC flow opens that document.
         */
        private const val DOC_VIEWER_LINK = "https://docs.google.com/gview?embedded=true&url="
        private const val TNC_DOCUMENT_ERROR = "TNC document should be present."
        private const val PRIVACY_POLICY_DOCUMENT_ERROR = "Privacy Policy document should be present."
    }


  private inner class CallerComponentLifecycleHandler {
    operator fun invoke(events: Flow<LifecycleEvent>): Flow<Outcome> =
      events
        .map {
          when (it) {
            LifecycleEvent.BecomeActive -> Outcome.Success
            LifecycleEvent.ResignActive -> Outcome.Failure
          }
        }
        .onEach { callerComponentLifecycleEventChannel.tryEmit(it) }
  }

  private inner class CountryCodeChangeHandler {
    operator fun invoke(countryCodes: Flow<String>): Flow<String> =
      countryCodes.onEach { handleCountryCodeSelection(it) }
  }

  private inner class CalnoTorListenerImpl(val customerAuth: CustomerAuth) {
    fun onApiErrorRetry() {
      launch {
        loadingFlow.tryEmit(true)
        onCustomerAuthSuccess(customerAuth)
      }
    }
  }

  private inner class KeyboardStateHandler {
    operator fun invoke(keyboardStatuses: Flow<KeyboardStatus>): Flow<KeyboardStatus> =
      keyboardStatuses.onEach {
        // An open keyboard passes true and a closed one false to showLoginButtonAndTnC, which runs
        // on the main dispatcher because it changes the view.
        val launchInDialog = when (it) {
          KeyboardStatus.OPEN -> true
          KeyboardStatus.CLOSED -> false
        }
        launch(mainDispatcher) {
          presenter.showLoginButtonAndTnC(launchInDialog)
        }
      }
  }

  private inner class PhoneNumberChangesHandler {
    operator fun invoke(phoneNumbers: Flow<String>): Flow<String> =
      phoneNumbers.onEach { reducer.updatePhoneNumber(it) }
  }
}
