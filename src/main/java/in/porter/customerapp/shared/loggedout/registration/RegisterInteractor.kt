/*
 * Drives the customer sign-up form. It prefills the form from a Truecaller profile or a Google
 * account, and turns each presenter field and tap stream into reducer updates and analytics
 * events. On a register tap it validates the current state, then either requests an OTP on the
 * default path or signs up directly with a Truecaller token and loads the customer. When the app
 * config carries frequency info, the frequency question opens through the router first. Its
 * listener then feeds the chosen option back into the same validation path. Failures after signup
 * open a retryable error screen that reruns only the customer loading step.
 */
package `in`.porter.customerapp.shared.loggedout.registration

import app.action2.ActionableData
import app.auth.gateway.GoogleSignInData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedout.models.AgreedDocsRequest
import `in`.porter.customerapp.shared.loggedout.registration.data.SendOtpRequest
import `in`.porter.customerapp.shared.loggedout.registration.data.models.SignupWithTruecallerRequest
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import analytics.toActionAttributesStream
import porter.exceptionmapper.ExceptionMapper
import app.config.repo.AppConfigRepository
import app.loggedout.checkexists.isTcAuthTokenExpiredException
import app.animation.state.TncDocsUseCase
import app.consent.ConsentDocument
import app.coroutines.mainDispatcher
import landania.ViewModelDispatchers
import app.flux.InteractorCoroutineExceptionHandler
import app.login.customer.FetchCustomerAfterRegistration
import app.ui.res.newMutableReplaySharedFlow
import app.analytics.zalviria.RegisterEventListener
import app.analytics.zalviria.ZalviRiaParams
import app.syrinix.FrequencyRequirementInfo
import app.syrinix.ZalviRiaOption
import app.fileshare.result.Either2
import app.auth.gateway.AuthGateway
import app.auth.gateway.SessionGateway
import app.language4.LocaleSettings
import app.logger2.logger
import app.login4.LoginDetails
import app.prefs4.AppCacheKey
import app.prefs4.ReadWritePrefs
import app.register.analytics.RegisterAnalytics
import app.register.analytics.RegisterValidator
import app.register.analytics.RegisterListener
import app.register.analytics.RegisterParams
import app.register.analytics.CalnoTorHandler
import app.register.RegisterViewModel
import app.register.RegisterState
import register.vm.RegisterFormView
import register.vm.RegisterVM
import register.vm.RegisterVMMapper
import app.appupdate.RemoteConfigRepository
import customerapp.base.runSafelyWithLogger
import app.dispatch.OtpRepository
import app.dispatch.SignupRepository
import app.auth2.AuthMode
import app.auth2.RetryListener
import app.auth2.SessionExpiredParams
import app.loggedout.SignUpData
import truecaller.TruecallerProfile
import app.screens3.Screen2
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The reducer, mapper, presenter and params are handed to the base interactor; the services,
 * validator, prefs and repositories are used by the inner handler classes below.
 */
