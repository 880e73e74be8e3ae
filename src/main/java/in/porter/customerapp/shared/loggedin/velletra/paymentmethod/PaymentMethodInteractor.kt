/*
 * Runs a payment screen that lets the user pay an amount by Paytm wallet or by card, then carries
 * out the payment. When the interactor becomes active it starts six coroutines. One turns the
 * Paytm repository's wallet and connection status into a Paytm state, and one preselects Paytm
 * from the state stream. The other four react to presenter events for choosing card or Paytm,
 * tapping pay and tapping back. All handlers read and update the same state through the reducer
 * and `currState`. Both pay paths show a loader, record analytics, show a result toast and notify
 * the listener, and they rethrow failures after reporting them.
 */
package `in`.porter.customerapp.shared.loggedin.velletra.paymentmethod

import androidx.compose.runtime.internal.StabilityInferred
import app.flux.InteractorCoroutineExceptionHandler
import app.customer.PaytmWallet
import app.errors2.RazorpayWalletPayment
import app.feedback7.ResultListener
import app.language4.LocaleSettings
import app.network2.getMessage
import app.payment4.PaymentAnalytics
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import app.payment5.PaymentMethodState
import app.payment5.PaymentMethodViewModel
import app.payment6.PaymentMethodMapper
import app.payment6.PaymentMethodVM
import app.payment6.PaymentSelectionEvents
import app.status.ConnectionState
import app.ui.controls.UiController
import app.ui.res.Money
import app.ui.res.orZeroMoney
import kotlinx.coroutines.flow.firstOrNull
import landania.ViewModelDispatchers
import uistate.UiState
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletPaymentResponseException
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletPaymentTransactionException
import `in`.porter.customerapp.shared.loggedin.razorpay.wallet.models.WalletTransactionException
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PaymentMethodInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: PaymentMethodParams,
    private val reducer: PaymentMethodViewModel,
    private val vmMapper: PaymentMethodMapper,
    appLanguageRepo: LocaleSettings,
    private val presenter: PaymentSelectionEvents,
    private val listener: PaymentListener,
    private val analytics: PaymentAnalytics,
    private val uiUtility: UiController,
    private val razorpayWalletPayment: RazorpayWalletPayment,
    private val resultToast: ResultListener,
) : BaseStateVMInteractor<PaymentMethodParams, PaymentMethodState, PaymentMethodVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params
) {

  /**
   * Each handler collects in its own launched coroutine, so the handlers run concurrently and none
   * waits for another's flow to finish.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch { PaytmRepoHandler().invoke() }
    launch { InitPaymentMethodHandler().invoke() }
    launch { CardSelectionHandler().invoke() }
    launch { PaytmSelectionHandler().invoke() }
    launch { PayTapHandler().invoke() }
    launch { BackTapHandler().invoke() }
  }

  private inner class PaytmRepoHandler {
    suspend operator fun invoke() {
      // `combine` emits once both flows have produced a value, then again on every later emission
      // from either one. While the status is `LOADING` the result is `Disconnected` whatever the
      // wallet says. A connected wallet maps to `Connected` with its balance, or zero if there is
      // none. Anything else, such as a wallet that is not connected after loading ends, maps to
      // `Failed`.
      params.paytmRepo.values.combine(
        params.paytmRepo.statuses
      ) { paytmWallet: PaytmWallet, status: ConnectionState ->
        return@combine when {
          status == ConnectionState.LOADING -> PaymentMethodState.PaytmState.Disconnected
          paytmWallet.isConnected -> PaymentMethodState.PaytmState.Connected(
            balance = paytmWallet.balance.orZeroMoney()
          )
          else -> PaymentMethodState.PaytmState.Failed
        }
      }.collectSafeForeground { state -> reducer.updatePaytmState(paytmState = state) }
    }
  }

  private inner class InitPaymentMethodHandler {
    // Preselects Paytm once the connected wallet balance covers the amount.
    suspend operator fun invoke() {
      // `firstOrNull` stops at the first matching state, so Paytm is preselected at most once.
      // Example: with an amount of 500, a balance of 300 is filtered out, and a later balance of
      // 600 selects Paytm. If the stream ends without a match, nothing is selected.
      val paymentMethod = stateStream
        .map { it.paytmState }
        .filterIsInstance<PaymentMethodState.PaytmState.Connected>()
        .filter { state -> params.amount <= state.balance }
        .map { PaymentMethodState.PaymentMethod.Paytm }
        .firstOrNull()
      paymentMethod?.let {
        reducer.updatePaymentMethod(paymentMethod = it)
      }
    }
  }

  private inner class PaytmSelectionHandler {
    suspend operator fun invoke() {
      presenter.didSelectPaytm().collectSafeForeground {
        // A `Failed` wallet sends the user to link Paytm instead of selecting it, and taps while
        // the state is `Disconnected` (still loading) are ignored.
        when(currState.paytmState) {
          is PaymentMethodState.PaytmState.Failed -> {
            analytics.trackIxroTroEvent()
            listener.onPaytmLinkWalletClick()
          }
          is PaymentMethodState.PaytmState.Connected -> {
            reducer.updatePaymentMethod(PaymentMethodState.PaymentMethod.Paytm)
          }
          is PaymentMethodState.PaytmState.Disconnected -> {}
        }
      }
    }
  }

  private inner class CardSelectionHandler {
    suspend operator fun invoke() {
      presenter.didSelectCard().collectSafeForeground {
        reducer.updatePaymentMethod(PaymentMethodState.PaymentMethod.Card)
      }
    }
  }

  private inner class PayTapHandler {
    suspend operator fun invoke() {
      presenter.didTapPay().collectSafeForeground {
        // The branch is chosen from the method selected at the moment of the tap, and the Paytm
        // path receives that same state snapshot.
        when(currState.selectedPaymentMethod) {
          PaymentMethodState.PaymentMethod.Card -> {
            attemptPayByCard(params.amount)
          }
          PaymentMethodState.PaymentMethod.Paytm -> {
            attemptPayByPaytm(currState, params.amount)
          }
        }
      }
    }

    private suspend fun attemptPayByCard(amount: Money) {
      try {
        // The payment and the account history refresh share one loader. If either throws, the
        // success analytics, the toast and `paymentCompleted` are all skipped.
        uiUtility.withLoader {
          razorpayWalletPayment.doPayment(amount.amountInDouble)
          params.accountHistoryRepo.refresh()
        }
        analytics.trackPayClickSuccess(
          paymentMode = "OTHER",
          amount = amount
        )
        resultToast.showSuccess(vmMapper.getPaymentSuccessfulMsg())
        listener.paymentCompleted()
      }
      catch (exception: Exception) {
        when (exception) {
          is WalletTransactionException -> {
            handleWalletTransactionException(exception)
          }
          is WalletPaymentResponseException -> {
            // The inner `UiState` of a server error picks the message: `Loading` means the payment
            // failed, `Initial` means it was cancelled, and `Failed` or `Ready` gives the generic
            // error. Network and unknown errors also get the generic error.
            val msg = when(exception) {
              is WalletPaymentResponseException.Server -> {
                when(exception.exception) {
                  UiState.Loading -> vmMapper.getRazorpayPaymentFailedMsg()
                  UiState.Initial -> vmMapper.getRazorpayPaymentCancelledMsg()
                  UiState.Failed,
                  UiState.Ready -> vmMapper.getRazorpayGenericErrorMsg()
                }
              }
              is WalletPaymentResponseException.Network,
              is WalletPaymentResponseException.Unknown -> vmMapper.getRazorpayGenericErrorMsg()
            }
            resultToast.showFailure(msg)
          }
          else -> resultToast.showFailure(vmMapper.getRazorpayGenericErrorMsg())
        }
        // The exception is rethrown after the toast, so it still leaves the pay-tap collector.
        throw exception
      }
    }

    private suspend fun handleWalletTransactionException(exception: WalletTransactionException) {
      // Only `PaymentAlreadyDone` refreshes account history before the message is shown. It shares
      // the similar-payment message with `SimilarPaymentDone`.
      if (exception is WalletTransactionException.Server)  {
        when(exception.exception) {
          WalletPaymentTransactionException.PaymentAlreadyDone -> {
            uiUtility.withLoader {
              params.accountHistoryRepo.refresh()
            }
          }
          else -> {}
        }
      }
      val msg = when(exception) {
        is WalletTransactionException.Server -> {
          when(exception.exception) {
            WalletPaymentTransactionException.PaymentAlreadyDone,
            WalletPaymentTransactionException.SimilarPaymentDone -> {
              vmMapper.getRazorpaySimilarPaymentDoneMsg()
            }
            WalletPaymentTransactionException.RazorpayOrderFailed,
            WalletPaymentTransactionException.UnknownError -> vmMapper.getRazorpayGenericErrorMsg()
          }
        }
        is WalletTransactionException.Network,
        is WalletTransactionException.Unknown -> vmMapper.getRazorpayGenericErrorMsg()
      }
      resultToast.showFailure(msg)
    }

    private suspend fun attemptPayByPaytm(state: PaymentMethodState, amount: Money) {
      try {
        val paytmState = state.paytmState
        // A wallet that is not connected ends the attempt silently, with no analytics and no
        // toast.
        if (paytmState !is PaymentMethodState.PaytmState.Connected) {
          return
        }
        payByPaytm(amount, paytmState.balance)
      }
      catch (exception: Exception) {
        // Every failure is recorded with its `toString()` text before it is routed, including the
        // insufficient-balance case.
        analytics.trackPayClickFailure(
          paymentMode = "PAYTM",
          amount = amount,
          failureReason = exception.toString()
        )
        // A low balance goes to the listener with the deficit instead of a toast. The listener can
        // then offer a top-up for that amount.
        if (exception is PaytmException.InsufficientPaytmBalanceException) {
          analytics.trackLowBalance()
          listener.onInsufficientPaytmBalance(exception.deficit)
        }
        else {
          resultToast.showFailure(message = exception.getMessage())
        }
        throw exception
      }
    }

    private suspend fun payByPaytm(amount: Money, balance: Money) {
      // The balance comes from the state snapshot, not a fresh read. Example: an amount of 500
      // against a balance of 300 gives a deficit of 200, which throws. An amount of 300 against
      // 300 gives zero and goes ahead.
      val deficit = amount - balance
      if (deficit.amountInDouble > 0.0) {
        throw PaytmException.InsufficientPaytmBalanceException(deficit = deficit)
      }
      // The full amount is moved from Paytm into the Porter wallet. Success handling runs only if
      // this call returns without throwing.
      uiUtility.withLoader { params.paytmRepo.addMoneyToPorterWallet(amount) }
      analytics.trackPayClickSuccess(
        paymentMode = "PAYTM",
        amount = amount
      )
      resultToast.showSuccess(vmMapper.getPaymentSuccessfulMsg())
      listener.onPorterWalletRechargeSuccess()
    }
  }

  private inner class BackTapHandler {
    suspend operator fun invoke() {
      // Back taps are passed straight to the listener and do not read or change the state.
      presenter.didTapBack().collectSafeForeground { listener.onBackTap() }
    }
  }
}
