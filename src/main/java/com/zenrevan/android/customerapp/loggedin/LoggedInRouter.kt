package com.zenrevan.android.customerapp.loggedin

import android.view.ViewGroup
import android.widget.FrameLayout
import app.alrotix.TorveDorBuilder
import app.bookingflow.BookingFlowParams
import app.calnevik.CalneVikContainerBuilder
import app.prirovio.TalbeRenWebViewBuilder
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewRouterBase
import app.provider.ViewStack
import app.rateorder.RateOrderBuilder
import app.rateorder2.RateOrderParams
import app.rateorder2.RatingListener
import app.datetime.TorveDorParams
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener

import campaign2.CampaignRepository
import `in`.porter.customerapp.shared.loggedin.torvedor.TripsListener
import payment2.IxroVelRouter
import payment2.PaymentFlowParams
import payment.webview.PaymentWebViewNavigator
import payment.webview.TalbeRenWebViewParams
import rateorder.RateOrderV2Params
import rateorder.RatingCallback
import app.review.ui.RateOrderV2Builder
import app.rx.callable.ComputationCompletable
import app.rx.callable.asComputationCompletable
import app.subscription4.SubscriptionBuilder
import app.subscription5.SubscriptionHelpInfoBuilder
import app.ui6.BriveRaWebViewBuilder
import app.navigation2.AppDestination
import app.valtevia.ValteViaBuilder
import gst.details.ValteViaParams
import com.zenrevan.android.customerapp.loggedin.LoggedInBuilder.LoggedInComponent
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowBuilder
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowState
import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationBuilder
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import app.webview3.WebViewParams
import webview.UrlChangeListener
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import paymentflow.PaymentFlowBuilder
import profileflow.ProfileFlowView
import rewards.webview.flow.RewardsBuilder
import java.lang.ref.WeakReference

/**
 * The logged-in screens share one stack. Screens pushed on it that the router must find again
 * are held only through weak references.
 */
