/*
 * Produces the web view router from the view, interactor, component, parent router factory and
 * base view provider. get resolves each provider in that order, and the static router method
 * forwards the values to the web view module's router method, rejecting a null result. The static
 * create is what the component uses to wire the factory, and router can build a router from plain
 * values.
 */
package app.webview.di;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.webview.di.PorterWebViewBuilder.PorterWebViewComponent;

import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewInteractor;
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtectedMemberInFinalClass",
    "PointlessBooleanExpression",
    "NullableProblems"
})
public final class PorterWebViewRouterFactory implements Factory<PorterWebViewRouter> {
  public final Provider<PorterWebViewView> viewProvider;

  public final Provider<PorterWebViewInteractor> interactorProvider;

  // In the component this is an InstanceFactory around the component itself.
  public final Provider<PorterWebViewComponent> builderProvider;

  // In the component this slot receives the ScreenFactory, which supplies the ElemWrapperFactory.
  public final Provider<ElemWrapperFactory> parentRouterProvider;

  public final Provider<BaseViewProvider> viewHolderProvider;

  public PorterWebViewRouterFactory(
      Provider<PorterWebViewView> viewProvider, Provider<PorterWebViewInteractor> interactorProvider,
      Provider<PorterWebViewComponent> builderProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewHolderProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.builderProvider = builderProvider;
    this.parentRouterProvider = parentRouterProvider;
    this.viewHolderProvider = viewHolderProvider;
  }

  @Override
  public PorterWebViewRouter get() {
    // Each input is resolved once per get. The order only decides which failure surfaces first.
    return router(viewProvider.get(), interactorProvider.get(), builderProvider.get(), parentRouterProvider.get(), viewHolderProvider.get());
  }

  public static PorterWebViewRouterFactory create(Provider<PorterWebViewView> viewProvider,
      Provider<PorterWebViewInteractor> interactorProvider,
      Provider<PorterWebViewComponent> builderProvider,
      Provider<ElemWrapperFactory> parentRouterProvider,
      Provider<BaseViewProvider> viewHolderProvider) {
    return new PorterWebViewRouterFactory(viewProvider, interactorProvider, builderProvider, parentRouterProvider, viewHolderProvider);
  }

  public static PorterWebViewRouter router(PorterWebViewView view,
      PorterWebViewInteractor interactor, PorterWebViewComponent builder,
      ElemWrapperFactory parentRouter, BaseViewProvider viewHolder) {
    return Preconditions.checkNotNullFromProvides(PorterWebViewBuilder.PorterWebViewModule.router(view, interactor, builder, parentRouter, viewHolder));
  }
}
