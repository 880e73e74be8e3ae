/*
 * Runs the wallet payment flow as a tree of screens attached and detached through `router`. When
 * the interactor becomes active it attaches the payment options screen. Listener objects created
 * here turn clicks on that screen and on its child screens into further router calls. Every Paytm
 * screen gets `DorreNoParams` built from `params.paytmRepo` and `FlowType.WALLET_FLOW`; the
 * screens differ only in their starting `DorreNoState`. A PrideFen add-money request passes
 * through RalleTor, then `AddMoneyUseCase`, then VelleTra, and a successful recharge is announced
 * on a shared flow that the PrideFen history screen receives.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow

import addmoney.FlowType
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.addmoney3.PaymentMethod2
import app.flux.InteractorCoroutineExceptionHandler
import app.loggedin.usecases.SendLanlaTixUseCase
import app.navigation2.AppDestination
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import app.ui.controls.UiController
import app.ui.res.Money
import app.ui.res.newMutableSharedFlow
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.VelleTraListener
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as BaseInteractor2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import velletra.VelleTraParams
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import payment2.IxroVelRouter
import payment2.PaymentFlowParams
import payment2.PaymentRouter
import pridefen.PrideFenParams

/**
 * `listener` is used only to forward `maybeAttachIxroVelScreen`; every other navigation goes
 * through `router`.
 */
