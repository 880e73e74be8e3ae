/*
 * Produces a LoggedOutRouter from four injected dependencies: a component, an interactor, a
 * FrameLayout and a StackFactory. get() resolves each provider and passes the values to the static
 * router method. That method calls LoggedOutModule.router and returns its result through
 * checkNotNullFromProvides.
 */
package app.customer4;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor;

public final class RouterFactory implements inject.Factory<LoggedOutRouter> {
  public final inject.Provider<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider;

  /**
   * This LoggedOutInteractor is the com.zenrevan.android.customerapp.loggedout type, so it must
   * match the parameter type that LoggedOutModule.router declares.
   */
  public final inject.Provider<LoggedOutInteractor> interactorProvider;

  public final inject.Provider<FrameLayout> layoutProvider;

  public final inject.Provider<StackFactory> parentProvider;

  public RouterFactory(inject.Provider<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider,
      inject.Provider<LoggedOutInteractor> interactorProvider,
      inject.Provider<FrameLayout> layoutProvider, inject.Provider<StackFactory> parentProvider) {
    this.routerBuilderProvider = routerBuilderProvider;
    this.interactorProvider = interactorProvider;
    this.layoutProvider = layoutProvider;
    this.parentProvider = parentProvider;
  }

  @Override
  public LoggedOutRouter get() {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // component, interactor, layout, parent, once each per call, with no caching.
    return router(routerBuilderProvider.get(), interactorProvider.get(), layoutProvider.get(), parentProvider.get());
  }

  public static RouterFactory create(
      inject.Provider<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider,
      inject.Provider<LoggedOutInteractor> interactorProvider,
      inject.Provider<FrameLayout> layoutProvider, inject.Provider<StackFactory> parentProvider) {
    return new RouterFactory(routerBuilderProvider, interactorProvider, layoutProvider, parentProvider);
  }

  /**
   * Callers holding plain instances can call this directly; it is the same path get() ends in, so
   * both routes go through the same module call and the same check.
   */
  public static LoggedOutRouter router(LoggedOutBuilder.LoggedOutComponent routerBuilder,
      LoggedOutInteractor interactor, FrameLayout layout, StackFactory parent) {
    return inject.Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.router(routerBuilder, interactor, layout, parent));
  }
}
