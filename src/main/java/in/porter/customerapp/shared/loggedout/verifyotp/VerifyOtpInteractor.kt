/*
 * Runs the OTP verification screen: it reads resend wait times from cached app config, then starts
 * one coroutine for each input source: OTP edits, verify, resend by SMS or WhatsApp, change-mobile
 * taps, the first resend countdown, the attempt counter and auto-read OTPs. Handlers write state
 * through the reducer and read it back through currState and stateStream, so a resend that bumps
 * attempt drives the attempt-phase sequence. Verification checks the OTP format, calls the service
 * under a loader and then fetches the customer as a login or a registration. It refreshes app
 * config before notifying the listener.
 */
package `in`.porter.customerapp.shared.loggedout.verifyotp

import app.action2.ActionableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import porter.otp.verify.VerifyOtpState
import porter.otp.verify.VerifyOtpState.MessageType
import analytics.toActionAttributesStream
import androidx.compose.runtime.internal.StabilityInferred
import app.config.repo.AppConfigRepository
import app.fileshare.result.Either2
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region.GeoRegionSource
import app.language4.LocaleSettings
import app.login.customer.CustomerFetchUseCase
import app.login.customer.FetchCustomerAfterRegistration
import app.network.routes.VerifyOtpService
import app.otp.OtpPattern
import app.otp.OtpProvider
import app.otp.verify.OtpVerificationView
import app.otp.verify.VerifyOtpVMMapper
import app.otp.verify.VerifyOtpVM
import app.ui.controls.UiController
import app.ui.res.newMutableReplaySharedFlow
import app.verifyotp2.HandleApiErrorRetryContinuation
import app.verifyotp2.OnValidateOtpSuccessContinuation
import app.verifyotp2.OtpTimerAndValidator
import app.verifyotp2.ResendOtpContinuation2
import app.verifyotp2.ResendOtpWhatsappContinuation
import app.verifyotp2.VerifyOtpAnalytics
import app.verifyotp2.VerifyOtpListener
import app.verifyotp2.VerifyOtpParams
import app.verifyotp2.CalnoTorHandler
import `in`.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.model.CustomerAuth
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logger2.logger
import porter.exceptionmapper.ExceptionMapper
import porter.otp.verify.VerifyOtpViewModel
import landania.ViewModelDispatchers

/**
 * Two customer-fetch use cases are injected because onValidateOtpSuccess picks one by whether
 * params carries sign-up data.
 */
