/*
 * Builds the screen's BriveRaWebViewRouter. It reads the component, view, wrapped interactor,
 * element factory and base view provider from providers, passes them to the module's router method
 * and rejects a null result. Each get() builds a new router; BriveRaWebViewComponent memoizes it
 * with DoubleCheck.
 */
package app.brivera.di;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.root.webview.brivera.BriveRaWebViewInteractor;
import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<BriveRaWebViewRouter> {
  public final Provider<BriveRaWebViewBuilder.Component> componentProvider;

  public final Provider<BriveRaWebViewView> viewProvider;

  /**
   * This is the wrapper type, not the shared-module interactor. The component supplies it from
   * WrappedInteractorFactory, so its presenter is already injected.
   */
  public final Provider<BriveRaWebViewInteractor> interactorProvider;

  /**
   * Named routerDeps but typed ElemWrapperFactory; the component fills it with a ScreenFactory.
   */
  public final Provider<ElemWrapperFactory> routerDepsProvider;

  /**
   * Named presenter but typed BaseViewProvider; the component fills it with its memoized view
   * provider.
   */
  public final Provider<BaseViewProvider> presenterProvider;

  public RouterFactory(Provider<BriveRaWebViewBuilder.Component> componentProvider,
      Provider<BriveRaWebViewView> viewProvider,
      Provider<BriveRaWebViewInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDepsProvider, Provider<BaseViewProvider> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDepsProvider = routerDepsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BriveRaWebViewRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), routerDepsProvider.get(), presenterProvider.get());
  }

  public static RouterFactory create(
      Provider<BriveRaWebViewBuilder.Component> componentProvider,
      Provider<BriveRaWebViewView> viewProvider,
      Provider<BriveRaWebViewInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDepsProvider,
      Provider<BaseViewProvider> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider, routerDepsProvider, presenterProvider);
  }

  public static BriveRaWebViewRouter router(BriveRaWebViewBuilder.Component comp,
      BriveRaWebViewView view, BriveRaWebViewInteractor interactor,
      ElemWrapperFactory routerDeps, BaseViewProvider presenter) {
    return Preconditions.checkNotNullFromProvides(BriveRaWebViewBuilder.BriveRaWebViewModule.router(comp, view, interactor, routerDeps, presenter));
  }
}
