/*
 * Creates the MiteBex router from the view binding, the component, the interactor, a router
 * dependency and a BaseViewProvider. get() reads all five providers in that order on each call and
 * passes the values to the module's router method, then passes the result through
 * checkNotNullFromProvides. The component wraps this factory in DoubleCheck. create() serves
 * callers that hold providers, and the static router() serves callers that already hold the
 * values.
 */
package mitebex;

import app.provider.ElemWrapperFactory;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.dorreno.mitebex.MiteBexInteractor;

import app.ui.binding2.MiteBexBinding;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PaytmRouterFactory implements Factory<MiteBexRouter> {
  public final Provider<MiteBexBinding> viewBindingProvider;

  /**
   * Receives the component that created this factory, which offers itself through an instance
   * factory.
   */
  public final Provider<MiteBexBuilder.MiteBexParentComponent> subcomponentProvider;

  /**
   * In the component this hands out the interactor given to the builder, so the router and
   * inject() share one instance.
   */
  public final Provider<MiteBexInteractor> interactorProvider;

  /**
   * The component fills this with a screen factory built from the parent's viewElemFactory()
   * lookup.
   */
  public final Provider<ElemWrapperFactory> routerDependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public PaytmRouterFactory(Provider<MiteBexBinding> viewBindingProvider,
      Provider<MiteBexBuilder.MiteBexParentComponent> subcomponentProvider,
      Provider<MiteBexInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    this.viewBindingProvider = viewBindingProvider;
    this.subcomponentProvider = subcomponentProvider;
    this.interactorProvider = interactorProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MiteBexRouter get() {
    // If any provider throws, the providers after it are never read and the module is not called.
    return router(viewBindingProvider.get(), subcomponentProvider.get(), interactorProvider.get(), routerDependencyProvider.get(), viewProvider.get());
  }

  public static PaytmRouterFactory create(Provider<MiteBexBinding> viewBindingProvider,
      Provider<MiteBexBuilder.MiteBexParentComponent> subcomponentProvider,
      Provider<MiteBexInteractor> interactorProvider,
      Provider<ElemWrapperFactory> routerDependencyProvider,
      Provider<BaseViewProvider> viewProvider) {
    return new PaytmRouterFactory(viewBindingProvider, subcomponentProvider, interactorProvider, routerDependencyProvider, viewProvider);
  }

  public static MiteBexRouter router(
      MiteBexBinding viewBinding,
      MiteBexBuilder.MiteBexParentComponent subcomponent,
      MiteBexInteractor interactor,
      ElemWrapperFactory routerDependency,
      BaseViewProvider viewProvider) {
    return Preconditions.checkNotNullFromProvides(MiteBexBuilder.MiteBexModule.router(viewBinding, subcomponent, interactor, routerDependency, viewProvider));
  }
}
