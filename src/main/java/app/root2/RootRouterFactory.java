/*
 * Builds the RootRouter from the root component, an error view binding, the Android
 * RootInteractor, a StackFactory and a BackPressFixFlag by delegating to
 * RootBuilder.RootModule.router, and throws on a null result. Each get() resolves all five
 * providers and makes a new router. A single router per component therefore depends on the caller
 * caching this factory.
 */
package app.root2;

import app.provider.StackFactory;

import app.remoteconfig2.BackPressFixFlag;

import app.ui.binding2.ErrorViewBinding2;

import com.zenrevan.android.customerapp.rootv2.RootInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RootRouterFactory implements Factory<RootRouter> {
  /**
   * Supplies a built RootComponent, which the router receives as is.
   */
  public final Provider<RootBuilder.RootComponent> componentBuilderProvider;

  public final Provider<ErrorViewBinding2> viewProvider;

  public final Provider<RootInteractor> interactorProvider;

  /**
   * Supplies the StackFactory, passed fourth to the module.
   */
  public final Provider<StackFactory> parentProvider;

  /**
   * Supplies the BackPressFixFlag, passed last.
   */
  public final Provider<BackPressFixFlag> analyticsProvider;

  public RootRouterFactory(Provider<RootBuilder.RootComponent> componentBuilderProvider,
      Provider<ErrorViewBinding2> viewProvider, Provider<RootInteractor> interactorProvider,
      Provider<StackFactory> parentProvider, Provider<BackPressFixFlag> analyticsProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.parentProvider = parentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RootRouter get() {
    // The arguments follow the module's order: component, view binding, interactor, stack factory,
    // flag.
    return router(componentBuilderProvider.get(), viewProvider.get(), interactorProvider.get(), parentProvider.get(), analyticsProvider.get());
  }

  public static RootRouterFactory create(Provider<RootBuilder.RootComponent> componentBuilderProvider,
      Provider<ErrorViewBinding2> viewProvider, Provider<RootInteractor> interactorProvider,
      Provider<StackFactory> parentProvider, Provider<BackPressFixFlag> analyticsProvider) {
    return new RootRouterFactory(componentBuilderProvider, viewProvider, interactorProvider, parentProvider, analyticsProvider);
  }

  public static RootRouter router(RootBuilder.RootComponent componentBuilder, ErrorViewBinding2 view,
      RootInteractor interactor, StackFactory parent, BackPressFixFlag analytics) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.RootModule.router(componentBuilder, view, interactor, parent, analytics));
  }
}