@StabilityInferred(parameters = 0)
class VerifyOtpInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val vmMapper: VerifyOtpVMMapper,
    private val presenter: OtpVerificationView,
    private val uiUtility: UiController,
    internal val reducer: VerifyOtpViewModel,
    private val listener: VerifyOtpListener,
    private val useCases: OtpTimerAndValidator,
    private val otpProvider: OtpProvider,
    val analytics: VerifyOtpAnalytics,
    val verifyOtpService: VerifyOtpService,
    val params: VerifyOtpParams,
    private val fetchCustomerAfterLogin: CustomerFetchUseCase,
    private val fetchCustomerAfterRegistration: FetchCustomerAfterRegistration,
    private val appConfigRepo: AppConfigRepository,
    private val geoRegionRepo: GeoRegionSource,
    private val getAPIExceptionData: ExceptionMapper
) : BaseStateVMInteractor<VerifyOtpParams, VerifyOtpState, VerifyOtpVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    /**
     * Resend waits in seconds, filled by setTimerDurations in didBecomeActive and 0 until then;
     * getDuration uses firstAttemptTimer for attempt 1 and secondAttemptTimer for any other
     * attempt.
     */
    private var initialTimer = 0
    private var firstAttemptTimer = 0
    private var secondAttemptTimer = 0

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var router: CalnoTorHandler

    /**
     * onValidateOtpSuccess emits false here when it finishes, whether it succeeded or threw.
     */
    val otpFlow: MutableSharedFlow<Boolean> = newMutableReplaySharedFlow()

    /**
     * setTimerDurations runs before the handlers launch because ResendTimerHandler reads
     * initialTimer when it starts and AttemptHandler reads the attempt timers. Each handler gets
     * its own coroutine, so a collector that never completes does not block the others.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.hideKeyboard()
        setTimerDurations()
        launch {
            analytics.trackScreenLoaded(currState.phoneNumber)
        }
        launch {
            analytics.trackScreenLoadedV2(currState.phoneNumber)
        }

        launch { OtpChangedHandler().invoke() }
        launch { ChangeMobileHandler().invoke() }
        launch { VerifyOtpTapHandler().invoke() }
        launch { ResendOtpHandler().invoke() }
        launch { ResendWhatsappOtpHandler().invoke() }
        launch { ResendTimerHandler().invoke() }
        launch { AttemptHandler().invoke() }
        launch { WhatsappResendHandler().invoke() }
        launchSafeForeground { OtpProviderHandler().invoke() }
    }

    /**
     * The OTP provider is told before super.willResignActive runs.
     */
    override fun willResignActive() {
        launch {
            uiUtility.hideKeyboard()
        }
        otpProvider.willResignActive()
        super.willResignActive()
    }

    // Wait in milliseconds before the next resend for the given attempt.
    private fun getDuration(attempt: Int): Int =
        (if (attempt == 1) firstAttemptTimer else secondAttemptTimer) * 1000

    /**
     * Called from ApiErrorRetryActions; it launches the retry continuation with the same auth and
     * returns without waiting for it.
     */
    private fun handleApiErrorRetry(auth: CustomerAuth) {
        launch {
            HandleApiErrorRetryContinuation(this@VerifyOtpInteractor, auth).invoke()
        }
    }

    /**
     * The resend runs under a loader, then the chosen channel is stored, then attempt is bumped.
     * That bump is the change AttemptHandler reacts to through stateStream.
     */
    suspend fun handleTapResendOtp(option: VerifyOtpState.OtpResendOption) {
        analytics.recordResendOtpEvent()
        when (option) {
            VerifyOtpState.OtpResendOption.WHATSAPP -> {
                uiUtility.withLoader {
                    ResendOtpWhatsappContinuation(this@VerifyOtpInteractor).invoke()
                }
                reducer.setResendOtpOption(VerifyOtpState.OtpResendOption.WHATSAPP)
            }
            VerifyOtpState.OtpResendOption.SMS -> {
                uiUtility.withLoader {
                    ResendOtpContinuation2(this@VerifyOtpInteractor).invoke()
                }
                reducer.setResendOtpOption(VerifyOtpState.OtpResendOption.SMS)
            }
        }
        reducer.setAttempt(currState.attempt + 1)
        // Checked after the bump: attempt 0 becomes 1, or 1 becomes 2, and a toast is shown; 2
        // becomes 3 and no toast is shown, and AttemptHandler switches to Resending.
        if (isWithinMaxAttempts()) {
            uiUtility.showToast(vmMapper.newOtpSentMsg)
        }
    }

    /**
     * At 3 or more, ResendTimerHandler drops its ticks and AttemptHandler locks resend.
     */
    private fun isAttemptExceeded(): Boolean = currState.attempt >= 3

    /**
     * Only 1 and 2 qualify. The starting value 0 is excluded, so the first countdown belongs to
     * ResendTimerHandler, not AttemptHandler.
     */
    private fun isWithinMaxAttempts(): Boolean = currState.attempt in 1 until 3

    /**
     * Uses whatever config is cached in lastValue without fetching. Missing config or fields fall
     * back to 10, 10 and 20 seconds.
     */
    private fun setTimerDurations() {
        val resendOtpTimerConfig = appConfigRepo.lastValue?.resendOtpTimerConfig
        initialTimer = resendOtpTimerConfig?.initalTimer ?: 10
        firstAttemptTimer = resendOtpTimerConfig?.firstAttemptTimer ?: 10
        secondAttemptTimer = resendOtpTimerConfig?.secondAttemptTimer ?: 20
    }

    /**
     * Refreshes on every call for the current geo region and wraps any failure as an
     * APIFailureException tagged app_config, so onValidateOtpSuccess records it as an API error.
     */
    @Throws(APIFailureException::class)
    private suspend fun refreshAppConfigIfNeeded() {
        val geoRegionId = geoRegionRepo.getGeoRegionId()
        try {
            appConfigRepo.refresh(geoRegionId)
        } catch (exception: Exception) {
            throw APIFailureException(exception, "AppConfig api failed", "app_config")
        }
    }

    /**
     * The config refresh must succeed before the success continuation launches and before
     * listener.didVerify is called. Any failure in the fetch, analytics or refresh skips both.
     */
    suspend fun onValidateOtpSuccess(
        auth: CustomerAuth,
        autoVerify: Boolean
    ) {
        try {
            val signUpData = params.signUpData
            val customer: Customer = if (signUpData == null) {
                launch { analytics.logSuccessfulDefaultLogin() }
                launch { analytics.logSuccessfulDefaultLoginV2() }
                fetchCustomerAfterLogin(auth)
            } else {
                launch { analytics.logSuccessfulDefaultRegistration() }
                launch { analytics.logSuccessfulDefaultRegistrationV2() }
                fetchCustomerAfterRegistration(signUpData, auth)
            }
            analytics.authorizeAnalyticsManager(customer)
            analytics.recordVerifyOtpEvent(autoVerify)
            // autoVerify is true only for OTPs read by OtpProviderHandler; verifyOtpTap passes
            // false.
            if (autoVerify) {
                analytics.autoVerifyOtpEvent()
            }
            refreshAppConfigIfNeeded()
            launch { OnValidateOtpSuccessContinuation(this@VerifyOtpInteractor).invoke() }
            listener.didVerify(customer, signUpData != null)
        } catch (e: Exception) {
            // API failures are mapped through getAPIExceptionData before recording; any other
            // exception is recorded as miscellaneous.
            when (e) {
                is APIFailureException -> {
                    val apiError = getAPIExceptionData(e)
                    launch {
                        analytics.recordAPIError(apiError, e.msg)
                    }
                }
                else -> {
                    analytics.recordMiscException(e)
                }
            }
            // Launched before the rethrow, so it still runs although this call fails.
            launch { attachCalnoTor(this@VerifyOtpInteractor, auth) }
            // The rethrown Exception keeps the original only as text in its message, not as its
            // cause, so callers cannot catch APIFailureException here.
            throw Exception("Screen Name : ${VerifyOtpInteractor::class.simpleName} with exception : $e")
        } finally {
            otpFlow.tryEmit(false)
        }
    }

    /**
     * A one-shot read of cached config; absent config means WhatsApp resend is disabled.
     */
    private inner class WhatsappResendHandler {
        suspend fun invoke() {
            val showWhatsappResendOtp = appConfigRepo.lastValue?.whatsappResendOtpEnabled ?: false
            reducer.setWhatsappResendOtpEnabled(showWhatsappResendOtp)
        }
    }

    private inner class AttemptHandler {
        private suspend fun executeAfterDelay(
            duration: Long,
            block: suspend () -> Unit
        ) {
            delay(duration)
            block()
        }

        // Runs the first two phases together and always finishes with the last one.
        private suspend fun executeWithPhases(
            preExecute: suspend () -> Unit,
            mainExecute: suspend () -> Unit,
            postExecute: suspend () -> Unit
        ) {
            // coroutineScope returns only when both children finish, and a failure in one cancels
            // the other. The exception is logged, and postExecute still runs in finally. When
            // collectLatest cancels a run, delay inside postExecute throws at once, so the
            // cancelled run does not re-enable the buttons.
            try {
                coroutineScope {
                    launch { preExecute() }
                    launch { mainExecute() }
                }
            } catch (e: Exception) {
                logger().error { e.toString() }
            } finally {
                postExecute()
            }
        }

        /**
         * Locks both resend buttons and shows the Sent message while the new OTP is on its way.
         */
        private suspend fun onPreExecute() {
            reducer.setResendButtonsEnabled(false)
            reducer.setMessageType(VerifyOtpState.MessageType.Sent)
        }

        /**
         * After 2 s the message becomes a fixed TIMER label of the whole wait, padded to two
         * digits. With firstAttemptTimer 10, attempt 1 shows "10"; a wait of 5 would show "05".
         */
        private suspend fun onMainExecute(attempt: Int) {
            executeAfterDelay(2000L) {
                reducer.setMessageType(VerifyOtpState.MessageType.TIMER((getDuration(attempt) / 1000).toString().padStart(2, '0')))
            }
        }

        /**
         * This starts only after the 2 s main phase ends, so buttons unlock about 2 s plus the
         * wait after a resend: 12 s for attempt 1 with the default of 10.
         */
        private suspend fun onPostExecute(attempt: Int) {
            executeAfterDelay(getDuration(attempt).toLong()) {
                reducer.setResendButtonsEnabled(true)
            }
        }

        suspend fun invoke() {
            // Only a changed attempt value starts a run, and collectLatest cancels a phase run
            // still in progress when a newer value arrives, so only the latest run completes.
            stateStream.map {
                it.attempt
            }.distinctUntilChanged().collectLatest { attempt ->
                if (isWithinMaxAttempts()) {
                    executeWithPhases(
                        preExecute = { onPreExecute() },
                        mainExecute = { onMainExecute(attempt) },
                        postExecute = { onPostExecute(attempt) },
                    )
                } else {
                    // From attempt 3 on, resend stays locked with the Resending message and no
                    // timer runs.
                    if (isAttemptExceeded()) {
                        reducer.setMessageType(MessageType.Resending)
                        reducer.setResendButtonsEnabled(false)
                    }
                }
            }
        }
    }

    /**
     * Forwards each change-mobile tap, with its action attributes, to changeMobileTapAction.
     */
    private inner class ChangeMobileHandler {
        suspend operator fun invoke() {
            presenter.didTapChangeMobile()
                .toActionAttributesStream()
                .collectSafeForeground {
                    changeMobileTapAction(it)
                }
        }
    }

    /**
     * Gives CalnoTor the retry action. It holds the auth from the failed success path, so a retry
     * reuses the same credentials.
     */
    inner class ApiErrorRetryActions(val customerAuth: CustomerAuth) : CalnoTorActions.ApiErrorRetryActions {
        override fun onApiErrorRetry() {
            handleApiErrorRetry(customerAuth)
        }
    }

    /**
     * Every text edit goes through otpChangedAction, which also decides whether verify is enabled.
     */
    private inner class OtpChangedHandler {
        suspend operator fun invoke() {
            presenter.otpChanged()
                .collectSafeForeground {
                    otpChangedAction(it)
                }
        }
    }

    /**
     * Tries once to read a login OTP. Null returns without touching state. Otherwise state is
     * updated before VerifyOtp reads currState, so verification sees the new OTP.
     */
    private inner class OtpProviderHandler {
        suspend operator fun invoke() {
            val otp = otpProvider.getOtp(OtpPattern.Login) ?: return
            updateOtp(otp)
            VerifyOtp().invoke(currState, true)
        }

        suspend fun updateOtp(otp: String) {
            reducer.otpChanged(otp)
            // The view update runs on Dispatchers.Main; the reducer update before it does not.
            withContext(Dispatchers.Main) {
                updateOtpAction(otp)
            }
        }
    }

    /**
     * Each SMS resend tap goes to resendSmsOtp with its action attributes.
     */
    private inner class ResendOtpHandler {
        suspend operator fun invoke() {
            presenter.didTapResendOtp()
                .toActionAttributesStream()
                .collectSafeForeground {
                    resendSmsOtp(it)
                }
        }
    }

    /**
     * Each WhatsApp resend tap goes to resendWhatsappOtp with its action attributes.
     */
    private inner class ResendWhatsappOtpHandler {
        suspend fun invoke() {
            presenter.didTapResendOtpWhatsapp()
                .toActionAttributesStream()
                .collectSafeForeground {
                    resendWhatsappOtp(it)
                }
        }
    }

    /**
     * The first countdown before any resend: ticks from the use case become seconds left. With
     * initialTimer 10, tick 3 shows "07" and tick 10 unlocks resend. Ticks stop reaching the UI
     * once attempts are exhausted.
     */
    private inner class ResendTimerHandler {
        suspend operator fun invoke() {
            timeRemainingFlow(useCases.getResendOtpTimeRemaining(initialTimer))
                .filter { !isAttemptExceeded() }
                .collectSafeForeground {
                    updateResendOtpTimeRemaining(it)
                }
        }
    }

    /**
     * A failed format check only stores the error in state and makes no network call. On success,
     * the OTP string from Right is what gets sent.
     */
    private inner class VerifyOtp {
        suspend operator fun invoke(
            state: VerifyOtpState,
            autoVerify: Boolean
        ) {
            when (val validOtp = useCases.isValidOtp(state.otp)) {
                is Either2.Left -> reducer.setOtpError(validOtp.a)
                is Either2.Right -> handleOtpValid(validOtp.b, autoVerify)
            }
        }

        /**
         * Sends the OTP with the mobile number, sign-up data, geo region, IP address and consent
         * data taken from params.
         */
        private suspend fun validateOtp(otp: String): CustomerAuth =
            verifyOtpService.validateOtp(
                params.mobile,
                otp,
                params.signUpData,
                params.geoRegionId,
                params.ipAddress,
                params.consentData
            )

        /**
         * On a validation failure, the API error and a verification failure are recorded and the
         * exception is rethrown to the calling collector. On success, control passes to
         * onValidateOtpSuccess with the same autoVerify flag.
         */
        suspend fun handleOtpValid(
            otp: String,
            autoVerify: Boolean
        ) {
            if (params.signUpData != null) {
                analytics.trackVerifyOtpNewUser()
            }
            val auth = try {
                uiUtility.withLoader {
                    validateOtp(otp)
                }
            } catch (e: Exception) {
                val apiError = getAPIExceptionData(e)
                analytics.recordValidateOtpAPIError(
                    apiError,
                    "Validate otp api failed : ${e.message}",
                    "validate_otp"
                )
                analytics.recordVerificationFailed(params.mobile)
                throw e
            }
            onValidateOtpSuccess(auth, autoVerify)
        }
    }

    private inner class VerifyOtpTapHandler {
        suspend operator fun invoke() {
            presenter.didTapVerifyOtp()
                .toActionAttributesStream()
                .collectSafeForeground {
                    verifyOtpTap(it)
                }
        }
    }

    companion object

    /**
     * Records the tap with its attributes, then hands navigation to the listener.
     */
    fun changeMobileTapAction(event: ActionableData<Unit>) {
        analytics.recordChangeMobileBtnTap(attributes = event.attributes)
        listener.didTapChangeMobile()
    }

    /**
     * Records only the resend-SMS analytics event, with no resend.
     */
    fun recordResendSmsEventAction(event: ActionableData<Unit>) {
        analytics.recordResendSmsOtpEvent(event.attributes)
    }

    /**
     * Example: "12345" leaves verify disabled, "123456" enables it, and a seven-character input
     * disables it again.
     */
    suspend fun otpChangedAction(otp: String) {
        reducer.otpChanged(otp)
        // Verify is only enabled once a full 6-digit OTP is entered
        val isVerifyButtonEnabled = otp.length == 6
        reducer.setIsVerifyButtonEnabled(isVerifyButtonEnabled)
    }

    fun recordResendSmsClickAction(event: ActionableData<Unit>) {
        analytics.recordResendSmsOtpClicked(event.attributes)
    }

    fun updateOtpAction(otp: String) {
        presenter.setOtp(otp)
    }

    /**
     * Both analytics calls run in their own coroutines so the resend is not held up by them.
     */
    suspend fun resendSmsOtp(actionableData: ActionableData<Unit>) {
        launch { analytics.recordResendSmsOtpEvent(actionableData.attributes) }
        launch { analytics.recordResendSmsOtpClicked(actionableData.attributes) }
        handleTapResendOtp(VerifyOtpState.OtpResendOption.SMS)
    }

    suspend fun resendWhatsappOtp(actionableData: ActionableData<Unit>) {
        launch { analytics.recordResendWhatsappOtpEvent(actionableData.attributes) }
        launch { analytics.recordResendWhatsappOtpClickedEvent(actionableData.attributes) }
        handleTapResendOtp(VerifyOtpState.OtpResendOption.WHATSAPP)
    }

    /**
     * A manual tap verifies with autoVerify false, using the OTP already in currState.
     */
    suspend fun verifyOtpTap(actionableData: ActionableData<Unit>) {
        uiUtility.hideKeyboard()
        analytics.didTapVerifyOtp(actionableData.attributes)
        VerifyOtp().invoke(currState, false)
    }

    // Turns elapsed ticks into the seconds left before a resend is allowed.
    fun timeRemainingFlow(timer: Flow<Int>): Flow<Int> = timer.map { initialTimer - it }

    /**
     * At 0, resend unlocks and the message goes Idle. Any other value shows the padded count, so 7
     * shows "07".
     */
    suspend fun updateResendOtpTimeRemaining(remaining: Int) {
        if (remaining == 0) {
            reducer.setResendButtonsEnabled(true)
            reducer.setMessageType(VerifyOtpState.MessageType.Idle)
        } else {
            reducer.setMessageType(VerifyOtpState.MessageType.TIMER(remaining.toString().padStart(2, '0')))
        }
    }
}
