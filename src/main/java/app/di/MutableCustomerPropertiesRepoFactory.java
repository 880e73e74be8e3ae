package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.props.UpdatablePropertyListener;
import app.coroutines.AppCoroutineContext;

/**
 * The only input is the AppCoroutineContext. The module builds the UpdatablePropertyListener from
 * it on each get() unless the module or a scope keeps one.
 */
public final class MutableCustomerPropertiesRepoFactory implements Factory<UpdatablePropertyListener> {
  public final AppModule module;

  public final Provider<AppCoroutineContext> propertiesInputProvider;

  public MutableCustomerPropertiesRepoFactory(AppModule module,
      Provider<AppCoroutineContext> propertiesInputProvider) {
    this.module = module;
    this.propertiesInputProvider = propertiesInputProvider;
  }

  @Override
  public UpdatablePropertyListener get() {
    return provideMutableCustomerPropertiesRepo(module, propertiesInputProvider.get());
  }

  public static MutableCustomerPropertiesRepoFactory create(AppModule module,
      Provider<AppCoroutineContext> propertiesInputProvider) {
    return new MutableCustomerPropertiesRepoFactory(module, propertiesInputProvider);
  }

  public static UpdatablePropertyListener provideMutableCustomerPropertiesRepo(AppModule instance,
      AppCoroutineContext propertiesInput) {
    // Static, so a caller holding an AppModule and a context can build the listener without a
    // factory. The same not-null check applies.
    return Preconditions.checkNotNullFromProvides(instance.provideMutableCustomerPropertiesRepo(propertiesInput));
  }
}
