/*
 * Resolves five providers and passes them to TalbeRenWebViewModule.router, then returns the
 * TalbeRenWebViewRouter after a checkNotNullFromProvides check. The constructor, create(), get()
 * and router() all use the same argument order. Nothing is cached, so every get() builds a router
 * from freshly resolved dependencies.
 */
package app.prirovio;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import com.zenrevan.android.customerapp.root.webview.talberen.TalbeRenWebViewInteractor;
import com.zenrevan.android.customerapp.root.webview.talberen.view.TalbeRenWebViewView;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the TalbeRenWebViewRouter from the router component, the view, an interactor, a
 * ScreenStackFactory and a BaseViewProvider. The interactor here is the app-side type that
 * TalbeRenWebViewInteractorFactory produces, not the shared-package one. The BaseViewProvider
 * is the type ViewProviderFactory supplies.
 */
public final class RouterFactory implements Factory<TalbeRenWebViewRouter> {
  /**
   * Holds the RouterComponent, not a builder.
   */
  public final Provider<TalbeRenWebViewBuilder.RouterComponent> builderProvider;

  public final Provider<TalbeRenWebViewView> viewProvider;

  /**
   * Typed with the app-side interactor from the com.zenrevan package. It therefore expects the
   * wrapped instance, not the shared-package one that InteractorMPFactory returns.
   */
  public final Provider<TalbeRenWebViewInteractor> interactorProvider;

  /**
   * Holds a ScreenStackFactory, not a parent router.
   */
  public final Provider<ScreenStackFactory> parentRouterProvider;

  /**
   * Holds the BaseViewProvider, not a listener.
   */
  public final Provider<BaseViewProvider> listenerProvider;

  public RouterFactory(Provider<TalbeRenWebViewBuilder.RouterComponent> builderProvider,
      Provider<TalbeRenWebViewView> viewProvider,
      Provider<TalbeRenWebViewInteractor> interactorProvider,
      Provider<ScreenStackFactory> parentRouterProvider,
      Provider<BaseViewProvider> listenerProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Resolves the five providers left to right, in declaration order, on every call.
   */
  @Override
  public TalbeRenWebViewRouter get() {
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), parentRouterProvider.get(), listenerProvider.get());
  }

  public static RouterFactory create(
      Provider<TalbeRenWebViewBuilder.RouterComponent> builderProvider,
      Provider<TalbeRenWebViewView> viewProvider,
      Provider<TalbeRenWebViewInteractor> interactorProvider,
      Provider<ScreenStackFactory> parentRouterProvider,
      Provider<BaseViewProvider> listenerProvider) {
    return new RouterFactory(builderProvider, viewProvider, interactorProvider, parentRouterProvider, listenerProvider);
  }

  /**
   * Takes already built values. Its parameter names carry the same misleading labels as the
   * fields, so match arguments by type.
   */
  public static TalbeRenWebViewRouter router(TalbeRenWebViewBuilder.RouterComponent builder,
      TalbeRenWebViewView view, TalbeRenWebViewInteractor interactor,
      ScreenStackFactory parentRouter, BaseViewProvider listener) {
    return Preconditions.checkNotNullFromProvides(TalbeRenWebViewBuilder.TalbeRenWebViewModule.router(builder, view, interactor, parentRouter, listener));
  }
}
