/*
 * Runs an offer bottom sheet: once active, it starts two coroutines that collect the presenter's
 * dismiss and action-button streams. A dismiss is logged and passed to the listener. An action tap
 * branches on the CTA type held in params. A copy CTA puts the call-out text through
 * copyTextToClipboard and sets the copied flag in the shared reducer state. A deeplink CTA logs
 * the tap, dismisses the sheet, then hands the deeplink to the listener.
 */
package `in`.porter.customerapp.shared.loggedin.booking.offers.mellalio

import auth2.SessionTokenRefresher
import app.coupon.CouponCodeStateHolder
import app.coupon.MellaLioState
import app.feedback.DeeplinkDismissListener
import app.feedback.MellaLioParams
import app.feedback.MellaLioTracker
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.offer.bottomsheet.BottomSheetListener
import app.offer.bottomsheet.MellaLioVM
import app.offer.bottomsheet.MellaLioVmMapper
import app.offers4.OffersCarousel.CarouselCta.CopyCta
import app.offers4.OffersCarousel.CarouselCta.DeeplinkCta
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class MellaLioInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    private val reducer: CouponCodeStateHolder,
    vmMapper: MellaLioVmMapper,
    appLanguageRepo: LocaleSettings,
    private val params: MellaLioParams,
    private val listener: DeeplinkDismissListener,
    private val presenter: BottomSheetListener,
    private val analytics: MellaLioTracker,
    private val copyTextToClipboard: SessionTokenRefresher
) : BaseStateVMInteractor<MellaLioParams, MellaLioState, MellaLioVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each stream gets its own coroutine, so a suspended collection of one never holds up the
        // other.
        launch { DismissHandler().invoke() }
        launch { CtaClickHandler().invoke() }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didDismiss()) {
                analytics.dismissBottomSheet()
                listener.onDismiss()
            }
        }
    }

    inner class CtaClickHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter
                    .didTapActionBtn()
            ) {
                // The CTA comes from the fixed params, so every tap on the same sheet takes the
                // same branch.
                when (val cta = params.mellaLioDetails.cta) {
                    is CopyCta -> copyCouponCode()
                    is DeeplinkCta -> handleDeeplinkCtaTap(cta.deeplink)
                }
            }
        }

        // Copies the offer's call-out text and marks the coupon code as copied
        private suspend fun copyCouponCode() {
            val callOut = params.mellaLioDetails.callOut
            analytics.logCopyCtaTap(callOut)
            copyTextToClipboard(callOut, null, false)
            // The flag is set only after the clipboard call returns, so a throw there leaves it
            // unset.
            reducer.updateCouponCodeCopied(true)
        }

        private fun handleDeeplinkCtaTap(deeplink: String) {
            analytics.logDeeplinkCtaTap(deeplink)
            // The sheet is dismissed before the deeplink is handled.
            listener.onDismiss()
            listener.handleDeeplink(deeplink)
        }
    }
}
