/*
 * Produces a ReferAndEarnRouter from five providers: the component, view, interactor, a
 * ScreenStackFactory and a BaseViewProvider. get resolves every provider on each call, in that
 * order, and forwards the values to router. create only wraps the providers, so nothing is fetched
 * until get runs.
 */
package referandearn;

import app.provider.ScreenStackFactory;

import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnInteractor;
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ReferAndEarnRouterFactory implements Factory<ReferAndEarnRouter> {
  public final Provider<ReferAndEarnBuilder.ReferAndEarnComponent> componentProvider;

  public final Provider<ReferAndEarnView> viewProvider;

  public final Provider<ReferAndEarnInteractor> interactorProvider;

  /**
   * In DaggerReferAndEarnComponent this is the RouterControllerFactory built from the parent's
   * view element and stack factories.
   */
  public final Provider<ScreenStackFactory> dependenciesProvider;

  /**
   * Supplies a BaseViewProvider; the component passes its cached provider built by
   * ReferAndEarnViewProviderFactory.
   */
  public final Provider<app.resources.BaseViewProvider> viewModelProvider;

  public ReferAndEarnRouterFactory(Provider<ReferAndEarnBuilder.ReferAndEarnComponent> componentProvider,
      Provider<ReferAndEarnView> viewProvider, Provider<ReferAndEarnInteractor> interactorProvider,
      Provider<ScreenStackFactory> dependenciesProvider, Provider<app.resources.BaseViewProvider> viewModelProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ReferAndEarnRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), dependenciesProvider.get(), viewModelProvider.get());
  }

  public static ReferAndEarnRouterFactory create(Provider<ReferAndEarnBuilder.ReferAndEarnComponent> component,
      Provider<ReferAndEarnView> view, Provider<ReferAndEarnInteractor> interactor,
      Provider<ScreenStackFactory> dependencies, Provider<app.resources.BaseViewProvider> viewModel) {
    return new ReferAndEarnRouterFactory(component, view, interactor, dependencies, viewModel);
  }

  public static ReferAndEarnRouter router(ReferAndEarnBuilder.ReferAndEarnComponent component,
      ReferAndEarnView view, ReferAndEarnInteractor interactor, ScreenStackFactory dependencies,
      app.resources.BaseViewProvider viewModel) {
    // The bindings method builds the router, and checkNotNullFromProvides turns a null result into
    // a failure at this point.
    return Preconditions.checkNotNullFromProvides(ReferAndEarnBuilder.ReferAndEarnBindings.router(component, view, interactor, dependencies, viewModel));
  }
}
