/*
 * Drives a goods-quantity prompt. When it becomes active, it pre-fills the field once from the
 * incoming params and starts one coroutine per view stream: loose tap, fixed tap, typed text, done
 * and dismiss. The selection and typing handlers write the quantity into the reducer's state. The
 * done handler checks that state before handing the goods info to the listener, while dismiss goes
 * straight to the listener. Analytics calls run in their own launched coroutines, apart from the
 * state updates.
 */
package `in`.porter.customerapp.shared.loggedin.review.goods.alert

import app.flux.InteractorCoroutineExceptionHandler
import app.goods.alert.TellaRenMapper
import app.goods.alert.TellaRenVM
import app.goods.alert.QuantityPromptView
import app.velnovo.TellaRenParams
import app.velnovo.GoodsInfo2
import app.velnovo.QuantityPickerActions
import app.language4.LocaleSettings
import app.rewards.events.RewardsEventTracker
import app.ui.controls.UiController
import tellaren.TellaRenState
import tellaren.TellaRenViewModel
import `in`.porter.kmputils.commons.arrow.Result
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import optionaltext.OptionalText
import landania.ViewModelDispatchers

class TellaRenInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeProvider: LocaleSettings,
    private val listener: QuantityPickerActions,
    private val reducer: TellaRenViewModel,
    private val vmMapper: TellaRenMapper,
    private val presenter: QuantityPromptView,
    private val params: TellaRenParams,
    private val uiUtility: UiController,
    private val analytics: RewardsEventTracker
) : BaseStateVMInteractor<TellaRenParams, TellaRenState, TellaRenVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeProvider.values,
    presenter,
    params
) {

    inner class TapDismissHandler {
        suspend operator fun invoke() {
            presenter.didTapDismiss().collectSafeBackground { listener.handleTapDismiss() }
        }
    }

    inner class FixedSelectionHandler {
        suspend operator fun invoke() {
            presenter.didTapFixed().collectSafeBackground {
                launch {
                    analytics.trackQuantitySelected(params.vehicleId, params.goodsInfo.goodsType.name)
                }
                // Choosing fixed clears any earlier value to null, so a done tap fails validation
                // until a quantity is typed.
                reducer.updateGoodsQuantity(OptionalText.Fixed(null))
            }
        }
    }

    inner class LooseSelectionHandler {
        suspend operator fun invoke() {
            presenter.didTapLoose().collectSafeBackground {
                launch {
                    analytics.trackLooseSelected(params.vehicleId, params.goodsInfo.goodsType.name)
                }
                reducer.updateGoodsQuantity(OptionalText.Loose)
            }
        }
    }

    inner class PreFillHandler {
        /**
         * This is not suspending and collects nothing, so it runs once per activation. A loose
         * quantity leaves the field untouched. A fixed quantity with a null value pre-fills an
         * empty string through orEmpty.
         */
        operator fun invoke() {
            when (val quantity = params.goodsInfo.goodsQuantity) {
                is OptionalText.Loose -> {
                    return
                }
                is OptionalText.Fixed -> {
                    presenter.preFillQuantity(quantity.value.orEmpty())
                }
            }
        }
    }

    inner class QuantityChangeHandler {
        suspend operator fun invoke() {
            presenter.quantityChanged().collectSafeBackground {
                // Each emitted text replaces the state as Fixed, so typing after a loose selection
                // switches the quantity back to fixed.
                reducer.updateGoodsQuantity(OptionalText.Fixed(it))
            }
        }
    }

    inner class SubmitBtnTapHandler {
        suspend operator fun invoke() {
            presenter.didTapDone().collectSafeBackground {
                launch {
                    analytics.trackDoneClicked(params.vehicleId, params.goodsInfo.goodsType.name)
                }
                // Validation reads the state as it is at tap time. For example, Fixed("10")
                // succeeds, while Fixed(null), Fixed("") or Fixed("  ") fail through
                // isNullOrBlank, carrying the mapper's error text. Loose always succeeds.
                val result: Result<OptionalText> = when (val quantity = currState.quantity) {
                    is OptionalText.Loose ->
                        Result.just(OptionalText.Loose)
                    is OptionalText.Fixed -> {
                        if (quantity.value.isNullOrBlank()) {
                            Result.raise(Throwable(vmMapper.getError()))
                        } else {
                            Result.just(OptionalText.Fixed(quantity.value))
                        }
                    }
                }

                when (result) {
                    is Result.Success -> {
                        reducer.updateGoodsQuantity(result.value)
                        // Once the state is updated, the listener gets the goods type from the
                        // params paired with the quantity now in state.
                        listener.handleSelected(GoodsInfo2(params.goodsInfo.goodsType, currState.quantity))
                    }
                    is Result.Failure -> {
                        // On failure only the error message is stored, and the listener is not
                        // notified.
                        reducer.updateError(result.exception.message)
                    }
                }
            }
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The keyboard is hidden after the base class has handled resigning.
        uiUtility.hideKeyboard()
    }

    override fun didBecomeActive() {
        super.didBecomeActive()
        // Pre-fill and each stream collector run in separate coroutines, so none of them waits on
        // another.
        launch { PreFillHandler().invoke() }
        launch { LooseSelectionHandler().invoke() }
        launch { FixedSelectionHandler().invoke() }
        launch { QuantityChangeHandler().invoke() }
        launch { SubmitBtnTapHandler().invoke() }
        launch { TapDismissHandler().invoke() }
    }
}