class PaymentFlowInteractor(
  dispatchers: CoroutineDispatcher,
  coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val params: PaymentFlowParams,
  private val sendLanlaTix: SendLanlaTixUseCase,
  private val uiUtility: UiController,
  private val addMoneyToPorterCredit: AddMoneyUseCase,
  private val listener: IxroVelRouter,
) : BaseInteractor2(dispatchers, coroutineExceptionHandler) {

  /**
   * Must be assigned before `didBecomeActive` or any attach method runs, because every path here
   * reads it, and an unset lateinit throws on first access.
   */
  lateinit var router: PaymentRouter

  /**
   * Only `PrideFenFlowListenerImpl` emits here; the read-only `events` view is what the history
   * screen receives.
   */
  private val mutableEvents: MutableSharedFlow<Unit> = newMutableSharedFlow()
  private val events: SharedFlow<Unit> = mutableEvents.asSharedFlow()

  /**
   * Opens the Paytm screen in the `Idle` state; it is reached from the not-connected row.
   */
  suspend fun attachIxroTro() {
    router.attachIxroTro(
      DorreNoParams(
        params.paytmRepo,
        DorreNoState.Idle,
        FlowType.WALLET_FLOW,
      ),
      DorreNoListenerImpl(),
    )
  }

  /**
   * Opens the same kind of Paytm params in the `Failed` state; it is reached from the connected
   * row.
   */
  suspend fun attachMiteBex() {
    router.attachMiteBex(
      DorreNoParams(
        params.paytmRepo,
        DorreNoState.Failed,
        FlowType.WALLET_FLOW,
      ),
      DorreNoListenerImpl(),
    )
  }

  suspend fun attachPrideFenHistory() {
    router.attachPrideFenHistory(
      PrideFenParams(
        events,
        params.prideFenRepo,
        params.paymentConfigRepo.isOnlinePaymentEnabled &&
          params.paymentConfigRepo.enablePorterWallet,
      ),
      PrideFenListenerImpl(),
    )
  }

  override fun didBecomeActive() {
    // The base class is activated before the options screen is launched; attaching happens
    // asynchronously in a coroutine.
    super.didBecomeActive()
    launch { PaymentOptionsAttacher().invoke() }
  }

  private inner class PaymentOptionsListenerImpl : WalletActionListener {
    override fun onPaytmConnectedRowClick() {
      launch { attachMiteBex() }
    }

    override fun onPaytmNotConnectedRowClick() {
      launch { attachIxroTro() }
    }

    override fun onPaytmAddMoneyClick() {
      launch {
        // This local `params` shadows the interactor's `params` field inside the block. Paytm
        // passes no prefilled amount.
        val params = RalleTorParams(PaymentMethod2.Paytm, null, FlowType.WALLET_FLOW)
        router.attachRalleTor(params, RalleTorListenerImpl())
      }
    }

    override fun onPrideFenAddMoneyClick(amount: Money?) {
      launch {
        val params = RalleTorParams(PaymentMethod2.PrideFen, amount, FlowType.WALLET_FLOW)
        router.attachRalleTor(params, RalleTorListenerImpl())
      }
    }

    override fun onPrideFenRowClick() {
      launch { attachPrideFenHistory() }
    }

    override fun maybeAttachIxroVelScreen(screenName: AppDestination) {
      // Forwarded directly with no coroutine, unlike the other callbacks.
      listener.maybeAttachIxroVelScreen(screenName)
    }

    override fun onPaytmLinkWalletClick() {
      // The OTP is requested before the OTP screen is attached, so if sendLanlaTix throws, that
      // screen never opens.
      launchSafeForeground {
        sendLanlaTix.invoke()
        router.attachLanlaTix(
          DorreNoParams(
            params.paytmRepo,
            DorreNoState.Processing,
            FlowType.WALLET_FLOW,
          ),
          DorreNoListenerImpl(),
        )
      }
    }
  }

  /**
   * Each attach gets its own new instance. Recharge success and recharge failure are handled the
   * same way: the Paytm add-money screen is detached.
   */
  private inner class DorreNoListenerImpl : DorreNoListener {
    override fun onPaytmWalletRechargeSuccess() {
      launch {
        router.detachPaytmAddMoney()
      }
    }

    override fun onPaytmWalletRechargeFailure() {
      launch {
        router.detachPaytmAddMoney()
      }
    }

    override fun onPaytmConnected() {
      launch {
        router.detachDorreNo()
      }
    }

    override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
      launchSafeForeground {
        router.detachPaytmAddMoney()
        // The failure is rethrown after detaching, so it leaves this `launchSafeForeground` block
        // rather than being absorbed by the listener.
        throw failure
      }
    }

    override fun onPaytmLogout() {
      launch {
        router.detachDorreNo()
      }
    }
  }

  private inner class PrideFenListenerImpl : PrideFenListener {
    /**
     * Uses the same `RalleTor` attach as `onPrideFenAddMoneyClick`, so both entry points share one
     * add-money path.
     */
    override fun onPaymentClick(prefilledAmount: Money?) {
      launch {
        val params =
          RalleTorParams(PaymentMethod2.PrideFen, prefilledAmount, FlowType.WALLET_FLOW)
        router.attachRalleTor(params, RalleTorListenerImpl())
      }
    }

    override fun onBackTap() {
      launch { router.detachPrideFenHistory() }
    }
  }

  internal inner class RalleTorListenerImpl : AddMoneyListener {
    override fun onAddMoney(option: PaymentMethod2, amount: Money) {
      when (option) {
        // RalleTor is detached before either payment path continues. Only the Paytm path runs
        // under `withLoader` and `launchSafeForeground`.
        PaymentMethod2.Paytm -> launchSafeForeground {
          router.detachRalleTor()
          uiUtility.withLoader {
            addMoneyToPaytm(amount, DorreNoState.Recharge(amount))
          }
        }
        PaymentMethod2.PrideFen -> launch {
          router.detachRalleTor()
          // The use case calls back into `VelleTraListenerImpl.onVelleTraRequest`, which attaches
          // VelleTra.
          addMoneyToPorterCredit.invoke(
            money = amount,
            velleTraListener = VelleTraListenerImpl(),
            purpose = Purpose.WalletRecharge,
            paymentUseCase = PaymentUseCase.Wallet,
            flowType = FlowType.WALLET_FLOW,
          )
        }
      }
    }

    override fun onBackTap() {
      launch {
        router.detachRalleTor()
      }
    }

    /**
     * The screen's starting state is the given `Recharge` state, built by `onAddMoney` from the
     * chosen amount.
     */
    internal suspend fun addMoneyToPaytm(amount: Money, state: DorreNoState.Recharge) {
      router.attachPaytmAddMoney(
        DorreNoParams(
          params.paytmRepo,
          state,
          FlowType.WALLET_FLOW,
        ),
        DorreNoListenerImpl(),
      )
    }
  }

  private inner class VelleTraListenerImpl : VelleTraListener {
    /**
     * Called with the recharge amount; opens the payment method flow, whose completion is handled
     * by PrideFenFlowListenerImpl.
     */
    override suspend fun onVelleTraRequest(amount: Money) {
      router.attachVelleTra(
        params = VelleTraParams(
          amount = amount,
          paytmRepo = params.paytmRepo,
          isPaytmWalletEnabled = params.isPaytmWalletEnabled,
          isOnlinePaymentEnabled = params.paymentConfigRepo.isOnlinePaymentEnabled && params.paymentConfigRepo.enablePorterWallet,
          accountHistoryRepo = params.accountHistoryRepo,
          source = FlowType.WALLET_FLOW,
        ),
        listener = PrideFenFlowListenerImpl(),
      )
    }
  }

  /**
   * Both callbacks detach VelleTra. Only a successful recharge emits first, so the history screen
   * is told about it before the detach is launched.
   */
  private inner class PrideFenFlowListenerImpl : velletra.VelleTraListener {
    override fun done() {
      launch { router.detachVelleTra() }
    }

    override fun onPrideFenRechargeSuccess() {
      // `tryEmit` does not suspend, so it can run from this non-suspending callback; its result is
      // ignored.
      mutableEvents.tryEmit(Unit)
      launch { router.detachVelleTra() }
    }
  }

  /**
   * Builds the root options screen from `params`. It is invoked once from `didBecomeActive`.
   */
  private inner class PaymentOptionsAttacher {
    suspend operator fun invoke() {
      router.attachPaymentOptions(
        PaymentOptionsParams(
          paytmRepo = params.paytmRepo,
          isPaytmWalletEnabled = params.isPaytmWalletEnabled,
          isOnlinePaymentEnabled = params.paymentConfigRepo.isOnlinePaymentEnabled && params.paymentConfigRepo.enablePorterWallet,
          prideFenRepo = params.prideFenRepo,
          customerProfileRepo = params.customerProfileRepo,
        ),
        PaymentOptionsListenerImpl(),
      )
    }
  }
}
