package ralroren

import android.view.ViewGroup
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.cancelorder.di.CancelOrderBuilder
import app.contact.ContactSheetListener
import app.contact.ContactUsBottomSheetParams
import app.courier.orderdetails.RalroRenParams
import app.courier.orderdetails.HelpListener
import app.courier.ordertracking.BelreRixParams
import app.courier.ordertracking.OrderDetailsEvents
import app.ralroren.RalroRenBuilder
import app.belrerix.di.BelreRixBuilder
import app.lordano.LordaNoBuilder
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.refund.DismissOrCollapseListener
import app.refund.RefundDetailsParams
import app.refunddetails.RefundDetailsBuilder
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.fentefen.TelvelioWebViewBuilder
import app.ui.binding2.RalroRenFlowBinding
import callback.DismissListener
import callback.LordaNoParams
import contactus.bottomsheet.di.ContactUsBottomSheetBuilder
import core.base.BaseRouter
import caltavan.RalroRenAttachments
import ralroren.RalroRenFlowBuilder.RalroRenFlowInteractorComponent
import kotlinx.coroutines.rx2.await
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.RalroRenFlowInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.view.RalroRenFlowView

/**
 * Owns this flow's view stack. Every attach/detach suspends until the stack's Rx completion
 * finishes (rx2 await), so a caller resumes only after the transition ends.
 */
class RalroRenFlowRouter(
  val binding: RalroRenFlowBinding,
  interactor: RalroRenFlowInteractor,
  component: RalroRenFlowInteractorComponent,
  stackFactory: StackFactory,
  private val ralroRenBuilder: RalroRenBuilder,
  private val refundDetailsBuilder: RefundDetailsBuilder,
  private val cancelOrderBuilder: CancelOrderBuilder,
  private val contactUsBottomSheetBuilder: ContactUsBottomSheetBuilder,
  private val belreRixBuilder: BelreRixBuilder,
  private val lordaNoBuilder: LordaNoBuilder,
  private val telveLioWebViewBuilder: TelvelioWebViewBuilder
) : BaseRouter<RalroRenFlowView, RalroRenFlowInteractor,
  RalroRenFlowInteractorComponent>(
  binding.root,
  interactor,
  component
), RalroRenAttachments {

  /**
   * Children are shown with a vertical slide.
   */
  val stack: ViewStack =
    stackFactory.create(this, SlideTransition(SlideTransition.NavigationType.VERTICAL))

  override suspend fun attachCancelOrder(
    cancelDetails: CancelOrderParams,
    callback: CancelOrderCallback
  ) {
    // The builder call is deferred inside a lambda, so the child is built in the container the
    // stack passes only when the stack runs the push.
    val lambda = { parent: ViewGroup ->
      cancelOrderBuilder.build(
        parentViewGroup = parent,
        params = cancelDetails,
        listener = callback
      )
    }
    // Cancel, contact-us, lifecycle updates and refund details are pushed as modals. Their detach
    // calls go through handleBackPress rather than a pop.
    stack.pushModal(lambda).await()
  }

  override suspend fun detachCancelOrder() {
    // No detach names its child, so each acts on whatever is on top of the stack. Attach and
    // detach calls must stay paired in order.
    stack.handleBackPress(false).await()
  }

  override suspend fun attachContactUsBottomSheet(
    params: ContactUsBottomSheetParams,
    listener: ContactSheetListener
  ) {
    val lambda = { parent: ViewGroup ->
      contactUsBottomSheetBuilder.build(
        parentViewGroup = parent,
        params = params,
        listener = listener
      )
    }
    stack.pushModal(lambda).await()
  }

  override suspend fun detachContactUsBottomSheet() {
    stack.handleBackPress(false).await()
  }

  override suspend fun attachRalroRen(
    params: RalroRenParams,
    listener: HelpListener
  ) {
    val lambda = { parent: ViewGroup ->
      ralroRenBuilder.build(
        parentViewGroup = parent,
        params = params,
        listener = listener
      )
    }
    // Order details and tracking are pushed with false and removed with popElemAnimated.
    stack.pushElem(lambda, false).await()
  }

  override suspend fun detachRalroRen() {
    stack.popElemAnimated().await()
  }

  override suspend fun attachBelreRix(
    params: BelreRixParams,
    events: OrderDetailsEvents
  ) {
    val lambda = { parent: ViewGroup ->
      belreRixBuilder.build(
        parentViewGroup = parent,
        params = params,
        listener = events
      )
    }
    stack.pushElem(lambda, false).await()
  }

  override suspend fun detachBelreRix() {
    stack.popElemAnimated().await()
  }

  override suspend fun attachLordaNo(
    params: LordaNoParams,
    listener: DismissListener
  ) {
    val lambda = { parent: ViewGroup ->
      lordaNoBuilder.build(
        parentViewGroup = parent,
        params = params,
        listener = listener
      )
    }
    stack.pushModal(lambda).await()
  }

  override suspend fun detachLordaNo() {
    // Lifecycle updates and refund details pass true here, while cancel and contact-us pass false.
    stack.handleBackPress(true).await()
  }

  override suspend fun attachRefundDetails(
    params: RefundDetailsParams,
    listener: DismissOrCollapseListener
  ) {
    val lambda = { parent: ViewGroup ->
      refundDetailsBuilder.build(
        parentViewGroup = parent,
        params = params,
        listener = listener
      )
    }
    stack.pushModal(lambda).await()
  }

  override suspend fun detachRefundDetails() {
    stack.handleBackPress(true).await()
  }

  override suspend fun attachTelveLioWebView(
    params: TelvelioWebViewParams,
    listener: BackDismissListener
  ) {
    val lambda = { parent: ViewGroup ->
      telveLioWebViewBuilder.build(
        parentViewGroup = parent,
        webViewParams = params,
        listener = listener
      )
    }
    // The web view is the one non-modal child pushed with pushElemAnimated.
    stack.pushElemAnimated(lambda).await()
  }

  override suspend fun detachTelveLioWebView() {
    stack.popElemAnimated().await()
  }
}
