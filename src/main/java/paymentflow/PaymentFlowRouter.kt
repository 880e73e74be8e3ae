package paymentflow

import android.view.ViewGroup
import android.widget.FrameLayout
import app.addmoney3.AddMoneyListener
import app.addmoney3.RalleTorParams
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import app.provider.ModalRouter2
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewRouterBase
import app.provider.ViewStack
import app.velletra.VelleTraBuilder
import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowInteractor
import core.base.BaseRouter
import dorreno.DorreNoBuilder
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import obverex.PrideFenBuilder
import payment2.PaymentRouter
import paymentflow.paymentoptions.PaymentOptionsBuilder
import pridefen.PrideFenParams
import ralletor.RalleTorBuilder
import velletra.VelleTraListener
import velletra.VelleTraParams

/**
 * The payment tab: the options list at the bottom of its stack, and each flow the list opens
 * pushed over it. The Paytm screens are one RIB (DorreNo) started in the state the interactor asks
 * for.
 */
class PaymentFlowRouter(
  view: FrameLayout,
  interactor: PaymentFlowInteractor,
  component: PaymentFlowBuilder.Component,
  stackFactory: StackFactory,
  val velleTraBuilder: VelleTraBuilder,
  val paymentOptionsBuilder: PaymentOptionsBuilder,
  val ralleTorBuilder: RalleTorBuilder,
  val prideFenBuilder: PrideFenBuilder,
  val dorreNoBuilder: DorreNoBuilder,
) : BaseRouter<FrameLayout, PaymentFlowInteractor, PaymentFlowBuilder.Component>(view, interactor, component),
  PaymentRouter {

  val stack: ViewStack = stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.HORIZONTAL))

  /** The credits history is built straight into the tab's own view. */
  val container: FrameLayout get() = view

  /** True while the Paytm add-money screen is on the stack. */
  private val paytmAddMoneyAttached = MutableStateFlow(false)

  @Suppress("UNCHECKED_CAST")
  private suspend fun push(screen: (ViewGroup) -> Any) {
    stack.pushElemAnimated(screen as (ViewGroup) -> ViewRouterBase).await()
  }

  private suspend fun pop() {
    stack.popElemAnimated().await()
  }

  private suspend fun pushDorreNo(params: DorreNoParams, listener: DorreNoListener) {
    stack.pushElemAnimated { group: ViewGroup -> dorreNoBuilder.build(group, params, listener).stack }.await()
  }

  override suspend fun attachPaymentOptions(params: PaymentOptionsParams, listener: WalletActionListener) {
    push {
      val paymentOptions = paymentOptionsBuilder.build(it, params, listener)
      // The layout params are replaced after the build, so the view is sized for the bottom
      // navigation layout and not by the builder.
      paymentOptions.view.layoutParams = BottomNavLayout.getUpdatedLayoutParams(paymentOptions.view.context)
      paymentOptions.screen
    }
  }

  override suspend fun attachIxroTro(params: DorreNoParams, listener: DorreNoListener) = pushDorreNo(params, listener)

  override suspend fun attachMiteBex(params: DorreNoParams, listener: DorreNoListener) = pushDorreNo(params, listener)

  override suspend fun attachLanlaTix(params: DorreNoParams, listener: DorreNoListener) = pushDorreNo(params, listener)

  override suspend fun attachPaytmAddMoney(params: DorreNoParams, listener: DorreNoListener) {
    pushDorreNo(params, listener)
    paytmAddMoneyAttached.value = true
  }

  /** Waits until the add-money screen is actually on the stack before taking it off. */
  override suspend fun detachPaytmAddMoney() {
    paytmAddMoneyAttached.first { attached -> attached }
    pop()
    paytmAddMoneyAttached.value = false
  }

  override suspend fun detachDorreNo() = pop()

  override suspend fun attachPrideFenHistory(params: PrideFenParams, listener: PrideFenListener) {
    // The router's container is used as the parent, not the group the stack passes.
    push { prideFenBuilder.build(container, params, listener).screen }
  }

  override suspend fun detachPrideFenHistory() = pop()

  /** The add-money sheet is a modal over the current screen. */
  @Suppress("UNCHECKED_CAST")
  override suspend fun attachRalleTor(params: RalleTorParams, listener: AddMoneyListener) {
    stack.pushModal({ group: ViewGroup -> ralleTorBuilder.build(group, params, listener).modal } as (ViewGroup) -> ModalRouter2).await()
  }

  /** A back press closes the topmost modal, which is the add-money sheet. */
  override suspend fun detachRalleTor() {
    stack.handleBackPress(true).await()
  }

  override suspend fun attachVelleTra(params: VelleTraParams, listener: VelleTraListener) {
    push { velleTraBuilder.build(it, params, listener).stack }
  }

  override suspend fun detachVelleTra() = pop()
}
