/*
 * Assembles the WebViewRouter from five collaborators. get() resolves the
 * WebViewBuilder.WebViewComponent, the WebViewView, the WebViewInteractor, the ElemWrapperFactory
 * and the BaseViewProvider in that order, and passes them to WebViewBuilder.WebViewModule.router;
 * the result goes through Preconditions.checkNotNullFromProvides. The BaseViewProvider provider
 * can be a ViewProviderFactory, which itself asks for a WebViewView. In that case one get() here
 * may resolve the view twice, unless the supplied providers share an instance.
 */
package com.zenrevan.android.customerapp.root.webview;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

public final class WebViewRouterFactory implements Factory<WebViewRouter> {
  public final Provider<WebViewBuilder.WebViewComponent> builderProvider;

  public final Provider<WebViewView> viewProvider;

  public final Provider<WebViewInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> parentRouterProvider;

  public final Provider<BaseViewProvider> componentProvider;

  public WebViewRouterFactory(Provider<WebViewBuilder.WebViewComponent> builderProvider,
      Provider<WebViewView> viewProvider, Provider<WebViewInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> componentProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.componentProvider = componentProvider;
  }

  public static WebViewRouterFactory create(Provider<WebViewBuilder.WebViewComponent> builderProvider,
      Provider<WebViewView> viewProvider, Provider<WebViewInteractor> interactorProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> componentProvider) {
    return new WebViewRouterFactory(builderProvider, viewProvider, interactorProvider, parentRouterProvider, componentProvider);
  }

  /**
   * The parameter order must match the module method exactly. All five parameters have distinct
   * types, so a mix-up fails to compile rather than showing up at run time.
   */
  public static WebViewRouter router(WebViewBuilder.WebViewComponent builder, WebViewView view,
      WebViewInteractor interactor, ElemWrapperFactory parentRouter,
      BaseViewProvider component) {
    return Preconditions.checkNotNullFromProvides(WebViewBuilder.WebViewModule.router(builder, view, interactor, parentRouter, component));
  }

  @Override
  public WebViewRouter get() {
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), parentRouterProvider.get(), componentProvider.get());
  }
}
