package app.customer4;

import app.provider.StackFactory;

import android.widget.FrameLayout;

import com.zenrevan.android.customerapp.loggedout.LoggedOutInteractor;

/**
 * Every get() resolves all four providers again. This factory keeps no built router.
 */
public final class RouterFactory implements Vk.d_2<LoggedOutRouter> {
  public final Vk.g_2<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider;

  /**
   * This LoggedOutInteractor is the com.zenrevan.android.customerapp.loggedout type, so it must
   * match the parameter type that LoggedOutModule.router declares.
   */
  public final Vk.g_2<LoggedOutInteractor> interactorProvider;

  public final Vk.g_2<FrameLayout> layoutProvider;

  public final Vk.g_2<StackFactory> parentProvider;

  public RouterFactory(Vk.g_2<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider,
      Vk.g_2<LoggedOutInteractor> interactorProvider,
      Vk.g_2<FrameLayout> layoutProvider, Vk.g_2<StackFactory> parentProvider) {
    this.routerBuilderProvider = routerBuilderProvider;
    this.interactorProvider = interactorProvider;
    this.layoutProvider = layoutProvider;
    this.parentProvider = parentProvider;
  }

  @Override
  public LoggedOutRouter get() {
    // Java evaluates arguments left to right, so the providers resolve in this order: builder,
    // interactor, layout, then parent. Keep the order if any provider has side effects.
    return router(routerBuilderProvider.get(), interactorProvider.get(), layoutProvider.get(), parentProvider.get());
  }

  public static RouterFactory create(
      Vk.g_2<LoggedOutBuilder.LoggedOutComponent> routerBuilderProvider,
      Vk.g_2<LoggedOutInteractor> interactorProvider,
      Vk.g_2<FrameLayout> layoutProvider, Vk.g_2<StackFactory> parentProvider) {
    return new RouterFactory(routerBuilderProvider, interactorProvider, layoutProvider, parentProvider);
  }

  public static LoggedOutRouter router(LoggedOutBuilder.LoggedOutComponent routerBuilder,
      LoggedOutInteractor interactor, FrameLayout layout, StackFactory parent) {
    return Vk.f_2.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.router(routerBuilder, interactor, layout, parent));
  }
}
