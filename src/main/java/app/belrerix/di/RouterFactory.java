/*
 * Creates the router for this screen. The constructor stores five providers, and get() reads each
 * one once and passes the values, in order, to router(). router() delegates to
 * BelreRixBuilder.Module.router and null-checks the result. No router is kept here; the
 * component's DoubleCheck wrapper holds the single instance.
 */
package app.belrerix.di;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BelreRixBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.BelreRixInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the router. The interactor type here is the com.zenrevan wrapper, not the shared-package
 * class. In the component, that slot is fed by InteractorInjector, so the router receives an
 * interactor whose presenter is already set.
 */
public final class RouterFactory implements Factory<BelreRixRouter> {
  /**
   * In the component this is the component itself, supplied through componentProvider.
   */
  public final Provider<BelreRixBuilder.Component> routerComponentProvider;

  public final Provider<BelreRixBinding> bindViewProvider;

  public final Provider<BelreRixInteractor> interactorProvider;

  /**
   * Typed as ElemWrapperFactory. The component fills it with a ScreenFactory built over the
   * parent's view element factory.
   */
  public final Provider<ElemWrapperFactory> navigatorProvider;

  /**
   * Filled from the cached ViewFactory output, so every router built gets the same view
   * controller.
   */
  public final Provider<BaseViewProvider> routerViewProvider;

  public RouterFactory(
      Provider<BelreRixBuilder.Component> routerComponentProvider,
      Provider<BelreRixBinding> bindViewProvider,
      Provider<BelreRixInteractor> interactorProvider,
      Provider<ElemWrapperFactory> navigatorProvider,
      Provider<BaseViewProvider> routerViewProvider) {
    this.routerComponentProvider = routerComponentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerViewProvider = routerViewProvider;
  }

  @Override
  public BelreRixRouter get() {
    // Reading interactorProvider runs InteractorInjector, which creates a new wrapper and sets its
    // presenter on each call.
    return router(
        routerComponentProvider.get(),
        bindViewProvider.get(),
        interactorProvider.get(),
        navigatorProvider.get(),
        routerViewProvider.get());
  }

  public static RouterFactory create(
      Provider<BelreRixBuilder.Component> routerComponentProvider,
      Provider<BelreRixBinding> bindViewProvider,
      Provider<BelreRixInteractor> interactorProvider,
      Provider<ElemWrapperFactory> navigatorProvider,
      Provider<BaseViewProvider> routerViewProvider) {
    return new RouterFactory(routerComponentProvider, bindViewProvider, interactorProvider, navigatorProvider, routerViewProvider);
  }

  /**
   * Static, so the module can be called with ready values. A null returned by the module is
   * rejected here.
   */
  public static BelreRixRouter router(
      BelreRixBuilder.Component routerComponent,
      BelreRixBinding bindView,
      BelreRixInteractor interactor,
      ElemWrapperFactory navigator,
      BaseViewProvider routerView) {
    return Preconditions.checkNotNullFromProvides(BelreRixBuilder.Module.router(routerComponent, bindView, interactor, navigator, routerView));
  }
}
