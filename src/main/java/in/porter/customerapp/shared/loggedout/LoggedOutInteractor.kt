/*
 * Runs the logged-out flow by choosing which child step the RegistrationFlow router shows next. On
 * activation it either attaches the language picker (BrivoZo) or the check-exists step. After
 * that, callbacks from each child step attach or detach the following one. The listeners are inner
 * classes, so they share this interactor's coroutine scope, router and repositories. Every path
 * reaches router, so it must be assigned before didBecomeActive. A login ends by storing a fresh
 * login id and calling LoginListener.didLogin with whether the customer is new.
 */
package `in`.porter.customerapp.shared.loggedout

import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.config.repo.AppConfigRepository
import app.consent4.ConsentDialogCallback
import app.consent4.TalveBexDependency
import app.consent4.TalveBexParams
import app.coroutines.DispatcherProvider
import app.environment3.generateUUID
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.MutableLocaleSettings
import app.language5.GetSupportedLanguages
import app.language7.ProfileMode
import app.login4.LoginDetails
import app.loggedout.LoggedOutParams
import app.loggedout.LoginListener
import app.loggedout.RegistrationFlow
import app.loggedout.SignUpData
import app.loggedout.checkexists.CheckExistsCallbacks
import network4.DeviceNetworkInfo
import app.register.analytics.RegisterListener
import app.ui.res.newMutableReplaySharedFlow
import app.verifyotp2.VerifyOtpListener
import appstrings.repo.AppStringRepo
import app.animation.state.TncDocsUseCase
import `in`.porter.customerapp.shared.network.model.Customer
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoggedOutInteractor(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val listener: LoginListener,
    private val params: LoggedOutParams,
    private val mutableAppLanguageRepo: MutableLocaleSettings,
    private val getSupportedLanguages: GetSupportedLanguages,
    private val appConfigRepo: AppConfigRepository,
    private val deviceNetworkIPAddress: DeviceNetworkInfo,
    private val getConsentDataUsecase: TncDocsUseCase,
    private val appStringsRepo: AppStringRepo,

    ) : BaseInteractor2(
    DispatcherProvider.defaultDispatcher,
    coroutineExceptionHandler
) {

    /**
     * Receives true on the OTP path and for a Truecaller existing customer, and false for a new
     * Truecaller customer or a default login without OTP. Observers read it through
     * checkExistingUserFlow.
     */
    private val _checkExistingUserEvents = newMutableReplaySharedFlow<Boolean>()

    val checkExistingUserFlow = _checkExistingUserEvents.asSharedFlow()

    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, and every step
     * below reaches it.
     */
    lateinit var router: RegistrationFlow

    override fun didBecomeActive() {
        super.didBecomeActive()

        // The flag is reset before InitHandler runs, so the language logic starts from a cleared
        // state.
        mutableAppLanguageRepo.resetSyncedLanguageFlag()

        launch {
            InitHandler().invoke()
        }
    }

    override fun willResignActive() {
        // The parent is told about the detach before the base class finishes resigning.
        listener.onLoggedOutDetached()
        super.willResignActive()
    }

    suspend fun attachBrivoZo() {
        router.attachBrivoZo(
            params = BrivoZoParams(
                source = ProfileMode.LOGGED_OUT,
                isDesignSystemPowered = false
            ),
            listener = BrivoZoListenerImpl()
        )
    }

    private suspend fun attachCheckExists(forceCheck: Boolean) {
        val ipAddress = getIPAddress()
        router.attachCheckExists(forceCheck, ipAddress)
    }

    // The IP address is only collected when the new terms and conditions flow is enabled.
    private suspend fun getIPAddress(): String? {
        // This reads the most recently cached config, so a change that has not loaded yet is not
        // seen.
        val displayConsentForm = appConfigRepo.lastValue.loginTnC.isNewTNCEnabled
        if (!displayConsentForm) return null
        val ipAddress =
            withContext(DispatcherProvider.ioDispatcher) {
                // The network queries run on the IO dispatcher. Wi-Fi wins when both are
                // connected, and with neither connected the result is null.
                val wifi = deviceNetworkIPAddress.isDeviceConnectedToWifi()
                val cellular = deviceNetworkIPAddress.isDeviceConnectedToCellularNetwork()
                when {
                    wifi -> deviceNetworkIPAddress.getWifiIPAddress()
                    cellular -> deviceNetworkIPAddress.getCellularIPAddress()
                    else -> null
                }
            }
        return ipAddress
    }

    fun handleLoginForNewCustomer(customer: Customer) {
        launch {
            // Each login gets a new UUID, and it is stored before didLogin runs so the parent sees
            // the new id.
            params.idsRepo.setLoginId(generateUUID())
            listener.didLogin(customer, true)
        }
    }

    fun handleLoginForExistingCustomer(customer: Customer) {
        launch {
            params.idsRepo.setLoginId(generateUUID())
            listener.didLogin(customer, false)
        }
    }

    inner class BrivoZoListenerImpl : LocaleSelectionListener {
        override fun onCloseButtonClicked() {
            launch { router.detachBrivoZo() }
        }

        override fun onLanguageSelected(locale: Locale) {
            launch {
                // This is computed before setLocale overwrites the value. For example, changing
                // from en to hi gives true, while picking the current locale again gives false and
                // no forced check.
                val forceCheck = mutableAppLanguageRepo.value != locale
                mutableAppLanguageRepo.setAppLocale(locale)
                attachCheckExists(forceCheck)
            }
        }
    }

    inner class CheckExistsListenerImpl : CheckExistsCallbacks {
        override fun handleDefaultLogin(
            loginDetails: LoginDetails.DefaultLoginDetails,
            shouldVerifyOtp: Boolean
        ) {
            // This is emitted synchronously at callback time, before any router work is launched.
            // tryEmit does not suspend.
            _checkExistingUserEvents.tryEmit(shouldVerifyOtp)

            // The links are read now rather than inside the coroutine, so the consent screen gets
            // the config as it was when the callback fired.
            val termsOfServiceLink = appConfigRepo.lastValue.loginTnC.termsOfServiceLink
            val privacyPolicyLink = appConfigRepo.lastValue.loginTnC.privacyPolicyLink

            launch {
                if (shouldVerifyOtp) {
                    router.attachVerifyOtp(
                        mobile = loginDetails.phoneNumber,
                        signUpData = null,
                        ipAddress = getIPAddress(),
                        tncDocs = getConsentDataUsecase()
                    )
                    // Leaving the coroutine here means the registration and consent branch is
                    // never reached on the OTP path.
                    return@launch
                }

                // When the GDPR consent screen is enabled, registration waits until the user
                // confirms in TalveBexListenerImpl.
                if (!appConfigRepo.lastValue.enableGdprConsentScreen)
                    router.attachRegister(loginDetails, ipAddress = getIPAddress())
                else {
                    router.attachTalveBex(
                        TalveBexDependency(
                            listener = TalveBexListenerImpl(loginDetails),
                            TalveBexParams(termsOfServiceLink, privacyPolicyLink)
                        )
                    )
                }
            }
        }

        override fun onTrueCallerLoginForExistingCustomer(customer: Customer) {
            // This emits true because the Truecaller customer already exists, and then logs the
            // customer in directly with no OTP or registration step.
            _checkExistingUserEvents.tryEmit(true)
            handleLoginForExistingCustomer(customer)
        }

        override fun handleTruecallerLoginForNewCustomer(
            loginDetails: LoginDetails.TruecallerLoginDetails
        ) {
            _checkExistingUserEvents.tryEmit(false)
            launch {
                // A new Truecaller customer skips the consent screen check and goes straight to
                // registration.
                router.attachRegister(loginDetails, ipAddress = getIPAddress())
            }
        }
    }

    inner class RegisterListenerImpl : RegisterListener {
        override fun didTapChangeMobile() {
            // Detaching registration returns the user to the step that is still attached beneath
            // it.
            launch { router.detachRegister() }
        }

        override fun handleDefaultRegistration(
            mobile: String,
            signUpData: SignUpData
        ) {
            launch {
                // signUpData is passed through so that verification can finish a sign-up, unlike
                // the existing-user OTP call, which passes null.
                router.attachVerifyOtp(
                    mobile = mobile,
                    signUpData = signUpData,
                    ipAddress = getIPAddress(),
                    tncDocs = getConsentDataUsecase()
                )
            }
        }

        override fun onRegistrationSuccess(customer: Customer) {
            handleLoginForNewCustomer(customer)
        }

        override fun onTruecallerRequestAgain() {
            launch {
                // Registration is removed first, then check-exists is attached again with
                // forceCheck false and a freshly read IP address.
                router.detachRegister()
                val ipAddress = getIPAddress()
                router.attachCheckExists(false, ipAddress)
            }
        }
    }

    inner class VerifyOtpListenerImpl : VerifyOtpListener {
        override fun didTapChangeMobile() {
            launch {
                router.detachVerifyOtp()
                // Registration is attached only when the OTP step came from the registration path,
                // so it is detached only in that case.
                if (router.registerAttached()) {
                    router.detachRegister()
                }
            }
        }

        override fun didVerify(customer: Customer, isNewCustomer: Boolean) {
            // The flag from verification decides whether didLogin reports a new or an existing
            // customer.
            if (isNewCustomer) handleLoginForNewCustomer(customer)
            else handleLoginForExistingCustomer(customer)
        }
    }

    inner class InitHandler {
        suspend operator fun invoke() {
            val languages = getSupportedLanguages()
            // With a single supported language there is nothing to choose, so it is applied directly.
            if (languages.size <= 1) {
                val onlySupportedLanguage = languages.first()
                mutableAppLanguageRepo.setAppLocale(onlySupportedLanguage)
                appStringsRepo.refresh(onlySupportedLanguage)
            }

            // The && binds tighter than ||, so the picker shows only when there are more than one
            // language and either this is a deep link or no preferred language is set. For
            // example, three languages and a deep link attach BrivoZo, while one language always
            // goes to check-exists.
            if (params.isAppSelectionDeepLink && languages.size > 1 ||
                !mutableAppLanguageRepo.isPreferredLanguageSelected() && languages.size > 1
            ) attachBrivoZo()
            else attachCheckExists(forceCheck = false)
        }
    }

    inner class TalveBexListenerImpl(
        private val loginDetails: LoginDetails.DefaultLoginDetails
    ) : ConsentDialogCallback {
        override fun onConfirmClicked() {
            launch {
                // The consent screen is detached before registration is attached, so the two are
                // not shown together.
                router.detachTalveBex()
                router.attachRegister(
                    loginDetails = loginDetails,
                    ipAddress = getIPAddress()
                )
            }
        }

        override fun onDismissed() {
            // Dismissing only removes the consent screen and does not start registration.
            launch { router.detachTalveBex() }
        }
    }
}
