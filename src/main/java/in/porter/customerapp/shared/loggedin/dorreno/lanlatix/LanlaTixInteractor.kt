/*
 * Runs an OTP entry screen. On activation it shows the keyboard and starts one coroutine per
 * presenter event stream, plus one that waits for an OTP from the provider. Typed input goes to
 * the reducer's state. A verify tap and an auto-read OTP both pass through submitOtp, which checks
 * the code and then calls the repository from params under a loader. A successful validation is
 * reported to the listener, and a failed one is tracked and rethrown.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.lanlatix

import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.otp.OtpPattern
import app.otp.OtpProvider
import app.otp2.OtpContract
import app.otp2.LanlaTixMapper
import app.otp2.LanlaTixVM as LanlaTixVm
import app.lanlatix.LanlaTixState as OtpState
import app.lanlatix.OtpViewModel
import app.util.time.isDigitsOnly
import app.ui.controls.UiController
import lanlaTix.LanlaTixAnalytics
import lanlaTix.LanlaTixParams
import lanlaTix.VerifyListener
import landania.ViewModelDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LanlaTixInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: LanlaTixParams,
    private val reducer: OtpViewModel,
    vmMapper: LanlaTixMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: OtpContract,
    private val listener: VerifyListener,
    private val analytics: LanlaTixAnalytics,
    private val uiUtility: UiController,
    private val otpProvider: OtpProvider
) : BaseStateVMInteractor<LanlaTixParams, OtpState, LanlaTixVm>(
    dispatchers = dispatchers,
    coroutineExceptionHandler = coroutineExceptionHandler,
    reducer = reducer,
    vmMapper = vmMapper,
    localeStream = appLanguageRepo.values,
    presenter = presenter,
    params = params,
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        uiUtility.showKeyboard()
        launch { BackTapHandler().invoke() }
        // Unlike the other handlers, focus handling is launched on the main dispatcher.
        launch(Dispatchers.Main) { OtpInputViewFocusHandler().invoke() }
        launch { OtpProviderHandler().invoke() }
        launch { OtpChangeHandler().invoke() }
        launch { VerifyOtpTapHandler().invoke() }
        launch { ResendOtpTapHandler().invoke() }
    }

    override fun willResignActive() {
        // The OTP provider is told to resign before the base class runs its own teardown.
        otpProvider.willResignActive()
        super.willResignActive()
    }

    inner class BackTapHandler {

        suspend operator fun invoke() = presenter.didTapBack().collectSafeForeground {
            uiUtility.hideKeyboard()
            listener.onBackTap()
        }
    }

    inner class VerifyOtpTapHandler {

        suspend operator fun invoke() = presenter.didTapVerifyOtp().collectSafeForeground {
            // Reads the OTP from current state, which OtpChangeHandler keeps updated on every
            // change.
            submitOtp(currState.otp)
        }
    }

    inner class OtpChangeHandler {

        suspend operator fun invoke() = presenter.otpChanged().collectSafeForeground { otp ->
            reducer.updateOtp(otp)
        }
    }

    inner class ResendOtpTapHandler {
        suspend operator fun invoke() = presenter.didTapResendOtp().collectSafeForeground {
            onResendOtpTap()
        }

        private suspend fun onResendOtpTap() {
            analytics.trackResendOtpClick()
            // Only the send call runs under the loader. The toast with the response message is
            // shown after the loader returns.
            uiUtility.withLoader { params.paytmRepo.sendOtp() }.let { resendOtpRes ->
                uiUtility.showToast(resendOtpRes.message)
            }
        }
    }

    inner class OtpProviderHandler {

        // Fills in the OTP read by the provider and submits it right away
        suspend operator fun invoke() {
            // getOtp suspends until it yields a result. A null result ends this handler with no
            // submit, so there is one auto-read attempt per activation.
            val otp = otpProvider.getOtp(otpPattern = OtpPattern.Paytm) ?: return
            // State is updated before the view so that currState already holds the read OTP.
            reducer.updateOtp(otp)

            // The view update is sent to the main dispatcher, while submitOtp continues in this
            // coroutine without waiting for it.
            launch(Dispatchers.Main) {
                presenter.updateOtp(otp)
            }
            submitOtp(otp)
        }
    }

    inner class OtpInputViewFocusHandler {
        suspend operator fun invoke() {
            presenter.didOtpInputViewGetFocus()
            uiUtility.showKeyboard()
        }
    }

    private suspend fun submitOtp(otp: String?) {
        // For example, null, "" or "12a4" fails here. The error flag is set and no validation
        // request is made.
        if (otp.isNullOrBlank() || otp.isDigitsOnly().not()) {
            analytics.trackVerifyOtpClickFailure()
            reducer.updateError(hasError = true)
            return
        }
        handleValidOtp(otp)
    }

    private suspend fun handleValidOtp(otp: String) {
        analytics.trackVerifyOtpClick()
        uiUtility.withLoader { verifyOtp(otp) }
        uiUtility.hideKeyboard()
    }

    private suspend fun verifyOtp(otp: String) {
        try {
            params.paytmRepo.validateOtp(otp = otp).let { response ->
                uiUtility.showToast(response.message)
                analytics.trackValidateOtpSuccess()
                listener.didVerify()
            }
        } catch (err: Exception) {
            analytics.trackValidateOtpFailure(err.message)
            throw err
        }
    }
}
