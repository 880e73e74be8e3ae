/*
 * Assembles the order-confirmed screen: build creates the view and the interactor, passing the
 * caller's params and listener to the interactor. It hands the view, binding and interactor to a
 * Dagger component whose module creates the router. The parent dependency, an AppComponent,
 * supplies the exception handler and the other graph objects the module needs, and the component
 * returns the finished router.
 */
package com.zenrevan.android.customerapp.loggedin.review.orderconfirmed

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.orderconfirmed.ui.OrderConfirmedParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.OrderConfirmedBinding
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides

class OrderConfirmedViewBuilder(dependency: ParentDependency) :
    ViewBuilder<OrderConfirmedView, OrderConfirmedRouter, OrderConfirmedViewBuilder.ParentDependency>(dependency) {

  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup
  ): OrderConfirmedView {
    // With attachToRoot false the view is returned unattached and parentViewGroup only supplies
    // layout params; the cast fails unless the layout's root is an OrderConfirmedView.
    return inflater.inflate(LayoutIds.order_confirmed, parentViewGroup, false) as OrderConfirmedView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: OrderConfirmedParams,
    listener: OrderConfirmedInteractor.Listener
  ): OrderConfirmedRouter {
    val view: OrderConfirmedView = createView(parentViewGroup)
    // Created by hand with the runtime params and listener, then bound into the component as an
    // instance.
    val interactor = OrderConfirmedInteractor(
        params = params,
        listener = listener,
        coroutineExceptionHandler = dependency.coroutineExceptionHandler()
    )
    // A new component is built on every call, so each build yields a fresh graph and router;
    // bindView binds a new binding over the same view.
    return com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedComponent.builder()
        .parentComponent(dependency)
        .view(view)
        .bindView(OrderConfirmedBinding.bind(view))
        .interactor(interactor)
        .build()
        .orderConfirmedRouter()
  }

  @dagger.Module
  abstract class Module {

    companion object {
      @Provides
      @JvmStatic
      fun router(
        component: OrderConfirmedComponent,
        binding: OrderConfirmedBinding,
        interactor: OrderConfirmedInteractor,
        screenFactory: ElemWrapperFactory,
        viewProvider: BaseViewProvider
      ): OrderConfirmedRouter {
        // The router receives the same interactor and binding instances bound in build.
        return OrderConfirmedRouter(binding, interactor, component, screenFactory, viewProvider)
      }

      @Provides
      @JvmStatic
      fun viewProvider(view: OrderConfirmedView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        // An anonymous subclass that only fixes the screen name string and the tracker; it adds no
        // members.
        return object : BaseViewProvider("s_order_confirmed_screen", analyticsManager) {}
      }
    }
  }

  @Component(
      modules = [Module::class],
      dependencies = [OrderConfirmedViewBuilder.ParentDependency::class]
  )
  /**
   * Extends RouterComponent for the orderConfirmedRouter() accessor used at the end of build.
   */
  interface OrderConfirmedComponent : InteractorComponent<OrderConfirmedInteractor>,
      OrderConfirmedViewBuilder.RouterComponent {
    @Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: OrderConfirmedInteractor): Builder

      @BindsInstance
      fun view(view: OrderConfirmedView): Builder

      @BindsInstance
      fun bindView(binding: OrderConfirmedBinding): Builder

      fun parentComponent(component: ParentDependency): Builder

      fun build(): OrderConfirmedComponent
    }
  }

  interface RouterComponent {
    fun orderConfirmedRouter(): OrderConfirmedRouter
  }

  /**
   * The parent graph contract, which adds nothing to AppComponent.
   */
  interface ParentDependency : AppComponent
}
