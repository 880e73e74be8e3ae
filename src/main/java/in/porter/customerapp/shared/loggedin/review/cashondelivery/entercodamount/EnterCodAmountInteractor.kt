/*
 * Runs a bottom sheet where the user types a cash-on-delivery amount, and checks it before passing
 * it on. When the sheet becomes active, it logs a load event and starts four coroutines. One seeds
 * the store from the optional amount in params. One writes each changed text value into the store
 * as money. One checks the stored amount when Continue is tapped and either hands it to the
 * listener or sets an error. The last logs the closing value and reports the dismissal. The
 * Continue and dismiss paths both read the store's current state.
 */
package `in`.porter.customerapp.shared.loggedin.review.cashondelivery.entercodamount

import amount.prompt.AmountPrompt
import amount.prompt.EnterCodAmountVM
import amount.prompt.EnterCodAmountVMMapper
import app.alrorel.ContinueListener
import app.alrorel.EnterCodAmountParams
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.payment.entercodamount.EnterCodAmountState
import app.payment.entercodamount.EnterCodAmountStore
import app.ui.controls.UiController
import app.ui.res.getMoney
import app.ui.res.orZeroMoney
import cod.analytics.CodAnalyticsLogger
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

class EnterCodAmountInteractor(
    dispatchers: ViewModelDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    appLanguageRepo: LocaleSettings,
    private val reducer: EnterCodAmountStore,
    vmMapper: EnterCodAmountVMMapper,
    private val presenter: AmountPrompt,
    private val listener: ContinueListener,
    private val params: EnterCodAmountParams,
    private val uiUtility: UiController,
    private val analytics: CodAnalyticsLogger,
) : BaseStateVMInteractor<EnterCodAmountParams, EnterCodAmountState, EnterCodAmountVM>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {
    override fun didBecomeActive() {
        super.didBecomeActive()

        analytics.logEnterCodAmountBottomsheetLoaded()

        // Each handler runs in its own coroutine, so the presenter streams are collected side by
        // side; the initial-amount handler ends after at most one store update.
        launch { InitialAmountHandler()() }
        launch { AmountChangeHandler()() }
        launch { ContinueButtonClickHandler()() }
        launch { DismissHandler()() }
    }

    override fun willResignActive() {
        super.willResignActive()
        // The keyboard is hidden as the sheet stops being active, after the base class's own
        // teardown.
        uiUtility.hideKeyboard()
    }

    inner class InitialAmountHandler {
        suspend operator fun invoke() {
            // With no amount in params, the store keeps its starting amount.
            params.amount?.let {
                reducer.updateAmount(it.toDouble().getMoney())
            }
        }
    }

    inner class AmountChangeHandler {
        suspend operator fun invoke() {
            // distinctUntilChanged skips a text value equal to the one just before it, so repeated
            // emissions do not update the store again.
            presenter.amountChanged().distinctUntilChanged()
                .collectSafeForeground {
                    // Blank text sets the amount to null, which Continue then rejects.
                    val amount = if (it.isBlank()) null else it.toDouble().getMoney()
                    reducer.updateAmount(amount)
                }
        }
    }

    inner class ContinueButtonClickHandler {
        suspend operator fun invoke() {
            presenter.didTapContinue()
                .collectSafeForeground {
                    val currentAmountMoney = reducer.currState.amount
                    // The amount must be at least 1 and not above the cash carry limit
                    if (currentAmountMoney != null && currentAmountMoney.amountInDouble >= 1 && currentAmountMoney.amountInDouble <= params.alroRelLimit) {
                        analytics.logEnterCodAmountContinueBtnClick("cod_amount_collect_screen")
                        listener.onContinueClick(currentAmountMoney)
                    } else {
                        analytics.logEnterCodAmountError(
                            amount = currentAmountMoney?.amountInDouble ?: 0.0,
                            screenName = "cod_amount_collect_screen",
                        )
                        reducer.updateErrorMessage()
                    }
                }
        }
    }

    inner class DismissHandler {
        suspend operator fun invoke() {
            presenter.didDismiss().collect {
                // The amount in the store at dismissal, with null mapped through orZeroMoney, is
                // logged as the final value.
                val amount = reducer.currState.amount.orZeroMoney().amountInDouble
                analytics.logEnterCodAmountBottomsheetClose(
                    screenName = "cod_amount_collect_screen",
                    finalValue = amount,
                )
                listener.onDismiss()
            }
        }
    }
}
