/*
 * Turns five providers into a router on demand. The constructor and create take them in the order
 * component, view, interactor, element factory, base view provider, which is the order
 * TelvelioWebViewComponent passes them. Each get reads every provider once, in that order, and
 * forwards the values to the static router method.
 */
package app.fentefen;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView;
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebViewInteractor;

/**
 * Builds the web view router by handing five provided values to TelvelioWebViewModule.router.
 */
public final class TelvelioWebViewRouterFactory implements Factory<TelvelioWebViewRouter> {
   /**
    * The fields are declared in a different order from the constructor parameters. Keep create and
    * constructor calls in parameter order, not field order.
    */
   public final Provider<BaseViewProvider> viewProviderDep;
   public final Provider<ElemWrapperFactory> routerDepsProvider;
   public final Provider<TelvelioWebViewInteractor> interactorProvider;
   public final Provider<TelvelioWebViewBuilder.TelvelioWebViewComponent> componentProvider;
   public final Provider<TelvelioWebView> viewProvider;

   public TelvelioWebViewRouterFactory(Provider<TelvelioWebViewBuilder.TelvelioWebViewComponent> componentProvider, Provider<TelvelioWebView> viewProvider, Provider<TelvelioWebViewInteractor> interactorProvider, Provider<ElemWrapperFactory> routerDepsProvider, Provider<BaseViewProvider> viewProviderDep) {
      this.componentProvider = componentProvider;
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
      this.routerDepsProvider = routerDepsProvider;
      this.viewProviderDep = viewProviderDep;
   }

   @Override
   public TelvelioWebViewRouter get() {
      // Each call reads all five providers and calls the module again. TelvelioWebViewComponent
      // wraps this factory in DoubleCheck.
      return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.routerDepsProvider.get(), this.viewProviderDep.get());
   }

   public static TelvelioWebViewRouterFactory create(Provider<TelvelioWebViewBuilder.TelvelioWebViewComponent> componentProvider, Provider<TelvelioWebView> viewProvider, Provider<TelvelioWebViewInteractor> interactorProvider, Provider<ElemWrapperFactory> routerDepsProvider, Provider<BaseViewProvider> viewProviderDep) {
      return new TelvelioWebViewRouterFactory(componentProvider, viewProvider, interactorProvider, routerDepsProvider, viewProviderDep);
   }

   /**
    * The module's result passes through checkNotNullFromProvides before it is returned.
    */
   public static TelvelioWebViewRouter router(TelvelioWebViewBuilder.TelvelioWebViewComponent component, TelvelioWebView view, TelvelioWebViewInteractor interactor, ElemWrapperFactory elemWrapperFactory, BaseViewProvider baseViewProvider) {
      return Preconditions.checkNotNullFromProvides(TelvelioWebViewBuilder.TelvelioWebViewModule.router(component, view, interactor, elemWrapperFactory, baseViewProvider));
   }
}
