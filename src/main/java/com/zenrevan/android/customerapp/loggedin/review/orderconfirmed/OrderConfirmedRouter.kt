/*
 * Connects the order-confirmed view, interactor and component through BaseRouter, using the
 * binding's root as the router's view, and exposes a screen wrapper for it.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed

import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.OrderConfirmedBinding
import core.base.BaseRouter

class OrderConfirmedRouter(
  binding: OrderConfirmedBinding,
  interactor: OrderConfirmedInteractor,
  component: OrderConfirmedViewBuilder.OrderConfirmedComponent,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider
) : BaseRouter<OrderConfirmedView, OrderConfirmedInteractor, OrderConfirmedViewBuilder.OrderConfirmedComponent>(
    binding.root, interactor, component
) {
  /**
   * Created once per router by passing the router itself and the named view provider to the
   * factory.
   */
  val screen: RouterScreen = screenFactory.create(this, viewProvider)
}
