/*
 * Runs a redemption confirmation flow. Once active, it starts three independent collectors. One
 * copies applicable redemption details from the repo into the store, and the other two react to
 * presenter taps. A redeem tap sets loading and passes the state's coins to the redeem-and-refresh
 * use case. On success, or on a failure that may not be retried, it writes the outcome back to the
 * repo and tells the listener the flow is dismissed. All handlers read currState from the base
 * interactor, so the stored retry count decides what a failure does.
 */
package `in`.porter.customerapp.shared.loggedin.review.renteren

import analytics.toActionAttributesStream
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.milara.TalteLixListener
import app.milara.TalteLixParams
import app.milara.RenteRenAnalytics
import app.milara.RedeemResult
import app.ui.controls.Duration2 as Duration
import app.ui.controls.UiController
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import mirarex.MiraRexRepo
import redeem2.RedeemState
import redeem2.RedemptionStatus
import redeem.RedeemAndRefreshWalletUseCase
import taltelix.TalteLixStore
import taltelix.RenteRenState
import elrazo.TalteLixPresenter
import elrazo.RenteRenMapper
import elrazo.RenteRenVM
import landania.ViewModelDispatchers

class RenteRenInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    params: TalteLixParams,
    private val presenter: TalteLixPresenter,
    private val vmMapper: RenteRenMapper,
    private val reducer: TalteLixStore,
    private val listener: TalteLixListener,
    private val uiUtility: UiController,
    private val miraRexRepo: MiraRexRepo,
    val redeemAndRefreshWalletUseCase: RedeemAndRefreshWalletUseCase,
    val analytics: RenteRenAnalytics
) : BaseStateVMInteractor<TalteLixParams, RenteRenState, RenteRenVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    companion object;

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Each handler suspends in collect while its flow runs, so each is launched separately;
        // calling them one after another would block the later handlers.
        launch { InitHandler().invoke() }
        launch { TalteLixTapHandler().invoke() }
        launch { NoThanksTapHandler().invoke() }
    }

    // Only the first failed attempt may be retried
    private fun canRetry(retryCount: Int) = retryCount < 1

    private inner class InitHandler {
        suspend operator fun invoke() {
            miraRexRepo.values
                .filterIsInstance<RedeemState.Applicable>()
                .distinctUntilChanged()
                .collect {
                    analytics.recordMiraRexInfo(it.coins, it.value)
                    reducer.updatePorterCoinValues(it.coins, it.value, it.confirmationRedeemText, it.confirmationCtaText, it.tickerRedeemText)
                }
        }
    }

    private inner class NoThanksTapHandler {
        suspend operator fun invoke() {
            presenter.didTapNoThanks().toActionAttributesStream().collectSafeForeground {
                analytics.recordNoThanksBtnTap(it.attributes)
                listener.onNoThanksTapped()
            }
        }
    }

    private inner class TalteLixTapHandler {
        suspend operator fun invoke() {
            presenter.didTapTalteLix().toActionAttributesStream().collectSafeForeground {
                analytics.recordTalteLixBtnTap(it.attributes)
                // Loading is switched on before the suspending redeem call and switched off again
                // only on the failure path.
                reducer.updateIsLoading(isLoading = true)
                handleTalteLixTap()
            }
        }

        private suspend fun handleTalteLixTap() {
            try {
                redeemAndRefreshWalletUseCase.invoke(currState.coins)
                analytics.recordRedemptionSuccess()
                finishWithResult(RedeemResult.SUCCESS)
            } catch (exception: Exception) {
                handleException()
                analytics.recordRedemptionFailed(currState.retryCount, exception.message.orEmpty())
                // The exception is rethrown after it is handled and recorded, so it still reaches
                // collectSafeForeground.
                throw exception
            }
        }

        private suspend fun handleException() {
            reducer.updateIsLoading(isLoading = false)
            // With retryCount 0, canRetry is true and only a toast is shown. The count becomes 1,
            // so the next failure finishes with FAILED.
            if (canRetry(currState.retryCount)) {
                uiUtility.showToast(vmMapper.somethingWentWrongMsg, Duration.Long)
            } else {
                finishWithResult(RedeemResult.FAILED)
            }
            // The count is incremented even after a final failure has already dismissed the flow.
            reducer.updateCanRetry(currState.retryCount + 1)
        }

        private fun finishWithResult(result: RedeemResult) {
            // Any result other than SUCCESS maps to ERROR. The coin values and texts are carried
            // over from the current state unchanged.
            val applicable = RedeemState.Applicable(currState.coins,
                currState.coinsValue,
                if (result == RedeemResult.SUCCESS) RedemptionStatus.REDEEMED else RedemptionStatus.ERROR,
                currState.tickerRedeemText, currState.redeemText, currState.ctaText)
            miraRexRepo.updateIsRedeemed(applicable)
            listener.onDismissed(result)
        }
    }
}
