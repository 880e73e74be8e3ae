/*
 * Drives an add-money amount screen. When the screen becomes active, it sends a load event,
 * prepares the input field and starts separate coroutines that listen to the view's streams for
 * typed text, preset amount taps, input focus and proceed taps. Typed and tapped amounts are
 * written into the reducer, and later steps read them back through currState. The proceed path
 * checks the stored amount against params.minAmount, then either hands it to the listener or
 * stores an error. Most analytics calls are launched in their own coroutines, and view calls run
 * on the Main dispatcher.
 */
package `in`.porter.customerapp.shared.loggedin.addmoney

import addmoney.ProceedListener
import addmoney.AddMoneyParams
import addmoney.AddMoneyTracker
import addmoney.FirstAmountFlow
import addmoney.SecondAmountFlow
import addmoney.ThirdAmountFlow
import addmoney.UpdatedAmountFlow
import addmoney2.AddMoneyMapper
import addmoney2.AddMoneyVM
import addmoney2.AmountInputView
import app.addmoney2.AddMoneyState
import app.addmoney2.AddMoneyViewModel
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.flux.InteractorCoroutineExceptionHandler
import app.language4.LocaleSettings
import app.ui.controls.UiController
import app.ui.res.Money
import app.ui.res.getMoney
import app.ui.res.orZeroMoney
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers

/**
 * The base interactor receives the reducer, mapper, presenter and params. Params and reducer are
 * also kept as properties because the inner handlers read them directly.
 */
class AddMoneyInteractor constructor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: AddMoneyParams,
    private val reducer: AddMoneyViewModel,
    vmMapper: AddMoneyMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: AmountInputView,
    private val analytics: AddMoneyTracker,
    private val listener: ProceedListener,
    private val uiUtility: UiController,
) : BaseStateVMInteractor<AddMoneyParams, AddMoneyState, AddMoneyVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

    // DidBecomeActive
    override fun didBecomeActive() = super.didBecomeActive().also {
        // Analytics
        launch { analytics.trackAddMoneyLoaded(params.source) }

        // Initial UI setup
        InitHandler()()

        // show the keyboard once the input view gets focus
        launch(Dispatchers.Main) { AmountInputViewFocusHandler()() }

        // Handle amount changes
        launch { AmountChangeHandler()() }

        // Handle amount tap type of events
        launch { AmountTapHandler()() }

        // Handle proceed tap
        launch { ProceedTapHandler()() }
    }

    // Init handler
    private inner class InitHandler {
        /**
         * This is called synchronously from didBecomeActive, but the view work is launched on
         * Main. An amount is written only if state already holds one, so a null amount leaves the
         * field as it is.
         */
        operator fun invoke() {
            launch(Dispatchers.Main) {
                // set the decimal input filter to the input view
                presenter.setDecimalInputFilter()

                // show the current amount in the input view
                currState.amount?.let { presenter.updateAmount(it.toString()) }
            }
        }
    }

    // Amount Tap handler
    private inner class AmountTapHandler {
        /**
         * The three tap streams are merged so taps are handled in arrival order. Each amount
         * collected from UpdatedAmountFlow is tracked, stored in the reducer and then written into
         * the input view as text.
         */
        suspend operator fun invoke() = UpdatedAmountFlow(
            listOf(
                FirstAmountFlow(presenter.didTapFirstAmountType(), this@AddMoneyInteractor),
                SecondAmountFlow(presenter.didTapSecondAmountType(), this@AddMoneyInteractor),
                ThirdAmountFlow(presenter.didTapThirdAmountType(), this@AddMoneyInteractor)
            ).merge(),
            this@AddMoneyInteractor
        ).collectSafeForeground { amount ->
            // track the selection
            launch { analytics.trackAmountSelected(amount.amountInDouble, params.source) }

            // update the view model
            reducer.updateAmount(amount)

            // update the edit text with the amount
            launch(Dispatchers.Main) { presenter.updateAmount(amount.toString()) }

        }
    }

    private inner class AmountInputViewFocusHandler {
        /**
         * This suspends until the input gains focus. It is launched on Main, so showKeyboard runs
         * on the UI dispatcher.
         */
        suspend operator fun invoke() {
            // wait until the amount input gets focus, then show the keyboard
            presenter.didAmountInputViewGetFocus()
            uiUtility.showKeyboard()
        }
    }

    // Amount Changed handler
    private inner class AmountChangeHandler {
        suspend operator fun invoke() = presenter.amountChanged().collectSafeForeground { amountString ->
            if (amountString.isNotEmpty()) launch { analytics.trackAmountEntered(params.source) }
            updateAmount(amountString)
        }

        // Helpers!
        private suspend fun updateAmount(amount: String) {
            // Blank text clears the amount to null. Other text is parsed, so "150.5" is stored as
            // the Money for 150.5.
            if (amount.isBlank()) reducer.updateAmount(null)
            else reducer.updateAmount(amount.toDouble().getMoney())
        }
    }

    // Proceed Tap handler
    private inner class ProceedTapHandler {
        suspend operator fun invoke() = presenter.didTapProceed().collectSafeForeground {
            // track the event
            launch { analytics.trackProceedClicked(currState.amount.orZeroMoney().amountInDouble, params.source) }

            // Execute the proceed button logic
            onProceedTap()
        }

        // Helpers
        private suspend fun onProceedTap() {
            // A null amount counts as zero. With minAmount 100, an empty field therefore fails
            // validation.
            val amount = currState.amount.orZeroMoney()
            val error = validateAmount(amount)

            if (error == null) {
                analytics.trackAddMoneyClick(amount, params.minAmount)
                // The keyboard is hidden before control passes to the listener.
                uiUtility.hideKeyboard()
                listener.onProceed(amount)
            } else {
                // The error is stored in the reducer instead of proceeding, and it carries the
                // entered amount and the minimum.
                analytics.trackAddMoneyFailure(error.amount.amountInDouble, error.minAmount.amountInDouble)
                reducer.updateError(error)
            }
        }
        private fun validateAmount(amount: Money): AddMoneyState.AddMoneyError.AmountBelowMinimum? {
            return when {
                // This fails only when a minimum is set and the amount is strictly below it.
                // Amount 100 with minimum 100 passes, and without a minimum even zero proceeds.
                params.minAmount != null && amount < params.minAmount -> AddMoneyState.AddMoneyError.AmountBelowMinimum(amount, params.minAmount)
                else -> null
            }
        }
    }
}