class RegisterInteractor internal constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    vmMapper: RegisterVMMapper,
    internal val reducer: RegisterViewModel,
    private val presenter: RegisterFormView,
    private val useCases: RegisterValidator,
    private val listener: RegisterListener,
    private val uiUtility: UiController,
    val analytics: RegisterAnalytics,
    val registerService: OtpRepository,
    internal val signupWithTruecallerService: SignupRepository,
    private val porterGoogleSignIn: SessionGateway,
    private val googleSignInWithCredManager: AuthGateway,
    val registerParams: RegisterParams,
    private val fetchCustomerAfterRegistration: FetchCustomerAfterRegistration,
    private val prefs: ReadWritePrefs,
    val appConfigRepo: AppConfigRepository,
    private val getAPIExceptionData: ExceptionMapper,
    private val getConsentDataUsecase: TncDocsUseCase,
    private val remoteConfigRepo: RemoteConfigRepository
) : BaseStateVMInteractor<RegisterParams, RegisterState, RegisterVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    registerParams,
) {
    /**
     * Replayed loading flag handed to the API error screen in onCustomerAuthSuccess; that method
     * emits false into it in its finally block, so it ends false on both success and failure.
     */
    internal val loadingState: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow()
    /**
     * Set only through ZalviRiaListener.canHandleBackPress; while true, handleBackPress closes the
     * frequency question instead of leaving the back press to the caller.
     */
    private var canHandleBackPress: Boolean = false
    /**
     * Must be assigned before a register tap, back press or sign-up error reaches it, since every
     * attach and detach call goes through it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: CalnoTorHandler

    /**
     * Starts each prefill and stream handler as its own coroutine, so they run concurrently and
     * none waits for another; for example the referral prefill and the form prefill may finish in
     * either order. The WhatsApp consent default is set on the main dispatcher because it writes
     * to the view directly.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { analytics.trackScreenLoaded() }
        launch { analytics.trackScreenLoadedV2() }
        launch { analytics.trackSignUp() }
        launch { PrefillReferralCode().invoke() }
        launch { PrefillForm().invoke() }
        launch(Dispatchers.Main) { WhatsAppConsentInitializer().invoke() }
        launch { FirstNameChangedHandler().invoke() }
        launch { LastNameChangedHandler().invoke() }
        launch { EmailChangedHandler().invoke() }
        launch { BelteTiaTapHandler().invoke() }
        launch { ReferredByCodeChangedHandler().invoke() }
        launch { SelectedOptionChangedHandler().invoke() }
        launch { ReferralCodeTapHandler().invoke() }
        launch { ChangeMobileHandler().invoke() }
        launch { RegisterTapHandler().invoke() }
        launch { WhatsAppConsentChangedHandler().invoke() }
        launch { BelteTiaSelectedHandler().invoke() }
    }

    override fun willResignActive() {
        launch { uiUtility.hideKeyboard() }
        super.willResignActive()
    }

    /**
     * Every prefill path funnels through here; the presenter call is moved to the main dispatcher
     * because it writes to the visible form, and null arguments are passed on unchanged.
     */
    private suspend fun prefillForm(
        firstName: String?,
        lastName: String?,
        email: String?,
    ) {
        withContext(mainDispatcher) {
            presenter.preFillForm(
                firstName = firstName,
                lastName = lastName,
                email = email,
            )
        }
    }

    /**
     * Flags in state that a referral code exists before writing it into the field on the main
     * thread, then records the autofill; PrefillReferralCode calls it with the installation's
     * stored code.
     */
    suspend fun updateReferralCode(referralCode: String) {
        reducer.haveReferralCode(true)
        withContext(Dispatchers.Main) { presenter.setReferralCode(referralCode) }
        analytics.trackAutoFillReferralCode(referralCode)
    }

    /**
     * Returns true only when the frequency question has claimed back presses, after detaching it;
     * false tells the caller to handle the back press itself.
     */
    fun handleBackPress(): Boolean {
        return if (canHandleBackPress) {
            router.detachZalviRia()
            true
        } else false
    }


    private inner class PrefillForm {
        suspend operator fun invoke() {
            // Default logins go straight to Google sign-in; Truecaller logins prefill from the
            // profile first.
            when (val loginDetails = registerParams.validLoginDetails) {
                is LoginDetails.DefaultLoginDetails -> GoogleSignInHandler().invoke()
                is LoginDetails.TruecallerLoginDetails -> maybePrefillWithTruecallerProfile(loginDetails.truecallerProfile)
            }
        }

        private suspend fun maybePrefillWithTruecallerProfile(profile: TruecallerProfile) {
            prefillForm(
                firstName = profile.firstName,
                lastName = profile.lastName,
                email = profile.email,
            )

            // A profile without an email falls back to Google sign-in; if that succeeds,
            // prefillForm runs again with the Google first name, last name and email, replacing
            // the Truecaller values.
            if(profile.email == null)
                GoogleSignInHandler().invoke()
        }
    }

    private inner class PrefillReferralCode {
        suspend operator fun invoke() {
            val referralCode = registerParams
                .installationRepo
                .getReferralCode()
            // No stored referral code leaves the form and the referral flag untouched.
            referralCode?.let { updateReferralCode(it) }
        }
    }

    private inner class WhatsAppConsentInitializer {
        operator fun invoke() {
            // The consent control starts with consent set to true.
            presenter.initWhatsAppConsent(true)
        }
    }

    private inner class FirstNameChangedHandler {
        suspend operator fun invoke() {
            // Null values are dropped before the handler; each first name is recorded to analytics
            // and then written to the reducer.
            collectSafeForeground(presenter.firstNameChanged().filterNotNull()) { firstName ->
                FirstNameChangeHandlerCoroutine()(firstName)
            }
        }
    }

    private inner class LastNameChangedHandler {
        suspend operator fun invoke() {
            // Null values are dropped, then each last name goes to analytics and the reducer.
            collectSafeForeground(presenter.lastNameChanged().filterNotNull()) { lastName ->
                LastNameChangeHandlerCoroutine()(lastName)
            }
        }
    }

    private inner class EmailChangedHandler {
        suspend operator fun invoke() {
            // Null values are dropped, then each email goes to analytics and the reducer.
            collectSafeForeground(presenter.emailChanged().filterNotNull()) { email ->
                EmailChangeHandlerCoroutine()(email)
            }
        }
    }

    private inner class ReferredByCodeChangedHandler {
        suspend operator fun invoke() {
            // Non-null codes go to the reducer with no analytics event.
            collectSafeForeground(presenter.referredByCodeChanged().filterNotNull()) { referredByCode ->
                reducer.referredByCodeChanged(referredByCode)
            }
        }
    }

    private inner class SelectedOptionChangedHandler {
        suspend operator fun invoke() {
            // Unlike the text handlers this stream is passed without filterNotNull, and each value
            // is written to the reducer as the selected option index.
            collectSafeForeground(presenter.selectedOptionChanged()) { selectedOption ->
                reducer.selectedOptionIndexChanged(selectedOption)
            }
        }
    }

    private inner class WhatsAppConsentChangedHandler{
        suspend operator fun invoke(){
            // Collects with plain collect rather than collectSafeForeground, and every consent
            // value goes straight to the reducer with no analytics event.
            presenter.whatsAppConsentChanged().collect{consent ->
                reducer.updateWhatsAppConsent(consent)
            }
        }
    }

    private inner class ReferralCodeTapHandler {
        suspend operator fun invoke() {
            // A tap only flags that a code exists; the code text itself arrives later through
            // referredByCodeChanged.
            collectSafeForeground(presenter.didTapReferralCode()) {
                reducer.haveReferralCode(true)
            }
        }
    }

    private inner class ChangeMobileHandler {
        suspend operator fun invoke() {
            // toActionAttributesStream wraps each tap as ActionableData<Unit>, so its attributes
            // can reach analytics.
            collectSafeForeground(
                presenter
                    .didTapChangeMobile()
                    .toActionAttributesStream()
            ) {
                // The keyboard is hidden before the tap is recorded and control passes to the
                // listener.
                uiUtility.hideKeyboard()
                ChangeMobileTapHandlerCoroutine()(it)
            }
        }
    }

    private inner class BelteTiaTapHandler {
        suspend operator fun invoke() {
            // Only records an analytics event; choosing an option is handled by
            // BelteTiaSelectedHandler.
            collectSafeForeground(presenter.didTapBelteTia()) {belteTia ->
                BelteTiaTapHandlerCoroutine()(belteTia)
            }
        }

    }

    private inner class BelteTiaSelectedHandler {
        suspend operator fun invoke() {
            // Indices pass through BelteTiaV2Flow, which drops 0, so BelteTiaV2TapCoroutine only
            // receives indices from 1 up.
            collectSafeForeground(BelteTiaV2Flow(presenter.belteTiaSelected())) {selectedOption ->
                BelteTiaV2TapCoroutine()(selectedOption)
            }
        }

    }

    /**
     * Not private because ZalviRiaRegisterCoroutine creates a fresh instance and calls
     * handleTapRegisterImpl on it after an option is picked.
     */
    inner class RegisterTapHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter
                    .didTapRegister()
                    .toActionAttributesStream()
            ) {
                // A non-null frequencyInfo means the options are asked in a separate frequency
                // question; otherwise they sit on the form itself and the tap registers at once.
                if (registerParams.appConfig.frequencyInfo != null) {
                    handleContinueTapFromFrequencyQuestion()
                } else {
                    handleRegisterTapWithFrequencyOptions(it)
                }
            }
        }

        // Opens the frequency questions once the form input is valid.
        private suspend fun handleContinueTapFromFrequencyQuestion() {
            // Uses the frequency-specific validator on the current state; only a Right result
            // opens the question.
            val validationResult = useCases.validateInputForNewFrequency(currState)
            if (validationResult is Either2.Left) {
                // The continue tap is recorded only on this error branch, together with the
                // validation errors shown on the form.
                analytics.recordContinueBtnTap()
                val validationErrors = validationResult.a
                analytics.recordAppValidationError(validationErrors)
                reducer.updateValidationErrors(validationErrors)
            } else {
                // frequencyInfo was checked just before this call; the elvis yields a non-null
                // value and throws IllegalStateException should it have become null in between.
                val frequencyInfo = registerParams.appConfig.frequencyInfo
                    ?: throw IllegalStateException("RequirementInfo cannot be null")
                // Every option starts with both boolean flags false, and ZalviRiaListener receives
                // the back press, close and register callbacks.
                router.attachZalviRia(
                    ZalviRiaListener(),
                    ZalviRiaParams(
                        FrequencyRequirementInfo(
                            frequencyInfo.title,
                            frequencyInfo.options.map { option ->
                                ZalviRiaOption(
                                    option.id,
                                    option.name,
                                    option.description,
                                    option.imageURL,
                                    false,
                                    false,
                                )
                            }
                        )
                    )
                )
            }
        }

        // Flags a missing frequency option, then continues with the registration tap.
        private suspend fun handleRegisterTapWithFrequencyOptions(actionAttributes: ActionableData<Unit>) {
            // The error flag and analytics event are the only effects of a missing index here; the
            // tap is not stopped, so blocking registration is left to validateInput.
            if (currState.selectedOptionIndex == null) {
                analytics.trackSignupFrequencyError()
                reducer.updateBelteTiaData(null, null, true)
            }
            handleTapRegister(currState, actionAttributes.attributes)
        }

        private suspend fun handleTapRegister(
            currState: RegisterState,
            actionAttrs: Map<String, Any>,
        ) {
            // Both analytics events are launched without waiting, so validation starts at once and
            // does not depend on them finishing.
            launch { analytics.recordRegisterBtnTap(actionAttrs) }
            launch { analytics.recordRegisterBtnTapV2() }
            handleTapRegisterImpl(currState)
        }

        suspend fun handleTapRegisterImpl(currState: RegisterState) {
            // Left carries validation errors, which are recorded and shown on the form; Right
            // carries the SignUpData used by the registration path chosen below.
            val validationResult = useCases.validateInput(currState)
            when (validationResult) {
                is Either2.Left -> {
                    analytics.recordAppValidationError(validationResult.a)
                    reducer.updateValidationErrors(validationResult.a)
                }
                is Either2.Right -> handleValidationSuccess(validationResult.b)
            }
        }

        private suspend fun handleValidationSuccess(signUp: SignUpData) {
            analytics
                .trackSignUpBtnClickEvent(
                    signUpData = signUp,
                        mobile = currState.mobile,
                    )

            analytics.trackRequestOtp(signUp.selectedOption)
            // The option is cached only when present, so a null choice leaves any earlier stored
            // value in prefs.
            signUp.selectedOption?.let {
                prefs.writeInt(AppCacheKey.FREQUENCY_OPTION, it)
            }
            // The login details fixed in the params choose the path: default goes through an OTP
            // request, Truecaller signs up directly with its token.
            when (val loginDetails = registerParams.validLoginDetails) {
                is LoginDetails.DefaultLoginDetails -> handleDefaultRegistration(signUp)
                is LoginDetails.TruecallerLoginDetails -> {
                    handleRegistrationWithTruecaller(
                        signUp = signUp,
                        truecaller = loginDetails,
                        ipAddress = registerParams.ipAddress
                    )
                }
            }
        }

        private suspend fun handleDefaultRegistration(signUp: SignUpData) {
            analytics.trackDefaultSignUpBtnClick()
            // A missing email becomes an empty string here, while the referral code and geo region
            // pass through as they are.
            val otpRequest = SendOtpRequest(
                mobile = currState.mobile,
                emailId = signUp.email.orEmpty(),
                referralCode = signUp.referredByCode,
                geoRegionId = registerParams.geoRegionId,
            )
            // The OTP request runs under the loader; the listener is told to continue only after
            // it returns, so a thrown error skips that call and propagates to the tap collector.
            uiUtility.withLoader { registerService.requestOtp(otpRequest) }
            listener.handleDefaultRegistration(
                currState.mobile,
                signUp,
            )
        }


        private suspend fun handleRegistrationWithTruecaller(
            signUp: SignUpData,
            truecaller: LoginDetails.TruecallerLoginDetails,
            ipAddress: String?,
        ) {
            analytics.trackSignUpBtnClickUsingTruecaller()
            //get mobile from currentState
            val signupRequest = getSignupWithTruecallerRequest(
                mobile = currState.mobile,
                signUp = signUp,
                truecaller = truecaller,
                ipAddress = ipAddress,
            )
            // This catch also receives the exception rethrown by onCustomerAuthSuccess, so
            // failures after signup are logged here as well.
            try{
                val customerAuth = uiUtility.withLoader {
                    signupWithTruecallerService.signup(signupRequest)
                }
                launch { analytics.trackSuccessfulRegistrationUsingTruecaller() }
                launch { analytics.trackTruCallerSingUpSuccess() }
                onCustomerAuthSuccess(signUp, customerAuth)
            }catch (e: Exception){
                logger().error(e, message = { e.message.orEmpty() }, tag = TAG)
                // Anything other than an expired Truecaller token is rethrown; an expired token
                // opens the session expired screen in sign-up mode instead.
                if(e.isTcAuthTokenExpiredException().not()){
                    throw e
                }
                router.attachSessionExpired(
                    listener = SessionExpiredListener(),
                    params = SessionExpiredParams(AuthMode.SIGN_UP)
                )
            }
        }

        private suspend fun getSignupWithTruecallerRequest(
            mobile: String,
            signUp: SignUpData?,
            truecaller: LoginDetails.TruecallerLoginDetails,
            ipAddress: String?,
        ): SignupWithTruecallerRequest {
            // Fields read from signUp are null when signUp is null; createdBy is fixed to
            // customer, and the device id and display density come from the params' providers.
            return SignupWithTruecallerRequest(
                truecallerAuthToken = truecaller.truecallerProfile.authToken,
                mobile = mobile,
                firstName = signUp?.firstName,
                lastName = signUp?.lastName,
                emailId = signUp?.email,
                referralCode = signUp?.referredByCode,
                whatsAppConsent = signUp?.whatsAppConsent,
                geoRegionId = registerParams.geoRegionId,
                customerFrequency = signUp?.selectedOption,
                deviceId = registerParams.deviceIdRepo.getDeviceId(),
                displayDensity = registerParams.displayDensityProvider.getDisplayDensity().getStr(),
                createdBy = "customer",
                ipAddress = ipAddress,
                agreedDocs = getConsentDataUsecase.invoke()?.consentDocs?.map {
                    // Terms map to TERMS_AND_CONDITIONS and privacy policy to PRIVACY_POLICY, each
                    // with its URL and timestamps; agreedDocs is null when the use case result or
                    // its document list is null.
                    when (it) {
                        is ConsentDocument.TncDoc -> AgreedDocsRequest(
                            docType = "TERMS_AND_CONDITIONS",
                            docUrl = it.docUrl,
                            createdAt = it.createdTimestamp,
                            updatedAt = it.updatedTimestamp
                        )
                        is ConsentDocument.PrivacyPolicyDoc -> AgreedDocsRequest(
                            docType = "PRIVACY_POLICY",
                            docUrl = it.docUrl,
                            createdAt = it.createdTimestamp,
                            updatedAt = it.updatedTimestamp
                        )
                    }
                }
            )
        }

        /**
         * Shared by the Truecaller path and API error retries, so it can run more than once with
         * the same auth. Loading the customer must succeed before the config refresh, analytics
         * authorization and the success callback run.
         */
        internal suspend fun onCustomerAuthSuccess(signUp: SignUpData, customerAuth: CustomerAuth) {
            try {
                val customer = fetchCustomerAfterRegistration(
                    signUpData = signUp,
                    auth = customerAuth,
                )
                //refresh app-config
                refreshAppConfig()
                launch { uiUtility.hideKeyboard() }
                analytics.authorizeAnalyticsManager(customer = customer)
                listener.onRegistrationSuccess(customer)
            } catch (exception: Exception) {
                // API failures are mapped and recorded as two events; any other exception goes to
                // the miscellaneous recorder.
                if (exception is APIFailureException) {
                    val apiExceptionData = getAPIExceptionData(exception)
                    launch { analytics.recordAPIError(apiExceptionData, exception.msg) }
                    launch { analytics.recordAPIErrorV2(apiExceptionData, exception.msg) }
                } else {
                    analytics.recordMiscException(exception)
                }
                // The error screen gets a retry listener holding the same signUp and customerAuth,
                // plus loadingState, so retrying repeats only this method and not the signup call.
                launch {
                    router.attachCalnoTor(
                        ApiErrorRetryListener(signUp, customerAuth),
                        CalnoTorParams(Screen2.REGISTER, CalnoTorParams.ErrorInfo.ApiErrorInfo(loadingState, null))
                    )
                }
                // The failure is still rethrown after the error screen is launched; this::class
                // here is RegisterTapHandler, so the message reads Screen Name :
                // RegisterTapHandler followed by the original exception.
                throw Exception("Screen Name : ${this::class.simpleName} with exception : $exception")
            } finally {
                // tryEmit does not suspend, so the flag is emitted even while an exception is
                // leaving the method.
                loadingState.tryEmit(false)
            }
        }

        private suspend fun refreshAppConfig() {
            // The second lambda supplies null as the fallback result, and the failure message is
            // logged under TAG.
            runSafelyWithLogger(
                { RefreshAppConfigCoroutine(this@RegisterInteractor)() },
                { null },
                TAG,
                "App config refresh failed",
            )
        }

        private fun handleApiErrorRetry(signUp: SignUpData, customerAuth: CustomerAuth) {
            // Launched as its own coroutine because the retry callback is not a suspend function.
            launch { onCustomerAuthSuccess(signUp, customerAuth) }
        }

        internal inner class ApiErrorRetryListener(
            private val signUpData: SignUpData,
            private val customerAuth: CustomerAuth
        ): CalnoTorActions.ApiErrorRetryActions {
            override fun onApiErrorRetry() {
                handleApiErrorRetry(signUpData, customerAuth)
            }
        }
    }

    private inner class ZalviRiaListener : RegisterEventListener {
        override fun onBackPressRequest() {
            // Closes the frequency question when it asks to go back.
            router.detachZalviRia()
        }

        override fun canHandleBackPress(canHandleBackPress: Boolean) {
            // Writes the outer flag that handleBackPress reads.
            this@RegisterInteractor.canHandleBackPress = canHandleBackPress
        }

        /**
         * Stores the chosen option and clears the other frequency fields, then registers with it.
         */
        override fun onRegisterRequest(selectedOption: Int) {
            launchSafeForeground {
                reducer.updateBelteTiaData(
                    selectedOption = selectedOption,
                    selectedUUID = null,
                    showError = false
                )
                // Runs in the same coroutine, after the option data has been updated.
                ZalviRiaRegisterCoroutine(selectedOption)()
            }
        }
    }

    private inner class SessionExpiredListener : RetryListener {
        override fun onRetryRequest() {
            // The session expired screen is detached first, then the listener restarts Truecaller
            // login.
            router.detachSessionExpired()
            listener.onTruecallerRequestAgain()
        }
    }

    private inner class GoogleSignInHandler {
        suspend operator fun invoke() {
            // runCatching absorbs any sign-in failure, so a failed Google sign-in leaves the form
            // as it was.
            val googleSignInDataResult = runCatching {
                val response: GoogleSignInData?
                if (remoteConfigRepo.remoteConfig.canUseGoogleSignInWithCredManager) {
                    response = googleSignInWithCredManager.signIn()
                } else {
                    response = porterGoogleSignIn.signIn()
                }
                response
            }

            googleSignInDataResult.getOrNull()?.let {
                handleSuccessfulGoogleSignIn(it)
            }
        }

        private suspend fun handleSuccessfulGoogleSignIn(googleSignInData: GoogleSignInData?) {
            // Kept for the nullable parameter; the caller already passes only non-null data.
            googleSignInData ?: return

            // Signs out of the matching service right after reading the account, with the flag
            // read again at this point.
            if (remoteConfigRepo.remoteConfig.canUseGoogleSignInWithCredManager) {
                googleSignInWithCredManager.signOut()
            } else {
                porterGoogleSignIn.logout()
            }

            prefillForm(
                firstName = googleSignInData.firstName,
                lastName = googleSignInData.lastName,
                email = googleSignInData.email,
            )

            // The two email events are launched without waiting, while the SSO email is stored in
            // the reducer right away.
            launch(block = GoogleSignInEmailTrackCoroutine(googleSignInData))
            launch(block = GoogleSignInEmailTrackV2Coroutine(googleSignInData))
            reducer.updateGoogleSSOEmail(googleSignInData.email)
        }
    }


    companion object {
        /**
         * Tag for the Truecaller signup error log and the config refresh failure.
         */
        private const val TAG = "RegisterInteractor"
    }

  private inner class ChangeMobileTapHandlerCoroutine : suspend (ActionableData<Unit>) -> Unit {
    override suspend fun invoke(data: ActionableData<Unit>) {
      // Records the tap attributes before the listener handles the change of mobile number.
      analytics.recordChangeMobileBtnTap(data.attributes)
      listener.didTapChangeMobile()
    }
  }

  private inner class EmailChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(email: String) {
      // Analytics is recorded before the reducer is updated.
      analytics.recordEmailEntered(email)
      reducer.emailChanged(email)
    }
  }

  private inner class FirstNameChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(firstName: String) {
      // Analytics is recorded before the reducer is updated.
      analytics.recordFirstNameEntered(firstName)
      reducer.firstNameChanged(firstName)
    }
  }

  private inner class BelteTiaTapHandlerCoroutine : suspend (Unit) -> Unit {
    /**
     * The Unit event carries no data; only the tap is recorded.
     */
    override suspend fun invoke(event: Unit) {
      analytics.recordBelteTiaTap()
    }
  }

  /**
   * Wraps the selected option stream and forwards every value except 0 in the same order; nothing
   * is collected upstream until the wrapper itself is collected.
   */
  private class BelteTiaV2Flow(
    private val upstream: Flow<Int>,
  ) : Flow<Int> {
    // Passes on only non-zero option indices.
    private class BelteTiaV2FilterCollector(
      private val downstream: FlowCollector<Int>,
    ) : FlowCollector<Int> {
      override suspend fun emit(value: Int) {
        if (!(value == 0)) {
          downstream.emit(value)
        }
      }
    }

    override suspend fun collect(collector: FlowCollector<Int>) {
      upstream.collect(BelteTiaV2FilterCollector(collector))
    }
  }

  private inner class BelteTiaV2TapCoroutine : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
      // Indices are 1-based here: index 3 reads frequencyOptions[2], so the index must lie between
      // 1 and the option count or get throws.
      val optionID: Int = currState.frequencyOptions.get(index.minus(1)).id
      analytics.trackBelteTiaSelected(optionID)
      // Stores both the index and the option id, with the error flag cleared.
      reducer.updateBelteTiaData(index, optionID, false)
    }
  }

  private inner class ZalviRiaRegisterCoroutine(
    private val selectedIndex: Int,
  ) : suspend () -> Unit {
    override suspend fun invoke() {
      reducer.selectedOptionIndexChanged(selectedIndex)
      router.detachZalviRia()
      // Goes straight to handleTapRegisterImpl, so the register tap analytics in handleTapRegister
      // are not recorded on this path.
      RegisterTapHandler().handleTapRegisterImpl(currState)
    }
  }

  private inner class GoogleSignInEmailTrackCoroutine(
    private val signInData: GoogleSignInData,
  ) : suspend (CoroutineScope) -> Unit {
    /**
     * Used as a launch block, so it takes the CoroutineScope argument without using it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
      analytics.trackGoogleSignInAutoFillEmail(signInData.email)
    }
  }

  private inner class GoogleSignInEmailTrackV2Coroutine(
    private val signInData: GoogleSignInData,
  ) : suspend (CoroutineScope) -> Unit {
    /**
     * Same launch block shape as the first email event, sending the second version of the event.
     */
    override suspend fun invoke(scope: CoroutineScope) {
      analytics.trackGoogleSignInAutoFillEmailV2(signInData.email)
    }
  }

  private class ExceptionMessageSupplier(
    private val error: Throwable,
  ) : () -> String {
    /**
     * A null message appears as the text null in the resulting string.
     */
    override fun invoke(): String = "Exception caught in Try block: ${error.message}"
  }

  private inner class LastNameChangeHandlerCoroutine : suspend (String) -> Unit {
    override suspend fun invoke(lastName: String) {
      // Analytics is recorded before the reducer is updated.
      analytics.recordLastNameEntered(lastName)
      reducer.lastNameChanged(lastName)
    }
  }
}