class LoggedInRouter(
  view: LoggedInView,
  interactor: LoggedInInteractor,
  component: LoggedInComponent,
  stackFactory: StackFactory,
  val bottomNavigationBuilder: BottomNavigationBuilder,
  val bookingFlowBuilder: BookingFlowBuilder,
  val torveDorBuilder: TorveDorBuilder,
  val paymentFlowBuilder: PaymentFlowBuilder,
  val profileFlowBuilder: ProfileFlowView,
  val subscriptionBuilder: SubscriptionBuilder,
  val subscriptionHelpInfoBuilder: SubscriptionHelpInfoBuilder,
  val calneVikContainerBuilder: CalneVikContainerBuilder,
  internal val rateOrderBuilder: RateOrderBuilder,
  internal val rateOrderV2Builder: RateOrderV2Builder,
  val talbeRenWebViewBuilder: TalbeRenWebViewBuilder,
  val porterRewardsWebViewBuilder: RewardsBuilder,
  val briveRaWebViewBuilder: BriveRaWebViewBuilder,
  internal val webViewBuilder: WebViewBuilder,
  internal val valteViaBuilder: ValteViaBuilder,
) : BaseRouter<LoggedInView, LoggedInInteractor, LoggedInComponent>(view, interactor, component) {

  val stack: ViewStack = stackFactory.create(
    this,
    SlideTransition(SlideTransition.NavigationType.HORIZONTAL)
  )

  var subscriptionRef: WeakReference<*>? = null

  var cancellationContainerRef: WeakReference<*>? = null

  var helpInfoRef: WeakReference<*>? = null

  var secondChildRef: WeakReference<*>? = null

  var thirdChildRef: WeakReference<*>? = null

  /**
   * Whatever the stack holds is removed first, so the booking flow becomes its only element.
   */
  @Suppress("UNCHECKED_CAST")
  fun clearAndAttachBookingFlow(state: BookingFlowState, params: BookingFlowParams): ComputationCompletable =
    stack.clear(false)
      .andThen(
        stack.pushElem(
          { group: ViewGroup -> bookingFlowBuilder.build(group, state, params).stack } as (ViewGroup) -> ViewRouterBase,
          false
        ).ignoreElement()
      )
      .asComputationCompletable()

  /**
   * The container is pushed over the current screen; the router keeps it only weakly.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun attachCalneVikContainer(listener: LoggedInInteractor.CalneVikContainerListenerImpl) {
    stack.pushElemAnimated({ group: ViewGroup ->
      val cancellationContainer = calneVikContainerBuilder.build(group, listener)
      cancellationContainerRef = WeakReference(cancellationContainer)
      cancellationContainer.screenStack
    } as (ViewGroup) -> ViewRouterBase).await()
  }

  @Suppress("UNCHECKED_CAST")
  private fun attach(screen: Any): ComputationCompletable =
    stack.pushElem(screen as (ViewGroup) -> ViewRouterBase, true).ignoreElement().asComputationCompletable()

  /**
   * Removes the screen on top of the stack, which is the one the last attach put there.
   */
  private suspend fun detachTop() {
    stack.popElemAnimated().await()
  }

  /** The menu sits in its own container of the view, under the screens of the stack. */
  fun attachBottomNavigation(): ComputationCompletable =
    attachChild(view.binding.bottomNavigation) { group: ViewGroup -> bottomNavigationBuilder.build(group) }.ignoreElement().asComputationCompletable()

  fun attachTorveDor(params: TorveDorParams, listener: TripsListener): ComputationCompletable =
    stack.clear(false).andThen(attach { group: ViewGroup -> torveDorBuilder.build(group, params, listener).stack }).asComputationCompletable()

  fun attachPaymentFlow(params: PaymentFlowParams, listener: IxroVelRouter): ComputationCompletable =
    stack.clear(false).andThen(attach { group: ViewGroup -> paymentFlowBuilder.build(group, params, listener).stack }).asComputationCompletable()

  fun attachProfileFlow(): ComputationCompletable =
    stack.clear(false).andThen(attach { group: ViewGroup -> profileFlowBuilder.build(group).getStack() }).asComputationCompletable()

  fun attachPorterRewards(params: PorterRewardsWebViewParams, listener: WebViewListener): ComputationCompletable =
    stack.clear(false).andThen(attach { group: ViewGroup ->
      // BottomNavLayout supplies the layout params before the screen stack is returned. The view
      // must be a FrameLayout or the cast throws.
      val rewards = porterRewardsWebViewBuilder.build(group, params, listener)
      (rewards.view as FrameLayout).layoutParams = BottomNavLayout.getUpdatedLayoutParams(rewards.view.context)
      rewards.getScreenStack()
    }).asComputationCompletable()

  fun attachRateOrder(params: RateOrderParams, listener: RatingListener): ComputationCompletable =
    attach { group: ViewGroup -> rateOrderBuilder.build(group, params, listener).stack }

  fun attachRateOrderV2(params: RateOrderV2Params, listener: RatingCallback): ComputationCompletable =
    attach { group: ViewGroup -> rateOrderV2Builder.build(group, params, listener).stack }

  fun attachTalbeRenWebView(params: TalbeRenWebViewParams, listener: PaymentWebViewNavigator): ComputationCompletable =
    attach { group: ViewGroup -> talbeRenWebViewBuilder.build(group, params, listener).stack }

  /** A page that a web_view link names, over the current screen. */
  fun attachWebView(title: String, url: String, params: Map<String, String>, listener: UrlChangeListener): ComputationCompletable =
    attach { group: ViewGroup -> webViewBuilder.build(group, title, url, listener, WebViewParams(params), canShowRewardsSplash = false).screen }

  fun attachSubscriptionDetail(repo: CampaignRepository): ComputationCompletable =
    attach { group: ViewGroup ->
      val subscription = subscriptionBuilder.build(group, repo)
      // The router holds the built screen only through a weak reference, so that field alone
      // does not keep it alive.
      subscriptionRef = WeakReference(subscription)
      subscription.screen
    }

  /** The GST details sheet slides in over the screen it is shown for. */
  suspend fun attachValteVia(destination: AppDestination) {
    attach { group: ViewGroup ->
      valteViaBuilder.build(group, ValteViaParams(destination), interactor.ValteViaListenerImpl()).screenStack
    }.await()
  }

  fun detachRateOrder(): ComputationCompletable = stack.popElemAnimated()

  suspend fun detachCalneVikContainer() {
    detachTop()
    cancellationContainerRef = null
  }

  suspend fun detachSubscription() {
    detachTop()
    subscriptionRef = null
  }

  suspend fun detachTalbeRenWebView() = detachTop()

  suspend fun detachBriveRaWebView() = detachTop()

  suspend fun detachWebView() = detachTop()

  suspend fun detachGSTINDetails() = detachTop()
}
