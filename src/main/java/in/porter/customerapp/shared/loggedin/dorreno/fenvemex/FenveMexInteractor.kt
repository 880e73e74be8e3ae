/*
 * Drives a wallet add-money screen by reacting to three event streams from the presenter once the
 * interactor becomes active. Page-load events dismiss the loader, and back taps are passed to the
 * listener. Payment callbacks are kept only when their URL contains the callback URL from the
 * params. Each kept callback shows its message, records its status and tells the listener whether
 * the recharge succeeded or failed.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.fenvemex

import app.language4.LocaleSettings as AppLanguageRepo
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.paytm3.PaytmAnalyticsTracker
import app.paytm3.PaytmWalletCallbacks
import app.paytm3.FenveMexParams
import app.paytm4.FenveMexVM
import profile3.ProfileState
import app.paytm4.PaytmView
import app.paytm4.FenveMexVMMapper
import profile3.ProfileViewModel
import landania.ViewModelDispatchers
import app.ui.controls.UiController

class FenveMexInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val params: FenveMexParams,
    reducer: ProfileViewModel,
    vmMapper: FenveMexVMMapper,
    appLanguageRepo: AppLanguageRepo,
    private val presenter: PaytmView,
    private val listener: PaytmWalletCallbacks,
    private val uiUtility: UiController,
    private val analytics: PaytmAnalyticsTracker
) : BaseStateVMInteractor<FenveMexParams, ProfileState, FenveMexVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler gets its own coroutine because collecting a flow suspends until that flow
        // ends, so running them in sequence would stop later handlers from ever starting.
        launch {
            PageLoadedHandler().invoke()
        }
        launch {
            PaytmCallbackHandler().invoke()
        }
        launch {
            BackTapHandler().invoke()
        }
    }

    inner class PaytmCallbackHandler {
        suspend operator fun invoke() {
            // A null URL counts as invalid because the elvis operator gives false, so that
            // callback is tracked and then dropped.
            presenter.onPaytmCallback()
                .filter {
                    (it.url?.contains(params.addMoneyParams.paytmParams.callbackUrl) ?: false)
                        .also { isValidCallbackUrl ->
                            if (!isValidCallbackUrl) {
                                // Only rejected callbacks are tracked here. Accepted callbacks
                                // pass through the filter to the collector below.
                                analytics.trackInvalidCallbackUrl(it.url)
                            }
                        }
                }
                .collect { paytmCallback ->
                    uiUtility.showToast(paytmCallback.message)
                    analytics.trackAddMoneyStatus(paytmCallback.isSuccess)
                    // Each accepted callback leads to exactly one listener call, either success or
                    // failure, chosen by its isSuccess flag.
                    if (paytmCallback.isSuccess) {
                        listener.onPaytmWalletRechargeSuccess()
                    }
                    else {
                        listener.onPaytmWalletRechargeFailure()
                    }
                }

        }
    }

    inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter.didTapBack().collectSafeForeground { listener.onBackTap() }
        }
    }

    inner class PageLoadedHandler {
        suspend operator fun invoke() {
            presenter.onPageLoaded().collect {
                uiUtility.dismissLoader()
            }
        }
    }

}
