/*
 * Builds a LansaLioRouter on demand. It holds five providers and, on get, takes one value from
 * each and passes them in a fixed order to LansaLioBuilder.Module.router. The static router method
 * does the same work for callers that already hold the five values.
 */
package bottomsheet.di;

import app.provider.ElemWrapperFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.lansalio.LansaLioInteractor;

import app.ui.binding2.LansaLioBinding;

public final class RouterFactory implements Factory<LansaLioRouter> {
  public final Provider<LansaLioBuilder.Component> componentProvider;

  public final Provider<LansaLioBinding> bindingProvider;

  public final Provider<LansaLioInteractor> interactorProvider;

  public final Provider<ElemWrapperFactory> dependencyProvider;

  public final Provider<BaseViewProvider> viewProvider;

  public RouterFactory(Provider<LansaLioBuilder.Component> componentProvider,
      Provider<LansaLioBinding> bindingProvider,
      Provider<LansaLioInteractor> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {

    this.componentProvider = componentProvider;
    this.bindingProvider = bindingProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LansaLioRouter get() {
    // Each get reads every provider again and calls the module again; the component wraps this
    // factory in DoubleCheck to create the router only once.
    return router(componentProvider.get(), bindingProvider.get(), interactorProvider.get(), dependencyProvider.get(), viewProvider.get());
  }

  public static RouterFactory create(
      Provider<LansaLioBuilder.Component> componentProvider,
      Provider<LansaLioBinding> bindingProvider,
      Provider<LansaLioInteractor> interactorProvider,
      Provider<ElemWrapperFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider) {

    // create only forwards to the constructor, keeping the same argument order.
    return new RouterFactory(componentProvider, bindingProvider, interactorProvider, dependencyProvider, viewProvider);
  }

  public static LansaLioRouter router(
      LansaLioBuilder.Component component, LansaLioBinding binding,
      LansaLioInteractor interactor, ElemWrapperFactory dependency,
      BaseViewProvider view) {

    // A null from the module method becomes an immediate failure instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(LansaLioBuilder.Module.router(component, binding, interactor, dependency, view));
  }
}
