/*
 * Builds a ConfigRouter on demand from four providers: the FrameLayout, the
 * ConfigBuilder.ConfigComponent, the ConfigInteractor and a StackFactory. get fetches one value
 * from each provider and passes them, in that order, to the static router method. router delegates
 * to ConfigBuilder.ConfigModule.router.
 */
package app.di.factories3;

import android.widget.FrameLayout;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.provider.StackFactory;

import com.zenrevan.android.customerapp.root.config.ConfigInteractor;

public final class RouterFactory implements Factory<ConfigRouter> {
  public final Provider<FrameLayout> layoutProvider;

  public final Provider<ConfigBuilder.ConfigComponent> builderProvider;

  public final Provider<ConfigInteractor> configInteractorProvider;

  /**
   * Supplies the StackFactory, which is passed as the last argument to router.
   */
  public final Provider<StackFactory> interactorProvider;

  public RouterFactory(Provider<FrameLayout> layoutProvider,
      Provider<ConfigBuilder.ConfigComponent> builderProvider,
      Provider<ConfigInteractor> configInteractorProvider,
      Provider<StackFactory> interactorProvider) {
    this.layoutProvider = layoutProvider;
    this.builderProvider = builderProvider;
    this.configInteractorProvider = configInteractorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConfigRouter get() {
    // The providers are queried on every call, and this factory keeps no router of its own between
    // calls.
    return router(layoutProvider.get(), builderProvider.get(), configInteractorProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(Provider<FrameLayout> layoutProvider,
      Provider<ConfigBuilder.ConfigComponent> builderProvider,
      Provider<ConfigInteractor> configInteractorProvider,
      Provider<StackFactory> interactorProvider) {
    return new RouterFactory(layoutProvider, builderProvider, configInteractorProvider, interactorProvider);
  }

  public static ConfigRouter router(FrameLayout layout, ConfigBuilder.ConfigComponent builder,
      ConfigInteractor interactor, StackFactory stackFactory) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is
    // returned.
    return Preconditions.checkNotNullFromProvides(ConfigBuilder.ConfigModule.router(layout, builder, interactor, stackFactory));
  }
}
