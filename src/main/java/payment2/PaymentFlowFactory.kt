/*
 * Builds a PaymentFlowInteractor out of the collaborators the caller passes in plus a few objects
 * it creates itself. build makes a state dispatcher, a WalletStringProvider tied to the locale
 * settings, and an AddMoneyUseCase with wallet-recharge analytics tagged PaymentUseCase.Wallet,
 * then hands these, the params and the router listener to the interactor. Each call creates fresh
 * instances of these objects, so interactors built by separate calls do not share them.
 */
package payment2

import analytics.AnalyticsTracker
import app.flux.InteractorCoroutineExceptionHandler
import analytics7.EventRecorder
import app.loggedin.usecases.SendLanlaTixUseCase
import app.ui.controls.UiController
import app.payment.wallet.WalletPaymentLauncher
import app.feedback7.ResultListener
import app.language4.LocaleSettings
import app.payments.vendors.PaymentVendorRepository
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.WalletRechargeAnalytics
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import landania.StateDispatcherFactory
import jwt.GetJWTPayload
import `in`.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor

class PaymentFlowFactory {

  fun build(
      coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
      sendLanlaTix: SendLanlaTixUseCase,
      params: PaymentFlowParams,
      uiUtility: UiController,
      walletPaymentLauncher: WalletPaymentLauncher,
      resultToast: ResultListener,
      appLanguageRepo: LocaleSettings,
      analyticsManager: AnalyticsTracker,
      eventRecorder: EventRecorder,
      paymentVendorRepo: PaymentVendorRepository,
      listener: IxroVelRouter
  ): PaymentFlowInteractor {
    // A new dispatcher is created on each call rather than shared, so each interactor gets its
    // own.
    val stateDispatcher = StateDispatcherFactory.createStateVMInteractorDispatcher().stateDispatcher
    val walletStringProvider = WalletStringProvider(appLanguageRepo)
    // The availability holder is taken from params, so the add-money use case and the interactor,
    // which also receives params, read the same holder instance.
    val addMoneyUseCase = AddMoneyUseCase(walletPaymentLauncher, resultToast, walletStringProvider,
        WalletRechargeAnalytics(analyticsManager, paymentVendorRepo, PaymentUseCase.Wallet, eventRecorder),
        params.paymentAvailabilityRepo, GetJWTPayload())
    return PaymentFlowInteractor(stateDispatcher, coroutineExceptionHandler, params, sendLanlaTix, uiUtility, addMoneyUseCase, listener)
  }

}
