/*
 * Builds the AddStopRouter by passing five values, read in field order, to
 * AddStopBuilder.AddStopModule.router. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. The module receives the interactor as the imported
 * AddStopInteractor type, which AddStopPresenterFactory produces. It receives the view provider as
 * a BaseViewProvider, the type AddStopViewProviderFactory produces, so a new router can use parts
 * built by those factories. create wraps the providers, and router builds the router directly from
 * values.
 */
package addstop;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.AddStopBinding2;

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AddStopRouterFactory implements Factory<AddStopRouter> {
  public final Provider<AddStopBuilder.AddStopComponent> parentProvider;

  /**
   * Supplies the AddStopBinding2 that router receives as its viewModel argument.
   */
  public final Provider<AddStopBinding2> dependencyProvider;

  public final Provider<AddStopInteractor> interactorProvider;

  /**
   * Supplies the ScreenStackFactory that router receives as its plugin argument.
   */
  public final Provider<ScreenStackFactory> pluginProvider;

  /**
   * Supplies the BaseViewProvider that router receives as its builder argument.
   */
  public final Provider<BaseViewProvider> builderProvider;

  public AddStopRouterFactory(Provider<AddStopBuilder.AddStopComponent> parentProvider,
      Provider<AddStopBinding2> dependencyProvider,
      Provider<AddStopInteractor> interactorProvider, Provider<ScreenStackFactory> pluginProvider,
      Provider<BaseViewProvider> builderProvider) {
    this.parentProvider = parentProvider;
    this.dependencyProvider = dependencyProvider;
    this.interactorProvider = interactorProvider;
    this.pluginProvider = pluginProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public AddStopRouter get() {
    // The argument order must match router's parameter list: component, binding, interactor,
    // screen stack factory, view provider.
    return router(parentProvider.get(), dependencyProvider.get(), interactorProvider.get(), pluginProvider.get(), builderProvider.get());
  }

  public static AddStopRouterFactory create(
      Provider<AddStopBuilder.AddStopComponent> parentProvider,
      Provider<AddStopBinding2> dependencyProvider,
      Provider<AddStopInteractor> interactorProvider, Provider<ScreenStackFactory> pluginProvider,
      Provider<BaseViewProvider> builderProvider) {
    return new AddStopRouterFactory(parentProvider, dependencyProvider, interactorProvider, pluginProvider, builderProvider);
  }

  public static AddStopRouter router(AddStopBuilder.AddStopComponent parent, AddStopBinding2 viewModel,
      AddStopInteractor interactor, ScreenStackFactory plugin, BaseViewProvider builder) {
    return Preconditions.checkNotNullFromProvides(AddStopBuilder.AddStopModule.router(parent,viewModel,interactor,plugin,builder));
  }
}
