/*
 * Produces the LanlaTixRouter. get reads the component, the view, the platform interactor, the
 * element wrapper factory and the base view provider from their providers. It passes them to
 * LanlaTixModule.router, whose result goes through checkNotNullFromProvides. create wraps the
 * constructor, and the static router lets callers that already hold the five values skip the
 * providers.
 */
package app.paytm.otp;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class LanlaTixRouterFactory implements Factory<LanlaTixRouter> {
  /**
   * Yields the LanlaTixInteractorComponent, which the component binds to itself.
   */
  public final Provider<LanlaTixBuilder.LanlaTixInteractorComponent> builderProvider;

  public final Provider<LanlaTixView> viewProvider;

  /**
   * This is the platform interactor type, not the shared one built by LanlaTixInteractorFactory.
   */
  public final Provider<LanlaTixInteractor> interactorProvider;

  /**
   * In DaggerLanlaTixComponent this is the ScreenFactory that wraps the parent's view element
   * factory.
   */
  public final Provider<ElemWrapperFactory> routerDepsProvider;

  /**
   * In DaggerLanlaTixComponent this is the DoubleCheck-wrapped LanlaTixViewProviderFactory.
   */
  public final Provider<BaseViewProvider> viewDepsProvider;

  /**
   * Only stores the providers, so the component can pass itself in from its own constructor before
   * it is fully built.
   */
  public LanlaTixRouterFactory(
      Provider<LanlaTixBuilder.LanlaTixInteractorComponent> builderProvider,
      Provider<LanlaTixView> viewProvider,
      Provider<LanlaTixInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDepsProvider,
      Provider<BaseViewProvider> viewDepsProvider) {  
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerDepsProvider = routerDepsProvider;
    this.viewDepsProvider = viewDepsProvider;
  }

  @Override
  public LanlaTixRouter get() {  
    // Argument order must match LanlaTixModule.router; all five providers are read on every call.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), routerDepsProvider.get(), viewDepsProvider.get());
  }

  public static LanlaTixRouterFactory create(
      Provider<LanlaTixBuilder.LanlaTixInteractorComponent> builderProvider,
      Provider<LanlaTixView> viewProvider,
      Provider<LanlaTixInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDepsProvider,
      Provider<BaseViewProvider> viewDepsProvider) {  
    return new LanlaTixRouterFactory(builderProvider, viewProvider, interactorProvider, routerDepsProvider, viewDepsProvider);
  }

  /**
   * Passes the module's router through checkNotNullFromProvides before returning it.
   */
  public static LanlaTixRouter router(LanlaTixBuilder.LanlaTixInteractorComponent builder, LanlaTixView view, LanlaTixInteractor interactor, ElemWrapperFactory routerDeps, BaseViewProvider viewDeps) {  
    return Preconditions.checkNotNullFromProvides(LanlaTixBuilder.LanlaTixModule.router(builder, view, interactor, routerDeps, viewDeps));
  }
}
