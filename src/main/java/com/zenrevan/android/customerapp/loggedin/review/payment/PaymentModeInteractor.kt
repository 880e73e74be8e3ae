/*
 * Runs a payment-mode picker during booking. Presenter taps become reducer-built state updates.
 * When the credit toggle, the Cash choice or either wallet repo changes, the fare payable after
 * credits is worked out again. The interactor also attaches child flows for adding money, linking
 * and recharging, and the inner listener classes take those flows' results, mostly by popping the
 * child. Work starts in didBecomeActive, which launches init, so every lateinit field must be
 * injected before activation. Confirm or the down arrow converts the selected mode and hands it to
 * PaymentModePickerListener, then backs out.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import accounthistory.AccountHistoryRepo
import addmoney.FlowType
import app.addmoney3.AddMoneyListener
import app.addmoney3.PaymentMethod2 as PaymentMethod
import app.addmoney3.RalleTorParams
import app.common2.ResourceAccess
import app.errorhandling.ErrorMessageShower
import app.featureconfig.CompositeFeatureConfigRepo
import app.loggedin.usecases.SendLanlaTixUseCase
import app.notification.context.ScreenControls
import app.payment.WalletConfigProvider
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.paytm5.DorreNoInteractor2
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.rx.callable.concatMapCompletableStream
import app.ui.res.ExceptionRecorder
import app.ui.res.Money
import app.ui.res.recordException
import app.wallet.balance.PaytmRemainingAmount
import app.wallet.balance.PrideFenDeductor
import app.wallet3.WalletHistoryRepository
import com.zenrevan.android.customerapp.base.interactor.BaseStateViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode as ReviewPaymentMode
import `in`.porter.customerapp.shared.loggedin.dorreno.DorreNoState
import core.rx.InteractorCompletableConverter
import com.uber.autodispose.LifecycleScopeProvider
import converters.InteractorConverter as InteractorObservableConverter
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.wallet.recharge.AddMoneyUseCase
import app.wallet.recharge.VelleTraListener as PaymentFlowListener
import velletra.VelleTraListener as FlowListener
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import velletra.VelleTraParams
import paymentmode.PaymentMode
import paymentmode.PaymentModeAnalytics
import paymentmode.PaymentModeReducer
import paymentmode.PaymentModeState
import rib.Bundle2
import storage.CreditsBalanceCheck
import com.uber.rib.core.lifecycle.InteractorEvent as LifecycleEvent

class PaymentModeInteractor(
  coroutineExceptionHandler: CoroutineExceptionHandler
) : BaseStateViewInteractor<PaymentModeInteractor.Presenter, PaymentModeRouter, PaymentModeState, PaymentModeVM>(
  coroutineExceptionHandler
) {

  /**
   * Each toggle value is tracked and then drives the fare recomputation. collect suspends while
   * the flow emits, so invoke is launched in its own coroutine.
   */
  inner class CreditsSwitchListener {
    suspend fun invoke() {
      presenter.didTapCreditsSwitch().collect {
        analytics.trackPrideFenToggleClicked(it)
        updatePrideFenDependencies(it)
      }
    }
  }

  /**
   * The down arrow acts like confirm: it returns the selected mode from the current state, or
   * backs out with no result when no mode is selected.
   */
  inner class DownArrowTapListener {
    suspend fun invoke() {
      presenter.didTapDownArrow().collect {
        handlePaymentModeUpdates(stateSupplier())
      }
    }
  }

  inner class RalleTorListenerImpl : AddMoneyListener {

    /**
     * For PrideFen, the picker child is popped first, and only once that back press completes is
     * the add-money use case started. The subscription is bound to this interactor's lifecycle by
     * the converter. Paytm goes through handlePaytm, which waits for the same back press before
     * attaching.
     */
    override fun onAddMoney(
      option: PaymentMethod,
      amount: Money
    ) {
      when (option) {
        PaymentMethod.PrideFen -> {
          router.simulateBackPress()
            .doOnComplete {
              launch {
                addMoneyToPorterCredit.invoke(
                  amount, VelleTraListenerImpl(), Purpose.WalletRecharge, PaymentUseCase.PreTrip, FlowType.BOOKING_FLOW
                )
              }
            }
            .`as`(InteractorCompletableConverter(this@PaymentModeInteractor))
            .subscribe()
        }

        PaymentMethod.Paytm -> {
          launch { handlePaytm(amount) }
        }
      }
    }

    /**
     * A back tap in the add-money child only pops that child.
     */
    override fun onBackTap() {
      router.simulateBackPress()
    }
  }

  /**
   * Every callback ends in router.goBack. The attach failure is also recorded and shown to the
   * user before popping.
   */
  inner class PaytmAddMoneyListener : DorreNoListener {

    override fun onPaytmAddMoneyAttachFailed(failure: Exception) {
      ExceptionRecorder.recordException(this@PaymentModeInteractor, failure)
      showExceptionMessage(failure)
      goBack()
    }

    override fun onPaytmConnected() {
      goBack()
    }

    override fun onPaytmLogout() {
      goBack()
    }

    override fun onPaytmWalletRechargeSuccess() {
      goBack()
    }

    override fun onPaytmWalletRechargeFailure() {
      goBack()
    }

    fun goBack() {
      router.goBack()
    }
  }

  inner class VelleTraListenerImpl : PaymentFlowListener {
    /**
     * Called when the add-money flow needs a payment method. The wallet flag and the
     * online-payment flag are read at the moment of this call, not cached.
     */
    override suspend fun onVelleTraRequest(amount: Money) {
      router.attachPaymentMethod(
        VelleTraParams(
          amount,
          paytmRepo,
          featureConfigBookingRepo.isPaytmWalletEnabled,
          paymentConfigRepo.isOnlinePaymentEnabled(),
          accountHistoryRepo,
          FlowType.BOOKING_FLOW
        ),
        RechargeCompletionListener()
      )
    }
  }

  /**
   * Success and done both pop the attached payment-method flow.
   */
  inner class RechargeCompletionListener : FlowListener {
    override fun onPrideFenRechargeSuccess() {
      router.goBack()
    }

    override fun done() {
      router.goBack()
    }
  }

  /**
   * Gets the picker's result. usePrideFen is always false for a business account, and
   * walletAmountChanged reports whether the credit balance moved while the picker was open.
   */
  interface PaymentModePickerListener {

    fun handlePaymentModePickerResult(
      selectedMode: ReviewPaymentMode,
      usePrideFen: Boolean,
      walletAmountChanged: Boolean
    )
  }

  interface Presenter {

    fun setVMStream(
      vmStream: RelayObservable<PaymentModeVM>,
      scopeProvider: LifecycleScopeProvider<LifecycleEvent>
    )

    fun didTapCreditsSwitch(): Flow<Boolean>

    fun didTapSelectBusinessMode(): Flow<Unit>

    fun didTapDownArrow(): Flow<Unit>

    fun didTapLinkPaytmWallet(): ComputationObservable<Any>

    fun didTapAddCredits(): ComputationObservable<Any>

    fun didTapPaytmAddMoney(): ComputationObservable<Any>

    fun didTapConfirm(): ComputationObservable<Any>

    fun didDismiss(): ComputationCompletable

    fun didTapSelectPaytmMode(): ComputationObservable<Any>

    fun didTapSelectCashMode(): ComputationObservable<Any>
  }

  /**
   * All lateinit fields below must be set before didBecomeActive, because init reads them and an
   * unset one throws when read.
   */
  lateinit var presenter: Presenter

  lateinit var reducer: PaymentModeReducer

  lateinit var paymentConfigRepo: WalletConfigProvider

  lateinit var paytmRepo: DorreNoInteractor2

  lateinit var analytics: PaymentModeAnalytics

  lateinit var showExceptionMessage: ErrorMessageShower

  lateinit var uiUtility: ScreenControls

  lateinit var listener: PaymentModePickerListener

  lateinit var sendLanlaTix: SendLanlaTixUseCase

  lateinit var prideFenRepo: WalletHistoryRepository

  lateinit var accountHistoryRepo: AccountHistoryRepo

  lateinit var featureConfigBookingRepo: CompositeFeatureConfigRepo

  lateinit var resourceAccess: ResourceAccess

  lateinit var getFarePayable: PrideFenDeductor

  lateinit var getMinPaytmAmount: PaytmRemainingAmount

  lateinit var canUsePrideFen: CreditsBalanceCheck

  lateinit var addMoneyToPorterCredit: AddMoneyUseCase

  /**
   * init runs in a coroutine launched after the base activation work.
   */
  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    launch { init() }
  }

  // Wires presenter events to state updates and routing.
  private fun init() {
    // Gives the presenter the view-model stream, with this interactor as scope provider, before
    // any handler below can push state.
    presenter.setVMStream(vmStream.stream, this)
    // Each of these suspends in collect for as long as its flow emits, so each needs its own
    // launch. Called in sequence, the first would block all the others.
    launch { handlePaytmRepo() }
    launch { handlePrideFenRepo() }
    launch { DownArrowTapListener().invoke() }
    launch { CreditsSwitchListener().invoke() }

    // The OTP send finishes before the link flow is attached in Processing state. sendOtpForPaytm
    // swallows failures, so the flow is attached even when sending fails.
    presenter.didTapLinkPaytmWallet()
      .doOnNext { analytics.trackConnectPaytmClicked() }
      .`as`(InteractorObservableConverter(this))
      .subscribe {
        launch {
          sendOtpForPaytm()
          router.attachLanlaTix(
            DorreNoParams(paytmRepo, DorreNoState.Processing, FlowType.BOOKING_FLOW),
            PaytmAddMoneyListener()
          )
        }
      }

    // Both add-money taps map to their PaymentMethod and share one handler that attaches the
    // add-money child with RalleTorListenerImpl.
    Observable.merge(
      presenter.didTapAddCredits()
        .doOnNext { analytics.trackAddPrideFenClicked() }
        .map { PaymentMethod.PrideFen },
      presenter.didTapPaytmAddMoney()
        .doOnNext { analytics.trackPaytmAddMoneyClicked() }
        .map { PaymentMethod.Paytm }
    )
      .`as`(InteractorObservableConverter(this))
      .subscribe { router.attachRalleTor(RalleTorParams(it, null, FlowType.BOOKING_FLOW), RalleTorListenerImpl()) }

    // concatMapCompletableStream applies mode updates one at a time in tap order. ignoreElement
    // discards the updated state.
    presenter.didTapSelectPaytmMode()
      .concatMapCompletableStream {
        analytics.trackPaytmRadioButtonClicked()
        stateStream.update(reducer.updatePaymentMode(PaymentMode.Paytm)).ignoreElement()
      }
      .`as`(InteractorObservableConverter(this))
      .subscribe()

    // The credit check runs only after the Cash update completes, since getUpdatedUsePrideFen
    // reads stateSupplier and must see Cash as selected. The result then feeds the fare
    // recomputation.
    presenter.didTapSelectCashMode()
      .concatMapSingle {
        stateStream.update(reducer.updatePaymentMode(PaymentMode.Cash))
          .map { getUpdatedUsePrideFen() }
      }
      .`as`(InteractorObservableConverter(this))
      .subscribe {
        analytics.trackCashButtonClicked()
        launch { updatePrideFenDependencies(it) }
      }

    launch { handleTapSelectBusinessMode() }

    // Dismiss backs out without telling the listener anything.
    presenter.didDismiss()
      .`as`(InteractorCompletableConverter(this))
      .subscribe { uiUtility.backPressed() }

    presenter.didTapConfirm()
      .`as`(InteractorObservableConverter(this))
      .subscribe { handlePaymentModeUpdates(stateSupplier()) }
  }

  /**
   * The selected mode is converted to the review mode (null when nothing is selected) and passed
   * to canUsePrideFen. Converting BusinessAccount needs garlaTro, which
   * handleTapSelectBusinessMode only allows to be selected when it is present.
   */
  private fun getUpdatedUsePrideFen(): Boolean {
    val state = stateSupplier()
    val reviewPaymentMode = state.selectedPaymentMode?.let { toReviewPaymentMode(it, state) }
    return canUsePrideFen(reviewPaymentMode)
  }

  /**
   * With no selection the screen just backs out. Otherwise returnPaymentModeResult reports the
   * result and then backs out itself.
   */
  private fun handlePaymentModeUpdates(state: PaymentModeState) {
    val mode = state.selectedPaymentMode
    if (mode == null) {
      uiUtility.backPressed()
    } else {
      returnPaymentModeResult(mode, state)
    }
  }

  /**
   * Awaiting the back press removes the picker child before the recharge flow is attached in
   * Recharge state with the chosen amount.
   */
  private suspend fun handlePaytm(amount: Money) {
    router.simulateBackPress().await()
    router.attachPaytmAddMoney(
      DorreNoParams(
        paytmRepo,
        DorreNoState.Recharge(amount),
        FlowType.BOOKING_FLOW
      ),
      PaytmAddMoneyListener()
    )
  }

  // The first value is the current one; only later changes are handled.
  private suspend fun handlePaytmRepo() {
    // After the current value, each Paytm repo emission recomputes credit eligibility and the fare
    // from the latest state.
    paytmRepo.values
      .drop(1)
      .collect { updatePrideFenDependencies(getUpdatedUsePrideFen()) }
  }

  /**
   * drop(1) skips the balance already present, so only later credit changes trigger recomputation.
   */
  private suspend fun handlePrideFenRepo() {
    prideFenRepo.values
      .drop(1)
      .collect { updatePrideFenDependencies(getUpdatedUsePrideFen()) }
  }

  /**
   * The filter ignores taps while garlaTro is null, which keeps the !! in toReviewPaymentMode from
   * failing. The await inside collect handles taps one at a time.
   */
  private suspend fun handleTapSelectBusinessMode() {
    presenter.didTapSelectBusinessMode()
      .filter { stateSupplier().garlaTro != null }
      .collect {
        stateStream.update(reducer.updatePaymentMode(PaymentMode.BusinessAccount)).await()
      }
  }

  /**
   * Errors are recorded and not rethrown, so the caller always goes on.
   */
  private suspend fun sendOtpForPaytm() {
    try {
      sendLanlaTix()
    } catch (e: Exception) {
      recordException(e)
    }
  }

  /**
   * Order matters: the payable fare is found from totalFare and the toggle, the minimum Paytm
   * amount is derived from that fare, and then the reducer stores all three in one update.
   */
  private suspend fun updatePrideFenDependencies(usePrideFen: Boolean) {
    val payableFare = getFarePayable(usePrideFen, stateSupplier().totalFare)
    val minPaytmAmount = getMinPaytmAmount(payableFare)
    stateStream
      .update(reducer.updatePrideFenDependencies(usePrideFen, payableFare, minPaytmAmount))
      .await()
  }

  /**
   * Example: BusinessAccount with state.usePrideFen true reports false, while Cash reports true.
   * walletAmountChanged is true when prideFenRepo's last value differs from initPrideFen, for
   * instance after a recharge done in a child flow. The screen is backed out after the listener
   * returns.
   */
  fun returnPaymentModeResult(
    mode: PaymentMode,
    state: PaymentModeState
  ) {
    val result =
      toReviewPaymentMode(mode, state)
    listener.handlePaymentModePickerResult(
      result,
      when (mode) {
        PaymentMode.BusinessAccount -> false
        PaymentMode.Paytm, PaymentMode.Cash -> state.usePrideFen
      },
      walletAmountChanged = stateSupplier().initPrideFen != prideFenRepo.lastValue
    )
    uiUtility.backPressed()
  }

  companion object {

    /**
     * BusinessAccount2 takes the customer uuid, account uuid and brand name from garlaTro, so
     * calling this for BusinessAccount with garlaTro null throws a NullPointerException.
     */
    fun toReviewPaymentMode(
      mode: PaymentMode,
      state: PaymentModeState
    ): ReviewPaymentMode =
      when (mode) {
        PaymentMode.BusinessAccount -> ReviewPaymentMode.BusinessAccount2(
          state.garlaTro!!.customer.uuid,
          state.garlaTro!!.customer.account.uuid,
          state.garlaTro!!.customer.account.brandName
        )
        PaymentMode.Paytm -> ReviewPaymentMode.PaytmMode
        PaymentMode.Cash -> ReviewPaymentMode.CashMode
      }
  }
}
