/*
 * Wraps a static router construction as a Factory. The constructor stores five providers, and get
 * resolves each of them in a fixed order. The static router method passes the resolved values to
 * ZenriNixTimeBuilder.ZenriNixTimeModule.router and passes its result through
 * checkNotNullFromProvides. create and the public constructor are two equivalent ways to build the
 * factory.
 */
package checkout.driverassignmenttime.di;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView;

/**
 * Creates the driver assignment time router through its module.
 */
public final class ZenriNixTimeRouterFactory implements Factory<ZenriNixTimeRouter> {
  /**
   * Supplies the builder component, not a presenter; ZenriNixTimeComponentImpl passes in a factory
   * that wraps the component itself.
   */
  public final Provider<ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent> presenterProvider;

  public final Provider<ZenriNixTimeView> view;

  /**
   * Receives the component's screenFactory, which is built from the parent's viewElemFactory.
   */
  public final Provider<ElemWrapperFactory> parentRouterProvider;

  public final Provider<BaseViewProvider> viewProviderDependency;

  public final Provider<ZenriNixTimeInteractor> interactor;

  public ZenriNixTimeRouterFactory(
      Provider<ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent> presenterProvider,
      Provider<ZenriNixTimeView> view,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewProviderDependency,
      Provider<ZenriNixTimeInteractor> interactor) {
    this.presenterProvider = presenterProvider;
    this.view = view;
    this.parentRouterProvider = parentRouterProvider;
    this.viewProviderDependency = viewProviderDependency;
    this.interactor = interactor;
  }

  @Override
  public ZenriNixTimeRouter get() {
    // Every get resolves all five providers again and builds a new router, evaluating the
    // arguments left to right; whether a router is reused depends on the caller's wrapping, such
    // as the DoubleCheck.provider used in ZenriNixTimeComponentImpl.
    return router(presenterProvider.get(), view.get(), parentRouterProvider.get(), viewProviderDependency.get(), interactor.get());
  }

  public static ZenriNixTimeRouterFactory create(
      Provider<ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent> presenterProvider,
      Provider<ZenriNixTimeView> view,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewProviderDependency,
      Provider<ZenriNixTimeInteractor> interactor) {
    return new ZenriNixTimeRouterFactory(presenterProvider, view, parentRouterProvider, viewProviderDependency, interactor);
  }

  public static ZenriNixTimeRouter router(
      ZenriNixTimeBuilder.ZenriNixTimeBuilderComponent presenter, ZenriNixTimeView view,
      ElemWrapperFactory parentRouter, BaseViewProvider viewProviderDependency,
      ZenriNixTimeInteractor interactor) {
    // router is static, so it can build a router from values already in hand without any
    // providers; the module's result is passed through checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(ZenriNixTimeBuilder.ZenriNixTimeModule.router(presenter, view, parentRouter, viewProviderDependency, interactor));
  }
}
