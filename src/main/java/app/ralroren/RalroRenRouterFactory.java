/*
 * Produces a RalroRenRouter by resolving the component, binding, wrapper interactor, navigator and
 * base view provider and passing them to the module's router method. get() resolves all five again
 * on every call, so the one-router-per-component behaviour comes from the component's DoubleCheck.
 * In the component, the interactor provider is the unmemoized wrapper factory, so each extra get()
 * on an unwrapped instance would also bring a new wrapper.
 */
package app.ralroren;

import app.provider.ElemWrapperFactory;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.ralroren.RalroRenInteractor;

import app.resources.BaseViewProvider;

import app.ui.binding2.RalroRenBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds RalroRenRouter through the module's router method. The interactor it takes is
 * the com.zenrevan wrapper type, not the shared-package interactor that
 * RalroRenInteractorFactory produces.
 */
public final class RalroRenRouterFactory implements Factory<RalroRenRouter> {
  /**
   * In the component this provider returns the component itself, so the router holds its owner.
   */
  public final Provider<RalroRenBuilder.RalroRenComponent> componentProvider;

  public final Provider<RalroRenBinding> bindViewProvider;

  public final Provider<RalroRenInteractor> interactorProvider;

  /**
   * In the component this is a ScreenFactory backed by the parent's viewElemFactory, rebuilt on
   * each get().
   */
  public final Provider<ElemWrapperFactory> navigatorProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RalroRenRouterFactory(
      Provider<RalroRenBuilder.RalroRenComponent> componentProvider,
      Provider<RalroRenBinding> bindViewProvider,
      Provider<RalroRenInteractor> interactorProvider,
      Provider<ElemWrapperFactory> navigatorProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.componentProvider = componentProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RalroRenRouter get() {
    // Arguments are resolved in the order listed; a throwing provider stops the call before the
    // module runs.
    return router(
        componentProvider.get(),
        bindViewProvider.get(),
        interactorProvider.get(),
        navigatorProvider.get(),
        viewProvider.get());
  }

  public static RalroRenRouterFactory create(
      Provider<RalroRenBuilder.RalroRenComponent> componentProvider,
      Provider<RalroRenBinding> bindViewProvider,
      Provider<RalroRenInteractor> interactorProvider,
      Provider<ElemWrapperFactory> navigatorProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new RalroRenRouterFactory(componentProvider, bindViewProvider, interactorProvider, navigatorProvider, viewProvider);
  }

  public static RalroRenRouter router(
      RalroRenBuilder.RalroRenComponent component,
      RalroRenBinding bindView,
      RalroRenInteractor interactor,
      ElemWrapperFactory navigator,
      BaseViewProvider view) {
    // The module's result passes through checkNotNullFromProvides, for get() and direct callers
    // alike.
    return Preconditions.checkNotNullFromProvides(RalroRenBuilder.RalroRenModule.router(component, bindView, interactor, navigator, view));
  }
}
